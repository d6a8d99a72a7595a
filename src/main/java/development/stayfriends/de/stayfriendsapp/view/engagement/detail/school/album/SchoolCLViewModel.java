/*
 * Handles comments and likes for a single school album image. init takes the school, album and
 * image ids from the bundle built by SchoolAlbumViewModel.getAlbumCLViewModelBundle and subscribes
 * to like clicks only when those ids change. getLiveData requests the image with the stored ids,
 * onSendCommentClick posts the trimmed comment while locking the input, and both the like
 * subscription and setLike send like requests for the same stored ids.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.album;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumCLViewModel;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.manager.AlbumImageResource;
import development.stayfriends.de.stayfriendsapp.manager.NetworkBoundResource;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * ViewModel for comments and likes of a school album image.
 */
public class SchoolCLViewModel extends AlbumCLViewModel {

    /*-----------------------------------------------------------------------------------------------------------------
    PRIVATE VARIABLES / CONSTANTS
    -----------------------------------------------------------------------------------------------------------------*/
    private int mSchoolId = -1;
    private String mAlbumId = "";
    /**
     * Compared against the bundle values in init to decide whether the like subscription has to be
     * replaced.
     */
    private Long mImageId = -1L;

    /*-----------------------------------------------------------------------------------------------------------------
     PUBLIC METHODS
    -----------------------------------------------------------------------------------------------------------------*/

    @Override
    public void init(Bundle arguments, Resources resources) {
        // Bundle getters fall back to 0 for a missing int or long and to null for a missing
        // string; a null album id never equals the stored one and counts as a change.
        int schoolId = arguments.getInt("SCHOOL_ID");
        String albumId = arguments.getString("ALBUM_ID");
        Long imageId = arguments.getLong("IMAGE_ID");

        // A repeated init with the same ids keeps the existing like subscription. Only a change of
        // school, album or image drops it and subscribes again with the new ids.
        if (mSchoolId != schoolId || !mAlbumId.equals(albumId) || !mImageId.equals(imageId)) {
            // Clearing stops the like subscription made for the previous ids, so clicks are not
            // sent for the old image.
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.clear();
            }

            mSchoolId = schoolId;
            mAlbumId = albumId;
            mImageId = imageId;
            // Resources are replaced only together with the ids.
            mResources = resources;

            subScribeToOnLikeClicked();
        }
    }

    @Override
    public LiveData<Resource<AlbumImageModel>> getLiveData() {
        // Each call asks AlbumImageResource again with the ids stored by the last init that
        // changed them.
        return AlbumImageResource.getInstance().getAlbumImage(mSchoolId, mAlbumId, mImageId, NetworkBoundResource.CacheStrategy.USING_CACHE);
    }

    @Override
    public void onSendCommentClick(View view) {
        // The send view and the edit field are locked while the comment request is running.
        view.setEnabled(false);
        mIsEditFieldEnabled.set(false);

        setBtnEnabled(true);

        // Only the trimmed text is sent.
        String comment = mUserComment.get().trim();

        // The request runs on the io scheduler, and its results are handled on the main thread
        // because they update bound fields.
        AlbumImageResource.getInstance().schoolImageComment(mSchoolId, mAlbumId, mImageId, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
                    setBtnEnabled(true);
                    mIsEditFieldEnabled.set(true);

                    // The input is emptied only after the server accepts the comment.
                    mUserComment.set(null);
                }, throwable -> {
                    // on error the controls are unlocked again and the text is kept for another attempt
                    view.setEnabled(true);
                    mIsEditFieldEnabled.set(true);
                });
    }

    @Override
    public List<IBindableItemViewModel> generateCommentItemList() {
        return null;
    }

    @Override
    public int getCommentItemViewResId() {
        // Layout used for each comment row.
        return R.layout.viewholder_eng_album_comment_item;
    }

    @Override
    protected void subScribeToOnLikeClicked() {
        mDisposable.add(mOnLikeClickedSubject.get().observeOn(Schedulers.computation()).subscribe(liked -> {
            // As in the album view model, an emission equal to the current like state is ignored,
            // so only changes send a request.
            if (mIsLiked.get() != liked) {
                mIsLiked.set(liked);
                if (liked) {
                    AlbumImageResource.getInstance().schoolImageLike(mSchoolId, mAlbumId, mImageId, true);
                } else {
                    AlbumImageResource.getInstance().schoolImageLike(mSchoolId, mAlbumId, mImageId, false);
                }
            }
        }));
    }

    @Override
    public void setLike(boolean like) {
        // Unlike the click subscription, this sends the request directly and does not compare with
        // or update mIsLiked.
        if (like) {
            AlbumImageResource.getInstance().schoolImageLike(mSchoolId, mAlbumId, mImageId, true);
        } else {
            AlbumImageResource.getInstance().schoolImageLike(mSchoolId, mAlbumId, mImageId, false);
        }
    }

}
