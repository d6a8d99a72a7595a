/*
 * Holds typed references to the chat screen's views, loaded from R.layout.fragment_eng_chat,
 * together with the bound ChatViewModel. A concrete subclass finds the views and passes them to
 * the constructor, which stores each in a final field; the subclass also implements setViewModel.
 * Each static inflate or bind overload that takes no component delegates to the one using
 * DataBindingUtil's default component, and those go through ViewDataBinding with the same layout
 * id, so every path produces a binding over that one layout.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.customview.ProgressWheel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.ChatViewModel;

public abstract class FullscreenChatsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatBtnImagePicker;

  @NonNull
  public final Button chatBtnInputSend;

  @NonNull
  public final EditText chatInputEdittext;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerRV;

  @NonNull
  public final View inputBackground;

  @NonNull
  public final View inputTopMargin;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final RecyclerView rvChats;

  @NonNull
  public final RecyclerView rvImagePreview;

  @NonNull
  public final LinearLayout snackbarNewmessages;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ChatViewModel mViewModel;

  protected FullscreenChatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chatBtnImagePicker, Button chatBtnInputSend, EditText chatInputEdittext,
      ConstraintLayout container, ConstraintLayout containerRV, View inputBackground,
      View inputTopMargin, ImageView profileImage, ProgressWheel progressWheel, RecyclerView rvChats,
      RecyclerView rvImagePreview, LinearLayout snackbarNewmessages, TextView title, Toolbar toolbar) {
    // The local field count tells ViewDataBinding how many observable objects the subclass may
    // register; the view arguments are kept exactly as the subclass located them.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatBtnImagePicker = chatBtnImagePicker;
    this.chatBtnInputSend = chatBtnInputSend;
    this.chatInputEdittext = chatInputEdittext;
    this.container = container;
    this.containerRV = containerRV;
    this.inputBackground = inputBackground;
    this.inputTopMargin = inputTopMargin;
    this.profileImage = profileImage;
    this.progressWheel = progressWheel;
    this.rvChats = rvChats;
    this.rvImagePreview = rvImagePreview;
    this.snackbarNewmessages = snackbarNewmessages;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * An implementation must store the model and request a rebind; null is accepted and leaves the
   * views in their model-less state.
   */
  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    // Returns the stored reference without copying, possibly null.
    return mViewModel;
  }

  @NonNull
  public static FullscreenChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is fragment_eng_chat; with attachToRoot false, root still supplies layout
    // parameters for the new root view.
    return ViewDataBinding.<FullscreenChatsBinding>inflateInternal(inflater, R.layout.fragment_eng_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FullscreenChatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflate; the caller is responsible for adding the returned root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullscreenChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view detached, without layout parameters from any
    // parent.
    return ViewDataBinding.<FullscreenChatsBinding>inflateInternal(inflater, R.layout.fragment_eng_chat, null, false, component);
  }

  public static FullscreenChatsBinding bind(@NonNull View view) {
    // Attaches to a view tree that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullscreenChatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_eng_chat, and the result is cast to this
    // binding type.
    return (FullscreenChatsBinding)bind(component, view, R.layout.fragment_eng_chat);
  }
}
