/*
 * Displays one notification row. bind passes the parent identifier and the model to
 * NotificationItemViewModel for the text and click handling. It then picks the image, either the
 * sender's profile picture or an icon for the entry point, and plays a slide-in animation once for
 * rows flagged as new.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.notificationcenter.recycleritems;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.NotificationItemViewHolderBinding;
import development.stayfriends.de.stayfriendsapp.model.NotificationModel;
import development.stayfriends.de.stayfriendsapp.util.SFNumberUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The NotificationItemViewHolder is a ViewHolder to display a single notification in the list of the notifications
 */
public class NotificationItemViewHolder extends RecyclerItemViewHolder<NotificationModel> {
    private static final String LOG_TAG = "NotificationItemViewHolder";
    public final NotificationItemViewHolderBinding mBinding;
    /**
     * Maps entry point strings to icon drawables. Aliases share one icon: postbox and chat,
     * ownprofile and profile, image and images.
     */
    private static final Map<String, Integer> entryPointIconMap = new HashMap<>(10);
    static {
        entryPointIconMap.put("postbox", R.drawable.vec_ic_eng_notification_center_chat);
        entryPointIconMap.put("chat", R.drawable.vec_ic_eng_notification_center_chat);
        entryPointIconMap.put("ownprofile", R.drawable.vec_ic_eng_notification_center_profile);
        entryPointIconMap.put("profile", R.drawable.vec_ic_eng_notification_center_profile);
        entryPointIconMap.put("visitors", R.drawable.vec_ic_eng_notification_center_visitors);
        entryPointIconMap.put("birthdays", R.drawable.vec_ic_eng_notification_center_birthday);
        entryPointIconMap.put("image", R.drawable.vec_ic_eng_notification_center_images);
        entryPointIconMap.put("images", R.drawable.vec_ic_eng_notification_center_images);
    }

    private NotificationItemViewModel mViewModel;

    NotificationItemViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup container, int layoutRes) {
        super(observer, inflater, container, layoutRes);
        mBinding = DataBindingUtil.bind(itemView);
        // mViewModel has no field initializer, so a value assigned through onInitializeViewModels
        // during the super constructor is still present here when the binding receives it.
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public void onInitializeViewModels() {
        mViewModel = new NotificationItemViewModel();
        addViewModel(mViewModel);
    }

    @Override
    public void bind(NotificationModel notification, Bundle bundle) {
        // A null or empty bundle gives -1. Otherwise the parent identifier is read from the
        // "viewModelIdentifier" entry, and -1 is used when that entry is missing.
        int parentViewModelIdentifier = bundle == null || bundle.isEmpty() ? -1 : bundle.getInt("viewModelIdentifier",-1);
        mViewModel.setParentViewModelIdentifier(parentViewModelIdentifier);
        mViewModel.setNotificationModel(notification);
        // Forces the bound text to update now rather than on the next frame, before the image and
        // animation are handled.
        mBinding.executePendingBindings();

        doHandleNotificationIcon(notification);
        setAnimation(notification);
    }

    private void doHandleNotificationIcon(NotificationModel notification) {
        // A positive person id means a person sent the notification, so the profile photo is
        // shown. Otherwise the entry point chooses an icon.
        if (notification != null && SFNumberUtils.isGreaterThan(notification.getPersId(), 0L)) {
            setProfileImage(notification);
        } else {
            Integer drawableResource = entryPointIconMap.get(notification.getEntryPoint());
            // The drawable is replaced only when the looked-up id passes the greater-than-zero
            // check.
            if (SFNumberUtils.isGreaterThan(drawableResource, 0)) {
                mBinding.image.setImageDrawable(
                        VectorDrawableCompat.create(getContext().getResources(), drawableResource, getContext().getTheme()));
            }
        }
    }

    private void setProfileImage(NotificationModel notification) {
        String imageUrl = notification.getProfileImageUrl();
        // The placeholder shows while loading. Glide uses the fallback when the URL is null.
        RequestOptions requestOptions = new RequestOptions()
                .fallback(R.drawable.img_eng_profile_placeholder_male)
                .placeholder(R.drawable.img_eng_profile_placeholder_male);

        Glide.with(getContext())
                .load(imageUrl)
                .apply(requestOptions)
                .into(mBinding.image);
    }

    private void setAnimation(NotificationModel notification) {
        if (notification.isNewNotification()) {
            // The flag is cleared before animating, so rebinding the same model does not replay
            // the slide-in.
            notification.setNewNotification(false);

            Animation animation = AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_in_left);
            mBinding.container.startAnimation(animation);
        }
    }
}
