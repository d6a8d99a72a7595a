/*
 * Abstract binding for the layout of a chat message sent by the user: it exposes nine views as
 * public final fields and holds the chat item view model that a subclass binds. Every static
 * inflate and bind method resolves to the viewholder_eng_chat_message_own layout. They either
 * inflate it or attach to an existing view. The overloads without a component use
 * DataBindingUtil's default component. Subclasses implement setViewModel and decide how changes
 * reach the views.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;

public abstract class OwnChatItemViewHolderBinding extends ViewDataBinding {

    /**
     * The field is assigned once by the constructor; in the layout's mapping it has an id but no
     * bound expression.
     */
    @NonNull
    public final View backgroundImage;
    @NonNull
    public final android.widget.ImageView btnRemoveMessage;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout messageBubble;
    @NonNull
    public final TextView messageDate;
    @NonNull
    public final androidx.legacy.widget.Space messageSpacing;
    @NonNull
    public final android.widget.ImageView messageStatus;
    @NonNull
    public final TextView messageText;
    /**
     * A ProgressWheel view from this app's customview package, passed in like the other views.
     */
    @NonNull
    public final development.stayfriends.de.stayfriendsapp.customview.ProgressWheel progressWheel;

    /**
     * Set by subclasses; getViewModel returns it unchanged, null included.
     */
    @Bindable
    protected development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.ChatItemViewModel mViewModel;

    /**
     * The parameter order must match the subclass call exactly, since several parameters share the
     * type ImageView or TextView and a swap would still compile.
     */
    protected OwnChatItemViewHolderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View backgroundImage, android.widget.ImageView btnRemoveMessage, android.widget.ImageView image,
        androidx.constraintlayout.widget.ConstraintLayout messageBubble, TextView messageDate,
        androidx.legacy.widget.Space messageSpacing, android.widget.ImageView messageStatus, TextView messageText,
        development.stayfriends.de.stayfriendsapp.customview.ProgressWheel progressWheel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.btnRemoveMessage = btnRemoveMessage;
        this.image = image;
        this.messageBubble = messageBubble;
        this.messageDate = messageDate;
        this.messageSpacing = messageSpacing;
        this.messageStatus = messageStatus;
        this.messageText = messageText;
        this.progressWheel = progressWheel;
    }

    /**
     * Subclasses decide how the view model is stored and when the message views are rebound.
     */
    public abstract void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.ChatItemViewModel ViewModel);

    @Nullable
    public development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.ChatItemViewModel getViewModel() {
        return mViewModel;
    }

  @NonNull
  public static OwnChatItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component means a component set globally through DataBindingUtil also
    // applies to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
    @Deprecated
    public static OwnChatItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_eng_chat_message_own, root, attachToRoot, component);
    }
  @NonNull
  public static OwnChatItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
    @Deprecated
    public static OwnChatItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view gets no container layout params until it is added somewhere.
        return ViewDataBinding.<OwnChatItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_chat_message_own, null, false, component);
    }
  public static OwnChatItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
    public static OwnChatItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout; the cast relies on that origin.
        return (OwnChatItemViewHolderBinding)bind(component, view, R.layout.viewholder_eng_chat_message_own);
    }
}
