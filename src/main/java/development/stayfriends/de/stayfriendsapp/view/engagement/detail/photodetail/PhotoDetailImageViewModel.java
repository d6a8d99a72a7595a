/*
 * Holds the one local album photo shown on a photo detail page and turns taps on it into events
 * for the surrounding photo detail screen. onCreate registers this model for the IMAGE_TAP and
 * IMAGE_LONG_TAP states, and the tap handlers dispatch those states. The photo is set directly or
 * restored from a bundle by looking up its id in LocalAlbumImageResource.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.BaseViewModel;
import development.stayfriends.de.stayfriendsapp.manager.LocalAlbumImageResource;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;

import java.io.File;

public class PhotoDetailImageViewModel extends BaseViewModel<PhotoDetailImageViewModel.State>
{
    private static final String LOG_TAG = PhotoDetailImageViewModel.class.getSimpleName();
    private LocalAlbumImageModel mPhoto;

    @Override
    public void onCreate()
    {
        super.onCreate();
        register(this, PhotoDetailViewModel.State.IMAGE_TAP);
        register(this, PhotoDetailViewModel.State.IMAGE_LONG_TAP);
    }


    @Override
    public void restoreFromBundle(Bundle inData)
    {
        if(inData != null && !inData.isEmpty()){
            String photoId = inData.getString("imageid", null);
            if(!TextUtils.isEmpty(photoId)){
                // Only a value the LiveData already holds is read here; if the resource has not
                // loaded the photo yet, nothing is set and mPhoto keeps its previous value.
                LiveData<Resource<LocalAlbumImageModel>> imageLiveData = LocalAlbumImageResource.getInstance().getLocalAlbumImage(photoId);
                if(imageLiveData != null && imageLiveData.getValue() != null && imageLiveData.getValue().mData != null){
                    setPhoto(imageLiveData.getValue().mData);
                }
            }
        }
    }

    @Override
    public Bundle getBundle()
    {
        Bundle out = new Bundle();
        // Reads mPhoto directly, so setPhoto or a successful restore must have run before the
        // bundle is requested.
        out.putString("imageid", getPhoto().getImageUrl());
        return out;
    }

    public void onImageTap()
    {
        SFLog.d(LOG_TAG, "onImageTap()!!");
        // The payload is an empty string; the state alone identifies the event.
        dispatch(PhotoDetailViewModel.State.IMAGE_TAP, "");
    }

    public void onLongClick()
    {
        SFLog.d(LOG_TAG, "onLongClick()!!");
        dispatch(PhotoDetailViewModel.State.IMAGE_LONG_TAP, "");
    }

    File getImageFile()
    {
        // A null or Uri.EMPTY image uri yields null instead of a File, so callers must handle a
        // photo without a local file.
        if(mPhoto.getImageUri() == null || mPhoto.getImageUri().equals(Uri.EMPTY)){
            return null;
        }
        return new File(mPhoto.getImageUri().getPath());
    }

    public LocalAlbumImageModel getPhoto()
    {
        return mPhoto;
    }

    public void setPhoto(LocalAlbumImageModel photo)
    {
        mPhoto = photo;
        // Observers are notified after every assignment, including when the same photo is set
        // again.
        notifyChange();
    }

    /**
     * Declares no constants; the events this model sends use PhotoDetailViewModel.State.
     */
    enum State
    {
        ;
    }
}
