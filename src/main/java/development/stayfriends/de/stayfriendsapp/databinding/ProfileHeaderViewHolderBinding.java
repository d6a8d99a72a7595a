/*
 * Declares the view references and factory methods for the profile header layout
 * viewholder_eng_profile_header, and leaves binding of the view model to a subclass. Every inflate
 * and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. That call builds the concrete binding, whose constructor receives the located views.
 * Callers then pass a ProfileHeaderViewModel through setViewModel and read it back with
 * getViewModel.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.customview.ProgressWheel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.headeritem.ProfileHeaderViewModel;

public abstract class ProfileHeaderViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final Button addAsContact;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView backgroundImageEdit;

  @NonNull
  public final ProgressWheel backgroundImageUploadProgress;

  @NonNull
  public final ImageView backgroundImageUploadRetry;

  @NonNull
  public final ImageView badgeDeceased;

  @NonNull
  public final ImageView badgeGold;

  @NonNull
  public final ImageView badgeOnline;

  @NonNull
  public final View badgePlaceholder;

  @NonNull
  public final TextView contacts;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView formerNames;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView profileImageEdit;

  @NonNull
  public final ProgressWheel profileImageUploadProgress;

  @NonNull
  public final ImageView profileImageUploadRetry;

  @NonNull
  public final View tabDivider;

  /**
   * Current view model, written by the subclass's setViewModel and read when bindings execute and
   * when clicks are dispatched; null until one is set.
   */
  @Bindable
  protected ProfileHeaderViewModel mViewModel;

  /**
   * Stores each located view exactly once. _localFieldCount tells ViewDataBinding how many
   * observable objects this binding may watch; the subclass passes 1, for the view model.
   */
  protected ProfileHeaderViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addAsContact, ImageView backgroundImage, ImageView backgroundImageEdit,
      ProgressWheel backgroundImageUploadProgress, ImageView backgroundImageUploadRetry,
      ImageView badgeDeceased, ImageView badgeGold, ImageView badgeOnline, View badgePlaceholder,
      TextView contacts, ConstraintLayout container, TextView formerNames, ImageButton moreButton,
      TextView name, ImageView profileImage, ImageView profileImageEdit,
      ProgressWheel profileImageUploadProgress, ImageView profileImageUploadRetry, View tabDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAsContact = addAsContact;
    this.backgroundImage = backgroundImage;
    this.backgroundImageEdit = backgroundImageEdit;
    this.backgroundImageUploadProgress = backgroundImageUploadProgress;
    this.backgroundImageUploadRetry = backgroundImageUploadRetry;
    this.badgeDeceased = badgeDeceased;
    this.badgeGold = badgeGold;
    this.badgeOnline = badgeOnline;
    this.badgePlaceholder = badgePlaceholder;
    this.contacts = contacts;
    this.container = container;
    this.formerNames = formerNames;
    this.moreButton = moreButton;
    this.name = name;
    this.profileImage = profileImage;
    this.profileImageEdit = profileImageEdit;
    this.profileImageUploadProgress = profileImageUploadProgress;
    this.profileImageUploadRetry = profileImageUploadRetry;
    this.tabDivider = tabDivider;
  }

  /**
   * Implemented by the subclass, which also moves its property observer to the new view model and
   * schedules a rebind. Null is accepted: the flag-driven views then turn GONE, except moreButton,
   * which turns VISIBLE.
   */
  public abstract void setViewModel(@Nullable ProfileHeaderViewModel viewModel);

  /**
   * Returns whatever setViewModel stored last, possibly null.
   */
  @Nullable
  public ProfileHeaderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a new header, attaching it to root only when attachToRoot is true, with the default
   * component registered in DataBindingUtil.
   */
  @NonNull
  public static ProfileHeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate but with an explicit component; the fixed layout id decides
   * which concrete binding class is created.
   */
  @NonNull
  @Deprecated
  public static ProfileHeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileHeaderViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_profile_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ProfileHeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileHeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileHeaderViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_profile_header, null, false, component);
  }

  /**
   * Wraps an already inflated view; it expects a root view inflated from
   * viewholder_eng_profile_header.
   */
  public static ProfileHeaderViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id passed to bind producing this binding type.
   */
  @Deprecated
  public static ProfileHeaderViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileHeaderViewHolderBinding)bind(component, view, R.layout.viewholder_eng_profile_header);
  }
}
