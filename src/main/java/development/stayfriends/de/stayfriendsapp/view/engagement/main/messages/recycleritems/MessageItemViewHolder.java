/*
 * Binds one conversation row of the inbox. onInitializeViewModels supplies the
 * MessageItemViewModel; bind then gives it the parent view model's id from the restoration bundle
 * and the conversation, flushes the data binding, and loads the profile picture with Glide from
 * the model's url and placeholder.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.messages.recycleritems;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.MessageItemViewHolderBinding;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.ConversationModel;

class MessageItemViewHolder extends RecyclerItemViewHolder<ConversationModel> {

    private static final String LOG_TAG = MessageItemViewHolder.class.getSimpleName();

    /**
     * Field initializers run after the super constructor, so itemView is already set when it is
     * bound here.
     */
    private final MessageItemViewHolderBinding mBinding = DataBindingUtil.bind(itemView);

    private MessageItemViewModel mViewModel;

    MessageItemViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup parent, int layoutRes) {
        super(observer, inflater, parent, layoutRes);
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public void bind(ConversationModel conversationModel, Bundle restorationBundle) {
        // -1 when there is no bundle or it lacks the key.
        int parentViewModelIdentifier = -1;
        if (restorationBundle != null && !restorationBundle.isEmpty()) {
            parentViewModelIdentifier = restorationBundle.getInt("viewModelIdentifier", -1);
        }
        // Both setters run before executePendingBindings, so a reused holder shows this
        // conversation's values at once rather than the previous row's.
        mViewModel.setParentViewModelIdentifier(parentViewModelIdentifier);
        mViewModel.setConversation(conversationModel);
        mBinding.executePendingBindings();
        // Runs after setConversation, since the url and placeholder come from the model's new
        // conversation.
        setProfileImage();
    }

    @Override
    public void onInitializeViewModels() {
        mViewModel = new MessageItemViewModel();
        addViewModel(mViewModel);
    }

    private void setProfileImage() {
        int placeholderResourceId = mViewModel.getImagePlaceholder();
        String profilePictureUrl = mViewModel.getProfileImageUrl();
        SFLog.d(LOG_TAG, "setProfileImage():: load from url=" + profilePictureUrl);

        // The same image covers two cases: placeholder shows while the picture loads, fallback
        // when the url is null.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderResourceId)
                .fallback(placeholderResourceId);

        // Glide.with the application context ties the request to the app's lifetime rather than to
        // a screen; into on the same ImageView cancels the request an earlier bind of this row
        // started.
        Glide.with(SfApplication.getAppContext())
                .load(profilePictureUrl)
                .apply(requestOptions)
                .into(mBinding.image);
    }
}
