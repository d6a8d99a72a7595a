/*
 * View model for one preview image. It registers under three keys, each an event name plus the
 * parent identifier, and the three click methods dispatch the current data model under the
 * matching key. The @Bindable getters read the flags directly from the data model, so setDataModel
 * must run before the layout reads them.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image;

import android.os.Bundle;

import androidx.databinding.Bindable;

import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;

public class PreviewImageViewModel extends BaseRecyclerItemViewModel<PreviewImageViewModel.State> {

    private PreviewImageDataModel mDataModel;

    public PreviewImageViewModel() {
    }

    @Override
    public void onReceivedParentViewModelIdentifier() {
        register(this, Event.ON_IMAGE_CLICK.name() + mParentViewModelIdentifier);
        register(this, Event.ON_IMAGE_REMOVE_CLICK.name() + mParentViewModelIdentifier);
        register(this, Event.ON_IMAGE_RETRY_CLICK.name() + mParentViewModelIdentifier);
    }

    public void onImageClick() {
        // With parent identifier 3 the key is "ON_IMAGE_CLICK3", and the payload is the same data
        // model instance the holder bound.
        dispatch(Event.ON_IMAGE_CLICK.name() + mParentViewModelIdentifier, mDataModel);
    }

    public void onImageRemoveClick() {
        dispatch(Event.ON_IMAGE_REMOVE_CLICK.name() + mParentViewModelIdentifier, mDataModel);
    }

    public void onRetryUploadClick() {
        dispatch(Event.ON_IMAGE_RETRY_CLICK.name() + mParentViewModelIdentifier, mDataModel);
    }

    @Bindable
    public boolean isCompressed() {
        return mDataModel.isCompressed();
    }

    @Bindable
    public boolean getIsImageUploaded() {
        return mDataModel.isSuccessfulUploaded();
    }

    @Bindable
    public boolean getIsRetryUpload() {
        return mDataModel.isRetry();
    }

    @Bindable
    public boolean getIsCancelButton() {
        return mDataModel.isCancelButton();
    }

    public PreviewImageDataModel getDataModel() {
        return mDataModel;
    }

    public void setDataModel(PreviewImageDataModel dataModel) {
        this.mDataModel = dataModel;
        // Every @Bindable getter reads through mDataModel, so a single notifyChange covers all of
        // them.
        this.notifyChange();
    }

    @Override
    public Bundle getBundle() {
        // No state is saved here, and restoreFromBundle correspondingly does nothing.
        return null;
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
    }

    // Events of ViewModel
    public enum Event {
        ON_IMAGE_REMOVE_CLICK("ON_IMAGE_REMOVE_CLICK"),
        ON_IMAGE_CLICK("ON_IMAGE_CLICK"),
        ON_IMAGE_RETRY_CLICK("ON_IMAGE_RETRY_CLICK");

        private String name;

        Event(String s) {
            name = s;
        }
    }

    // Enum to state changes from ViewModel to parent ViewModel
    public enum State {
        ;
    }
}
