/*
 * Defines the abstract binding for the graduation_classes_item layout: it keeps the six views the
 * layout exposes and the bindable item view model. It also offers static factories that either
 * inflate that layout or bind an existing view through ViewDataBinding. A subclass provides
 * setViewModel and the rebind logic that turns the model into view state.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.GraduationClassesDecadeItemViewModel;

public abstract class GraduationClassesItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeMyGradYear0;

  @NonNull
  public final CardView card0;

  @NonNull
  public final ConstraintLayout constraintLayoutCard0;

  @NonNull
  public final View divider0;

  @NonNull
  public final TextView pupilcount0;

  @NonNull
  public final TextView year0;

  /**
   * Holds the model last given to setViewModel; getViewModel returns it, or null if none has been
   * set.
   */
  @Bindable
  protected GraduationClassesDecadeItemViewModel mViewModel;

  /**
   * The view arguments are stored as final public fields, so callers can reach them directly
   * without findViewById.
   */
  protected GraduationClassesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeMyGradYear0, CardView card0, ConstraintLayout constraintLayoutCard0,
      View divider0, TextView pupilcount0, TextView year0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeMyGradYear0 = badgeMyGradYear0;
    this.card0 = card0;
    this.constraintLayoutCard0 = constraintLayoutCard0;
    this.divider0 = divider0;
    this.pupilcount0 = pupilcount0;
    this.year0 = year0;
  }

  public abstract void setViewModel(@Nullable GraduationClassesDecadeItemViewModel viewModel);

  @Nullable
  public GraduationClassesDecadeItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; whether the inflated root is attached to root is decided
   * by attachToRoot.
   */
  @NonNull
  public static GraduationClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GraduationClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GraduationClassesItemBinding>inflateInternal(
        inflater,
        R.layout.graduation_classes_item,
        root,
        attachToRoot,
        component
    );
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view hierarchy.
   */
  @NonNull
  public static GraduationClassesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GraduationClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GraduationClassesItemBinding>inflateInternal(
        inflater,
        R.layout.graduation_classes_item,
        null,
        false,
        component
    );
  }

  public static GraduationClassesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from graduation_classes_item, because the result is cast to
   * this type.
   */
  @Deprecated
  public static GraduationClassesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GraduationClassesItemBinding)bind(component, view, R.layout.graduation_classes_item);
  }
}
