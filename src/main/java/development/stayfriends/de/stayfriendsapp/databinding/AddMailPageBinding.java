/*
 * Exposes typed references to the views of the fragment_reg_add_mail layout: an email EditText,
 * next and remove buttons, a terms CheckBox with its text, hint and error texts, a ProgressWheel,
 * two RelativeLayout containers and a nested MergeCountrySelectionBinding. It carries one bindable
 * variable, a nullable CountrySelectionViewModel, whose setter the concrete subclass provides.
 * Instances come from the static inflate and bind factories, which all resolve through
 * ViewDataBinding to that layout.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.views.CountrySelectionViewModel;
import development.stayfriends.de.stayfriendsapp.customview.AutoResizeTextView;
import development.stayfriends.de.stayfriendsapp.customview.ProgressWheel;

public abstract class AddMailPageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnRemoveInputField;

  /**
   * This is a binding object for the nested layout, not a view, so its own views are reached
   * through it.
   */
  @NonNull
  public final MergeCountrySelectionBinding countrySelection;

  @NonNull
  public final EditText eMailAddress;

  /**
   * Typed as the AutoResizeTextView custom view, not a plain TextView.
   */
  @NonNull
  public final AutoResizeTextView errorMessage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ProgressWheel progress;

  @NonNull
  public final RelativeLayout relLayoutContainer;

  @NonNull
  public final RelativeLayout relLayoutContainerButtonSpinner;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final TextView termsTextView;

  /**
   * Null until the subclass setter runs. getCountrySelectionViewModel returns whatever was stored
   * last.
   */
  @Bindable
  protected CountrySelectionViewModel mCountrySelectionViewModel;

  /**
   * Every view is passed in already resolved and kept final, so the references never change for
   * the lifetime of the binding. The parameter order must match the subclass call.
   */
  protected AddMailPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, Button btnRemoveInputField, MergeCountrySelectionBinding countrySelection,
      EditText eMailAddress, AutoResizeTextView errorMessage, TextView hintText,
      ProgressWheel progress, RelativeLayout relLayoutContainer,
      RelativeLayout relLayoutContainerButtonSpinner, CheckBox termsCheckBox,
      TextView termsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnRemoveInputField = btnRemoveInputField;
    this.countrySelection = countrySelection;
    this.eMailAddress = eMailAddress;
    this.errorMessage = errorMessage;
    this.hintText = hintText;
    this.progress = progress;
    this.relLayoutContainer = relLayoutContainer;
    this.relLayoutContainerButtonSpinner = relLayoutContainerButtonSpinner;
    this.termsCheckBox = termsCheckBox;
    this.termsTextView = termsTextView;
  }

  /**
   * Declared here and implemented by the concrete subclass.
   */
  public abstract void setCountrySelectionViewModel(@Nullable
      CountrySelectionViewModel countrySelectionViewModel);

  @Nullable
  public CountrySelectionViewModel getCountrySelectionViewModel() {
    return mCountrySelectionViewModel;
  }

  @NonNull
  public static AddMailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddMailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated page is added to root at once. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<AddMailPageBinding>inflateInternal(inflater, R.layout.fragment_reg_add_mail, root, attachToRoot, component);
  }

  @NonNull
  public static AddMailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddMailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the page unattached.
    return ViewDataBinding.<AddMailPageBinding>inflateInternal(inflater, R.layout.fragment_reg_add_mail, null, false, component);
  }

  public static AddMailPageBinding bind(@NonNull View view) {
    // Binds views already inflated from fragment_reg_add_mail instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static AddMailPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Same as the one-argument bind but with an explicit component. The result is cast to this
    // binding type.
    return (AddMailPageBinding)bind(component, view, R.layout.fragment_reg_add_mail);
  }
}
