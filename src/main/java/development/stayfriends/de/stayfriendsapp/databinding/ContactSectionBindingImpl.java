/*
 * Binds the contact section screen to two models. Flags on ContactSectionViewModel control whether
 * the tab bar and the view pager are shown. EmptyErrorLoadingStateViewModel is passed through to
 * the binding of an included loading/empty/error layout. Each setter registers its model in its
 * own observable slot (0 for the empty state, 1 for the view model) and sets a dirty bit.
 * onFieldChange routes property changes to a handler for each model. executeBindings applies the
 * changed values and then runs the included binding. Invalidation, pending-binding checks and the
 * lifecycle owner are all passed on to the included binding so that it updates together with this
 * one.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContactSectionBindingImpl extends ContactSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the bindings array. The include is declared on the root (index 0),
        // uses merge_loading_empty_error_state, and its binding is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"merge_loading_empty_error_state"},
            new int[] {3},
            new int[] {development.stayfriends.de.stayfriendsapp.R.layout.merge_loading_empty_error_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has no binding expressions, so it is found by id and stored in slot 4.
        sViewsWithIds.put(development.stayfriends.de.stayfriendsapp.R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final MergeLoadingEmptyErrorStateBinding mboundView0;

    public ContactSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContactSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for the empty state model and slot 1 for the
        // section view model.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (development.stayfriends.de.stayfriendsapp.customview.SFViewPager) bindings[2]
            );
        this.container.setTag(null);
        // Slot 3 holds the included layout's binding object rather than a view. Registering it as
        // a contained binding makes this binding its parent for rebinding.
        this.mboundView0 = (MergeLoadingEmptyErrorStateBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.tabs.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidate bit and is part of every mask used in
                // executeBindings (0xe, 0xa and 0x9), so setting it alone rebinds everything.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, because its own dirty flags are separate
        // from these.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included layout still counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the empty state variable id and 118 is the view model id; both match the ids
        // passed to notifyPropertyChanged in the setters.
        if (20 == variableId) {
            setEmptyStateViewModel((development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel) variable);
        }
        else if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.ContactSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmptyStateViewModel(@Nullable development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel EmptyStateViewModel) {
        // Slot 0 is reserved for the empty state model; its changes arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, EmptyStateViewModel);
        this.mEmptyStateViewModel = EmptyStateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.ContactSectionViewModel ViewModel) {
        // Slot 1 is reserved for the section view model; its changes arrive with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding so that both bindings share it.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateViewModel((development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.ContactSectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateViewModel(development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel EmptyStateViewModel, int fieldId) {
        // For the empty state model, only a change of all properties (id 0) is tracked. It sets
        // 0x1, which makes executeBindings pass the model on again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.ContactSectionViewModel ViewModel, int fieldId) {
        // Id 0 marks the whole view model as changed. Id 56 sets 0x4, the isNotShowTabLayout bit,
        // which is part of mask 0xe only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel emptyStateViewModel = mEmptyStateViewModel;
        development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.ContactSectionViewModel viewModel = mViewModel;
        int viewModelIsShowEmptyStateViewpagerVisibilityViewModelIsNotShowTabLayoutViewTabsVisibil = 0;
        int viewModelIsNotShowTabLayoutViewpagerVisibilityViewModelIsNotShowTa = 0;
        boolean viewModelIsShowEmptyState = false;
        boolean viewModelIsNotShowTabLayout = false;

        // 0xe covers the view model bit, the isNotShowTabLayout bit and the full-invalidate bit.
        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isNotShowTabLayout
                        viewModelIsNotShowTabLayout = viewModel.getIsNotShowTabLayout();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsNotShowTabLayout) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isNotShowTabLayout ? View.GONE : View.VISIBLE
                    viewModelIsNotShowTabLayoutViewpagerVisibilityViewModelIsNotShowTa = ((viewModelIsNotShowTabLayout) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xa covers only the view model bit and the full-invalidate bit, so isShowEmptyState
            // is read again only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xaL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowEmptyState
                        viewModelIsShowEmptyState = viewModel.isShowEmptyState();
                    }
                if((dirtyFlags & 0xaL) != 0) {
                    if(viewModelIsShowEmptyState) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.isShowEmptyState ? View.GONE : View.VISIBLE
                    viewModelIsShowEmptyStateViewpagerVisibilityViewModelIsNotShowTabLayoutViewTabsVisibil = ((viewModelIsShowEmptyState) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // 0x9 covers the empty state bit and the full-invalidate bit; the model is then handed to
        // the included binding.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setEmptyStateViewModel(emptyStateViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tabs.setVisibility(viewModelIsNotShowTabLayoutViewpagerVisibilityViewModelIsNotShowTa);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.viewpager.setVisibility(viewModelIsShowEmptyStateViewpagerVisibilityViewModelIsNotShowTabLayoutViewTabsVisibil);
        }
        // Runs after the variable is set on the included binding, so that binding applies the new
        // empty state model in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyStateViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.isNotShowTabLayout
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isShowEmptyState ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.isShowEmptyState ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.isNotShowTabLayout ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.isNotShowTabLayout ? View.GONE : View.VISIBLE
    flag mapping end*/
}
