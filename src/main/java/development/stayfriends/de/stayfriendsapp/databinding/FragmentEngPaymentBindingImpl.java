/*
 * Binds the payment fragment's views to a PaymentViewModel and keeps the included choice area's
 * binding in step with it. setViewModel, invalidateAll and the change callbacks of three
 * view-model observables each set a bit in mDirtyFlags and request a rebind. executeBindings then
 * takes those bits, re-reads only the affected values, updates visibility, text and click
 * handlers, and finally runs the child binding. The terms and privacy buttons get cached listener
 * objects pointed at the current view model, while the test switch reports through a
 * checked-change callback that looks up mViewModel when toggled. Invalidation, pending-state
 * checks and the lifecycle owner are all forwarded to choiceArea.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import development.stayfriends.de.stayfriendsapp.BR;
import development.stayfriends.de.stayfriendsapp.R;

public class FragmentEngPaymentBindingImpl extends FragmentEngPaymentBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the size of the bindings array. setIncludes records that view slot 1, the
        // container, includes view_payment_choice, and that its binding goes in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"view_payment_choice"},
            new int[] {8},
            new int[] {development.stayfriends.de.stayfriendsapp.R.layout.view_payment_choice});
        // Views without binding expressions take slots 9 to 15; together with the tagged slots 0
        // to 8 they fill all 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.crown, 9);
        sViewsWithIds.put(R.id.bubble1, 10);
        sViewsWithIds.put(R.id.bubble2, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.viewpager, 13);
        sViewsWithIds.put(R.id.iv_cancel, 14);
        sViewsWithIds.put(R.id.iv_gold_icon, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnAgbClickedAndroidViewViewOnClickListener;
    /**
     * These listener objects are created once and re-pointed at each new view model in
     * executeBindings, rather than allocated on every pass.
     */
    private OnClickListenerImpl1 mViewModelOnPrivacyClickedAndroidViewViewOnClickListener;
    /**
     * Created once in the constructor with source id 1, which is handed back to
     * _internalCallbackOnCheckedChanged; it holds no view model of its own.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback68;

    /**
     * Pending work bits: 0x1 emptyState, 0x2 choiceArea, 0x4 selectedSkuInfo, 0x8 isDebug, 0x10
     * new view model, 0x20 full refresh. The start value -1 marks everything dirty until
     * invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentEngPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEngPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of listener slots that onFieldChange dispatches: emptyState,
        // choiceArea, selectedSkuInfo and isDebug.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (development.stayfriends.de.stayfriendsapp.databinding.ViewPaymentChoiceBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.Button) bindings[3]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        // Makes choiceArea a child of this binding, so its rebind requests go through this one and
        // it executes from executeBindings.
        setContainedBinding(this.choiceArea);
        this.container.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.testNoProducts.setTag(null);
        this.testSendToBackend.setTag(null);
        this.testSuccess.setTag(null);
        this.tvAgb.setTag(null);
        this.tvPaymentInfo.setTag(null);
        this.tvPrivacy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnCheckedChangeListener(this, 1);
        // The first full pass installs mCallback68 on the switch, so the callback is created
        // before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated too, because the parent's flags do not cover the child's own
        // views.
        choiceArea.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the child count as pending for the whole fragment.
        if (choiceArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 118 is accepted; anything else returns false and changes nothing.
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every read mask (0x30, 0x31, 0x34, 0x38), so a new view model
            // re-reads all values and re-points the click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the child binding observes with the same lifecycle owner as this one.
        choiceArea.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeChoiceArea((development.stayfriends.de.stayfriendsapp.databinding.ViewPaymentChoiceBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedSkuInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDebug((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyState(androidx.databinding.ObservableBoolean ViewModelEmptyState, int fieldId) {
        // As in the other handlers, only a whole-value change sets the bit and reports true; any
        // other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChoiceArea(development.stayfriends.de.stayfriendsapp.databinding.ViewPaymentChoiceBinding ChoiceArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSkuInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectedSkuInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDebug(androidx.databinding.ObservableBoolean ViewModelIsDebug, int fieldId) {
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedSkuInfoGet = null;
        androidx.databinding.ObservableBoolean viewModelEmptyState = null;
        boolean viewModelEmptyStateGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectedSkuInfo = null;
        int viewModelEmptyStateGetCont = 0;
        development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsDebug = null;
        boolean viewModelIsDebugGet = false;
        int contDebug = 0;
        OnClickListenerImpl1 viewModelOnPrivacyClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelOnAgbClickedAndroidViewViewOnClickListener = null;

        // 0x3d combines every bit except 0x2, so a change reported only for choiceArea reads
        // nothing here; the child's own views are handled by executeBindingsOn at the end.
        if ((dirtyFlags & 0x3dL) != 0) {

                if ((dirtyFlags & 0x30L) != 0) {

                        // With a null view model both listeners stay null, so the buttons lose
                        // their click handlers below.
                        if (viewModel != null) {
                            // read viewModel::onAgbClicked
                            viewModelOnAgbClickedAndroidViewViewOnClickListener = (((mViewModelOnAgbClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnAgbClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnAgbClickedAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::onPrivacyClicked
                            viewModelOnPrivacyClickedAndroidViewViewOnClickListener = (((mViewModelOnPrivacyClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnPrivacyClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnPrivacyClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emptyState
                            viewModelEmptyState = viewModel.getEmptyState();
                        }
                        // Re-registering slot 0 on each pass makes the listener follow the current
                        // observable when the view model or its field is swapped.
                        updateRegistration(0, viewModelEmptyState);


                        if (viewModelEmptyState != null) {
                            // read viewModel.emptyState.get()
                            viewModelEmptyStateGet = viewModelEmptyState.get();
                        }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelEmptyStateGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.emptyState.get() ? View.GONE : View.VISIBLE
                        viewModelEmptyStateGetCont = ((viewModelEmptyStateGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedSkuInfo
                            viewModelSelectedSkuInfo = viewModel.getSelectedSkuInfo();
                        }
                        updateRegistration(2, viewModelSelectedSkuInfo);


                        if (viewModelSelectedSkuInfo != null) {
                            // read viewModel.selectedSkuInfo.get()
                            viewModelSelectedSkuInfoGet = viewModelSelectedSkuInfo.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isDebug
                            viewModelIsDebug = viewModel.isDebug();
                        }
                        // With no view model nothing is read here, the flag stays false, and the
                        // three test controls become GONE.
                        updateRegistration(3, viewModelIsDebug);


                        if (viewModelIsDebug != null) {
                            // read viewModel.isDebug.get()
                            viewModelIsDebugGet = viewModelIsDebug.get();
                        }
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelIsDebugGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.isDebug.get() ? View.VISIBLE : View.GONE
                        contDebug = ((viewModelIsDebugGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // choiceArea receives the same view model on a change or a full refresh; the child
            // applies it when executeBindingsOn runs below.
            this.choiceArea.setViewModel(viewModel);
            this.tvAgb.setOnClickListener(viewModelOnAgbClickedAndroidViewViewOnClickListener);
            this.tvPrivacy.setOnClickListener(viewModelOnPrivacyClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.testNoProducts.setVisibility(contDebug);
            this.testSendToBackend.setVisibility(contDebug);
            this.testSuccess.setVisibility(contDebug);
        }
        // Runs only on a full refresh, because the callback does not depend on the view model and
        // swapping view models does not need it reinstalled.
        if ((dirtyFlags & 0x20L) != 0) {

            // No inverse listener is passed, so toggling the switch does not write a value back
            // through binding; its only effect is the call to _internalCallbackOnCheckedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.testSendToBackend, mCallback68, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: emptyState true hides the terms button, the payment info and the privacy
            // button (GONE); false, or a missing view model, shows them.
            this.tvAgb.setVisibility(viewModelEmptyStateGetCont);
            this.tvPaymentInfo.setVisibility(viewModelEmptyStateGetCont);
            this.tvPrivacy.setVisibility(viewModelEmptyStateGetCont);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The text is null when the view model or selectedSkuInfo is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentInfo, viewModelSelectedSkuInfoGet);
        }
        // Runs last, so the child sees the view model set above in the same pass.
        executeBindingsOn(choiceArea);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model the click is forwarded to. setValue returns null when given null,
         * so the caller installs no listener rather than one that would dereference null.
         */
        private development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentViewModel value;
        public OnClickListenerImpl setValue(development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onAgbClicked on the view model captured at the last
            // rebind.
            this.value.onAgbClicked(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards to onPrivacyClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentViewModel value;
        public OnClickListenerImpl1 setValue(development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrivacyClicked(arg0); 
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // mViewModel is read when the switch is toggled, so the call reaches whichever view model
        // is current. sourceId is not checked, since mCallback68 is the only such callback here.
        development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Passes the switch's new checked state; with no view model the toggle is ignored.
            viewModel.sendToServer(callbackArg_1);
        }
    }
}
