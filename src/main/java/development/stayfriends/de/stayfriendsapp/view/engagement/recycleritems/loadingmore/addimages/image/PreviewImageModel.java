/*
 * Describes the preview-image entry of a multi-view recycler list. It names the layout for one
 * selected image and creates a PreviewImageViewHolder, which binds a PreviewImageDataModel.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;

/**
 * The type Preview image model.
 */
public class PreviewImageModel extends RecyclerItemModel<PreviewImageDataModel, PreviewImageViewHolder> {

    /**
     * Instantiates a new Preview image model.
     */
    public PreviewImageModel() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.viewholder_eng_chat_imageselector_preview_image;
    }

    @Override
    public PreviewImageViewHolder createNewViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup parent) {
        // Reuses getLayoutRes() so inflation and the declared layout stay in step.
        return new PreviewImageViewHolder(observer, inflater, parent, getLayoutRes());
    }
}
