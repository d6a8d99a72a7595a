/*
 * Keeps the paged profile list item in step with its ProfileSearchListItemViewModel through a
 * dirty-bit scheme. setViewModel and the observable change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose bits were set. Three observables of the view model, isRenderResultText,
 * resultText and isRenderRemoveResultListButton, are registered in local slots 0, 1 and 3, and
 * their changes return through onFieldChange. The included classmate binding gets the same view
 * model, is rebound at the end of each pass, and shares the lifecycle owner and pending-binding
 * checks.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import development.stayfriends.de.stayfriendsapp.view.engagement.search.recycleritems.ProfileSearchListItemViewModel;

public class PagedProfileItemViewHolderBindingImpl extends PagedProfileItemViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the four mapped views; the single include sits under the root at index 0 and
        // fills bindings slot 3 with the classmate item layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"viewholder_eng_schoolpage_classmate_item"},
            new int[] {3},
            new int[] {development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_schoolpage_classmate_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnClickRemoveLastSearchResultsAndroidViewViewOnClickListener;

    public PagedProfileItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves four entries: the root layout, the result text, the button and the
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PagedProfileItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are positional: 1 is resultCount, 2 the remove button, 3 the included binding; the
        // 4 passed first is the observable slot count.
        super(bindingComponent, root, 4
            , (development.stayfriends.de.stayfriendsapp.databinding.SchoolpageClassmateItemViewHolderBinding) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding as a child of this one.
        setContainedBinding(this.profileContent);
        this.removeResultList.setTag(null);
        this.resultCount.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all views, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of bit 0x20 is enough: every mask tested in executeBindings
                // contains 0x20, so this bit alone refreshes every view.
                mDirtyFlags = 0x20L;
        }
        // The included binding's views are not covered by these flags, so it is invalidated
        // separately.
        profileContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is pending if either this binding or the included one still has dirty bits.
        if (profileContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 118 is accepted and routed to setViewModel; any other id returns false and
        // changes nothing.
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.search.recycleritems.ProfileSearchListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.search.recycleritems.ProfileSearchListItemViewModel ViewModel) {
        // Assigned before bit 0x10 is set so the scheduled pass reads the new object; 0x10 is in
        // every mask, so all views refresh and all three observables are re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies with the same id 118 that setVariable accepts.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding runs under the same lifecycle owner.
        profileContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under, with slot 2 being the included
        // binding; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRenderResultText((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelResultText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeProfileContent((development.stayfriends.de.stayfriendsapp.databinding.SchoolpageClassmateItemViewHolderBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsRenderRemoveResultListButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRenderResultText(androidx.databinding.ObservableBoolean ViewModelIsRenderResultText, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1; any other id returns false and
        // leaves the flags untouched, as in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultText(androidx.databinding.ObservableField<java.lang.String> ViewModelResultText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileContent(development.stayfriends.de.stayfriendsapp.databinding.SchoolpageClassmateItemViewHolderBinding ProfileContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRenderRemoveResultListButton(androidx.databinding.ObservableBoolean ViewModelIsRenderRemoveResultListButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during the pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsRenderResultTextViewVISIBLEViewGONE = 0;
        int viewModelIsRenderRemoveResultListButtonViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelIsRenderResultText = null;
        boolean viewModelIsRenderResultTextGet = false;
        ObservableField<java.lang.String> viewModelResultText = null;
        java.lang.String viewModelResultTextGet = null;
        ObservableBoolean viewModelIsRenderRemoveResultListButton = null;
        boolean viewModelIsRenderRemoveResultListButtonGet = false;
        // Read once so every step of this pass works on the same view model object.
        ProfileSearchListItemViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnClickRemoveLastSearchResultsAndroidViewViewOnClickListener = null;

        // 0x3b joins the observable bits 0x1, 0x2 and 0x8 with the view model bit 0x10 and the
        // refresh bit 0x20; a pass carrying only bit 0x4 skips this block.
        if ((dirtyFlags & 0x3bL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRenderResultText
                    viewModelIsRenderResultText = viewModel.getIsRenderResultText();
                }
                // Re-registers slot 0 on the current observable, which can be a different object
                // after a view model swap.
                updateRegistration(0, viewModelIsRenderResultText);

                if (viewModelIsRenderResultText != null) {
                    // read viewModel.isRenderResultText.get()
                    viewModelIsRenderResultTextGet = viewModelIsRenderResultText.get();
                }
                if(viewModelIsRenderResultTextGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // read viewModel.isRenderResultText.get() ? View.VISIBLE : View.GONE
                viewModelIsRenderResultTextViewVISIBLEViewGONE = ((viewModelIsRenderResultTextGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x30L) != 0) {
                // With a null view model the local listener stays null, so the button's click
                // listener is cleared further down.
                if (viewModel != null) {
                    // read viewModel::onClickRemoveLastSearchResults
                    if (mViewModelOnClickRemoveLastSearchResultsAndroidViewViewOnClickListener == null) {
                        mViewModelOnClickRemoveLastSearchResultsAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same instance for a non-null view model, so the
                    // listener is re-pointed rather than recreated.
                    viewModelOnClickRemoveLastSearchResultsAndroidViewViewOnClickListener = mViewModelOnClickRemoveLastSearchResultsAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.resultText
                    viewModelResultText = viewModel.getResultText();
                }
                updateRegistration(1, viewModelResultText);

                // A null view model or observable leaves the text null, and that null is passed on
                // to setText.
                if (viewModelResultText != null) {
                    // read viewModel.resultText.get()
                    viewModelResultTextGet = viewModelResultText.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isRenderRemoveResultListButton
                    viewModelIsRenderRemoveResultListButton = viewModel.getIsRenderRemoveResultListButton();
                }
                updateRegistration(3, viewModelIsRenderRemoveResultListButton);

                if (viewModelIsRenderRemoveResultListButton != null) {
                    // read viewModel.isRenderRemoveResultListButton.get()
                    viewModelIsRenderRemoveResultListButtonGet = viewModelIsRenderRemoveResultListButton.get();
                }
                if(viewModelIsRenderRemoveResultListButtonGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read viewModel.isRenderRemoveResultListButton.get() ? View.VISIBLE : View.GONE
                viewModelIsRenderRemoveResultListButtonViewVISIBLEViewGONE = ((viewModelIsRenderRemoveResultListButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Reached only for a new view model or a full refresh; observable changes never rebind the
        // child or the listener.
        if ((dirtyFlags & 0x30L) != 0) {

            // The included classmate binding shares this binding's view model.
            this.profileContent.setViewModel(viewModel);
            this.removeResultList.setOnClickListener(viewModelOnClickRemoveLastSearchResultsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.removeResultList.setVisibility(viewModelIsRenderRemoveResultListButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Example: a resultText change sets only 0x2; 0x2 & 0x32 is non-zero but 0x2 & 0x31 is
            // zero, so the text updates while its visibility is left as it was.
            TextViewBindingAdapter.setText(this.resultCount, viewModelResultTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.resultCount.setVisibility(viewModelIsRenderResultTextViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending pass after this one, whatever bits were set here.
        executeBindingsOn(profileContent);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private development.stayfriends.de.stayfriendsapp.view.engagement.search.recycleritems.ProfileSearchListItemViewModel value;
        /**
         * Returning null for a null view model lets the caller pass the result straight to
         * setOnClickListener and so clear the listener.
         */
        public OnClickListenerImpl setValue(development.stayfriends.de.stayfriendsapp.view.engagement.search.recycleritems.ProfileSearchListItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The instance is handed out only after setValue with a non-null view model, so value
            // is set whenever this listener is attached.
            value.onClickRemoveLastSearchResults(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRenderResultText
        flag 1 (0x2L): viewModel.resultText
        flag 2 (0x4L): profileContent
        flag 3 (0x8L): viewModel.isRenderRemoveResultListButton
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isRenderRemoveResultListButton ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isRenderRemoveResultListButton ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isRenderResultText ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isRenderResultText ? View.VISIBLE : View.GONE
    flag mapping end*/
}
