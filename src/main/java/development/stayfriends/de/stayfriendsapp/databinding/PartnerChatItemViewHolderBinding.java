/*
 * Typed access to the partner chat message row: the image, the message bubble layout, the send
 * date and message texts, plus the bound ChatItemViewModel. A subclass implements setViewModel and
 * the binding pass; this type holds the views and the static factories, each tied to
 * viewholder_eng_chat_message_partner.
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

import development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.ChatItemViewModel;

public abstract class PartnerChatItemViewHolderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    /**
     * Filled from the constructor parameter chatMessageBubblePartner; in the concrete binding it
     * is the layout's root view.
     */
    @NonNull
    public final ConstraintLayout messageBubble;

    @NonNull
    public final TextView messageDate;

    @NonNull
    public final TextView messageText;

    /**
     * Written only by the subclass's setViewModel, which also registers it as an observable so its
     * property changes trigger rebinds.
     */
    @Bindable
    protected ChatItemViewModel mViewModel;

    /**
     * The bubble parameter's name differs from its field; arguments are positional, so image,
     * bubble, date and text must arrive in that order.
     */
    protected PartnerChatItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image,
                                               ConstraintLayout chatMessageBubblePartner, TextView messageDate, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.messageBubble = chatMessageBubblePartner;
        this.messageDate = messageDate;
        this.messageText = messageText;
    }

    public abstract void setViewModel(@Nullable ChatItemViewModel viewModel);

    @Nullable
    public ChatItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PartnerChatItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component; the four-argument form it calls is
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartnerChatItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PartnerChatItemViewHolderBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_chat_message_partner, root, attachToRoot, component);
    }

    @NonNull
    public static PartnerChatItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller places the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PartnerChatItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PartnerChatItemViewHolderBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_chat_message_partner, null, false, component);
    }

    public static PartnerChatItemViewHolderBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from the partner chat layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartnerChatItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The library result is cast to this type, so the view must come from this layout.
        return (PartnerChatItemViewHolderBinding)bind(component, view, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_chat_message_partner);
    }
}
