/*
 * Adapts the generic album view model to a school's class pictures. init reads the school id and
 * starting tab from the fragment arguments, requests the school with grad year 0 from the cache
 * and subscribes to like clicks. The base class then calls the overridden hooks with the loaded
 * Resource to get tab names, grid items, detail items and the PDV flag. Loading an image, liking
 * it and building the comments bundle all address the school id and the id of the first entry in
 * the school's classphotos list, together with the selected image.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.album;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.ObservableArrayList;
import development.stayfriends.de.stayfriendsapp.base.album.fragments.AlbumBaseFragmentArgs;
import development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumDetailImageViewModel;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumViewModel;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.manager.AlbumImageResource;
import development.stayfriends.de.stayfriendsapp.manager.NetworkBoundResource;
import development.stayfriends.de.stayfriendsapp.manager.SchoolResource;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.album.helper.SchoolAlbumUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SchoolAlbumViewModel extends AlbumViewModel<Resource<SchoolModel>> {

    /*-----------------------------------------------------------------------------------------------------------------
     PUBLIC METHODS
    -----------------------------------------------------------------------------------------------------------------*/

    @Override
    public RecyclerView.LayoutManager getLayoutManager(Context context) {
        // Lays out the album as a grid of two columns.
        return new GridLayoutManager(context, 2);
    }

    @Override
    public void init(Bundle arguments, Context context) {
        // The school id and tab position arrive as strings and go through Integer.parseInt, so a
        // non-numeric value throws a NumberFormatException.
        AlbumBaseFragmentArgs args = AlbumBaseFragmentArgs.fromBundle(arguments);

        mResources = context.getResources();

        // Grad year 0 is passed because the album is loaded for the school rather than for a
        // particular year.
        mLiveData = SchoolResource.getInstance().getSchool(Integer.parseInt(args.getSchoolid()), 0, true, true, true, NetworkBoundResource.CacheStrategy.USING_CACHE);

        mPDVDisabledText = context.getString(R.string.album_toast_not_enabled);

        // The subscription is added to mDisposable, so it ends when that container is cleared or
        // disposed.
        subScribeToOnLikeClicked();

        // The tab from the arguments is applied only while no filter position has been set, -1, so
        // a repeated init keeps the tab the user has selected since.
        if (getCurrentFilterPosition() == -1) {
            setCurrentFilterPosition(Integer.parseInt(args.getIntPos()));
        }
    }

    @Override
    public String getTitle(Resources resources) {
        return resources.getString(R.string.album_title_class_pictures);
    }

    @Override
    public List<String> getAlbumTabNames(Resource<SchoolModel> requestResponse, Resources resources) {
        // A response without data yields no tab names instead of failing.
        if (requestResponse.mData != null) {
            return SchoolAlbumUtils.getAlbumNamesForSchool(requestResponse.mData, resources);
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public LiveData<Resource<AlbumImageModel>> getImageLiveData(AlbumDetailImageViewModel viewModel) {
        // Returns null until the school has loaded; once it has, the image is fetched from the
        // cached request for the first class photo album.
        if (mLiveData.getValue() != null && mLiveData.getValue().mData != null) {
            return AlbumImageResource.getInstance().getAlbumImage(mLiveData.getValue().mData.getId(), mLiveData.getValue().mData.getClassphotos().get(0).getId(), viewModel.getAlbumImageModel().getId(), NetworkBoundResource.CacheStrategy.USING_CACHE);
        } else {
            return null;
        }
    }

    @Override
    public Bundle getAlbumCLViewModelBundle(int index, boolean keyBoardVisible) {
        // The school, album and image ids written here are read back under the same keys by
        // SchoolCLViewModel.init, and the class entry names SchoolCLViewModel. The bundle needs
        // the school to be loaded and an image to be selected.
        Bundle bundle = new Bundle();
        bundle.putSerializable("ALBUM_CL_VIEW_MODEL_CLASS", SchoolCLViewModel.class);
        bundle.putInt("ALBUM_CL_INIT_POS", index);
        bundle.putInt("SCHOOL_ID", mLiveData.getValue().mData.getId());
        bundle.putString("ALBUM_ID", mLiveData.getValue().mData.getClassphotos().get(0).getId());
        bundle.putLong("IMAGE_ID", mSelectedImageModel.getId());
        bundle.putBoolean("ALBUM_CL_SHOW_KEYBOARD", keyBoardVisible);

        return bundle;
    }

    @Override
    protected void subScribeToOnLikeClicked() {
        // Like clicks are handled on the computation scheduler. An emission equal to the current
        // state is dropped, so only a real change sends a request: with mIsLiked true, another
        // true does nothing.
        mDisposable.add(mOnLikeClickedSubject.get().observeOn(Schedulers.computation()).subscribe(liked -> {
            if (mIsLiked.get() != liked) {
                mIsLiked.set(liked);

                if (liked) {
                    // Both branches address the same image and differ only in the like flag
                    // passed.
                    AlbumImageResource.getInstance().schoolImageLike(mLiveData.getValue().mData.getId(), mLiveData.getValue().mData.getClassphotos().get(0).getId(), mSelectedImageModel.getId(), true);
                } else {
                    AlbumImageResource.getInstance().schoolImageLike(mLiveData.getValue().mData.getId(), mLiveData.getValue().mData.getClassphotos().get(0).getId(), mSelectedImageModel.getId(), false);
                }
            }
        }));
    }

    @Override
    public void setPDVEnabled(Resource<SchoolModel> schoolModelResource) {
        if (schoolModelResource.mData != null) {
            // PDV is enabled only when the school has loaded and its viewer context reports an
            // affiliation; missing data or a missing viewer context disables it.
            mIsPDVEnabled = schoolModelResource.mData.getViewerContext() != null && schoolModelResource.mData.getViewerContext().isAffiliated();
        } else {
            mIsPDVEnabled = false;
        }
    }

    @Override
    public ObservableArrayList<IBindableItemViewModel> getGridObjects(Resource<SchoolModel> requestResponse, Resources resources, String filterTabName) {
        // The tab name selects which grid items SchoolAlbumUtils returns.
        return SchoolAlbumUtils.convertToGridObject(requestResponse.mData, resources, filterTabName);
    }

    @Override
    public List<AlbumDetailImageViewModel> getDetailObjects(Resource<SchoolModel> requestResponse) {
        // Uses the current filter and the resources saved in init, not values passed in by the
        // caller.
        return SchoolAlbumUtils.convertToDetailObject(requestResponse.mData, getCurrentFilter(), mResources);
    }


}
