/*
 * Abstract binding for the school page affiliation button item, exposing its button and container
 * and holding the bindable item view model. Static inflate and bind methods create or attach the
 * binding for the viewholder_eng_schoolpage_affiliationbutton_item layout, and the overloads
 * without a component use DataBindingUtil's default component. Subclasses implement setViewModel
 * so that a new model triggers a rebind.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.AffiliationButtonItemViewModel;

public abstract class SchoolPageAffiliationButtonItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAffiliation;

  @NonNull
  public final ConstraintLayout container;

  @Bindable
  protected AffiliationButtonItemViewModel mViewModel;

  protected SchoolPageAffiliationButtonItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAffiliation, ConstraintLayout container) {
    // _localFieldCount sets how many observable slots the binding can register; the implementation
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAffiliation = btnAffiliation;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable AffiliationButtonItemViewModel viewModel);

  @Nullable
  public AffiliationButtonItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SchoolPageAffiliationButtonItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolPageAffiliationButtonItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies the layout parameters.
    return ViewDataBinding.<SchoolPageAffiliationButtonItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_affiliationbutton_item, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolPageAffiliationButtonItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolPageAffiliationButtonItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the view goes.
    return ViewDataBinding.<SchoolPageAffiliationButtonItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_affiliationbutton_item, null, false, component);
  }

  public static SchoolPageAffiliationButtonItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchoolPageAffiliationButtonItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds when the view is the root of the affiliation button layout.
    return (SchoolPageAffiliationButtonItemViewHolderBinding)bind(component, view, R.layout.viewholder_eng_schoolpage_affiliationbutton_item);
  }
}
