/*
 * Concrete binding for the school-names section. It watches five observable fields of the view
 * model plus the two nested bindings and records each change as a bit in mDirtyFlags. On rebind it
 * recomputes only the outputs whose bits are set: the visible count and rows of the names
 * container, the header's model, and the "show more" model and visibility. setViewModel,
 * onFieldChange and invalidateAll only set bits and request a rebind, while executeBindings does
 * every read and write and then runs both nested bindings in the same pass. The lifecycle owner
 * and invalidation are passed down to both nested bindings.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageNamesSectionViewModel;

public class SchoolPageNamesDataBindingImpl extends SchoolPageNamesDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total; the include table says view index 1, the container, holds the
        // header and "show more" layouts, whose bindings go to slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"viewholder_eng_schoolpage_section_header", "viewholder_eng_schoolpage_showmore_item"},
            new int[] {3, 4},
            new int[] {R.layout.viewholder_eng_schoolpage_section_header, R.layout.viewholder_eng_schoolpage_showmore_item});
        sViewsWithIds = new SparseIntArray();
        // spacing and dividerBottom carry no binding tag and are found by id, into slots 5 and 6.
        sViewsWithIds.put(R.id.spacing, 5);
        sViewsWithIds.put(R.id.dividerBottom, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public SchoolPageNamesDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven entries: 0 the CardView root, 1 the container, 2 the names
        // RelativeLayout, 3 and 4 the nested bindings, 5 and 6 the id-only views. The private
        // constructor casts by these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SchoolPageNamesDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable ids, 0 to 6, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (development.stayfriends.de.stayfriendsapp.databinding.SchoolPageSectionHeaderBinding) bindings[3]
            , (development.stayfriends.de.stayfriendsapp.databinding.SchoolPageShowMoreItemBinding) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.container.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.schoolNames.setTag(null);
        // Marking the nested bindings as contained routes their rebind requests through this
        // binding.
        setContainedBinding(this.sectionHeader);
        setContainedBinding(this.showMore);
        setRootTag(root);
        // Starts from only the invalidate-all bit 0x100, which every mask in executeBindings
        // includes, so the first pass computes every output.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Also invalidates both nested bindings, so a full refresh reaches the header and
                // "show more" rows and not just this layout.
                mDirtyFlags = 0x100L;
        }
        sectionHeader.invalidateAll();
        showMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either nested binding also counts, because those bindings run inside
        // this one's executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sectionHeader.hasPendingBindings()) {
            return true;
        }
        if (showMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 118 is the only variable this layout accepts; any other id returns false.
        if (118 == variableId) {
            setViewModel((SchoolPageNamesSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SchoolPageNamesSectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 appears in every mask of executeBindings, so a new model recomputes every
            // output.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested bindings get the same owner, so their observers follow the same lifecycle as
        // this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.sectionHeader.setLifecycleOwner(lifecycleOwner);
        this.showMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 6 stand for the names list, visible count, show-more model, show-more binding,
        // minimum count, header model and header binding, and each handler sets its own bit. These
        // ids must match the updateRegistration ids in executeBindings, or a change would set the
        // wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetSchoolNamesViewModels((androidx.databinding.ObservableField<java.util.List<development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelGetVisibleItemCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelGetShowMoreViewModel((androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.ShowMoreItemViewModel>) object, fieldId);
            case 3 :
                return onChangeShowMore((development.stayfriends.de.stayfriendsapp.databinding.SchoolPageShowMoreItemBinding) object, fieldId);
            case 4 :
                return onChangeViewModelGetMinVisibleItemCount((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelGetHeaderViewModel((androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageSectionHeaderViewModel>) object, fieldId);
            case 6 :
                return onChangeSectionHeader((development.stayfriends.de.stayfriendsapp.databinding.SchoolPageSectionHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetSchoolNamesViewModels(androidx.databinding.ObservableField<java.util.List<development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel>> ViewModelGetSchoolNamesViewModels, int fieldId) {
        // Only fieldId 0 counts as a change; returning true asks the library to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetVisibleItemCount(androidx.databinding.ObservableInt ViewModelGetVisibleItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetShowMoreViewModel(androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.ShowMoreItemViewModel> ViewModelGetShowMoreViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowMore(development.stayfriends.de.stayfriendsapp.databinding.SchoolPageShowMoreItemBinding ShowMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetMinVisibleItemCount(androidx.databinding.ObservableInt ViewModelGetMinVisibleItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetHeaderViewModel(androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageSectionHeaderViewModel> ViewModelGetHeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionHeader(development.stayfriends.de.stayfriendsapp.databinding.SchoolPageSectionHeaderBinding SectionHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets changes that arrive mid-pass set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel> viewModelGetSchoolNamesViewModelsGet = null;
        androidx.databinding.ObservableInt viewModelGetVisibleItemCount = null;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageSectionHeaderViewModel viewModelGetHeaderViewModelGet = null;
        int viewModelGetVisibleItemCountGet = 0;
        androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.ShowMoreItemViewModel> viewModelGetShowMoreViewModel = null;
        int viewModelGetSchoolNamesViewModelsGetSize = 0;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageNamesSectionViewModel viewModel = mViewModel;
        boolean viewModelSchoolNamesVisibleWhenMoreViewModelsThanInt = false;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.ShowMoreItemViewModel viewModelGetShowMoreViewModelGet = null;
        androidx.databinding.ObservableInt viewModelGetMinVisibleItemCount = null;
        int viewModelGetMinVisibleItemCountGet = 0;
        androidx.databinding.ObservableField<java.util.List<development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel>> viewModelGetSchoolNamesViewModels = null;
        androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageSectionHeaderViewModel> viewModelGetHeaderViewModel = null;
        int viewModelSchoolNamesVisibleViewViewGONEViewVISIBLE = 0;

        // 0x1b7 is every bit except the two nested-binding bits 0x8 and 0x40. If only those
        // changed, all reads and writes below are skipped and only the nested bindings run at the
        // end.
        if ((dirtyFlags & 0x1b7L) != 0) {


            // The list feeds both the size test and the row building, so it is read when the list,
            // visible count, minimum count, model or invalidate-all changed (0x193).
            if ((dirtyFlags & 0x193L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSchoolNamesViewModels()
                        viewModelGetSchoolNamesViewModels = viewModel.getSchoolNamesViewModels();
                    }
                    // Re-registers local id 0 on the current list field, or clears it when there
                    // is no model, so a replaced model's list no longer triggers rebinds.
                    updateRegistration(0, viewModelGetSchoolNamesViewModels);


                    if (viewModelGetSchoolNamesViewModels != null) {
                        // read viewModel.getSchoolNamesViewModels().get()
                        viewModelGetSchoolNamesViewModelsGet = viewModelGetSchoolNamesViewModels.get();
                    }


                // The size is only needed for the show-more test (0x191: list, minimum, model,
                // invalidate); a null list leaves it at 0.
                if ((dirtyFlags & 0x191L) != 0) {

                        if (viewModelGetSchoolNamesViewModelsGet != null) {
                            // read viewModel.getSchoolNamesViewModels().get().size()
                            viewModelGetSchoolNamesViewModelsGetSize = viewModelGetSchoolNamesViewModelsGet.size();
                        }
                }
            }
            // The visible count both sizes and fills the container, so it is also re-read when
            // only the list changed (0x183).
            if ((dirtyFlags & 0x183L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getVisibleItemCount()
                        viewModelGetVisibleItemCount = viewModel.getVisibleItemCount();
                    }
                    updateRegistration(1, viewModelGetVisibleItemCount);


                    if (viewModelGetVisibleItemCount != null) {
                        // read viewModel.getVisibleItemCount().get()
                        viewModelGetVisibleItemCountGet = viewModelGetVisibleItemCount.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowMoreViewModel()
                        viewModelGetShowMoreViewModel = viewModel.getShowMoreViewModel();
                    }
                    updateRegistration(2, viewModelGetShowMoreViewModel);


                    if (viewModelGetShowMoreViewModel != null) {
                        // read viewModel.getShowMoreViewModel().get()
                        viewModelGetShowMoreViewModelGet = viewModelGetShowMoreViewModel.get();
                    }
            }
            // Worked case: 5 names with a minimum of 3 gives 5 > 3, so the row is VISIBLE. 3 names
            // with a minimum of 3 gives false and GONE. With no model both values stay 0, and 0 >
            // 0 hides the row.
            if ((dirtyFlags & 0x191L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMinVisibleItemCount()
                        viewModelGetMinVisibleItemCount = viewModel.getMinVisibleItemCount();
                    }
                    updateRegistration(4, viewModelGetMinVisibleItemCount);


                    if (viewModelGetMinVisibleItemCount != null) {
                        // read viewModel.getMinVisibleItemCount().get()
                        viewModelGetMinVisibleItemCountGet = viewModelGetMinVisibleItemCount.get();
                    }
                    viewModelSchoolNamesVisibleWhenMoreViewModelsThanInt = viewModelGetSchoolNamesViewModelsGetSize > viewModelGetMinVisibleItemCountGet;
                if((dirtyFlags & 0x191L) != 0) {
                    if(viewModelSchoolNamesVisibleWhenMoreViewModelsThanInt) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // the "show more" item is only shown when there are more names than the minimum visible count
                    viewModelSchoolNamesVisibleViewViewGONEViewVISIBLE = ((viewModelSchoolNamesVisibleWhenMoreViewModelsThanInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The header model is read only on its own change, a new model or a full invalidate
            // (0x1a0).
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHeaderViewModel()
                        viewModelGetHeaderViewModel = viewModel.getHeaderViewModel();
                    }
                    updateRegistration(5, viewModelGetHeaderViewModel);


                    if (viewModelGetHeaderViewModel != null) {
                        // read viewModel.getHeaderViewModel().get()
                        viewModelGetHeaderViewModelGet = viewModelGetHeaderViewModel.get();
                    }
            }
        }
        // Mask 0x182 holds the visible count, model and invalidate bits but not the list bit, so a
        // list change alone does not reach this call.
        if ((dirtyFlags & 0x182L) != 0) {

            development.stayfriends.de.stayfriendsapp.util.BindingAdapters.setViewCountVisible(this.schoolNames, viewModelGetVisibleItemCountGet);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            // Rebuilds the rows from the current list, passing the header's view id and the
            // visible count. With no model, the list is null and the count is 0.
            development.stayfriends.de.stayfriendsapp.util.BindingAdapters.createListItems(this.schoolNames, viewModelGetSchoolNamesViewModelsGet, R.id.sectionHeader, viewModelGetVisibleItemCountGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The header model is set before executeBindingsOn below, so the header shows it in
            // this same pass.
            this.sectionHeader.setViewModel(viewModelGetHeaderViewModelGet);
        }
        if ((dirtyFlags & 0x191L) != 0) {

            // Visibility is set on the included root view directly rather than through the nested
            // binding's model.
            this.showMore.getRoot().setVisibility(viewModelSchoolNamesVisibleViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.showMore.setViewModel(viewModelGetShowMoreViewModelGet);
        }
        // The nested bindings run last, so they see the models assigned above.
        executeBindingsOn(sectionHeader);
        executeBindingsOn(showMore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.schoolNamesViewModels
        flag 1 (0x2L): viewModel.visibleItemCount
        flag 2 (0x4L): viewModel.showMoreViewModel
        flag 3 (0x8L): showMore
        flag 4 (0x10L): viewModel.minVisibleItemCount
        flag 5 (0x20L): viewModel.headerViewModel
        flag 6 (0x40L): sectionHeader
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): "show more" item hidden
        flag 10 (0x400L): "show more" item visible
    flag mapping end*/
}
