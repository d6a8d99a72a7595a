/*
 * Shows a ProfileGoldTeaserItemViewModel's teaser text and routes taps on the learn-more button to
 * the model's learnMore. Setting the model, or a change of its goldTeaserText, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings clears the mask, reads and sets the text, and
 * attaches the click listener only on a full invalidation. Bit 0x4 is that full invalidation,
 * alongside the two bits listed at the end of the class.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileGoldTeaserItemViewHolderBindingImpl extends ProfileGoldTeaserItemViewHolderBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the background image is found by id, in slot 3; the container, text and button are
        // slots 0, 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(development.stayfriends.de.stayfriendsapp.R.id.gold_teaser_background, 3);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback29;

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ProfileGoldTeaserItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileGoldTeaserItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for the view model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.btnLearnMore.setTag(null);
        this.goldteaserText.setTag(null);
        this.innerContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks tested in executeBindings, so it attaches the listener and
                // refreshes the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only viewModel (118) is accepted; other ids return false.
        boolean variableSet = true;
        // viewModel
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.goldteaser.ProfileGoldTeaserItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.goldteaser.ProfileGoldTeaserItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.goldteaser.ProfileGoldTeaserItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 and 24 both lead to a text refresh, since 0x7 covers 0x1 and 0x2; other ids return
     * false.
     */
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.goldteaser.ProfileGoldTeaserItemViewModel ViewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // goldTeaserText
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swap-and-clear under the lock, so a change made during the pass triggers another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.goldteaser.ProfileGoldTeaserItemViewModel ViewModel = mViewModel;
        java.lang.String viewModelGoldTeaserText = null;

        // Example: goldTeaserText changes (fieldId 24), giving 0x2. 0x2 & 0x7 is nonzero, so the
        // text is reread and set, while 0x2 & 0x4 is zero and the listener is left as is. A null
        // model sets the text from null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.goldTeaserText
                    viewModelGoldTeaserText = ViewModel.getGoldTeaserText();
                }
        }
        // Only a full invalidation attaches the listener; it reads mViewModel at tap time, so
        // replacing the model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnLearnMore.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldteaserText, viewModelGoldTeaserText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.goldteaser.ProfileGoldTeaserItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because there is only one wrapper; a tap with no model bound
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.learnMore();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.goldTeaserText
    flag mapping end*/
}
