/*
 * Exposes a typed handle to the viewholder_eng_chat_imageselector_add layout: its icon, the
 * ConstraintLayout message bubble and a nullable AddImageViewModel variable. The static inflate
 * and bind factories resolve through ViewDataBinding to that layout. The concrete subclass
 * connects the bubble's clicks to the view model.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.add.AddImageViewModel;

public abstract class AddImageViewHolderBinding extends ViewDataBinding {
  @Bindable
  protected AddImageViewModel mViewModel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout messageBubble;

  /**
   * The parameter order must match the subclass call, which passes the icon from index 1 and the
   * bubble from index 0 of the mapped views.
   */
  protected AddImageViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout messageBubble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.messageBubble = messageBubble;
  }

  public abstract void setViewModel(@Nullable AddImageViewModel viewModel);

  @Nullable
  public AddImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddImageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, then inflates
    // viewholder_eng_chat_imageselector_add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddImageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddImageViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_chat_imageselector_add, root, attachToRoot, component);
  }

  @NonNull
  public static AddImageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddImageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the view unattached, so the caller adds it itself.
    return ViewDataBinding.<AddImageViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_chat_imageselector_add, null, false, component);
  }

  public static AddImageViewHolderBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static AddImageViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddImageViewHolderBinding)bind(component, view, R.layout.viewholder_eng_chat_imageselector_add);
  }
}
