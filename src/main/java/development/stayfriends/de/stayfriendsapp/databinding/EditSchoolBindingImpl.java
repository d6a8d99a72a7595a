/*
 * Keeps the edit-school screen's views in step with an EditSchoolViewModel and sends typed text
 * back to it. Two things set a bit in mDirtyFlags and request a rebind: setViewModel, or a change
 * in one of the six observable fields it registers on. executeBindings then takes and clears those
 * bits, rereads only the fields whose bits are set, and re-registers on their observables. It then
 * pushes years, the name, the error message, the left-early state and the click listeners into the
 * views. Text typed into the name field flows back through an inverse listener that writes it into
 * the view model. The four listener classes at the end forward clicks to the view model and are
 * reused across rebinds.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;

/**
 * The superclass holds the public view fields; the private constructor fills them from the mapped
 * array, and this class keeps only the root view, the dirty bits and the listeners.
 */
public class EditSchoolBindingImpl extends EditSchoolBinding  {

    /**
     * Null because this layout includes no child layouts, so mapBindings resolves no nested
     * bindings and hasPendingBindings has no children to ask.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by resource id get the fixed slots 32 to 41 of the 42-entry array
        // that mapBindings fills; for example the toolbar lands in bindings[32], which the
        // constructor passes as the last view to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 32);
        sViewsWithIds.put(R.id.relative_container, 33);
        sViewsWithIds.put(R.id.mainScrollView, 34);
        sViewsWithIds.put(R.id.headline, 35);
        sViewsWithIds.put(R.id.info_text, 36);
        sViewsWithIds.put(R.id.theoretical_grad_year_line_2, 37);
        sViewsWithIds.put(R.id.third_card, 38);
        sViewsWithIds.put(R.id.third_card_container, 39);
        sViewsWithIds.put(R.id.former_name_icon, 40);
        sViewsWithIds.put(R.id.dividerThirdCard, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnClickEndYearAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first bind with a non-null view model and then reused,
     * so later rebinds only swap the view model it forwards to.
     */
    private OnClickListenerImpl1 mViewModelOnClickStartYearAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnClickLeftEarlySwitchAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnClickGradYearAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameAtSchoolandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the nameAtSchool text changes, through the watcher that executeBindings
        // installs during a full invalidation, and copies the current text into the view model's
        // name field.
        @Override
        public void onChange() {
            // Inverse of viewModel.getNameAtSchool().get()
            //         is viewModel.getNameAtSchool().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameAtSchool);
            // localize variables for thread safety
            // viewModel
            development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel viewModel = mViewModel;
            // viewModel.getNameAtSchool()
            androidx.databinding.ObservableField<java.lang.String> viewModelNameAtSchool = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or one whose name field is null, the typed text is dropped and
            // nothing is written.
            if (viewModelJavaLangObjectNull) {

                viewModelNameAtSchool = viewModel.getNameAtSchool();
                if (viewModelNameAtSchool != null) {

                    // Setting the field notifies onChangeViewModelNameAtSchool, which sets bit
                    // 0x10, so the next pass writes the same string back into the text view.
                    viewModelNameAtSchool.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x20 mark the six observed fields in registration order, 0x40 a new view model
     * and 0x80 a full invalidation. Starting at -1 marks every bit until the constructor's
     * invalidateAll replaces the value with 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root into a 42-slot array, using sViewsWithIds for
     * the id-only views, and the private constructor then unpacks it.
     */
    public EditSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private EditSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots and matches registration ids 0 to 5 in
        // executeBindings and onFieldChange. Each cast must fit the view type at its array slot or
        // the constructor throws ClassCastException.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Switch) bindings[23]
            , (android.widget.ScrollView) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (development.stayfriends.de.stayfriendsapp.customview.SFTextInputLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.appcompat.widget.Toolbar) bindings[32]
            );
        // Each bound view's tag is reset to null once its reference has been taken from the mapped
        // array.
        this.dividerFirstCard.setTag(null);
        this.dividerSecondCard.setTag(null);
        this.endYearContainer.setTag(null);
        this.firstCard.setTag(null);
        this.firstCardContainer.setTag(null);
        this.gradYear.setTag(null);
        this.gradYearArrowIcon.setTag(null);
        this.gradYearIcon.setTag(null);
        this.gradYearLine1.setTag(null);
        this.gradYearLine2.setTag(null);
        this.leftEarlyGradYearContainer.setTag(null);
        this.leftEarlyIcon.setTag(null);
        this.leftEarlyLine1.setTag(null);
        this.leftEarlyLine2.setTag(null);
        this.leftEarlySwitch.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is the only view this class stores itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameAtSchool.setTag(null);
        this.nameAtSchoolLayout.setTag(null);
        this.outerContainer.setTag(null);
        this.secondCard.setTag(null);
        this.secondCardContainer.setTag(null);
        this.startYear.setTag(null);
        this.startYearArrowIcon.setTag(null);
        this.startYearContainer.setTag(null);
        this.startYearIcon.setTag(null);
        this.startYearLine1.setTag(null);
        this.startYearLine2.setTag(null);
        this.theoreticalGradYear.setTag(null);
        this.theoreticalGradYearArrowIcon.setTag(null);
        this.theoreticalGradYearContainer.setTag(null);
        this.theoreticalGradYearLine1.setTag(null);
        this.theoreticalYearIcon.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then sets 0x80 and
        // schedules the first executeBindings, which installs the one-time handlers and fills
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, with 0x80. Every section mask in
                // executeBindings contains 0x80, so the next pass rereads all fields and also runs
                // the one-time setup block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including bits set while a pass is scheduled but
            // not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 118 is the variable id this binding accepts for the view model, the same id setViewModel
        // passes to notifyPropertyChanged. Any other id returns false so the caller knows it was
        // not taken. A value of the wrong type throws ClassCastException.
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel ViewModel) {
        // The view model is stored before the bit is set, so a pass that sees 0x40 reads the new
        // instance. Because 0x40 is in every section mask, all fields are reread and the click
        // listeners are rebound, but the 0x80 setup block is not rerun.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of the bindable viewModel property; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 start year, 1 left early, 2 grad
        // year, 3 end year, 4 name, 5 error message. Each handler sets the bit of that number, for
        // example slot 3 sets 0x8. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartYear((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsLeftEarly((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelGradYear((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelEndYear((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelNameAtSchool((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLastErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartYear(androidx.databinding.ObservableInt ViewModelStartYear, int fieldId) {
        // Only fieldId 0 marks the field dirty and returns true. Any other field id returns false,
        // which tells the caller no rebind is needed; the handlers below follow the same pattern.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 drives both the switch state and the visibility of the theoretical grad year
     * container in the next pass.
     */
    private boolean onChangeViewModelIsLeftEarly(androidx.databinding.ObservableBoolean ViewModelIsLeftEarly, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the theoreticalGradYear text.
     */
    private boolean onChangeViewModelGradYear(androidx.databinding.ObservableInt ViewModelGradYear, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the gradYear text, which shows the end year.
     */
    private boolean onChangeViewModelEndYear(androidx.databinding.ObservableInt ViewModelEndYear, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 also fires for edits made through the inverse listener.
     */
    private boolean onChangeViewModelNameAtSchool(androidx.databinding.ObservableField<java.lang.String> ViewModelNameAtSchool, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the error message on the name input layout.
     */
    private boolean onChangeViewModelLastErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelLastErrorMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass therefore sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or a field is null: years fall back to 0 and are shown
        // as "0", the name and error message to null, and left early to false.
        java.lang.String viewModelLastErrorMessageGet = null;
        java.lang.String viewModelStartYearIntegerToString = null;
        java.lang.String viewModelGradYearIntegerToString = null;
        java.lang.String viewModelEndYearIntegerToString = null;
        androidx.databinding.ObservableInt viewModelGradYear = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameAtSchool = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastErrorMessage = null;
        boolean viewModelIsLeftEarlyGet = false;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelStartYear = null;
        int viewModelStartYearGet = 0;
        int viewModelGradYearGet = 0;
        int viewModelEndYearGet = 0;
        androidx.databinding.ObservableInt viewModelEndYear = null;
        OnClickListenerImpl viewModelOnClickEndYearAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnClickStartYearAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnClickLeftEarlySwitchAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnClickGradYearAndroidViewViewOnClickListener = null;
        java.lang.String viewModelNameAtSchoolGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLeftEarly = null;

        // 0xff covers bits 0x1 through 0x80. Only when one of them is set are view model values
        // read at all.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc0 is 0x40|0x80, so listeners are rebuilt only when the view model is replaced or
            // everything is invalidated, not when one of its fields changes.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // With a null view model the locals stay null and the views below get null
                    // click listeners; the listener fields keep their instances for later reuse.
                    if (viewModel != null) {
                        // read viewModel::onClickEndYear
                        viewModelOnClickEndYearAndroidViewViewOnClickListener = (((mViewModelOnClickEndYearAndroidViewViewOnClickListener == null) ? (mViewModelOnClickEndYearAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickEndYearAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickStartYear
                        viewModelOnClickStartYearAndroidViewViewOnClickListener = (((mViewModelOnClickStartYearAndroidViewViewOnClickListener == null) ? (mViewModelOnClickStartYearAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickStartYearAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickLeftEarlySwitch
                        viewModelOnClickLeftEarlySwitchAndroidViewViewOnClickListener = (((mViewModelOnClickLeftEarlySwitchAndroidViewViewOnClickListener == null) ? (mViewModelOnClickLeftEarlySwitchAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnClickLeftEarlySwitchAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClickGradYear
                        viewModelOnClickGradYearAndroidViewViewOnClickListener = (((mViewModelOnClickGradYearAndroidViewViewOnClickListener == null) ? (mViewModelOnClickGradYearAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnClickGradYearAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }

            // 0xc1 is 0x80|0x40|0x1, so the start year is reread on full invalidation, a new view
            // model, or a start-year change. For example, after setViewModel only 0x40 is set;
            // 0x40 & 0xc1 is non-zero, so this section runs, while the 0x80 block below is
            // skipped.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getStartYear()
                        viewModelStartYear = viewModel.getStartYear();
                    }
                    // Registering in slot 0 even when the observable is null moves the change
                    // listener off the previous view model's field, so an old view model stops
                    // triggering rebinds.
                    updateRegistration(0, viewModelStartYear);


                    // A start year of 1995 becomes the text "1995"; a missing observable leaves
                    // the int at 0 and the text "0".
                    if (viewModelStartYear != null) {
                        // read viewModel.getStartYear().get()
                        viewModelStartYearGet = viewModelStartYear.get();
                    }
                    // read Integer.toString(viewModel.getStartYear().get())
                    viewModelStartYearIntegerToString = java.lang.Integer.toString(viewModelStartYearGet);
            }

            // Besides reading the flag, this section feeds both the switch and the container
            // visibility applied further down.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLeftEarly()
                        viewModelIsLeftEarly = viewModel.isLeftEarly();
                    }
                    updateRegistration(1, viewModelIsLeftEarly);


                    if (viewModelIsLeftEarly != null) {
                        // read viewModel.isLeftEarly().get()
                        viewModelIsLeftEarlyGet = viewModelIsLeftEarly.get();
                    }
                    if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModelIsLeftEarlyGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
            }

            // The grad year value ends up in the theoreticalGradYear view.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getGradYear()
                        viewModelGradYear = viewModel.getGradYear();
                    }
                    updateRegistration(2, viewModelGradYear);


                    if (viewModelGradYear != null) {
                        // read viewModel.getGradYear().get()
                        viewModelGradYearGet = viewModelGradYear.get();
                    }
                    // read Integer.toString(viewModel.getGradYear().get())
                    viewModelGradYearIntegerToString = java.lang.Integer.toString(viewModelGradYearGet);
            }

            // The end year value ends up in the gradYear view.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getEndYear()
                        viewModelEndYear = viewModel.getEndYear();
                    }
                    updateRegistration(3, viewModelEndYear);


                    if (viewModelEndYear != null) {
                        // read viewModel.getEndYear().get()
                        viewModelEndYearGet = viewModelEndYear.get();
                    }
                    // read Integer.toString(viewModel.getEndYear().get())
                    viewModelEndYearIntegerToString = java.lang.Integer.toString(viewModelEndYearGet);
            }

            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getNameAtSchool()
                        viewModelNameAtSchool = viewModel.getNameAtSchool();
                    }
                    // Slot 4 registration is what lets edits made through the inverse listener
                    // come back as bit 0x10.
                    updateRegistration(4, viewModelNameAtSchool);


                    if (viewModelNameAtSchool != null) {
                        // read viewModel.getNameAtSchool().get()
                        viewModelNameAtSchoolGet = viewModelNameAtSchool.get();
                    }
            }

            // The error message string is passed on unchanged, null included, to the input layout
            // below.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getLastErrorMessage()
                        viewModelLastErrorMessage = viewModel.getLastErrorMessage();
                    }
                    updateRegistration(5, viewModelLastErrorMessage);


                    if (viewModelLastErrorMessage != null) {
                        // read viewModel.getLastErrorMessage().get()
                        viewModelLastErrorMessageGet = viewModelLastErrorMessage.get();
                    }
            }
        }
        // Runs only when 0x80 is set, as after the constructor's invalidateAll or a later
        // invalidateAll call. None of these calls reads view model data, so replacing the view
        // model does not repeat them.
        if ((dirtyFlags & 0x80L) != 0) {

                // setOnFocusHandler is static on EditSchoolViewModel, so it is called with a view
                // and the name input's id and needs no view model instance.
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.dividerFirstCard, R.id.name_at_school);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.dividerSecondCard, R.id.name_at_school);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.endYearContainer, R.id.name_at_school);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.firstCard, R.id.name_at_school);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.firstCardContainer, R.id.name_at_school);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.gradYear, R.id.name_at_school);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.gradYearArrowIcon, R.id.name_at_school);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.gradYearIcon, R.id.name_at_school);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.gradYearLine1, R.id.name_at_school);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.gradYearLine2, R.id.name_at_school);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.leftEarlyGradYearContainer, R.id.name_at_school);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.leftEarlyIcon, R.id.name_at_school);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.leftEarlyLine1, R.id.name_at_school);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.leftEarlyLine2, R.id.name_at_school);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.leftEarlySwitch, R.id.name_at_school);
                // The last argument is the inverse listener above; this watcher is how typing in
                // nameAtSchool reaches the view model.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameAtSchool, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameAtSchoolandroidTextAttrChanged);
                // The input layout is given the scroll view's id, not the view itself.
                development.stayfriends.de.stayfriendsapp.customview.SFTextInputLayout.setScrollView(this.nameAtSchoolLayout, R.id.mainScrollView);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.outerContainer, R.id.name_at_school);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.secondCard, R.id.name_at_school);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.secondCardContainer, R.id.name_at_school);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.startYear, R.id.name_at_school);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.startYearArrowIcon, R.id.name_at_school);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.startYearContainer, R.id.name_at_school);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.startYearIcon, R.id.name_at_school);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.startYearLine1, R.id.name_at_school);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.startYearLine2, R.id.name_at_school);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.theoreticalGradYearArrowIcon, R.id.name_at_school);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.theoreticalGradYearContainer, R.id.name_at_school);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.theoreticalGradYearLine1, R.id.name_at_school);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnFocusHandler(this.theoreticalYearIcon, R.id.name_at_school);
        }
        // The end-year listener goes to endYearContainer and gradYearArrowIcon. The start-year
        // listener goes to the start-year container and its arrow, the grad-year listener to the
        // theoretical grad year container and its arrow, and the left-early listener to its
        // container. The switch receives the view model itself through setOnRefreshListener.
        if ((dirtyFlags & 0xc0L) != 0) {

                this.endYearContainer.setOnClickListener(viewModelOnClickEndYearAndroidViewViewOnClickListener);
                this.gradYearArrowIcon.setOnClickListener(viewModelOnClickEndYearAndroidViewViewOnClickListener);
                this.leftEarlyGradYearContainer.setOnClickListener(viewModelOnClickLeftEarlySwitchAndroidViewViewOnClickListener);
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel.setOnRefreshListener(this.leftEarlySwitch, viewModel);
                this.startYearArrowIcon.setOnClickListener(viewModelOnClickStartYearAndroidViewViewOnClickListener);
                this.startYearContainer.setOnClickListener(viewModelOnClickStartYearAndroidViewViewOnClickListener);
                this.theoreticalGradYearArrowIcon.setOnClickListener(viewModelOnClickGradYearAndroidViewViewOnClickListener);
                this.theoreticalGradYearContainer.setOnClickListener(viewModelOnClickGradYearAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                // the gradYear view shows the end year
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradYear, viewModelEndYearIntegerToString);
        }
        // True checks the switch and shows theoreticalGradYearContainer; false unchecks it and
        // removes the container from layout with GONE.
        if ((dirtyFlags & 0xc2L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.leftEarlySwitch, viewModelIsLeftEarlyGet);
                this.theoreticalGradYearContainer.setVisibility(((viewModelIsLeftEarlyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameAtSchool, viewModelNameAtSchoolGet);
        }
        // With no view model or no error field, null is handed to setErrorMessage.
        if ((dirtyFlags & 0xe0L) != 0) {

                development.stayfriends.de.stayfriendsapp.customview.SFTextInputLayout.setErrorMessage(this.nameAtSchoolLayout, viewModelLastErrorMessageGet);
        }
        // Uses the text computed under mask 0xc1, so it is applied in the same passes that reread
        // the start year.
        if ((dirtyFlags & 0xc1L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startYear, viewModelStartYearIntegerToString);
        }
        // The grad year text goes to theoreticalGradYear, not to gradYear.
        if ((dirtyFlags & 0xc4L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.theoreticalGradYear, viewModelGradYearIntegerToString);
        }
    }

    /**
     * Forwards a click to onClickEndYear of the stored view model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel value;
        public OnClickListenerImpl setValue(development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller hands the view no listener rather
            // than one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEndYear(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onClickStartYear.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel value;
        public OnClickListenerImpl1 setValue(development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickStartYear(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickLeftEarlySwitch; it is set on the left-early container,
     * not on the switch.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel value;
        public OnClickListenerImpl2 setValue(development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLeftEarlySwitch(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickGradYear from the theoretical grad year container and its
     * arrow.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel value;
        public OnClickListenerImpl3 setValue(development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickGradYear(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.startYear
        flag 1 (0x2L): viewModel.isLeftEarly
        flag 2 (0x4L): viewModel.gradYear
        flag 3 (0x8L): viewModel.endYear
        flag 4 (0x10L): viewModel.nameAtSchool
        flag 5 (0x20L): viewModel.lastErrorMessage
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isLeftEarly().get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isLeftEarly().get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
