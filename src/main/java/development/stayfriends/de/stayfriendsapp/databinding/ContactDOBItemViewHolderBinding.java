/*
 * Declares typed handles to the views of the birthday-contact row and a slot for its
 * ContactDOBItemViewModel. Static factories inflate the viewholder_eng_contact_dob_item layout or
 * wrap a view already inflated from it. Every overload ends in ViewDataBinding.inflateInternal or
 * bind, and falls back to DataBindingUtil's default component when none is passed. The concrete
 * subclass that comes back supplies setViewModel and does the actual view updates.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.dobcontacts.recycleritems.ContactDOBItemViewModel;

public abstract class ContactDOBItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeDeceased;

  @NonNull
  public final ImageView badgeOnline;

  @NonNull
  public final View badgePlaceholder;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final Button btnCongratulation;

  @NonNull
  public final View clickView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView formerNames;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * Stays null until setViewModel runs in the subclass, which reads it on every rebind.
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected ContactDOBItemViewModel mViewModel;

  protected ContactDOBItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeDeceased, ImageView badgeOnline, View badgePlaceholder, TextView birthday,
      Button btnCongratulation, View clickView, ConstraintLayout container, TextView formerNames,
      ImageView image, TextView name) {
    // The local field count tells the base class how many observable objects this binding can
    // track at once.
    super(_bindingComponent, _root, _localFieldCount);
    // Each handle is assigned exactly once here, so the fields stay non-null for the binding's
    // lifetime.
    this.badgeDeceased = badgeDeceased;
    this.badgeOnline = badgeOnline;
    this.badgePlaceholder = badgePlaceholder;
    this.birthday = birthday;
    this.btnCongratulation = btnCongratulation;
    this.clickView = clickView;
    this.container = container;
    this.formerNames = formerNames;
    this.image = image;
    this.name = name;
  }

  public abstract void setViewModel(@Nullable ContactDOBItemViewModel viewModel);

  @Nullable
  public ContactDOBItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactDOBItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params. The caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactDOBItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactDOBItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_contact_dob_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactDOBItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no container layout params apply to the inflated root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactDOBItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactDOBItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_contact_dob_item, null, false, component);
  }

  public static ContactDOBItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactDOBItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was inflated from viewholder_eng_contact_dob_item, the
    // layout id passed here.
    return (ContactDOBItemViewHolderBinding)bind(component, view, R.layout.viewholder_eng_contact_dob_item);
  }
}
