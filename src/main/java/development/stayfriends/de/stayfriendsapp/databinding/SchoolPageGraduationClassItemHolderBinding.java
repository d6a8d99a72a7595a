/*
 * Declares the binding type for the graduation class item layout. It holds final references to
 * five views and the current view model. Static inflate and bind helpers create or attach an
 * instance, and storing the view model is left to the concrete subclass.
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
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageGraduationClassItemViewModel;

public abstract class SchoolPageGraduationClassItemHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView secondLine;

  @NonNull
  public final TextView titleLine;

  @Bindable
  protected SchoolPageGraduationClassItemViewModel mViewModel;

  protected SchoolPageGraduationClassItemHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView leftIcon, ImageView rightIcon,
      TextView secondLine, TextView titleLine) {
    // _localFieldCount tells the base class how many observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.secondLine = secondLine;
    this.titleLine = titleLine;
  }

  public abstract void setViewModel(@Nullable SchoolPageGraduationClassItemViewModel viewModel);

  @Nullable
  public SchoolPageGraduationClassItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SchoolPageGraduationClassItemHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads fill in DataBindingUtil's default component and forward to the
    // component-taking versions.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolPageGraduationClassItemHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the graduation class item layout and returns its binding; the view
    // joins root only when attachToRoot is true.
    return ViewDataBinding.<SchoolPageGraduationClassItemHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_graduation_class_item, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolPageGraduationClassItemHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolPageGraduationClassItemHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the layout is inflated detached, so no parent layout params are applied to
    // its root.
    return ViewDataBinding.<SchoolPageGraduationClassItemHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_graduation_class_item, null, false, component);
  }

  @NonNull
  public static SchoolPageGraduationClassItemHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolPageGraduationClassItemHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from this layout.
    return (SchoolPageGraduationClassItemHolderBinding)bind(component, view, R.layout.viewholder_eng_schoolpage_graduation_class_item);
  }
}
