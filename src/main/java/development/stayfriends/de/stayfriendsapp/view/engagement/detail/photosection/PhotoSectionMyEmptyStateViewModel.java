/*
 * Drives an empty-state view with two click handlers that publish ADD_PHOTO_CLICKED or
 * ADD_ALBUM_CLICKED as state, and exposes a visibility flag for data binding.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection;

import android.os.Bundle;

import androidx.databinding.Bindable;

import development.stayfriends.de.stayfriendsapp.base.BaseViewModel;

public class PhotoSectionMyEmptyStateViewModel extends BaseViewModel<PhotoSectionMyEmptyStateViewModel.State> {

    public enum State {
        ADD_PHOTO_CLICKED,
        ADD_ALBUM_CLICKED
    }

    private static final String LOG_TAG = "PhotoSectionMyEmptyStateViewModel";

    private boolean mIsVisible;

    @Override
    public void onCreate() {
        super.onCreate();
        // Starts hidden on each onCreate; it stays hidden until setIsVisible(true) is called.
        this.mIsVisible = false;
    }

    /**
     * Triggers the ADD_PHOTO_CLICKED state
     */
    public void onAddPhoto() {
        // notifyChange runs after setState, so listeners are told once the new state is already in
        // place.
        setState(State.ADD_PHOTO_CLICKED);
        notifyChange();
    }

    /**
     * Triggers the ADD_ALBUM_CLICKED state
     */
    public void onAddAlbum() {
        setState(State.ADD_ALBUM_CLICKED);
        notifyChange();
    }

    /**
     * Bindable alias of isVisible; setIsVisible calls notifyChange so the binding reads the new
     * value.
     */
    @Bindable
    public boolean getIsViewVisible() {
        return isVisible();
    }

    public boolean isVisible() {
        return mIsVisible;
    }

    public void setIsVisible(boolean isVisible) {
        this.mIsVisible = isVisible;
        notifyChange();
    }

    @Override
    public Bundle getBundle() {
        return null;
    }

    @Override
    public void restoreFromBundle(Bundle outState) {

    }
}
