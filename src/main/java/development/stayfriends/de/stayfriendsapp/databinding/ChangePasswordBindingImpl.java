/*
 * Connects the change-password layout to a ChangePasswordViewModel by mapping thirteen binding
 * slots from the inflated root and routing clicks on the submit button, the two clear-field
 * buttons and the visibility checkbox to the view model. Each click listener carries a numeric
 * source id that comes back into _internalCallbackOnClick, which picks a private handler. That
 * handler reads the current view model and calls one of its methods only when one is set.
 * invalidateAll sets dirty bit 0x2, which makes executeBindings attach the four listeners, while
 * setViewModel sets bit 0x1 and asks for a rebind. The dirty bits are shared state guarded by
 * synchronizing on this.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import development.stayfriends.de.stayfriendsapp.R;

/**
 * Implements the callback Listener interface so the four listener objects built in the constructor
 * can call back into this instance with their source id.
 */
public class ChangePasswordBindingImpl extends ChangePasswordBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 5 to 12 of the bindings array; slots 0 to 4 are not listed here
        // and are the five views whose tags the constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.layoutContainer, 6);
        sViewsWithIds.put(R.id.password, 7);
        sViewsWithIds.put(R.id.separator_horizontal, 8);
        sViewsWithIds.put(R.id.confirmPassword, 9);
        sViewsWithIds.put(R.id.errorMessage, 10);
        sViewsWithIds.put(R.id.hintText, 11);
        sViewsWithIds.put(R.id.progressWheel, 12);
    }
    // variables
    private final android.view.View.OnClickListener mCallback43;
    /**
     * The number in each listener's name minus 40 is the source id it is built with, e.g.
     * mCallback44 carries 4, which _internalCallbackOnClick routes to the submit handler.
     */
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback42;

    public ChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size, slots 0 to 12, matching the highest index read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, the view model registered at index
        // 0 in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (development.stayfriends.de.stayfriendsapp.customview.ProgressWheel) bindings[12]
            , (android.view.View) bindings[8]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Resets the tags on the views held in slots 0 to 4 after mapBindings has located them.
        this.btnChangePassword.setTag(null);
        this.btnRemoveInputFieldConfirmPassword.setTag(null);
        this.btnRemoveInputFieldPassword.setTag(null);
        this.container.setTag(null);
        this.togglePasswordVisibilityCheckbox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 3);
        mCallback44 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 4);
        mCallback41 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        mCallback42 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value and any pending 0x1 bit
                // are replaced by just 0x2, the bit that makes executeBindings attach listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 left by setViewModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 118 is the id setViewModel also notifies; any other id leaves the binding unchanged and
        // returns false, telling the caller the variable is not part of this layout.
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.ChangePasswordViewModel ViewModel) {
        // Observing under local field 0 is what makes later property changes arrive in
        // onFieldChange case 0 and set bit 0x1.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.ChangePasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.ChangePasswordViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true; every other field id returns
        // false and causes no rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits set while this pass runs are
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        development.stayfriends.de.stayfriendsapp.view.engagement.ChangePasswordViewModel viewModel = mViewModel;
        // Listeners are attached only on a pass that includes 0x2, i.e. after invalidateAll; a
        // pass caused by setViewModel alone (0x1) leaves the views alone, because the handlers
        // read mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnChangePassword.setOnClickListener(mCallback44);
            this.btnRemoveInputFieldConfirmPassword.setOnClickListener(mCallback42);
            this.btnRemoveInputFieldPassword.setOnClickListener(mCallback41);
            this.togglePasswordVisibilityCheckbox.setOnClickListener(mCallback43);
        }
    }
    /**
     * Handler for source id 4, the submit button; a click while no view model is set does nothing.
     */
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        development.stayfriends.de.stayfriendsapp.view.engagement.ChangePasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickBtnSubmit();
        }
    }
    /**
     * Runs for source id 2, the confirm-password clear button holding mCallback42, not for id 1.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        development.stayfriends.de.stayfriendsapp.view.engagement.ChangePasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickBtnRemoveConfirmPassword();
        }
    }
    /**
     * Runs for source id 1, the password clear button holding mCallback41.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        development.stayfriends.de.stayfriendsapp.view.engagement.ChangePasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickBtnRemoveNewPassword();
        }
    }
    /**
     * Handler for source id 3, the visibility checkbox; the clicked view is not passed on, only
     * the view model method is called.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        development.stayfriends.de.stayfriendsapp.view.engagement.ChangePasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickShowPassword();
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // Source ids other than 1 to 4 match no case and the click is ignored.
        switch(sourceId) {
            case 3: {
                _internalCallbackOnClick3(sourceId, callbackArg);
                break;
            }
            case 4: {
                _internalCallbackOnClick4(sourceId, callbackArg);
                break;
            }
            case 1: {
                // Source id 1 goes to handler 2 and id 2 to handler 1, so follow the case label,
                // not the method number, when changing a route.
                _internalCallbackOnClick2(sourceId, callbackArg);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(sourceId, callbackArg);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
