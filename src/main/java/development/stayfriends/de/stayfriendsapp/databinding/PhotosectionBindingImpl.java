/*
 * Drives the photo section screen from three observable view models. Each setter registers its
 * object in its own slot (0, 1 or 2), sets one dirty bit and requests a rebind, and property
 * callbacks set the same bit or an extra one. executeBindings takes and clears the bits and
 * toggles tabLayout and viewpager from isShowEmptyState. It then passes the two empty-state models
 * to two included layout bindings before running their bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also reach those included bindings.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import development.stayfriends.de.stayfriendsapp.R;

public class PhotosectionBindingImpl extends PhotosectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in all: index 0, the root, contains two includes, and their
        // bindings land in slots 3 and 4 in the same order as the layout names.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"merge_loading_empty_error_state", "merge_photosection_my_emptystate"},
            new int[] {3, 4},
            new int[] {R.layout.merge_loading_empty_error_state, R.layout.merge_photosection_my_emptystate});
        sViewsWithIds = new android.util.SparseIntArray();
        // appbar and toolbar are found by id into slots 5 and 6, while slots 1 and 2 hold
        // tabLayout and viewpager.
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    private final development.stayfriends.de.stayfriendsapp.databinding.MergeLoadingEmptyErrorStateBinding mboundView01;
    /**
     * These are the child bindings of the two included layouts: mboundView01 gets the loading,
     * empty and error model, and this one gets the my-empty-state model.
     */
    private final development.stayfriends.de.stayfriendsapp.databinding.MergePhotosectionMyEmptystateBinding mboundView02;

    public PhotosectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PhotosectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView01 = (development.stayfriends.de.stayfriendsapp.databinding.MergeLoadingEmptyErrorStateBinding) bindings[3];
        // Linking each child makes this binding its container, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (development.stayfriends.de.stayfriendsapp.databinding.MergePhotosectionMyEmptystateBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        this.tabLayout.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit and lies in all three masks, 0x11, 0x12 and
                // 0x1c, so the next pass updates both views and both children.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, so their own views are rebound when
        // executeBindingsOn reaches them.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, even when this binding's own bits are
        // all clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 20, 86 and 118 select the three setters, and any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        // emptyStateViewModel
        if (20 == variableId) {
            setEmptyStateViewModel((development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel) variable);
        }
        // myEmptyStateViewModel
        else if (86 == variableId) {
            setMyEmptyStateViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.PhotoSectionMyEmptyStateViewModel) variable);
        }
        // viewModel
        else if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.PhotoSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyStateViewModel(@Nullable development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel EmptyStateViewModel) {
        // Each setter has its own slot and bit: empty state uses 0 and 0x1, my empty state 1 and
        // 0x2, and view model 2 and 0x4. The switch in onFieldChange relies on this slot order.
        updateRegistration(0, EmptyStateViewModel);
        this.mEmptyStateViewModel = EmptyStateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setMyEmptyStateViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.PhotoSectionMyEmptyStateViewModel MyEmptyStateViewModel) {
        updateRegistration(1, MyEmptyStateViewModel);
        this.mMyEmptyStateViewModel = MyEmptyStateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.PhotoSectionViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to both included bindings so that they observe under the same
        // lifecycle as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateViewModel((development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel) object, fieldId);
            case 1 :
                return onChangeMyEmptyStateViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.PhotoSectionMyEmptyStateViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.PhotoSectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateViewModel(development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel EmptyStateViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyEmptyStateViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.PhotoSectionMyEmptyStateViewModel MyEmptyStateViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.PhotoSectionViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // isShowEmptyState
        else if (fieldId == 72) {
            // A change of isShowEmptyState alone sets 0x8, which only the 0x1c mask covers, so the
            // included bindings are not touched.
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
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared together under the lock, so changes made during the
            // pass set new bits for a later pass.
            mDirtyFlags = 0;
        }
        development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel emptyStateViewModel = mEmptyStateViewModel;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.PhotoSectionMyEmptyStateViewModel myEmptyStateViewModel = mMyEmptyStateViewModel;
        boolean viewModelIsShowEmptyState = false;
        int viewModelIsShowEmptyStateViewGONEViewVISIBLE = 0;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.PhotoSectionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1cL) != 0) {



                // A null view model leaves the flag false, so the tabs and the pager end up
                // visible.
                if (viewModel != null) {
                    // read viewModel.isShowEmptyState
                    viewModelIsShowEmptyState = viewModel.getIsShowEmptyState();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelIsShowEmptyState) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.isShowEmptyState ? View.GONE : View.VISIBLE
                viewModelIsShowEmptyStateViewGONEViewVISIBLE = viewModelIsShowEmptyState ? View.GONE : View.VISIBLE;
        }
        // 0x11 means emptyStateViewModel changed or a full invalidate is pending. For example, if
        // only setEmptyStateViewModel was called, dirtyFlags is 0x1, so only this block runs and
        // the tabs, pager and second child are left alone.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView01.setEmptyStateViewModel(emptyStateViewModel);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The my-empty-state model is handed to the second child through that child's
            // setEmptyStateViewModel.
            this.mboundView02.setEmptyStateViewModel(myEmptyStateViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Visibility is the reverse of the flag: true gives View.GONE for both tabLayout and
            // viewpager, and false gives View.VISIBLE.
            this.tabLayout.setVisibility(viewModelIsShowEmptyStateViewGONEViewVISIBLE);
            this.viewpager.setVisibility(viewModelIsShowEmptyStateViewGONEViewVISIBLE);
        }
        // The children run after their variables were set above, so they bind the new models in
        // this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyStateViewModel
        flag 1 (0x2L): myEmptyStateViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.isShowEmptyState
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isShowEmptyState ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.isShowEmptyState ? View.GONE : View.VISIBLE
    flag mapping end*/
}
