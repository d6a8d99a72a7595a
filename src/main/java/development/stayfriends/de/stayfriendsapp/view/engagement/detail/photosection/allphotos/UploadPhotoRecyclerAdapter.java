/*
 * Adapter for the upload photo list that adds no behaviour to AllPhotosRecyclerAdapter; it passes
 * the observer, item list and layout straight to it, and no member uses the type parameter T.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.allphotos;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;

import java.util.List;

public class UploadPhotoRecyclerAdapter<T extends RecyclerItemModel> extends AllPhotosRecyclerAdapter {

    private static final String LOG_TAG = "ChatRecyclerAdapter";

    public UploadPhotoRecyclerAdapter(MVVMObserver mvvmObserver, List dataModelList, int layoutRes) {
        super(mvvmObserver, dataModelList, layoutRes);
    }
}
