/*
 * Binds a payment choice screen to a PaymentViewModel: three included offer layouts, header and
 * info texts, a call-to-action button, a progress wheel and phone and mail click targets. One
 * long, mDirtyFlags, holds one bit per watched source. Observable callbacks and setViewModel set
 * bits, invalidateAll sets the full-refresh bit, and each sets or requests a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * bits are set. It then pushes the SKUs and view model into the three offer bindings and runs
 * their bindings in the same pass.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.view.engagement.payment.valueobject.Sku;

public class ViewPaymentChoiceBindingImpl extends ViewPaymentChoiceBinding  {

    /**
     * Describes the layout includes at root index 0. The three copies of view_payment_offer go to
     * binding slots 13, 14 and 15, which the constructor casts to choice0, choice1 and choice2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are found by id: header_service to 16,
     * tv_open_hours_1 to 17 and tv_open_hours_2 to 18. These views get a field but no bound
     * expression here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the number of binding slots. It is the same count passed to mapBindings, so slots
        // 0 to 18 exist.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"view_payment_offer", "view_payment_offer", "view_payment_offer"},
            new int[] {13, 14, 15},
            new int[] {development.stayfriends.de.stayfriendsapp.R.layout.view_payment_offer,
                development.stayfriends.de.stayfriendsapp.R.layout.view_payment_offer,
                development.stayfriends.de.stayfriendsapp.R.layout.view_payment_offer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(development.stayfriends.de.stayfriendsapp.R.id.header_service, 16);
        sViewsWithIds.put(development.stayfriends.de.stayfriendsapp.R.id.tv_open_hours_1, 17);
        sViewsWithIds.put(development.stayfriends.de.stayfriendsapp.R.id.tv_open_hours_2, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The layout root's view at slot 1. It is shown only while the view model's emptyState is
     * true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Views at slots 12, 8 and 9 share visibility with offers choice2, choice0 and choice1, so
     * each is hidden when its SKU is null.
     */
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    private OnClickListenerImpl mViewModelOnPhoneNumberClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnEmailClickedAndroidViewViewOnClickListener;

    public ViewPaymentChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns one object per slot, using sIncludes and
        // sViewsWithIds to place included bindings and id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewPaymentChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local observable ids, 0 to 9, that onFieldChange dispatches on.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[10]
            , (development.stayfriends.de.stayfriendsapp.databinding.ViewPaymentOfferBinding) bindings[13]
            , (development.stayfriends.de.stayfriendsapp.databinding.ViewPaymentOfferBinding) bindings[14]
            , (development.stayfriends.de.stayfriendsapp.databinding.ViewPaymentOfferBinding) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (development.stayfriends.de.stayfriendsapp.customview.ProgressWheel) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings has already found these views, so their tags are reset to null here.
        this.btnCallToAction.setTag(null);
        // Registers the included offer bindings as contained bindings. This lets their changes
        // come back through onFieldChange as local ids 1, 4 and 0.
        setContainedBinding(this.choice0);
        setContainedBinding(this.choice1);
        setContainedBinding(this.choice2);
        this.header.setTag(null);
        this.infoText.setTag(null);
        this.ivMail.setTag(null);
        this.ivPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.progressWheel.setTag(null);
        this.tvMail.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so all branches run. Assigning rather than OR-ing is enough because this bit
                // already covers everything.
                mDirtyFlags = 0x800L;
        }
        // The included offer bindings are invalidated too, so a full refresh reaches all nested
        // views.
        choice0.invalidateAll();
        choice1.invalidateAll();
        choice2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (choice0.hasPendingBindings()) {
            return true;
        }
        if (choice1.hasPendingBindings()) {
            return true;
        }
        if (choice2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 118 is accepted, and it is routed to setViewModel. Any other id leaves
        // state untouched and returns false so the caller can tell it was ignored.
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentViewModel ViewModel) {
        // The field is written before the bit is set. A rebind running after the bit is seen
        // therefore reads the new model. A null model is allowed: executeBindings then treats
        // every observable as absent.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is the view-model bit. Every field-dependent mask (0xc04, 0xc08, 0xc20 and so
            // on) includes it, so swapping the model re-reads every observable.
            mDirtyFlags |= 0x400L;
        }
        // Notifies listeners of this binding under id 118, the same id setVariable accepts.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included offer bindings follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        choice0.setLifecycleOwner(lifecycleOwner);
        choice1.setLifecycleOwner(lifecycleOwner);
        choice2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChoice2((development.stayfriends.de.stayfriendsapp.databinding.ViewPaymentOfferBinding) object, fieldId);
            case 1 :
                return onChangeChoice0((development.stayfriends.de.stayfriendsapp.databinding.ViewPaymentOfferBinding) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelEmptyStateHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeChoice1((development.stayfriends.de.stayfriendsapp.databinding.ViewPaymentOfferBinding) object, fieldId);
            case 5 :
                return onChangeViewModelSku1((androidx.databinding.ObservableField<Sku>) object, fieldId);
            case 6 :
                return onChangeViewModelLoadingButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelSku0((androidx.databinding.ObservableField<Sku>) object, fieldId);
            case 8 :
                return onChangeViewModelSku2((androidx.databinding.ObservableField<Sku>) object, fieldId);
            case 9 :
                return onChangeViewModelEmptyStateHeaderInfoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChoice2(development.stayfriends.de.stayfriendsapp.databinding.ViewPaymentOfferBinding Choice2, int fieldId) {
        // Only field id 0 marks the binding dirty. Any other field id of the offer binding returns
        // false and is ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChoice0(development.stayfriends.de.stayfriendsapp.databinding.ViewPaymentOfferBinding Choice0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyState(androidx.databinding.ObservableBoolean ViewModelEmptyState, int fieldId) {
        // The same pattern follows for each observable below. A change with field id 0 sets its
        // own bit, 0x4 through 0x200, and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyStateHeaderText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmptyStateHeaderText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChoice1(development.stayfriends.de.stayfriendsapp.databinding.ViewPaymentOfferBinding Choice1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSku1(androidx.databinding.ObservableField<Sku> ViewModelSku1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingButton(androidx.databinding.ObservableBoolean ViewModelLoadingButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSku0(androidx.databinding.ObservableField<Sku> ViewModelSku0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSku2(androidx.databinding.ObservableField<Sku> ViewModelSku2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyStateHeaderInfoText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmptyStateHeaderInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost. For example, if only sku1
        // changed, dirtyFlags is 0x20. The outer 0xfec test passes, only the 0xc20 branch reads
        // values, and only choice1 and view slot 9 are updated below.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelEmptyState = null;
        development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmptyStateHeaderText = null;
        boolean viewModelEmptyStateGetValue = false;
        java.lang.String viewModelEmptyStateHeaderTextGet = null;
        int viewModelEmptyStateViewGONEViewVISIBLE = 0;
        int viewModelEmptyStateViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnPhoneNumberClickedAndroidViewViewOnClickListener = null;
        Sku viewModelSku1Get = null;
        androidx.databinding.ObservableField<Sku> viewModelSku1 = null;
        int viewModelSku1ViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelOnEmailClickedAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelLoadingButton = null;
        boolean viewModelLoadingButtonGetValue = false;
        int viewModelLoadingButtonViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<Sku> viewModelSku0 = null;
        Sku viewModelSku0Get = null;
        int viewModelSku0ViewVISIBLEViewGONE = 0;
        int viewModelSku0ViewVISIBLEViewGONE1 = 0;
        androidx.databinding.ObservableField<Sku> viewModelSku2 = null;
        Sku viewModelSku2Get = null;
        int viewModelSku2ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmptyStateHeaderInfoText = null;
        java.lang.String viewModelEmptyStateHeaderInfoTextGet = null;

        // 0xfec covers the view-model and full-refresh bits plus every view-model observable. It
        // leaves out 0x1, 0x2 and 0x10, so a change only inside an offer binding skips all reads
        // here.
        if ((dirtyFlags & 0xfecL) != 0) {


            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelEmptyState = viewModel.getEmptyState();
                    }
                    // Registers the current observable under local id 2, or clears the
                    // registration when it is null. Later changes to it come back as onFieldChange
                    // case 2. This is repeated for each observable below with its own id.
                    updateRegistration(2, viewModelEmptyState);


                    // With a null view model or null observable, the value stays false. The button
                    // is then VISIBLE and the slot-1 container GONE.
                    if (viewModelEmptyState != null) {
                        // read viewModel.emptyState.get()
                        viewModelEmptyStateGetValue = viewModelEmptyState.get();
                    }
                    if ((dirtyFlags & 0xc04L) != 0) {
                        if (viewModelEmptyStateGetValue) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }


                    // read viewModel.emptyState.get() ? View.GONE : View.VISIBLE
                    viewModelEmptyStateViewGONEViewVISIBLE = ((viewModelEmptyStateGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.emptyState.get() ? View.VISIBLE : View.GONE
                    viewModelEmptyStateViewVISIBLEViewGONE = ((viewModelEmptyStateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyStateHeaderText
                        viewModelEmptyStateHeaderText = viewModel.getEmptyStateHeaderText();
                    }
                    updateRegistration(3, viewModelEmptyStateHeaderText);


                    if (viewModelEmptyStateHeaderText != null) {
                        // read viewModel.emptyStateHeaderText.get()
                        viewModelEmptyStateHeaderTextGet = viewModelEmptyStateHeaderText.get();
                    }
            }
            // Listeners are rebuilt only on a full refresh or a new view model. With a null model
            // both stay null, and the click targets lose their listeners.
            if ((dirtyFlags & 0xc00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onPhoneNumberClicked(android.view.View)
                        viewModelOnPhoneNumberClickedAndroidViewViewOnClickListener = (((mViewModelOnPhoneNumberClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnPhoneNumberClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnPhoneNumberClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.onEmailClicked(android.view.View)
                        viewModelOnEmailClickedAndroidViewViewOnClickListener = (((mViewModelOnEmailClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnEmailClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnEmailClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sku1()
                        viewModelSku1 = viewModel.getSku1();
                    }
                    updateRegistration(5, viewModelSku1);


                    if (viewModelSku1 != null) {
                        // read viewModel.sku1().get()
                        viewModelSku1Get = viewModelSku1.get();
                    }
                    if ((dirtyFlags & 0xc20L) != 0) {
                        if (viewModelSku1Get != null) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // read viewModel.sku1().get() != null ? View.VISIBLE : View.GONE
                    viewModelSku1ViewVISIBLEViewGONE = ((viewModelSku1Get != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // loadingButton drives the progress wheel between VISIBLE and INVISIBLE rather than
            // GONE, so the wheel keeps its layout space while hidden.
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingButton
                        viewModelLoadingButton = viewModel.getLoadingButton();
                    }
                    updateRegistration(6, viewModelLoadingButton);


                    if (viewModelLoadingButton != null) {
                        // read viewModel.loadingButton.get()
                        viewModelLoadingButtonGetValue = viewModelLoadingButton.get();
                    }
                    if ((dirtyFlags & 0xc40L) != 0) {
                        if (viewModelLoadingButtonGetValue) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // read viewModel.loadingButton.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingButtonViewVISIBLEViewINVISIBLE = ((viewModelLoadingButtonGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // sku0 feeds two identical visibility values: one for choice0's root and one for view
            // slot 8. A null SKU hides both.
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sku0()
                        viewModelSku0 = viewModel.getSku0();
                    }
                    updateRegistration(7, viewModelSku0);


                    if (viewModelSku0 != null) {
                        // read viewModel.sku0().get()
                        viewModelSku0Get = viewModelSku0.get();
                    }
                    if ((dirtyFlags & 0xc80L) != 0) {
                        if (viewModelSku0Get != null) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // read viewModel.sku0().get() != null ? View.VISIBLE : View.GONE
                    viewModelSku0ViewVISIBLEViewGONE1 = ((viewModelSku0Get != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.sku0().get() != null ? View.VISIBLE : View.GONE
                    viewModelSku0ViewVISIBLEViewGONE = ((viewModelSku0Get != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sku2()
                        viewModelSku2 = viewModel.getSku2();
                    }
                    updateRegistration(8, viewModelSku2);


                    if (viewModelSku2 != null) {
                        // read viewModel.sku2().get()
                        viewModelSku2Get = viewModelSku2.get();
                    }
                    if ((dirtyFlags & 0xd00L) != 0) {
                        if (viewModelSku2Get != null) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // read viewModel.sku2().get() != null ? View.VISIBLE : View.GONE
                    viewModelSku2ViewVISIBLEViewGONE = ((viewModelSku2Get != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyStateHeaderInfoText
                        viewModelEmptyStateHeaderInfoText = viewModel.getEmptyStateHeaderInfoText();
                    }
                    updateRegistration(9, viewModelEmptyStateHeaderInfoText);


                    if (viewModelEmptyStateHeaderInfoText != null) {
                        // read viewModel.emptyStateHeaderInfoText.get()
                        viewModelEmptyStateHeaderInfoTextGet = viewModelEmptyStateHeaderInfoText.get();
                    }
            }
        }

        // The writes below use the same masks as the reads above, so each computed value is
        // applied only when its read branch ran.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.ivMail.setOnClickListener(viewModelOnEmailClickedAndroidViewViewOnClickListener);
            this.ivPhone.setOnClickListener(viewModelOnPhoneNumberClickedAndroidViewViewOnClickListener);
            this.tvMail.setOnClickListener(viewModelOnEmailClickedAndroidViewViewOnClickListener);
            this.tvPhone.setOnClickListener(viewModelOnPhoneNumberClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.btnCallToAction.setVisibility(viewModelEmptyStateViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(viewModelEmptyStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The SKU is set before the root's visibility. A null SKU is still passed in and the
            // offer is then hidden.
            this.choice0.setSku(viewModelSku0Get);
            this.choice0.getRoot().setVisibility(viewModelSku0ViewVISIBLEViewGONE1);
            this.mboundView8.setVisibility(viewModelSku0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, viewModelEmptyStateHeaderTextGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, viewModelEmptyStateHeaderInfoTextGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.choice1.setSku(viewModelSku1Get);
            this.choice1.getRoot().setVisibility(viewModelSku1ViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelSku1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.choice2.getRoot().setVisibility(viewModelSku2ViewVISIBLEViewGONE);
            this.choice2.setSku(viewModelSku2Get);
            this.mboundView12.setVisibility(viewModelSku2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Each offer receives the same PaymentViewModel, but only on a full refresh or a model
            // change. Observable-only changes leave their model as it was.
            this.choice0.setViewModel(viewModel);
            this.choice1.setViewModel(viewModel);
            this.choice2.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.progressWheel.setVisibility(viewModelLoadingButtonViewVISIBLEViewINVISIBLE);
        }
        // Runs the offer bindings now, so values just set on them show in this same pass rather
        // than in a later frame.
        executeBindingsOn(choice0);
        executeBindingsOn(choice1);
        executeBindingsOn(choice2);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentViewModel value;
        /**
         * Returns null for a null model. The caller then sets a null listener instead of one that
         * would dereference a null value in onClick.
         */
        public OnClickListenerImpl setValue(development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click, with the clicked view, to the model most recently passed to
            // setValue.
            this.value.onPhoneNumberClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentViewModel value;
        /**
         * Same null handling as OnClickListenerImpl. This listener forwards to onEmailClicked.
         */
        public OnClickListenerImpl1 setValue(development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEmailClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
