/*
 * Typed holder for the country selection layout. It keeps the five flag images, the hint text and
 * their container as final fields, and holds the CountrySelectionViewModel that a subclass binds
 * into them. Each inflate overload inflates R.layout.merge_country_selection through
 * ViewDataBinding.inflateInternal and casts the result to this type, while bind wraps a view that
 * is already inflated. Overloads that take no component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated variant. Subclasses supply setCountrySelectionViewModel, which must store the
 * model and schedule a rebind.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.views.CountrySelectionViewModel;

public abstract class MergeCountrySelectionBinding extends ViewDataBinding {

  @NonNull
  public final ImageView austrianFlag;

  @NonNull
  public final ConstraintLayout countrySelectionContainer;

  @NonNull
  public final ImageView franceFlag;

  @NonNull
  public final ImageView germanFlag;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView swedenFlag;

  @NonNull
  public final ImageView swissFlag;

  /**
   * Model last passed to setCountrySelectionViewModel; stays null until one is set, and
   * getCountrySelectionViewModel returns it unchanged.
   */
  @Bindable
  protected CountrySelectionViewModel mCountrySelectionViewModel;

  /**
   * Views arrive already located in the inflated layout; a subclass must pass them in this
   * parameter order, since each one is stored in the field of the same name.
   */
  protected MergeCountrySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView austrianFlag, ConstraintLayout countrySelectionContainer, ImageView franceFlag,
      ImageView germanFlag, TextView hintText, ImageView swedenFlag, ImageView swissFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.austrianFlag = austrianFlag;
    this.countrySelectionContainer = countrySelectionContainer;
    this.franceFlag = franceFlag;
    this.germanFlag = germanFlag;
    this.hintText = hintText;
    this.swedenFlag = swedenFlag;
    this.swissFlag = swissFlag;
  }

  /**
   * Implementations store the model, mark it changed and request a rebind; null is allowed and
   * leaves the views in their empty state.
   */
  public abstract void setCountrySelectionViewModel(
      @Nullable CountrySelectionViewModel countrySelectionViewModel);

  @Nullable
  public CountrySelectionViewModel getCountrySelectionViewModel() {
    return mCountrySelectionViewModel;
  }

  @NonNull
  public static MergeCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because merge_country_selection is the layout this binding type is
    // created for.
    return (MergeCountrySelectionBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.merge_country_selection, root, attachToRoot, component);
  }

  @NonNull
  public static MergeCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return (MergeCountrySelectionBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.merge_country_selection, null, false, component);
  }

  public static MergeCountrySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MergeCountrySelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the layout id, which returns the binding for
    // a view already inflated from merge_country_selection.
    return (MergeCountrySelectionBinding) bind(component, view, R.layout.merge_country_selection);
  }
}
