/*
 * Holds typed handles to the views of the general contact-list row and a slot for its
 * ContactItemViewModel. Static factories inflate viewholder_eng_contact_item or wrap a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which call inflateInternal or bind directly. setViewModel is
 * abstract, so a concrete subclass does the actual view updates.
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
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.allcontacts.recycleritems.ContactItemViewModel;

public abstract class ContactItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalinfo;

  @NonNull
  public final ImageView badgeDeceased;

  @NonNull
  public final ImageView badgeOnline;

  @NonNull
  public final View badgePlaceholder;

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
   * getViewModel returns this field as is, so it is null until a subclass's setViewModel stores a
   * model.
   */
  @Bindable
  protected ContactItemViewModel mViewModel;

  protected ContactItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView additionalinfo, ImageView badgeDeceased, ImageView badgeOnline,
      View badgePlaceholder, View clickView, ConstraintLayout container, TextView formerNames,
      ImageView image, TextView name) {
    // The local field count sets how many observable objects the base class tracks for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view handle is final and is set once here from the subclass's lookup of the layout.
    this.additionalinfo = additionalinfo;
    this.badgeDeceased = badgeDeceased;
    this.badgeOnline = badgeOnline;
    this.badgePlaceholder = badgePlaceholder;
    this.clickView = clickView;
    this.container = container;
    this.formerNames = formerNames;
    this.image = image;
    this.name = name;
  }

  public abstract void setViewModel(@Nullable ContactItemViewModel viewModel);

  @Nullable
  public ContactItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout params unless attachToRoot is true. Otherwise the caller
    // adds the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_contact_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_contact_item, null, false, component);
  }

  public static ContactItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from viewholder_eng_contact_item, the
    // layout id given here.
    return (ContactItemViewHolderBinding)bind(component, view, R.layout.viewholder_eng_contact_item);
  }
}
