/*
 * Binds the school page contact card. One view model supplies six observable fields, and each one
 * feeds an included sub-layout: a section header, four icon-text rows and a map item. Each
 * sub-layout is shown only while its field holds a value. Changes arrive through onFieldChange and
 * setViewModel, which set bits in mDirtyFlags and request a rebind. executeBindings then snapshots
 * and clears those bits, re-reads only the fields whose bits are set, sets each include's
 * visibility and view model, and finally runs the included bindings. Every read and write of
 * mDirtyFlags is guarded by synchronized(this), so a bit set during a pass is not lost.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;

public class SchoolPageContactDataBindingImpl extends SchoolPageContactDataBinding  {

    /**
     * The view at binding index 1 hosts six include tags, whose bindings land at indices 2 to 7 of
     * the mapped array. Index 2 uses the section header layout, 3 to 6 the icon-text layout and 7
     * the map layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"viewholder_eng_schoolpage_section_header", "viewholder_eng_schoolpage_icon_text_item", "viewholder_eng_schoolpage_icon_text_item", "viewholder_eng_schoolpage_icon_text_item", "viewholder_eng_schoolpage_icon_text_item", "viewholder_eng_schoolpage_map_item"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {R.layout.viewholder_eng_schoolpage_section_header, R.layout.viewholder_eng_schoolpage_icon_text_item, R.layout.viewholder_eng_schoolpage_icon_text_item, R.layout.viewholder_eng_schoolpage_icon_text_item, R.layout.viewholder_eng_schoolpage_icon_text_item, R.layout.viewholder_eng_schoolpage_map_item});
        // Views that have ids but no expression still get slots: spacing at 8 and dividerBottom at
        // 9. That is why mapBindings is asked for 10 entries (0 to 9).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spacing, 8);
        sViewsWithIds.put(R.id.dividerBottom, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Bits of pending work. 0x2, 0x4, 0x10, 0x40, 0x100 and 0x200 mark the homepage, mail, phone,
     * map, adress and header observable fields. 0x1, 0x8, 0x20, 0x80, 0x400 and 0x800 mark the
     * included bindings, 0x1000 marks a new view model and 0x2000 a full refresh. Starting at -1
     * leaves every bit set until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public SchoolPageContactDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns the 10-slot array of views and
        // include bindings laid out by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each mapped slot to its view or binding type in the order the superclass constructor
     * takes them; the slot numbers follow sIncludes and sViewsWithIds.
     */
    private SchoolPageContactDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local field ids this binding observes, matching cases 0 to 11 in
        // onFieldChange.
        super(bindingComponent, root, 12
            , (development.stayfriends.de.stayfriendsapp.databinding.SchoolPageIconTextItemViewHolderBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (development.stayfriends.de.stayfriendsapp.databinding.SchoolPageIconTextItemViewHolderBinding) bindings[5]
            , (development.stayfriends.de.stayfriendsapp.databinding.SchoolPageIconTextItemViewHolderBinding) bindings[6]
            , (development.stayfriends.de.stayfriendsapp.databinding.SchoolPageMapItemBinding) bindings[7]
            , (development.stayfriends.de.stayfriendsapp.databinding.SchoolPageIconTextItemViewHolderBinding) bindings[4]
            , (development.stayfriends.de.stayfriendsapp.databinding.SchoolPageSectionHeaderBinding) bindings[2]
            , (android.view.View) bindings[8]
            );
        this.container.setTag(null);
        // setContainedBinding attaches each include as a child, so a change inside it reaches this
        // binding's onFieldChange as a local field.
        setContainedBinding(this.adress);
        setContainedBinding(this.homepage);
        setContainedBinding(this.mail);
        setContainedBinding(this.map);
        // Slot 0 is the root CardView; no superclass field receives it, so this class keeps its
        // own reference.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.phone);
        setContainedBinding(this.sectionHeader);
        // setRootTag stores this binding on the root view. invalidateAll then marks everything
        // dirty, so the first pass fills every include.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced with 0x2000 alone rather than ORed. Every guard in
        // executeBindings includes that bit, so the next pass re-reads all six fields. The
        // children are invalidated too, so they redraw fully when executeBindingsOn runs them.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        sectionHeader.invalidateAll();
        adress.invalidateAll();
        phone.invalidateAll();
        homepage.invalidateAll();
        mail.invalidateAll();
        map.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock, then each of the six included bindings in
        // turn; any pending work anywhere returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sectionHeader.hasPendingBindings()) {
            return true;
        }
        if (adress.hasPendingBindings()) {
            return true;
        }
        if (phone.hasPendingBindings()) {
            return true;
        }
        if (homepage.hasPendingBindings()) {
            return true;
        }
        if (mail.hasPendingBindings()) {
            return true;
        }
        if (map.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 118 is the only variable id this binding accepts, and for it the object is cast and
        // passed to setViewModel, so an object of another type throws ClassCastException. Any
        // other id leaves the state untouched and returns false, telling the caller the variable
        // was not taken.
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageContactDataSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageContactDataSectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is part of all six field guards, so swapping the view model re-reads
            // every observable field and moves the listeners onto the new view model's fields.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(118);
        // requestRebind schedules executeBindings instead of running it now, so several changes in
        // a row fold into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed down to every included binding, so they all observe on one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        sectionHeader.setLifecycleOwner(lifecycleOwner);
        adress.setLifecycleOwner(lifecycleOwner);
        phone.setLifecycleOwner(lifecycleOwner);
        homepage.setLifecycleOwner(lifecycleOwner);
        mail.setLifecycleOwner(lifecycleOwner);
        map.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field id. Ids 0, 3, 5, 7, 10 and 11 are the included bindings;
        // the rest are the view model's ObservableFields registered in executeBindings. Each
        // handler sets one dirty bit and returns whether the change counted, and an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAdress((development.stayfriends.de.stayfriendsapp.databinding.SchoolPageIconTextItemViewHolderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelGetHomepageViewModel((androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageIconTextItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelGetMailViewModel((androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageIconTextItemViewModel>) object, fieldId);
            case 3 :
                return onChangePhone((development.stayfriends.de.stayfriendsapp.databinding.SchoolPageIconTextItemViewHolderBinding) object, fieldId);
            case 4 :
                return onChangeViewModelGetPhoneViewModel((androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageIconTextItemViewModel>) object, fieldId);
            case 5 :
                return onChangeMail((development.stayfriends.de.stayfriendsapp.databinding.SchoolPageIconTextItemViewHolderBinding) object, fieldId);
            case 6 :
                return onChangeViewModelGetMapViewModel((androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageMapItemViewModel>) object, fieldId);
            case 7 :
                return onChangeHomepage((development.stayfriends.de.stayfriendsapp.databinding.SchoolPageIconTextItemViewHolderBinding) object, fieldId);
            case 8 :
                return onChangeViewModelGetAdressViewModel((androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageIconTextItemViewModel>) object, fieldId);
            case 9 :
                return onChangeViewModelGetHeaderViewModel((androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageSectionHeaderViewModel>) object, fieldId);
            case 10 :
                return onChangeSectionHeader((development.stayfriends.de.stayfriendsapp.databinding.SchoolPageSectionHeaderBinding) object, fieldId);
            case 11 :
                return onChangeMap((development.stayfriends.de.stayfriendsapp.databinding.SchoolPageMapItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdress(development.stayfriends.de.stayfriendsapp.databinding.SchoolPageIconTextItemViewHolderBinding Adress, int fieldId) {
        // Only field id 0, meaning the whole object changed, sets a bit; any finer id returns
        // false. No branch of executeBindings tests 0x1: the adress include is refreshed by
        // executeBindingsOn at the end of every pass, and the bit keeps hasPendingBindings true
        // until then.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetHomepageViewModel(androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageIconTextItemViewModel> ViewModelGetHomepageViewModel, int fieldId) {
        // ObservableField.set reports with field id 0, so storing a new homepage item sets 0x2.
        // The 0x3002 guard in executeBindings then re-reads that field alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetMailViewModel(androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageIconTextItemViewModel> ViewModelGetMailViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhone(development.stayfriends.de.stayfriendsapp.databinding.SchoolPageIconTextItemViewHolderBinding Phone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetPhoneViewModel(androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageIconTextItemViewModel> ViewModelGetPhoneViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMail(development.stayfriends.de.stayfriendsapp.databinding.SchoolPageIconTextItemViewHolderBinding Mail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetMapViewModel(androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageMapItemViewModel> ViewModelGetMapViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomepage(development.stayfriends.de.stayfriendsapp.databinding.SchoolPageIconTextItemViewHolderBinding Homepage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetAdressViewModel(androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageIconTextItemViewModel> ViewModelGetAdressViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetHeaderViewModel(androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageSectionHeaderViewModel> ViewModelGetHeaderViewModel, int fieldId) {
        // Bit 0x200 selects only the header branch (guard 0x3200); the other five fields stay
        // unread in that pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionHeader(development.stayfriends.de.stayfriendsapp.databinding.SchoolPageSectionHeaderBinding SectionHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMap(development.stayfriends.de.stayfriendsapp.databinding.SchoolPageMapItemBinding Map, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change reported while this pass runs
        // sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are written to views only under the same guard that computes them, so no
        // field that was not re-read gets overwritten.
        int viewModelAdressViewVisible = 0;
        int viewModelHomepageViewVisible = 0;
        androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageIconTextItemViewModel> viewModelGetHomepageViewModel = null;
        androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageIconTextItemViewModel> viewModelGetAdressViewModel = null;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageIconTextItemViewModel viewModelAdress = null;
        androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageIconTextItemViewModel> viewModelGetMailViewModel = null;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageIconTextItemViewModel viewModelHomepage = null;
        int viewModelMapViewVisible = 0;
        androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageMapItemViewModel> viewModelGetMapViewModel = null;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageIconTextItemViewModel viewModelMail = null;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageMapItemViewModel viewModelMap = null;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageSectionHeaderViewModel viewModelHeader = null;
        int viewModelHeaderViewVisible = 0;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageContactDataSectionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageSectionHeaderViewModel> viewModelGetHeaderViewModel = null;
        int viewModelMailViewVisible = 0;
        androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageIconTextItemViewModel> viewModelGetPhoneViewModel = null;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageIconTextItemViewModel viewModelPhone = null;
        int viewModelPhoneViewVisible = 0;

        // 0x3356 is the union of all six field guards. If only include bits such as 0x1 are set,
        // all reading is skipped.
        if ((dirtyFlags & 0x3356L) != 0) {


            // Example: after the homepage field changes, dirtyFlags is 0x2, and 0x2 & 0x3002 is
            // nonzero, so this block runs and the other five are skipped.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homepageViewModel
                        viewModelGetHomepageViewModel = viewModel.getHomepageViewModel();
                    }
                    // updateRegistration ties local id 1 to the current field, dropping any
                    // listener left on a previous view model's field; with a null field nothing
                    // stays registered for id 1.
                    updateRegistration(1, viewModelGetHomepageViewModel);


                    // A null view model, a null field or an empty field all leave
                    // viewModelHomepage null. That yields 8 (View.GONE) instead of 0
                    // (View.VISIBLE).
                    if (viewModelGetHomepageViewModel != null) {
                        // read viewModel.homepageViewModel.get()
                        viewModelHomepage = viewModelGetHomepageViewModel.get();
                    }


                    // read (viewModel.homepageViewModel.get() != null) ? 0 : 8
                    viewModelHomepageViewVisible = ((viewModelHomepage) != null) ? 0 : 8;

            }
            // The adress field is registered under local id 8 and bit 0x100. The same read,
            // register and test steps repeat for mail (2, 0x4), map (6, 0x40), phone (4, 0x10) and
            // header (9, 0x200).
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adressViewModel
                        viewModelGetAdressViewModel = viewModel.getAdressViewModel();
                    }
                    updateRegistration(8, viewModelGetAdressViewModel);


                    if (viewModelGetAdressViewModel != null) {
                        // read viewModel.adressViewModel.get()
                        viewModelAdress = viewModelGetAdressViewModel.get();
                    }


                    // read (viewModel.adressViewModel.get() != null) ? 0 : 8
                    viewModelAdressViewVisible = ((viewModelAdress) != null) ? 0 : 8;

            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mailViewModel
                        viewModelGetMailViewModel = viewModel.getMailViewModel();
                    }
                    updateRegistration(2, viewModelGetMailViewModel);


                    if (viewModelGetMailViewModel != null) {
                        // read viewModel.mailViewModel.get()
                        viewModelMail = viewModelGetMailViewModel.get();
                    }


                    // read (viewModel.mailViewModel.get() != null) ? 0 : 8
                    viewModelMailViewVisible = ((viewModelMail) != null) ? 0 : 8;

            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mapViewModel
                        viewModelGetMapViewModel = viewModel.getMapViewModel();
                    }
                    updateRegistration(6, viewModelGetMapViewModel);


                    if (viewModelGetMapViewModel != null) {
                        // read viewModel.mapViewModel.get()
                        viewModelMap = viewModelGetMapViewModel.get();
                    }


                    // read (viewModel.mapViewModel.get() != null) ? 0 : 8
                    viewModelMapViewVisible = ((viewModelMap) != null) ? 0 : 8;

            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneViewModel
                        viewModelGetPhoneViewModel = viewModel.getPhoneViewModel();
                    }
                    updateRegistration(4, viewModelGetPhoneViewModel);


                    if (viewModelGetPhoneViewModel != null) {
                        // read viewModel.phoneViewModel.get()
                        viewModelPhone = viewModelGetPhoneViewModel.get();
                    }


                    // read (viewModel.phoneViewModel.get() != null) ? 0 : 8
                    viewModelPhoneViewVisible = ((viewModelPhone) != null) ? 0 : 8;

            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerViewModel
                        viewModelGetHeaderViewModel = viewModel.getHeaderViewModel();
                    }
                    updateRegistration(9, viewModelGetHeaderViewModel);


                    if (viewModelGetHeaderViewModel != null) {
                        // read viewModel.headerViewModel.get()
                        viewModelHeader = viewModelGetHeaderViewModel.get();
                    }


                    // read (viewModel.headerViewModel.get() != null) ? 0 : 8
                    viewModelHeaderViewVisible = ((viewModelHeader) != null) ? 0 : 8;

            }
        }
        // Writes use the same guards as the reads, so each include gets its visibility and view
        // model together from one snapshot; a hidden include still receives null as its view
        // model.
        if ((dirtyFlags & 0x3100L) != 0) {

            this.adress.getRoot().setVisibility(viewModelAdressViewVisible);
            this.adress.setViewModel(viewModelAdress);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.homepage.getRoot().setVisibility(viewModelHomepageViewVisible);
            this.homepage.setViewModel(viewModelHomepage);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.mail.getRoot().setVisibility(viewModelMailViewVisible);
            this.mail.setViewModel(viewModelMail);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.map.getRoot().setVisibility(viewModelMapViewVisible);
            this.map.setViewModel(viewModelMap);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.phone.getRoot().setVisibility(viewModelPhoneViewVisible);
            this.phone.setViewModel(viewModelPhone);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.sectionHeader.getRoot().setVisibility(viewModelHeaderViewVisible);
            this.sectionHeader.setViewModel(viewModelHeader);
        }
        // Running the included bindings after their view models are set lets them draw the new
        // values in this same pass rather than on a later rebind of their own.
        executeBindingsOn(sectionHeader);
        executeBindingsOn(adress);
        executeBindingsOn(phone);
        executeBindingsOn(homepage);
        executeBindingsOn(mail);
        executeBindingsOn(map);
    }
}
