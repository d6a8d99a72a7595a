/*
 * Binds one school list item's views to a SchoolListItemViewModel. Setting the view model, or a
 * change in any of its ten observable fields, sets a bit in mDirtyFlags and asks for a rebind;
 * executeBindings then reads the bits and pushes only the affected values into the views. Bits 0x1
 * through 0x200 stand for the observable fields in the order of onFieldChange's slots 0 to 9,
 * 0x400 for the view model itself and 0x800 for invalidateAll. Every update mask includes 0xc00,
 * so either of those last two refreshes everything. Three nested listener classes hold the current
 * view model and forward clicks to it, and one instance of each is kept and reused across rebinds.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;

/**
 * The constructor unpacks the inflated layout into the view fields of the parent binding.
 * mDirtyFlags is shared by every method here, guarded by synchronized(this), and is the only
 * record of what still needs redrawing.
 */
public class SchoolItemViewHolderBindingImpl extends SchoolItemViewHolderBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have no binding expression are found by id instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card layout lands at index 11 of the bindings array, which the private constructor
        // passes as the third view argument.
        sViewsWithIds.put(R.id.constraint_layout_card, 11);
    }
    // variables
    @Nullable
    private development.stayfriends.de.stayfriendsapp.databinding.SchoolItemViewHolderBindingImpl.OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Listener for the add-school button. It is created on the first bind that has a non-null view
     * model and then reused; only the view model it holds is swapped.
     */
    @Nullable
    private development.stayfriends.de.stayfriendsapp.databinding.SchoolItemViewHolderBindingImpl.OnClickListenerImpl1 mViewModelOnClickAddSchoolAndroidViewViewOnClickListener;
    /**
     * Listener for the remove-result-list button, reused in the same way as the one above.
     */
    @Nullable
    private development.stayfriends.de.stayfriendsapp.databinding.SchoolItemViewHolderBindingImpl.OnClickListenerImpl2 mViewModelOnClickRemoveLastSearchResultsAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills a 12-slot array of views, indices 0 to 11, which
     * the private constructor unpacks.
     */
    public SchoolItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SchoolItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots this binding can register, matching ids 0 to 9 used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is cleared once the view has been looked up.
        this.addSchool.setTag(null);
        this.card.setTag(null);
        this.container.setTag(null);
        this.pupilCount.setTag(null);
        this.pupilCountIcon.setTag(null);
        this.removeResultList.setTag(null);
        this.resultCount.setTag(null);
        this.schoolCity.setTag(null);
        this.schoolImage.setTag(null);
        this.schoolName.setTag(null);
        this.schoolType.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // The field initializer left mDirtyFlags at all ones; invalidateAll replaces that with
        // 0x800 and schedules the first executeBindings, which fills every view.
        invalidateAll();
    }

    /**
     * Only the 0x800 bit is set, and any pending bits are overwritten. That is enough because
     * every mask tested in executeBindings includes 0x800, so every block runs anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a field change, a new view model or invalidateAll, means
        // executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 118, the same id setViewModel notifies, goes to setViewModel. Any other id
     * returns false, telling the caller this layout has no such variable. A value of the wrong
     * type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.search.recycleritems.SchoolListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.search.recycleritems.SchoolListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 makes every block in executeBindings run, because each mask includes
            // 0xc00. All getters are then re-read from the new model, and the slot registrations
            // move to its fields.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that its view model variable, id 118, changed, before
        // the rebind is requested.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, from 0 to 9.
        // An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRenderSchoolImage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSchoolTyp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPupilCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSchoolImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelResultText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsRenderAddSchoolBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelSchoolCity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsRenderResultText((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelSchoolName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsRenderRemoveResultListButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRenderSchoolImage(androidx.databinding.ObservableBoolean ViewModelIsRenderSchoolImage, int fieldId) {
        // Only a whole-object change counts. ObservableBoolean and ObservableField report set()
        // through notifyChange with BR._all; any other fieldId is ignored and returns false, so no
        // rebind follows.
        if (fieldId == development.stayfriends.de.stayfriendsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which only the 0xc02 masks test, so a change here updates the
     * school type text alone.
     */
    private boolean onChangeViewModelSchoolTyp(androidx.databinding.ObservableField<java.lang.String> ViewModelSchoolTyp, int fieldId) {
        if (fieldId == development.stayfriends.de.stayfriendsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the pupil count text through the 0xc04 masks.
     */
    private boolean onChangeViewModelPupilCount(androidx.databinding.ObservableField<java.lang.String> ViewModelPupilCount, int fieldId) {
        if (fieldId == development.stayfriends.de.stayfriendsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the image load through the 0xc08 masks.
     */
    private boolean onChangeViewModelSchoolImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelSchoolImageUrl, int fieldId) {
        if (fieldId == development.stayfriends.de.stayfriendsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 updates the result count text but not its visibility, which has its own bit, 0x80.
     */
    private boolean onChangeViewModelResultText(androidx.databinding.ObservableField<java.lang.String> ViewModelResultText, int fieldId) {
        if (fieldId == development.stayfriends.de.stayfriendsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is read by the 0xc20 masks, which set three visibilities at once.
     */
    private boolean onChangeViewModelIsRenderAddSchoolBtn(androidx.databinding.ObservableBoolean ViewModelIsRenderAddSchoolBtn, int fieldId) {
        if (fieldId == development.stayfriends.de.stayfriendsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only the city text.
     */
    private boolean onChangeViewModelSchoolCity(androidx.databinding.ObservableField<java.lang.String> ViewModelSchoolCity, int fieldId) {
        if (fieldId == development.stayfriends.de.stayfriendsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only the result count visibility.
     */
    private boolean onChangeViewModelIsRenderResultText(androidx.databinding.ObservableBoolean ViewModelIsRenderResultText, int fieldId) {
        if (fieldId == development.stayfriends.de.stayfriendsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, schoolName.set(...) arrives here with BR._all, sets 0x100 and returns true. The
     * next executeBindings then runs only the 0xd00 blocks.
     */
    private boolean onChangeViewModelSchoolName(androidx.databinding.ObservableField<java.lang.String> ViewModelSchoolName, int fieldId) {
        if (fieldId == development.stayfriends.de.stayfriendsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives only the remove-result-list button's visibility.
     */
    private boolean onChangeViewModelIsRenderRemoveResultListButton(androidx.databinding.ObservableBoolean ViewModelIsRenderRemoveResultListButton, int fieldId) {
        if (fieldId == development.stayfriends.de.stayfriendsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A field change that arrives while
            // views are being set only touches mDirtyFlags, so it is kept for the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelResultTextGet = null;
        int viewModelIsRenderResultTextViewVISIBLEViewGONE = 0;
        int viewModelIsRenderRemoveResultListButtonViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSchoolCityGet = null;
        // The view model is read once into a local. If it is null, every getter below is skipped
        // and the locals keep their defaults. Each view then ends up with null text, GONE
        // visibility (VISIBLE for the pupil count and its icon) and no click listener.
        development.stayfriends.de.stayfriendsapp.view.engagement.search.recycleritems.SchoolListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelSchoolTypGet = null;
        java.lang.String viewModelSchoolImageUrlGet = null;
        int viewModelIsRenderAddSchoolBtnViewVISIBLEViewGONE = 0;
        development.stayfriends.de.stayfriendsapp.databinding.SchoolItemViewHolderBindingImpl.OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
        boolean viewModelIsRenderResultTextGet = false;
        androidx.databinding.ObservableBoolean viewModelIsRenderResultText = null;
        int viewModelIsRenderAddSchoolBtnViewGONEViewVISIBLE1 = 0;
        androidx.databinding.ObservableBoolean viewModelIsRenderSchoolImage = null;
        development.stayfriends.de.stayfriendsapp.databinding.SchoolItemViewHolderBindingImpl.OnClickListenerImpl2 viewModelOnClickRemoveLastSearchResultsAndroidViewViewOnClickListener = null;
        boolean viewModelIsRenderAddSchoolBtnGet = false;
        androidx.databinding.ObservableBoolean viewModelIsRenderAddSchoolBtn = null;
        boolean viewModelIsRenderRemoveResultListButtonGet = false;
        androidx.databinding.ObservableBoolean viewModelIsRenderRemoveResultListButton = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSchoolName = null;
        java.lang.String viewModelPupilCountGet = null;
        development.stayfriends.de.stayfriendsapp.databinding.SchoolItemViewHolderBindingImpl.OnClickListenerImpl1 viewModelOnClickAddSchoolAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSchoolNameGet = null;
        boolean viewModelIsRenderSchoolImageGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSchoolImageUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPupilCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSchoolCity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSchoolTyp = null;
        int viewModelIsRenderSchoolImageViewVISIBLEViewGONE1 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelResultText = null;

        // 0xfff covers all twelve bits that can be pending, so this block is skipped only when
        // nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is 0x800 | 0x400 | 0x1: this block reruns on invalidateAll, on a new view
            // model, or when isRenderSchoolImage fires.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRenderSchoolImage
                        viewModelIsRenderSchoolImage = viewModel.getIsRenderSchoolImage();
                    }
                    // Moves slot 0's listener onto the current ObservableBoolean and drops the old
                    // one. With a null view model this unregisters the slot, so a replaced model's
                    // fields stop dirtying this binding.
                    updateRegistration(0, viewModelIsRenderSchoolImage);


                    // A missing observable leaves the flag false, which hides the image.
                    if (viewModelIsRenderSchoolImage != null) {
                        // read viewModel.isRenderSchoolImage.get()
                        viewModelIsRenderSchoolImageGet = viewModelIsRenderSchoolImage.get();
                    }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelIsRenderSchoolImageGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read viewModel.isRenderSchoolImage.get() ? View.VISIBLE : View.GONE
                    viewModelIsRenderSchoolImageViewVISIBLEViewGONE1 = ((viewModelIsRenderSchoolImageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));



            }


            // Same read, register and get pattern for the school type: slot 1, bit 0x2.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.schoolTyp
                        viewModelSchoolTyp = viewModel.getSchoolTyp();
                    }
                    updateRegistration(1, viewModelSchoolTyp);


                    if (viewModelSchoolTyp != null) {
                        // read viewModel.schoolTyp.get()
                        viewModelSchoolTypGet = viewModelSchoolTyp.get();
                    }
            }


            // Pupil count text: slot 2, bit 0x4.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pupilCount
                        viewModelPupilCount = viewModel.getPupilCount();
                    }
                    updateRegistration(2, viewModelPupilCount);


                    if (viewModelPupilCount != null) {
                        // read viewModel.pupilCount.get()
                        viewModelPupilCountGet = viewModelPupilCount.get();
                    }
            }


            // Image URL: slot 3, bit 0x8.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.schoolImageUrl
                        viewModelSchoolImageUrl = viewModel.getSchoolImageUrl();
                    }
                    updateRegistration(3, viewModelSchoolImageUrl);


                    if (viewModelSchoolImageUrl != null) {
                        // read viewModel.schoolImageUrl.get()
                        viewModelSchoolImageUrlGet = viewModelSchoolImageUrl.get();
                    }
            }


            // Result text: slot 4, bit 0x10.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultText
                        viewModelResultText = viewModel.getResultText();
                    }
                    updateRegistration(4, viewModelResultText);


                    if (viewModelResultText != null) {
                        // read viewModel.resultText.get()
                        viewModelResultTextGet = viewModelResultText.get();
                    }
            }


            // Slot 5: this one flag yields two opposite visibility values, which are applied to
            // three views.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRenderAddSchoolBtn
                        viewModelIsRenderAddSchoolBtn = viewModel.getIsRenderAddSchoolBtn();
                    }
                    updateRegistration(5, viewModelIsRenderAddSchoolBtn);


                    if (viewModelIsRenderAddSchoolBtn != null) {
                        // read viewModel.isRenderAddSchoolBtn.get()
                        viewModelIsRenderAddSchoolBtnGet = viewModelIsRenderAddSchoolBtn.get();
                    }
                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewModelIsRenderAddSchoolBtnGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read viewModel.isRenderAddSchoolBtn.get() ? View.GONE : View.VISIBLE
                    viewModelIsRenderAddSchoolBtnViewGONEViewVISIBLE1 = ((viewModelIsRenderAddSchoolBtnGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isRenderAddSchoolBtn.get() ? View.VISIBLE : View.GONE
                    viewModelIsRenderAddSchoolBtnViewVISIBLEViewGONE = ((viewModelIsRenderAddSchoolBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));



            }


            // School city: slot 6, bit 0x40.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.schoolCity
                        viewModelSchoolCity = viewModel.getSchoolCity();
                    }
                    updateRegistration(6, viewModelSchoolCity);


                    if (viewModelSchoolCity != null) {
                        // read viewModel.schoolCity.get()
                        viewModelSchoolCityGet = viewModelSchoolCity.get();
                    }
            }


            // The listeners depend only on the view model, so they are refreshed only for 0x400 or
            // 0x800, never for a field change.
            if ((dirtyFlags & 0xc00L) != 0) {



                    // Without a view model the three listener locals stay null, so the click
                    // listeners are removed further down.
                    if (viewModel != null) {

                            if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                                mViewModelOnClickAndroidViewViewOnClickListener = new development.stayfriends.de.stayfriendsapp.databinding.SchoolItemViewHolderBindingImpl.OnClickListenerImpl();
                            }
                            // setValue swaps the held view model and returns the same instance, so
                            // the view keeps one listener object across rebinds.
                            viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);


                            if (mViewModelOnClickAddSchoolAndroidViewViewOnClickListener == null) {
                                mViewModelOnClickAddSchoolAndroidViewViewOnClickListener = new development.stayfriends.de.stayfriendsapp.databinding.SchoolItemViewHolderBindingImpl.OnClickListenerImpl1();
                            }
                            viewModelOnClickAddSchoolAndroidViewViewOnClickListener = mViewModelOnClickAddSchoolAndroidViewViewOnClickListener.setValue(viewModel);


                            if (mViewModelOnClickRemoveLastSearchResultsAndroidViewViewOnClickListener == null) {
                                mViewModelOnClickRemoveLastSearchResultsAndroidViewViewOnClickListener = new development.stayfriends.de.stayfriendsapp.databinding.SchoolItemViewHolderBindingImpl.OnClickListenerImpl2();
                            }
                            viewModelOnClickRemoveLastSearchResultsAndroidViewViewOnClickListener = mViewModelOnClickRemoveLastSearchResultsAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }


            // Result text visibility: slot 7, bit 0x80.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRenderResultText
                        viewModelIsRenderResultText = viewModel.getIsRenderResultText();
                    }
                    updateRegistration(7, viewModelIsRenderResultText);


                    if (viewModelIsRenderResultText != null) {
                        // read viewModel.isRenderResultText.get()
                        viewModelIsRenderResultTextGet = viewModelIsRenderResultText.get();
                    }
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelIsRenderResultTextGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read viewModel.isRenderResultText.get() ? View.VISIBLE : View.GONE
                    viewModelIsRenderResultTextViewVISIBLEViewGONE = ((viewModelIsRenderResultTextGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));



            }


            // 0xd00 is 0xc00 | 0x100. After schoolName.set(...), 0x100 & 0xd00 is nonzero, so the
            // name is re-read. Meanwhile 0x100 & 0xc02 is 0, so the school type block is skipped.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.schoolName
                        viewModelSchoolName = viewModel.getSchoolName();
                    }
                    updateRegistration(8, viewModelSchoolName);


                    if (viewModelSchoolName != null) {
                        // read viewModel.schoolName.get()
                        viewModelSchoolNameGet = viewModelSchoolName.get();
                    }
            }


            // 0xe00 is 0xc00 | 0x200: the remove-result-list button visibility, slot 9.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRenderRemoveResultListButton
                        viewModelIsRenderRemoveResultListButton = viewModel.getIsRenderRemoveResultListButton();
                    }
                    updateRegistration(9, viewModelIsRenderRemoveResultListButton);


                    if (viewModelIsRenderRemoveResultListButton != null) {
                        // read viewModel.isRenderRemoveResultListButton.get()
                        viewModelIsRenderRemoveResultListButtonGet = viewModelIsRenderRemoveResultListButton.get();
                    }
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelIsRenderRemoveResultListButtonGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewModel.isRenderRemoveResultListButton.get() ? View.VISIBLE : View.GONE
                    viewModelIsRenderRemoveResultListButtonViewVISIBLEViewGONE = ((viewModelIsRenderRemoveResultListButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));



            }
        }
        // batch finished
        if ((dirtyFlags & 0xc20L) != 0) {

            // When isRenderAddSchoolBtn is true, the add button is shown and the pupil count text
            // and icon are hidden; when false, the reverse.
            this.addSchool.setVisibility(viewModelIsRenderAddSchoolBtnViewVISIBLEViewGONE);
            this.pupilCount.setVisibility(viewModelIsRenderAddSchoolBtnViewGONEViewVISIBLE1);
            this.pupilCountIcon.setVisibility(viewModelIsRenderAddSchoolBtnViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Null listeners here clear any earlier ones when the view model is null.
            this.addSchool.setOnClickListener(viewModelOnClickAddSchoolAndroidViewViewOnClickListener);
            // The card and the school image share one listener that forwards to viewModel.onClick,
            // so tapping either does the same thing.
            this.card.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.removeResultList.setOnClickListener(viewModelOnClickRemoveLastSearchResultsAndroidViewViewOnClickListener);
            this.schoolImage.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged, which
            // avoids needless layout passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pupilCount, viewModelPupilCountGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Only the 0x200 bit, or a full refresh, reaches this line.
            this.removeResultList.setVisibility(viewModelIsRenderRemoveResultListButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Text and visibility of the result count have separate bits, so either can change
            // without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultCount, viewModelResultTextGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.resultCount.setVisibility(viewModelIsRenderResultTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolCity, viewModelSchoolCityGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Only the 0x1 bit, or a full refresh, changes the image visibility.
            this.schoolImage.setVisibility(viewModelIsRenderSchoolImageViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Loads the URL into the school image through the app's Glide adapter, passing the
            // empty-state school drawable as one of its drawable arguments; the remaining
            // arguments are null.
            development.stayfriends.de.stayfriendsapp.util.GlideBindingAdapter.loadImage(this.schoolImage, viewModelSchoolImageUrlGet, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.schoolImage.getContext(), R.drawable.sf_vec_school_picture_empty_state_search), null, null, null, null);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Only the 0x100 bit, or a full refresh, rewrites the school name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolName, viewModelSchoolNameGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Only the 0x2 bit, or a full refresh, rewrites the school type.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolType, viewModelSchoolTypGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private development.stayfriends.de.stayfriendsapp.view.engagement.search.recycleritems.SchoolListItemViewModel value;
        /**
         * Returns null when given null, so the binding installs this listener only while it holds
         * a view model.
         */
        public OnClickListenerImpl setValue(development.stayfriends.de.stayfriendsapp.view.engagement.search.recycleritems.SchoolListItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view, either the card or the school image, to viewModel.onClick.
            this.value.onClick(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding add-school button taps to onClickAddSchool.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private development.stayfriends.de.stayfriendsapp.view.engagement.search.recycleritems.SchoolListItemViewModel value;
        public OnClickListenerImpl1 setValue(development.stayfriends.de.stayfriendsapp.view.engagement.search.recycleritems.SchoolListItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAddSchool(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding remove-result-list button taps to
     * onClickRemoveLastSearchResults.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private development.stayfriends.de.stayfriendsapp.view.engagement.search.recycleritems.SchoolListItemViewModel value;
        public OnClickListenerImpl2 setValue(development.stayfriends.de.stayfriendsapp.view.engagement.search.recycleritems.SchoolListItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRemoveLastSearchResults(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
