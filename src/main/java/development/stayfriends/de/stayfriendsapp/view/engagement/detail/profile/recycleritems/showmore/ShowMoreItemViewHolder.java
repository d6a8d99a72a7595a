/*
 * Binds the show-more row. The base holder inflates the row, this class attaches a data binding to
 * the item view, and onInitializeViewModels creates the ShowMoreItemViewModel. On each bind, the
 * Boolean expanded flag and a parent identifier read from the bundle go to that view model.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.showmore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.ShowMoreItemViewHolderBinding;

public class ShowMoreItemViewHolder extends RecyclerItemViewHolder<Boolean> {

    private static final String LOG_TAG = ShowMoreItemViewHolder.class.getSimpleName();
    private ShowMoreItemViewModel mViewModel;
    private final ShowMoreItemViewHolderBinding mBinding;

    public ShowMoreItemViewHolder(MVVMObserver observer, LayoutInflater layoutInflater,
                                  ViewGroup viewGroup, int layoutRes) {
        super(observer, layoutInflater, viewGroup, layoutRes);
        mBinding = DataBindingUtil.bind(itemView);
        mBinding.setViewModel(mViewModel);
    }

    @Override
    public void bind(Boolean model, Bundle bundle) {
        // If the bundle is null, empty or lacks the key, the parent identifier falls back to -1.
        int identifier = -1;
        if (bundle != null && !bundle.isEmpty()) {
            identifier = bundle.getInt("viewModelIdentifier", -1);
        }
        mViewModel.setParentViewModelIdentifier(identifier);
        // The model must not be null, since it is unboxed into the primitive boolean that
        // setExpanded takes.
        mViewModel.setExpanded(model);

        // Applies the changed bindable values at once rather than on the next frame, so the row
        // shows the new flag before it is drawn.
        mBinding.executePendingBindings();
    }

    @Override
    public void onInitializeViewModels() {
        addViewModel(mViewModel = new ShowMoreItemViewModel());
    }
}
