/*
 * Declares the typed binding for the profile section header layout. It exposes the add-item text,
 * container, image and title views, along with the ProfileSectionHeaderViewModel that a concrete
 * subclass renders. The inflate methods build the views and binding together, and bind wraps an
 * already inflated view. Each variant without a component argument forwards with DataBindingUtil's
 * default component.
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
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.profilesectionheader.ProfileSectionHeaderViewModel;

public abstract class ProfileSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView addItem;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @Bindable
  protected ProfileSectionHeaderViewModel mViewModel;

  protected ProfileSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addItem, ConstraintLayout container, ImageView image, TextView title) {
    // The four final view references are set once here. The superclass is told how many observable
    // fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addItem = addItem;
    this.container = container;
    this.image = image;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ProfileSectionHeaderViewModel viewModel);

  @Nullable
  public ProfileSectionHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller adds the
    // returned view to a container itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileSectionHeaderBinding>inflateInternal(inflater, R.layout.viewholder_eng_profile_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view receives no container layout parameters until it is attached
    // somewhere.
    return ViewDataBinding.<ProfileSectionHeaderBinding>inflateInternal(inflater, R.layout.viewholder_eng_profile_section_header, null, false, component);
  }

  public static ProfileSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the section header layout.
    return (ProfileSectionHeaderBinding)bind(component, view, R.layout.viewholder_eng_profile_section_header);
  }
}
