/*
 * Bottom sheet view model for a profile photo. setPhotoType picks the open and upload titles for
 * either the profile or the background image and notifies bindings, while the two click handlers
 * report the chosen action by setting a State.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile;

import android.os.Bundle;

import androidx.databinding.Bindable;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseViewModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery;

public class ProfileBottomSheetViewModel extends BaseViewModel<ProfileBottomSheetViewModel.State> {

    private static final String LOG_TAG = ProfileBottomSheetViewModel.class.getSimpleName();

    /**
     * Both titles stay null until setPhotoType is called with one of the two handled types.
     */
    private String mUploadTitle;
    private String mOpenPhotoTitle;

    public enum State {
         OPEN_PROFILE_IMAGE, UPLOAD_PROFILE_IMAGE
    }

    private IQuery.ProfilePhotoType mPhotoType;

    public ProfileBottomSheetViewModel() {

    }

    @Override
    public Bundle getBundle() {
        return null;
    }

    @Override
    public void restoreFromBundle(Bundle savedInstanceState) {

    }

    /**
     * The same state is set for the profile and the background image; which one applies is kept
     * separately in mPhotoType.
     */
    public void onOpenProfileImage() {
        SFLog.d(LOG_TAG, "onOpenProfileImage");
        setState(ProfileBottomSheetViewModel.State.OPEN_PROFILE_IMAGE);
    }

    public void onUploadProfileImage() {
        SFLog.d(LOG_TAG, "onUploadProfileImage");
        setState(ProfileBottomSheetViewModel.State.UPLOAD_PROFILE_IMAGE);
    }

    public IQuery.ProfilePhotoType getPhotoType() {
        return mPhotoType;
    }

    public void setPhotoType(IQuery.ProfilePhotoType mPhotoType) {
        this.mPhotoType = mPhotoType;
        // mPhotoType must not be null, because a switch on a null enum throws
        // NullPointerException.
        switch (mPhotoType) {
            case profileimagenow:
                mOpenPhotoTitle = getContext().getResources().getString(R.string.eng_profile_bottomsheet_open_profile_image);
                mUploadTitle = getContext().getResources().getString(R.string.eng_profile_bottomsheet_upload_profile_image);
                break;
            case profileimagebackground:
                mOpenPhotoTitle = getContext().getResources().getString(R.string.eng_profile_bottomsheet_open_background_image);
                mUploadTitle = getContext().getResources().getString(R.string.eng_profile_bottomsheet_upload_background_image);
                break;
            // Any other type leaves the previous titles in place, but notifyChange still runs.
            default:
                break;
        }

        // Refreshes all bindings, which covers both @Bindable titles.
        notifyChange();
    }

    @Bindable
    public String getUploadTitle() {
        return mUploadTitle;
    }

    @Bindable
    public String getOpenPhotoTitle() {
        return mOpenPhotoTitle;
    }
}
