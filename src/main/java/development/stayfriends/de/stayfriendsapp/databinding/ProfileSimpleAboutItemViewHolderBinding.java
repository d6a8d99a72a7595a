/*
 * Declares the typed binding for the simple about item layout. It exposes the edit button,
 * container, expandable button text, info text, teaser and title views, together with the
 * ProfileSimpleAboutItemViewModel that a concrete subclass renders. The static inflate methods
 * create the view tree and binding at once, and bind wraps a view already inflated from that
 * layout. Each variant without a component argument forwards to its counterpart using
 * DataBindingUtil's default component.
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
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.simpleaboutitem.ProfileSimpleAboutItemViewModel;

public abstract class ProfileSimpleAboutItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView expandableButton;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView teaser;

  @NonNull
  public final TextView title;

  @Bindable
  protected ProfileSimpleAboutItemViewModel mViewModel;

  protected ProfileSimpleAboutItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnEdit, ConstraintLayout container,
      TextView expandableButton, TextView infoText, TextView teaser, TextView title) {
    // The six view references are final and assigned once. The superclass receives how many
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.container = container;
    this.expandableButton = expandableButton;
    this.infoText = infoText;
    this.teaser = teaser;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ProfileSimpleAboutItemViewModel viewModel);

  @Nullable
  public ProfileSimpleAboutItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileSimpleAboutItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view to a container itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSimpleAboutItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileSimpleAboutItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_profile_simple_about_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileSimpleAboutItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSimpleAboutItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root view without container layout parameters until it is attached.
    return ViewDataBinding.<ProfileSimpleAboutItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_profile_simple_about_item, null, false, component);
  }

  public static ProfileSimpleAboutItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileSimpleAboutItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the simple about item layout, whose id is
    // passed to locate the binding.
    return (ProfileSimpleAboutItemViewHolderBinding)bind(component, view, R.layout.viewholder_eng_profile_simple_about_item);
  }
}
