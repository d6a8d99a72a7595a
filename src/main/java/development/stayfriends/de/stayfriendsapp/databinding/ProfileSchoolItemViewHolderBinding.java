/*
 * Declares the typed binding for the school item layout. It holds the layout's city, title and
 * years text views and its container, plus the ProfileSchoolItemViewModel that a concrete subclass
 * renders. The static inflate methods build the view tree and its binding in one step, and bind
 * wraps a view that was already inflated. Each variant without a component argument forwards to
 * its counterpart with DataBindingUtil's default component.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.schoolitem.ProfileSchoolItemViewModel;

public abstract class ProfileSchoolItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView city;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView years;

  @Bindable
  protected ProfileSchoolItemViewModel mViewModel;

  protected ProfileSchoolItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView city, ConstraintLayout container, TextView title,
      TextView years) {
    // The superclass receives the number of observable fields the subclass tracks. The four view
    // references are final, are set once here, and are declared non-null.
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.container = container;
    this.title = title;
    this.years = years;
  }

  public abstract void setViewModel(@Nullable ProfileSchoolItemViewModel viewModel);

  @Nullable
  public ProfileSchoolItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileSchoolItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a container itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSchoolItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileSchoolItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_profile_school_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileSchoolItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSchoolItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<ProfileSchoolItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_profile_school_item, null, false, component);
  }

  public static ProfileSchoolItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileSchoolItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds as long as the view was inflated from the school item layout that this
    // binding type belongs to.
    return (ProfileSchoolItemViewHolderBinding)bind(component, view, R.layout.viewholder_eng_profile_school_item);
  }
}
