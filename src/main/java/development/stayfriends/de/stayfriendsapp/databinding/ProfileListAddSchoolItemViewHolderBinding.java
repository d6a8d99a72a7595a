/*
 * Declares the typed view handle for the add-school list item: it exposes the button, container,
 * divider and title views of viewholder_eng_profilelist_addschool_item and holds the bound
 * GraduatingClassListAddSchoolItemViewModel. The concrete subclass implements setViewModel and the
 * view updates. The static inflate and bind methods here create or attach the binding through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed in.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.graduatingclasslist.GraduatingClassListAddSchoolItemViewModel;

public abstract class ProfileListAddSchoolItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A plain View reference; the subclass finds it by its id rather than by a binding tag.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel runs; getViewModel hands back whatever was last set.
   */
  @Bindable
  protected GraduatingClassListAddSchoolItemViewModel mViewModel;

  protected ProfileListAddSchoolItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ConstraintLayout container, View divider,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.divider = divider;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable GraduatingClassListAddSchoolItemViewModel viewModel);

  @Nullable
  public GraduatingClassListAddSchoolItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static ProfileListAddSchoolItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileListAddSchoolItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileListAddSchoolItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_profilelist_addschool_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view itself.
   */
  @NonNull
  public static ProfileListAddSchoolItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileListAddSchoolItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileListAddSchoolItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_profilelist_addschool_item, null, false, component);
  }

  /**
   * Attaches to an already inflated view instead of creating one; the view must come from the
   * add-school item layout.
   */
  public static ProfileListAddSchoolItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileListAddSchoolItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProfileListAddSchoolItemViewHolderBinding)bind(component, view, R.layout.viewholder_eng_profilelist_addschool_item);
  }
}
