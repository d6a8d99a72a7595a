/*
 * Binds one contact-suggestion list row to a ContactSuggestionItemViewModel: the name, the former
 * names as blurred text, the additional info, and whether the gold and deceased badges are
 * visible. Setting the view model, or a property event from it, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose masks match them. A tap on the row container goes through mCallback1 to
 * _internalCallbackOnClick, which forwards it to the view model bound at that moment. After
 * construction, every change to mDirtyFlags is made while holding the instance lock.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import development.stayfriends.de.stayfriendsapp.R;

/**
 * Implements OnClickListener.Listener so that the shared click callback object can call back into
 * _internalCallbackOnClick.
 */
public class ContactSuggestionItemViewHolderBindingImpl extends ContactSuggestionItemViewHolderBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag and go into slots 6 and
        // 7 of the eight-slot bindings array; the constructor takes slots 0 to 5 from the layout's
        // tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.click_view, 6);
        sViewsWithIds.put(R.id.image, 7);
    }
    @NonNull
    private final android.widget.ImageView goldBadge;
    private final android.view.View.OnClickListener mCallback1;

    public ContactSuggestionItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7, all of which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContactSuggestionItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model, which setViewModel
        // registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The tags were needed only to find these views in mapBindings, so each one is cleared
        // once the view is captured.
        this.additionalinfo.setTag(null);
        this.badgeDeceased.setTag(null);
        this.container.setTag(null);
        this.formerNames.setTag(null);
        this.goldBadge = (android.widget.ImageView) bindings[1];
        this.goldBadge.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId; this is the only callback here, so the click handler
        // does not branch on it.
        mCallback1 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        // Starts with a full invalidation, so the first executeBindings attaches the click
        // listener and fills every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40 is in every mask that executeBindings tests
                // (0x45, 0x61, 0x43, 0x51, 0x49 and 0x40), so this bit alone refreshes all views
                // and the listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits set after the last executeBindings took its copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 118, so the caller can tell that the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 118: viewModel
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.contactsuggestions.recycleritems.ContactSuggestionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.main.contactsuggestions.recycleritems.ContactSuggestionItemViewModel ViewModel) {
        // Observes the new model as local field 0, which onFieldChange routes to
        // onChangeViewModel; updateRegistration drops the observer on the previous model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in all five expression masks but not in the 0x40-only listener check, so
            // a new model refreshes every field and leaves the listener alone.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding object that variable 118 changed.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.contactsuggestions.recycleritems.ContactSuggestionItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into its dirty bit; id 0 means that every property changed, and it sets
     * the same bit as a new model. For example, an isDeceased change sets 0x4, which only the 0x45
     * mask contains, so only the visibility of badgeDeceased is recomputed. An unknown id returns
     * false and causes no rebind.
     */
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.main.contactsuggestions.recycleritems.ContactSuggestionItemViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isGold
        if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // isDeceased
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // name
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // formerNames
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // additionalInfo
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means that a change arriving while the
            // views are updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAdditionalInfo = null;
        boolean viewModelIsDeceased = false;
        java.lang.String viewModelName = null;
        int viewModelIsGoldViewGoldBadgeAndroidVisibleGone = 0;
        int viewModelIsDeceasedViewBadgeDeceasedAndroidVisibleVisibleGone = 0;
        boolean viewModelIsGold = false;
        development.stayfriends.de.stayfriendsapp.model.engagement.BlurField viewModelFormerNames = null;
        // Read once, so that every expression in this pass uses the same model instance.
        development.stayfriends.de.stayfriendsapp.view.engagement.main.contactsuggestions.recycleritems.ContactSuggestionItemViewModel viewModel = mViewModel;

        // If the copy holds none of bits 0 to 6, no getter is called and every value keeps its
        // default.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x45L) != 0) {

                    // Without a model, isDeceased stays false, so the deceased badge is set to
                    // GONE.
                    if (viewModel != null) {
                        // read viewModel.isDeceased
                        viewModelIsDeceased = viewModel.getIsDeceased();
                    }
                if((dirtyFlags & 0x45L) != 0) {
                    if(viewModelIsDeceased) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isDeceased ? View.VISIBLE : View.GONE
                    viewModelIsDeceasedViewBadgeDeceasedAndroidVisibleVisibleGone = ((viewModelIsDeceased) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x61L) != 0) {


                    // Without a model, additionalInfo stays null and the text view is given null.
                    if (viewModel != null) {
                        // read viewModel.additionalInfo
                        viewModelAdditionalInfo = viewModel.getAdditionalInfo();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    // Without a model, isGold stays false and the gold badge is hidden with GONE.
                    if (viewModel != null) {
                        // read viewModel.isGold
                        viewModelIsGold = viewModel.getIsGold();
                    }
                if((dirtyFlags & 0x43L) != 0) {
                    if(viewModelIsGold) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isGold ? View.VISIBLE : View.GONE
                    viewModelIsGoldViewGoldBadgeAndroidVisibleGone = ((viewModelIsGold) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x51L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.formerNames
                        viewModelFormerNames = viewModel.getFormerNames();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalinfo, viewModelAdditionalInfo);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.badgeDeceased.setVisibility(viewModelIsDeceasedViewBadgeDeceasedAndroidVisibleVisibleGone);
        }
        // Only a full invalidation (0x40) attaches the listener; mCallback1 is final, so it never
        // needs resetting.
        if ((dirtyFlags & 0x40L) != 0) {

            this.container.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Former names go through BaseRecyclerItemViewModel.setBlurredText with the BlurField,
            // not through plain setText.
            development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel.setBlurredText(this.formerNames, viewModelFormerNames);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.goldBadge.setVisibility(viewModelIsGoldViewGoldBadgeAndroidVisibleGone);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so the click reaches whichever model is bound then;
        // with no model bound, the click does nothing.
        development.stayfriends.de.stayfriendsapp.view.engagement.main.contactsuggestions.recycleritems.ContactSuggestionItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onContactSuggestionClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isGold
        flag 2 (0x4L): viewModel.isDeceased
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.formerNames
        flag 5 (0x20L): viewModel.additionalInfo
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isGold is false
        flag 8 (0x100L): viewModel.isGold is true
        flag 9 (0x200L): viewModel.isDeceased is false
        flag 10 (0x400L): viewModel.isDeceased is true
    flag mapping end*/
}
