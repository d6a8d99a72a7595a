/*
 * View holder for the add-photo cell: it attaches data binding to the inflated item view with an
 * AddPhotoItemViewModel. On each bind it hands that view model the parent view model identifier
 * from the notification bundle, so its events are keyed to that parent. The String model passed to
 * bind is not read.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.addphoto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.PhotosectionPhotoAddViewHolderBinding;

public class AddPhotoItemViewHolder extends RecyclerItemViewHolder<String> {

    private static final String LOG_TAG = "AddPhotoItemViewHolder";

    private PhotosectionPhotoAddViewHolderBinding mBinding;
    private AddPhotoItemViewModel mViewModel;

    /**
     * The class constructor
     *
     * @param mvvmObserver   the mvvm observer
     * @param inflater       the layout inflater
     * @param parent         the recycler view parent
     * @param layoutResource the layout resource
     */
    public AddPhotoItemViewHolder(@NonNull MVVMObserver mvvmObserver, @NonNull LayoutInflater inflater,
                                  @NonNull ViewGroup parent, int layoutResource) {
        super(mvvmObserver, inflater, parent, layoutResource);
        // DataBindingUtil.bind attaches the generated binding to the view the superclass
        // constructor inflated.
        mBinding = DataBindingUtil.bind(itemView);
        // mViewModel is assigned only in onInitializeViewModels; because the field has no
        // initializer, a value set there during the super constructor call is kept and reaches the
        // binding here.
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public void bind(String model, @Nullable Bundle notificationBundle) {
        // -1 is the identifier used when the bundle is null, empty or has no viewModelIdentifier
        // key.
        int parentViewModelIdentifier = -1;
        if (notificationBundle != null && !notificationBundle.isEmpty()) {
            parentViewModelIdentifier = notificationBundle.getInt("viewModelIdentifier", -1);
        }
        mViewModel.setParentViewModelIdentifier(parentViewModelIdentifier);
        // Applies the binding immediately instead of on the next frame, so a recycled holder does
        // not briefly show stale state.
        mBinding.executePendingBindings();
    }

    @Override
    public void onInitializeViewModels() {
        // The view model is registered with the holder and kept in the field that the constructor
        // and bind use.
        addViewModel(mViewModel = new AddPhotoItemViewModel());
    }
}
