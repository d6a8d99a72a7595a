/*
 * Renders the header row of a profile list: a background image, a profile image, a contact button
 * and an overflow menu for reporting or blocking. bind() subscribes to the ProfileHeaderViewModel
 * state stream under mHolderId before handing the profile to the view model, so the subscription
 * is in place before setProfile runs. State names then decide which Glide loads run: remote URLs
 * when the profile is loaded, or a local Uri after an image was just changed. If a local load
 * fails, a Handler posts the matching remote setup instead. The report and block overlays are
 * full-screen PopupWindows whose buttons call the view model and, after a block succeeds, reload
 * the user.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.headeritem;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.ProfileHeaderViewHolderBinding;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.OnlineStatusSchedulerManager;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.util.Constants;
import development.stayfriends.de.stayfriendsapp.util.PopupMenuHelper;
import development.stayfriends.de.stayfriendsapp.util.URType;

import java.io.File;
import java.util.UUID;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ProfileHeaderViewHolder extends RecyclerItemViewHolder<ProfileModel> {

    private final static String LOG_TAG = "ProfileHeaderViewHolder";
    /**
     * Bound to itemView in the constructor; every image, button and text update in this class goes
     * through it.
     */
    private final ProfileHeaderViewHolderBinding mBinding;
    /**
     * Assigned in onInitializeViewModels and read by bind, the image setup methods and the popup
     * handlers.
     */
    private ProfileHeaderViewModel mViewModel;
    /**
     * Kept from the constructor so the popups can inflate their layouts after construction.
     */
    private final LayoutInflater layoutInflater;

    public ProfileHeaderViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup parent, int layoutRes) {
        super(observer, inflater, parent, layoutRes);
        // Random per-holder key under which the state subscription is stored and later removed by
        // unSubscribe.
        mHolderId = UUID.randomUUID().toString();
        mBinding = DataBindingUtil.bind(itemView);
        mBinding.setViewModel(mViewModel);

        this.layoutInflater = inflater;
    }

    @Override
    public void bind(ProfileModel data, @Nullable Bundle payload) {
        SFLog.d(LOG_TAG, "bind() with: data = [" + data + "], payload = [" + payload + "]");

        // -1 means no parent view model identifier; it stays -1 when the payload is null, empty or
        // lacks the key.
        int viewModelIdentifier = -1;
        if (payload != null && !payload.isEmpty()) {
            viewModelIdentifier = payload.getInt("viewModelIdentifier", -1);
        }
        // The subscription is registered before setProfile below, so it already exists when the
        // view model receives the profile; any state name not listed in the switch is ignored.
        manageSubscription(mHolderId, mViewModel.getState().subscribe(state -> {
            switch (state.getName()) {
                case PROFILE_LOADED:
                    setupBackgroundImage();
                    setupProfileImage();
                    break;
                case PROFILE_IMAGE_UPDATED:
                    // The new image Uri travels in the state's data map under the key "uri".
                    setupLocalProfileImage((Uri) state.getData().get("uri"));
                    break;
                case BACKGROUND_IMAGE_UPDATED:
                    setupLocalBackgroundImage((Uri) state.getData().get("uri"));
                    break;
            }
        }, e -> {
            // On a stream error the subscription for this holder is dropped, so later states are
            // no longer handled until bind runs again.
            SFLog.e(LOG_TAG, "bind()::error receiving state", e);
            unSubscribe(mHolderId);
        }));
        mViewModel.setParentViewModelIdentifier(viewModelIdentifier);
        mViewModel.setProfile(data);


        mBinding.moreButton.setOnClickListener(view -> {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), R.style.ReportPopupMenu);
            PopupMenu popupMenu = new PopupMenu(wrapper, mBinding.moreButton);
            popupMenu.getMenuInflater().inflate(R.menu.menu_profile_report, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(item -> {
                // The tapped item is told apart by its title: one containing the report_profile
                // string opens the report overlay, and every other item opens the block overlay.
                if (item.getTitle().toString().contains(getContext().getString(R.string.report_profile))) {
                    showReportOverlayPopup(mBinding.moreButton, data);
                } else {
                    // block
                    showBlockOverlayPopup(mBinding.moreButton, data);
                }
                return true;
            });

            // Run before show() so the icons are already in the menu when it appears.
            PopupMenuHelper.insertMenuItemIcons(view.getContext(), popupMenu);
            popupMenu.show();

        });

        // Forces pending data binding updates to apply now, so the views reflect the view model
        // before the row is laid out.
        mBinding.executePendingBindings();

        // Runs last, after the binding update, so its direct changes to the contact button are
        // made on views that are already bound.
        setupTab(data.getViewerContext());
    }

    @Override
    public void onInitializeViewModels() {
        // The assignment inside the call stores the view model in mViewModel and also registers it
        // through addViewModel.
        addViewModel(mViewModel = new ProfileHeaderViewModel());
        // Lets the view model's online status receiver get broadcasts from the
        // OnlineStatusSchedulerManager singleton.
        OnlineStatusSchedulerManager.getInstance().registerReceiver(mViewModel.onlineStatusBroadcastReceiver);
    }

    @Override
    public void finalize() {
        // Drops the state subscription when the holder is garbage-collected.
        unSubscribe(mHolderId);
        super.finalize();
    }

    private void setupLocalProfileImage(Uri uri) {
        // Created on the calling thread, so the failure callback below posts the fallback back to
        // that thread's looper.
        Handler handler = new Handler();
        Context context = getContext();
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .override(Constants.MAXIMUM_IMAGE_WIDTH, Constants.MAXIMUM_IMAGE_HEIGHT);
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(requestOptions)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // When the local Uri cannot be loaded, the header falls back to the
                        // profile's remote image; returning false leaves Glide's own failure
                        // handling in place.
                        handler.post(() -> setupProfileImage());
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(mBinding.profileImage);
    }

    private void setupProfileImage() {
        Context context = getContext();

        LocalAlbumImageModel localAlbumImageModel = mViewModel.getProfileImage(mViewModel.getProfile());
        int imagePlaceholder = mViewModel.getImagePlaceholder();
        // For example, if the model has a full image URL and a thumbnail URL, the full one is
        // loaded by default and the thumbnail serves as a quick preview.
        String url = localAlbumImageModel.getImageUrl();
        String tempURL = localAlbumImageModel.getThumbnailImageUrl();
        // If the profile from MyDataManager's getMyProfile has a profile image or is gold, the
        // main request also uses the thumbnail URL, so both requests load the same address.
        if (MyDataManager.getInstance().getMyProfile().hasProfileImage() || MyDataManager.getInstance().getMyProfile().isGold()) {
            url = tempURL;
        }

        // Used only as the thumbnail request below; it gets none of the placeholder, crop or blur
        // options.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                .asBitmap()
                .load(tempURL);
        RequestOptions options = new RequestOptions()
                .placeholder(imagePlaceholder)
                .fallback(imagePlaceholder)
                .centerCrop()
                .override(Constants.MAXIMUM_IMAGE_WIDTH, Constants.MAXIMUM_IMAGE_HEIGHT);
        if (localAlbumImageModel.isBlurred()) {
            // Blur with radius 7 on a bitmap sampled down by a factor of 2, applied only to the
            // main request.
            options = options.transform(new BlurTransformation(context, 7, 2));
        }
        // Profiles whose persid is in the system ID set get a fixed vector drawable, and no
        // network load is made for them.
        if (AppProperties.sfSystemPersIDs.contains(mViewModel.getProfile().getPersid())) {
            Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.vec_ic_sf_people);
            mBinding.profileImage.setImageDrawable(drawable);
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .thumbnail(requestBuilder)
                    .apply(options)
                    .into(mBinding.profileImage);
        }
    }

    private void setupLocalBackgroundImage(Uri uri) {
        Handler handler = new Handler();
        Context context = getContext();

        // The Uri is read as a filesystem path, so only file-path Uris resolve here.
        File file = new File(uri.getPath());

        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .fitCenter()
                .override(Constants.MAXIMUM_IMAGE_WIDTH, Constants.MAXIMUM_IMAGE_HEIGHT);
        Glide.with(context)
                .asBitmap()
                .apply(requestOptions)
                .load(file)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // On failure, the error is logged and the remote background is loaded
                        // instead, posted to the handler's thread.
                        handler.post(() -> {
                            SFLog.e(LOG_TAG, "setupLocalBackgroundImage()::onException() with: e = [" + e + "], model = [" + model + "], target = [" + target + "], isFirstResource = [" + isFirstResource + "]");
                            setupBackgroundImage();
                        });
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(mBinding.backgroundImage);
    }

    private void setupBackgroundImage() {
        Context context = getContext();
        LocalAlbumImageModel localAlbumImageModel = mViewModel.getBackgroundImage(mViewModel.getProfile());
        String tempURL = localAlbumImageModel.getThumbnailImageUrl();
        String url = tempURL;
        // Only the viewer's own profile gets the full-size background; all other profiles show the
        // thumbnail URL.
        if (MyDataManager.getInstance().isOwnProfile(mViewModel.getProfile())) {
            url = localAlbumImageModel.getImageUrl();
        }
        RequestOptions requestOptions = new RequestOptions()
                .override(Constants.MAXIMUM_IMAGE_WIDTH, Constants.MAXIMUM_IMAGE_HEIGHT)
                .fitCenter()
                .placeholder(R.drawable.img_eng_placeholder_profile_background);

        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(mBinding.backgroundImage);
    }

    private void setupTab(ViewerContext context) {
        // A null viewer context leaves the contact button exactly as the layout or an earlier bind
        // left it.
        if (context != null) {
            URType uRType = context.getFromtoContactType();
            // A non-null contact type gives a white button with a blue border and the type's text,
            // and null gives the orange "add as contact" button.
            if (uRType != null) {
                Drawable background = AppCompatResources.getDrawable(getContext(), R.drawable.background_white_rounded_sfblue_border);
                mBinding.addAsContact.setBackground(background);
                mBinding.addAsContact.setText(uRType.getResText());
                mBinding.addAsContact.setTextColor(ContextCompat.getColor(getContext(), R.color.sf_blue));
            } else {
                Drawable background = AppCompatResources.getDrawable(getContext(), R.drawable.background_eng_orange_rounded);
                mBinding.addAsContact.setBackground(background);
                mBinding.addAsContact.setText(R.string.eng_profile_tabs_button_contact_add_as_contact);
                mBinding.addAsContact.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            }
        }
    }

    private void showReportOverlayPopup(View view, ProfileModel profile) {
        // Inflated without a parent because the PopupWindow hosts it; the fourth constructor
        // argument makes the window focusable so it takes touch and back input.
        final View popupView = layoutInflater.inflate(R.layout.popup_report, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);

        TextView titleTextView = popupView.findViewById(R.id.titleTextView);
        // The popup_report layout holds a report container and a block container, and both are
        // filled in here, although only the report part is visible at first.
        titleTextView.setText(view.getResources().getString(R.string.report_name, profile.getFirstName()));

        Button cancelReportButton = popupView.findViewById(R.id.cancelReportButton);
        cancelReportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        Button reportButton = popupView.findViewById(R.id.reportButton);
        reportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String reportReason = null;
                RadioButton spamButton = popupView.findViewById(R.id.spamReasonRadioButton);
                RadioButton harassmentButton = popupView.findViewById(R.id.harassmentReasonRadioButton);
                RadioButton inappropriateButton = popupView.findViewById(R.id.inappropriateReasonRadioButton);

                // Spam is the default reason, used unless harassment or inappropriate is checked.
                reportReason = spamButton.getText().toString();

                if (harassmentButton.isChecked()) {
                    reportReason = harassmentButton.getText().toString();
                } else if (inappropriateButton.isChecked()) {
                    reportReason = inappropriateButton.getText().toString();
                }
                // After the report completes, the same window switches from the report container
                // to the block offer without being dismissed.
                mViewModel.reportUser(reportReason).subscribe(() -> {
                    ConstraintLayout rl = popupView.findViewById(R.id.reportContainer);
                    rl.setVisibility(View.GONE);

                    ConstraintLayout blockRl = popupView.findViewById(R.id.blockContainer);
                    blockRl.setVisibility(View.VISIBLE);
                });
            }
        });

        TextView titleBlockTextView = popupView.findViewById(R.id.titleBlockTextView);
        // The block container's texts are set up front so they are ready when the report succeeds.
        titleBlockTextView.setText(view.getResources().getString(R.string.reported_name, profile.getFirstName()));

        TextView blockDescriptionTextView = popupView.findViewById(R.id.blockDescriptionTextView);
        blockDescriptionTextView.setText(view.getResources().getString(R.string.block_after_report, profile.getFirstName()));

        Button doNotBlockButton = popupView.findViewById(R.id.doNotBlockButton);
        doNotBlockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        Button blockButton = popupView.findViewById(R.id.blockButton);
        blockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The window closes and the user is reloaded only after the block completes; if
                // the block call fails, the overlay stays open.
                mViewModel.blockUser().subscribe(() -> {
                    popupWindow.dismiss();

                    mViewModel.reloadUser();
                });
            }
        });

        // Centered on the window that holds the anchor view, with no offset.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    private void showBlockOverlayPopup(View view, ProfileModel profile) {
        // Same full-screen, focusable overlay pattern as the report popup, but offering only block
        // or cancel.
        final View popupView = layoutInflater.inflate(R.layout.popup_block, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);

        TextView titleTextView = popupView.findViewById(R.id.titleTextView);
        titleTextView.setText(view.getResources().getString(R.string.block_overlay_title, profile.getFirstName()));

        Button cancelButton = popupView.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        Button blockButton = popupView.findViewById(R.id.blockButton);
        blockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As after a report, the user is reloaded only after blocking completes.
                mViewModel.blockUser().subscribe(() -> {
                    popupWindow.dismiss();

                    mViewModel.reloadUser();
                });
            }
        });

        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }
}
