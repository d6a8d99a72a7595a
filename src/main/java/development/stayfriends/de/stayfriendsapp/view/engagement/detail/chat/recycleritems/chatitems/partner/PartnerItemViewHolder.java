/*
 * Fills one row for a partner chat message. bind first applies any values from a non-empty
 * notification bundle, then hands the ChatItemDataModel to a ChatItemViewModel that the layout
 * binding reads. It then loads an attached image with Glide and makes links in the message text
 * open in Chrome custom tabs. The view model is made once in onInitializeViewModels and reused on
 * every bind of a recycled row.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.partner;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.PartnerChatItemViewHolderBinding;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.util.ChromeTabsHelper;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.ChatItemDataModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.ChatItemViewModel;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

public class PartnerItemViewHolder extends RecyclerItemViewHolder<ChatItemDataModel> {

  private static final String LOG_TAG = PartnerItemViewHolder.class.getSimpleName();

  private final PartnerChatItemViewHolderBinding mBinding;

  private ChatItemViewModel mViewModel;
  private ImageView chatItemImage;

  public PartnerItemViewHolder(MVVMObserver observer, LayoutInflater layoutInflater, ViewGroup parentView, int rootLayoutId) {
    super(observer, layoutInflater, parentView, rootLayoutId);
    mBinding = DataBindingUtil.bind(itemView);
    mBinding.setViewModel(mViewModel);
  }

  @Override
  public void onInitializeViewModels() {
    addViewModel(mViewModel = new ChatItemViewModel());
  }

  @Override
  public void bind(ChatItemDataModel data, Bundle notificationBundle) {
    // Stays -1 for a null or empty bundle, and also when the bundle lacks the
    // "viewModelIdentifier" key.
    int parentId = -1;
    if (null != notificationBundle && !notificationBundle.isEmpty()) {
      parentId = notificationBundle.getInt("viewModelIdentifier", parentId);
      data = modifyData(data, notificationBundle);
    }
    mViewModel.setParentViewModelIdentifier(parentId);

    mViewModel.setMessageModel(data.getMessageModel());
    mViewModel.setSenderProfile(data.getSenderProfile());
    // Pushes the new values into the views now rather than on the next frame, so the row is filled
    // before the image and link setup that follow.
    mBinding.executePendingBindings();

    chatItemImage = mBinding.image;
    // Must come after setMessageModel, because the image is read back from the view model.
    initMessageImage();

    try {
      // Runs on every bind. The listener returns true to mark the click as handled, so the link
      // opens only in the custom tab.
      BetterLinkMovementMethod.linkify(Linkify.ALL, mBinding.messageText).setOnLinkClickListener((textView, url) -> {
        try {
          ChromeTabsHelper.getInstance().openUrlInChromeTabs(mBinding.getRoot().getContext(), url);
        } catch (Exception ex) {
          SFLog.e(LOG_TAG, "can not open url", ex);
        }
        return true;
      });

    } catch (Exception e) {
      SFLog.e(LOG_TAG, "can not find webview provider", e);
    }
  }

  private ChatItemDataModel modifyData(ChatItemDataModel data, Bundle notificationBundle) {
    // Falls back to the current sent date, so a bundle without this key leaves the date unchanged;
    // the result is written onto the message model that data returns.
    final Long timestamp = notificationBundle.getLong("KEY_MESSAGE_SENTDATE_CHANGED", data.getMessageModel().getSentDate());
    data.getMessageModel().setSentDate(timestamp);
    return data;
  }


  /**
   * Inits the attached images, if there are any
   */
  private void initMessageImage() {

    LocalAlbumImageModel messageImage = mViewModel.getMessageImage();

    // A model without a full image URL loads nothing, even if it has a thumbnail URL.
    if (messageImage != null && messageImage.getImageUrl() != null) {
      setItemImage(messageImage);
    }
  }

  private void setItemImage(LocalAlbumImageModel imageModel) {

    String thumbnailImageUrl = imageModel.getThumbnailImageUrl();
    String imageUrl = imageModel.getImageUrl();

    // Uses the application context, so neither request follows a fragment or activity lifecycle.
    // The thumbnail request shows the smaller image until the full one arrives.
    RequestBuilder<Drawable> thumbnailRequest = Glide
        .with(SfApplication.getAppContext())
        .load(thumbnailImageUrl);

    Glide.with(SfApplication.getAppContext())
        .load(imageUrl)
        .thumbnail(thumbnailRequest)
        .into(chatItemImage);

  }
}
