/*
 * Declares the typed view handle for the large "about" item layout: it holds the five views found
 * in that layout and the bound view model, and leaves setViewModel to the concrete subclass that
 * tracks changes. Every static inflate and bind method ends in ViewDataBinding, which inflates or
 * wraps the viewholder_eng_profile_large_about_item layout and returns the matching binding. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.largeaboutitem.ProfileLargeAboutItemViewModel;

public abstract class ProfileLargeAboutItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView teaser;

  @NonNull
  public final TextView title;

  /**
   * Written only through setViewModel in the subclass; getViewModel returns it as is, so it is
   * null until a model has been set.
   */
  @Bindable
  protected ProfileLargeAboutItemViewModel mViewModel;

  /**
   * The subclass calls this with views already located in the inflated layout; _localFieldCount is
   * the number of observable slots the subclass watches.
   */
  protected ProfileLargeAboutItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnEdit, ConstraintLayout container, TextView infoText,
      TextView teaser, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.container = container;
    this.infoText = infoText;
    this.teaser = teaser;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ProfileLargeAboutItemViewModel viewModel);

  @Nullable
  public ProfileLargeAboutItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new layout is added to root; with false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static ProfileLargeAboutItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileLargeAboutItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileLargeAboutItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_profile_large_about_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileLargeAboutItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileLargeAboutItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileLargeAboutItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_profile_large_about_item, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one, so the view must
   * come from the large about item layout.
   */
  public static ProfileLargeAboutItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileLargeAboutItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProfileLargeAboutItemViewHolderBinding)bind(component, view, R.layout.viewholder_eng_profile_large_about_item);
  }
}
