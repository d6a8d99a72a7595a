/*
 * Keeps a payment info card in step with a PaymentInfoViewModel. Five observable fields of the
 * view model drive the header text, the header color, the info text, the info color and the card's
 * background tint. Setting the view model, or a change notice from any registered field, ORs one
 * bit into mDirtyFlags and asks for a rebind. executeBindings later takes all the collected bits
 * at once, re-reads only the fields whose bits are set, re-registers listeners on them and writes
 * the matching views. The bit layout listed at the end of the class ties these methods together,
 * and 0x40 stands for a full invalidation.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewPaymentInfoCardBindingImpl extends ViewPaymentInfoCardBinding  {

    /**
     * There are no included layouts and no views that carry only an id, so mapBindings collects
     * just the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Starts with every bit set, so nothing is skipped even before invalidateAll runs. It is read
     * and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public ViewPaymentInfoCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are collected: index 0 is the card root, 1 is the header text and 2
        // is the info text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPaymentInfoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding can listen to. Their local ids 0 to 4 are
        // the ones used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeader.setTag(null);
        this.tvInfo.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it instead
        // of creating a second binding.
        setRootTag(root);
        // Schedules a first full pass, so the views get values even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of ORing it. 0x40 alone lies inside every section mask
                // (0x61, 0x62, 0x64, 0x68 and 0x70), so the next pass re-reads all five fields and
                // rewrites all the views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll or any setter until executeBindings clears the
            // flags. There are no included bindings that would need checking as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 118 is the variable id this layout uses for its view model. Any other id is left
            // alone and reported as not set.
            if (118 == variableId) {
                setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentInfoViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every section mask, so a new view model, or null, makes the next pass
            // re-read all five fields and move the listeners to the new object.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration: 0 header
        // text, 1 header color, 2 info text, 3 info color, 4 background color. An unknown id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextColorHeader((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelInfoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTextColorInfo((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notice (BR._all) marks bit 0x1. A notice for any other field id returns
     * false and leaves the flags untouched. The four handlers below follow the same rule for bits
     * 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelHeaderText(androidx.databinding.ObservableField<java.lang.String> ViewModelHeaderText, int fieldId) {
        if (fieldId == development.stayfriends.de.stayfriendsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColorHeader(androidx.databinding.ObservableInt ViewModelTextColorHeader, int fieldId) {
        if (fieldId == development.stayfriends.de.stayfriendsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoText(androidx.databinding.ObservableField<java.lang.String> ViewModelInfoText, int fieldId) {
        if (fieldId == development.stayfriends.de.stayfriendsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColorInfo(androidx.databinding.ObservableInt ViewModelTextColorInfo, int fieldId) {
        if (fieldId == development.stayfriends.de.stayfriendsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(androidx.databinding.ObservableInt ViewModelBackgroundColor, int fieldId) {
        if (fieldId == development.stayfriends.de.stayfriendsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being written sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model or one of its fields is null. The text
        // then becomes null and every color becomes 0, which as an ARGB value is fully
        // transparent.
        java.lang.String viewModelHeaderText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfoText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorInfo = 0;
        androidx.databinding.ObservableInt viewModelTextColorHeader = null;
        androidx.databinding.ObservableInt viewModelBackgroundColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeaderText1 = null;
        androidx.databinding.ObservableInt viewModelTextColorInfo = null;
        java.lang.String viewModelInfoText1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBackgroundColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorHeader = 0;
        development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentInfoViewModel viewModel = mViewModel;

        // 0x7f is the union of all seven flag bits. When none are set, nothing is read and every
        // write below is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, a header text notice sets only 0x1, so only this section and the header
            // text write run. setViewModel sets 0x20, so every section runs.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerText
                        viewModelHeaderText1 = viewModel.getHeaderText();
                    }
                    // Registering under id 0 routes later notices from this observable to
                    // onChangeViewModelHeaderText. Passing null, when the view model or its field
                    // is null, drops the previous listener.
                    updateRegistration(0, viewModelHeaderText1);


                    if (viewModelHeaderText1 != null) {
                        // read viewModel.headerText.get()
                        viewModelHeaderText = viewModelHeaderText1.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColorHeader
                        viewModelTextColorHeader = viewModel.getTextColorHeader();
                    }
                    updateRegistration(1, viewModelTextColorHeader);


                    if (viewModelTextColorHeader != null) {
                        // read viewModel.textColorHeader.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorHeader = viewModelTextColorHeader.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoText
                        viewModelInfoText = viewModel.getInfoText();
                    }
                    updateRegistration(2, viewModelInfoText);


                    if (viewModelInfoText != null) {
                        // read viewModel.infoText.get()
                        viewModelInfoText1 = viewModelInfoText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColorInfo
                        viewModelTextColorInfo = viewModel.getTextColorInfo();
                    }
                    updateRegistration(3, viewModelTextColorInfo);


                    if (viewModelTextColorInfo != null) {
                        // read viewModel.textColorInfo.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorInfo = viewModelTextColorInfo.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.getBackgroundColor();
                    }
                    updateRegistration(4, viewModelBackgroundColor);


                    if (viewModelBackgroundColor != null) {
                        // read viewModel.backgroundColor.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelBackgroundColor = viewModelBackgroundColor.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // The tint is applied only on API 21 and above. The background color field is still
            // registered on older versions, but changes to it write nothing there.
            if (getBuildSdkInt() >= 21) {
                // convertColorToColorStateList wraps the single color into a state list that
                // applies to every view state.
                this.mboundView0.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxViewModelBackgroundColor));
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Runs only when the header text bit, the view model bit or a full invalidation is
            // set. A null text clears the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, viewModelHeaderText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.tvHeader.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorHeader);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, viewModelInfoText1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvInfo.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorInfo);
        }
    }
    // dirty flag
    /* flag bit 0x1L for viewModel.headerText */ /* flag bit 0x2L for viewModel.textColorHeader */ /* flag bit 0x4L for viewModel.infoText */ /* flag bit 0x8L for viewModel.textColorInfo */ /* flag bit 0x10L for viewModel.backgroundColor */
    /* flag bit 0x20L for viewModel */
}
