/*
 * Declares the views and bindable view model of the fragment_eng_change_password layout: two
 * password fields with their clear buttons, a visibility checkbox, error and hint texts, a
 * progress wheel and a toolbar. It also provides static factories that inflate the layout or
 * attach to an existing view. The abstract setViewModel leaves storing the model and scheduling a
 * rebind to the concrete subclass, and getViewModel returns the stored value.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ChangePasswordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnChangePassword;
    @NonNull
    public final android.widget.Button btnRemoveInputFieldConfirmPassword;
    @NonNull
    public final android.widget.Button btnRemoveInputFieldPassword;
    @NonNull
    public final android.widget.EditText confirmPassword;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView errorMessage;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;
    @NonNull
    public final android.widget.EditText password;
    @NonNull
    public final development.stayfriends.de.stayfriendsapp.customview.ProgressWheel progressWheel;
    @NonNull
    public final android.view.View separatorHorizontal;
    @NonNull
    public final android.widget.CheckBox togglePasswordVisibilityCheckbox;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Protected so the subclass setter can assign it; getViewModel returns it as stored, which may
     * be null.
     */
    @Bindable
    protected development.stayfriends.de.stayfriendsapp.view.engagement.ChangePasswordViewModel mViewModel;

    /**
     * Each view argument is stored in the matching public final field; _localFieldCount is the
     * number of observables the subclass tracks.
     */
    protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnChangePassword
        , android.widget.Button btnRemoveInputFieldConfirmPassword
        , android.widget.Button btnRemoveInputFieldPassword
        , android.widget.EditText confirmPassword
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView errorMessage
        , android.widget.TextView hintText
        , androidx.constraintlayout.widget.ConstraintLayout layoutContainer
        , android.widget.EditText password
        , development.stayfriends.de.stayfriendsapp.customview.ProgressWheel progressWheel
        , android.view.View separatorHorizontal
        , android.widget.CheckBox togglePasswordVisibilityCheckbox
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangePassword = btnChangePassword;
        this.btnRemoveInputFieldConfirmPassword = btnRemoveInputFieldConfirmPassword;
        this.btnRemoveInputFieldPassword = btnRemoveInputFieldPassword;
        this.confirmPassword = confirmPassword;
        this.container = container;
        this.errorMessage = errorMessage;
        this.hintText = hintText;
        this.layoutContainer = layoutContainer;
        this.password = password;
        this.progressWheel = progressWheel;
        this.separatorHorizontal = separatorHorizontal;
        this.togglePasswordVisibilityCheckbox = togglePasswordVisibilityCheckbox;
        this.toolbar = toolbar;
    }
    /**
     * Implementations store the model and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.ChangePasswordViewModel ViewModel);
    @Nullable
    public development.stayfriends.de.stayfriendsapp.view.engagement.ChangePasswordViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_eng_change_password and returns its binding typed as this class.
        return ViewDataBinding.<ChangePasswordBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.fragment_eng_change_password, root, attachToRoot, component);
    }
    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChangePasswordBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.fragment_eng_change_password, null, false, component);
    }
    /**
     * Attaches to a view already inflated from fragment_eng_change_password, using the default
     * component.
     */
    public static ChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding found for the layout id is cast to this class.
        return (ChangePasswordBinding)bind(component, view, development.stayfriends.de.stayfriendsapp.R.layout.fragment_eng_change_password);
    }
}
