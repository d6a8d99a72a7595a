/*
 * Binds a school-page section view model to a card layout that holds a list of new classmates, an
 * included section header and an included show-more item. Each observable the view model exposes
 * is registered under a local id, and a change to it sets one bit of mDirtyFlags; setting the view
 * model or invalidating sets a bit that every group checks. executeBindings takes and clears those
 * bits under the lock and reads only the observables that the set bits need. It then pushes the
 * values into the list container, the header and the show-more binding, and finally runs the two
 * included bindings' own pending work.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;

public class SchoolPageNewlyRegistererdClassmatesDataBindingImpl extends SchoolPageNewlyRegistererdClassmatesDataBinding {


    /**
     * Layout slot 1, the container, hosts two included layouts whose bindings land at indices 3
     * and 4 of the seven-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids that have no binding expression to their slots in the bindings array: spacing
     * at 5 and dividerBottom at 6.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"viewholder_eng_schoolpage_section_header", "viewholder_eng_schoolpage_showmore_item"},
                new int[]{3, 4},
                new int[]{R.layout.viewholder_eng_schoolpage_section_header, R.layout.viewholder_eng_schoolpage_showmore_item});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spacing, 5);
        sViewsWithIds.put(R.id.dividerBottom, 6);
    }

    /**
     * Bits: 0x1 visible count, 0x2 alumni list field, 0x4 show-more field, 0x8 show-more binding,
     * 0x10 minimum count, 0x20 header field, 0x40 section header binding, 0x80 view model, 0x100
     * full invalidation. Starting at -1 sets every bit before the first pass.
     */
    private long mDirtyFlags = -1L;

    private final androidx.cardview.widget.CardView mboundView0;

    public SchoolPageNewlyRegistererdClassmatesDataBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {

        // mapBindings walks the root view and fills a seven-element array using the include and id
        // tables above; the private constructor then picks views out of it by index.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private SchoolPageNewlyRegistererdClassmatesDataBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {

        // The index order must match those tables: 1 is the container, 2 the list layout, 3 and 4
        // the included bindings, and 5 and 6 the plain views.
        super(bindingComponent, root, 7
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[6]
                , (android.widget.RelativeLayout) bindings[2]
                , (development.stayfriends.de.stayfriendsapp.databinding.SchoolPageSectionHeaderBinding) bindings[3]
                , (development.stayfriends.de.stayfriendsapp.databinding.SchoolPageShowMoreItemBinding) bindings[4]
                , (android.view.View) bindings[5]
        );
        // Resets the tags that mapBindings read to find these views.
        this.container.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.newAlumnis.setTag(null);
        // Attaches the included header and show-more bindings as children of this binding.
        setContainedBinding(this.sectionHeader);
        setContainedBinding(this.showMore);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views, even before a view model is
        // set.
        invalidateAll();
    }

    /**
     * Sets only the full-invalidation bit, which every mask in executeBindings includes, and also
     * invalidates the included bindings because their dirty state is kept separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        sectionHeader.invalidateAll();
        showMore.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding has dirty bits, so callers
     * also see changes in the children.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Only variable id 118 is accepted, and it is routed to setViewModel; any other id leaves
     * state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageNewlyRegisteredClassmatesSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference and then raises bit 0x80, which every group in executeBindings tests,
     * so the next pass re-reads all observables from the new view model. A null view model leaves
     * every value at its default: null, 0 and GONE.
     */
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageNewlyRegisteredClassmatesSectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so they observe with the same lifecycle.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sectionHeader.setLifecycleOwner(lifecycleOwner);
        showMore.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id passed to updateRegistration in executeBindings. Returning true asks
     * the framework to rebind; returning false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetVisibleItemCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelGetNewAlumniViewModels((androidx.databinding.ObservableField<java.util.List<development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel>>) object, fieldId);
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
    /**
     * Each handler reacts only to fieldId 0, a whole-value change of the observable, by setting
     * its own bit; any other field id returns false and schedules nothing.
     */
    private boolean onChangeViewModelGetVisibleItemCount(androidx.databinding.ObservableInt ViewModelGetVisibleItemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetNewAlumniViewModels(androidx.databinding.ObservableField<java.util.List<development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel>> ViewModelGetNewAlumniViewModels, int fieldId) {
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
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageNewlyRegisteredClassmatesSectionViewModel viewModel = mViewModel;
        java.util.List<development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel> viewModelGetNewAlumniViewModels = null;
        androidx.databinding.ObservableInt viewModelGetMinVisibleItemCount = null;
        int viewModelMinVisibleItemCount = 0;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.ShowMoreItemViewModel viewModelGetShowMoreViewModel = null;
        int viewModelVisibleItemCount = 0;
        boolean viewModelNewAlumnisSizeAboveMin = false;
        int showMoreVisibility = 0;
        int viewModelNewAlumnisSize = 0;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageSectionHeaderViewModel viewModelGetHeaderViewModel = null;
        androidx.databinding.ObservableInt viewModelGetVisibleItemCount = null;
        androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.ShowMoreItemViewModel> viewModelGetShowMoreViewModel1 = null;
        androidx.databinding.ObservableField<java.util.List<development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel>> viewModelGetNewAlumniViewModels1 = null;
        androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageSectionHeaderViewModel> viewModelGetHeaderViewModel1 = null;

        // Mask 0x1b7 covers every bit except those of the two included bindings; when none of them
        // is set, nothing below needs recomputing.
        if ((dirtyFlags & 0x1b7L) != 0) {

            // 0x183 also includes the list bit 0x2 because createListItems below needs the visible
            // count whenever the list changes.
            if ((dirtyFlags & 0x183L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleItemCount
                        viewModelGetVisibleItemCount = viewModel.getVisibleItemCount();
                    }
                    // This is called even when the observable is null, so any listener on a
                    // previous view model's observable is replaced and local id 0 always tracks
                    // the current one.
                    updateRegistration(0, viewModelGetVisibleItemCount);


                    if (viewModelGetVisibleItemCount != null) {
                        // read viewModel.visibleItemCount.get()
                        viewModelVisibleItemCount = viewModelGetVisibleItemCount.get();
                    }
            }
            // The list is read when the list, the minimum count or the visible count changes,
            // since both the size check and createListItems use it.
            if ((dirtyFlags & 0x193L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newAlumniViewModels
                        viewModelGetNewAlumniViewModels1 = viewModel.getNewAlumniViewModels();
                    }
                    updateRegistration(1, viewModelGetNewAlumniViewModels1);


                    if (viewModelGetNewAlumniViewModels1 != null) {
                        // read viewModel.newAlumniViewModels.get()
                        viewModelGetNewAlumniViewModels = viewModelGetNewAlumniViewModels1.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMoreViewModel
                        viewModelGetShowMoreViewModel1 = viewModel.getShowMoreViewModel();
                    }
                    updateRegistration(2, viewModelGetShowMoreViewModel1);


                    if (viewModelGetShowMoreViewModel1 != null) {
                        // read viewModel.showMoreViewModel.get()
                        viewModelGetShowMoreViewModel = viewModelGetShowMoreViewModel1.get();
                    }
            }
            // Example: a minimum of 3 with 5 alumni gives 3 < 5, so the show-more item is VISIBLE;
            // with 3 alumni, or with a null list counted as size 0, it becomes GONE.
            if ((dirtyFlags & 0x192L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minVisibleItemCount
                        viewModelGetMinVisibleItemCount = viewModel.getMinVisibleItemCount();
                    }
                    updateRegistration(4, viewModelGetMinVisibleItemCount);


                    // read viewModel.newAlumniViewModels.get().size()
                    viewModelNewAlumnisSize = (viewModelGetNewAlumniViewModels != null ? viewModelGetNewAlumniViewModels.size() : 0);


                    if (viewModelGetMinVisibleItemCount != null) {
                        // read viewModel.minVisibleItemCount.get()
                        viewModelMinVisibleItemCount = viewModelGetMinVisibleItemCount.get();
                    }


                    // the "show more" item is only shown when there are more entries than the minimum count
                    viewModelNewAlumnisSizeAboveMin = (viewModelMinVisibleItemCount) < (viewModelNewAlumnisSize);
                    // Records the chosen branch in the local copy of the flags only; mDirtyFlags
                    // is not touched here.
                    if ((dirtyFlags & 0x192L) != 0) {
                        if (viewModelNewAlumnisSizeAboveMin) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                    showMoreVisibility = viewModelNewAlumnisSizeAboveMin ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The header is re-read only on a header change, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerViewModel
                        viewModelGetHeaderViewModel1 = viewModel.getHeaderViewModel();
                    }
                    updateRegistration(5, viewModelGetHeaderViewModel1);


                    if (viewModelGetHeaderViewModel1 != null) {
                        // read viewModel.headerViewModel.get()
                        viewModelGetHeaderViewModel = viewModelGetHeaderViewModel1.get();
                    }
            }
        }
        // A change to the visible count alone reaches this adapter without the list being re-read.
        if ((dirtyFlags & 0x181L) != 0) {

            development.stayfriends.de.stayfriendsapp.util.BindingAdapters.setViewCountVisible(this.newAlumnis, viewModelVisibleItemCount);
        }
        // Passes the list, the section header id and the current visible count whenever either the
        // list or the count changes.
        if ((dirtyFlags & 0x183L) != 0) {

            development.stayfriends.de.stayfriendsapp.util.BindingAdapters.createListItems(this.newAlumnis, viewModelGetNewAlumniViewModels, (int) R.id.sectionHeader, viewModelVisibleItemCount);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Hands the header view model to the included binding, which applies it in its own
            // pass.
            this.sectionHeader.setViewModel(viewModelGetHeaderViewModel);
        }
        if ((dirtyFlags & 0x192L) != 0) {

            // Visibility is set on the included layout's root view, so the whole show-more item is
            // shown or hidden.
            this.showMore.getRoot().setVisibility(showMoreVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.showMore.setViewModel(viewModelGetShowMoreViewModel);
        }
        // These run last so the included bindings see the view models that were set just above in
        // this same pass.
        executeBindingsOn(sectionHeader);
        executeBindingsOn(showMore);
    }

}
