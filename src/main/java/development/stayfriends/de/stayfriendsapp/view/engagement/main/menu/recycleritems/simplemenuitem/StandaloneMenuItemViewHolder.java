/*
 * Shows one plain menu row: the holder creates its StandaloneMenuItemViewModel in
 * onInitializeViewModels and attaches it to the data binding. On each bind it sets the parent view
 * model id, draws the icon and hands the item to the view model, whose click event is keyed by
 * that id.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.simplemenuitem;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.StandaloneMenuItemViewHolderBinding;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.util.ImageUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.MenuViewModel;

public class StandaloneMenuItemViewHolder extends RecyclerItemViewHolder<MenuViewModel.MenuItemModel> {
	private static final String LOG_TAG = "StandaloneMenuItemViewHolder";

	private final StandaloneMenuItemViewHolderBinding mBinding;
	private StandaloneMenuItemViewModel mViewModel;

	public StandaloneMenuItemViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup parent, @LayoutRes int viewHolderLayoutId) {
		super(observer, inflater, parent, viewHolderLayoutId);

		mBinding = DataBindingUtil.bind(itemView);
		mBinding.setViewModel(mViewModel);
	}

	@Override
	public void bind(MenuViewModel.MenuItemModel model, Bundle dataFromParent) {
		// Falls back to -1 when the bundle is null, empty or lacks the key; the id must be set
		// before a click dispatches.
		int parentViewModelIdentifier = (null != dataFromParent && !dataFromParent.isEmpty()) ? dataFromParent.getInt("viewModelIdentifier", -1) : -1;
		mViewModel.setParentViewModelIdentifier(parentViewModelIdentifier);
		setMenuIcon(model);
		mViewModel.setMenuItemModel(model);
		// Runs the bindings now so a recycled row shows its new title and enabled state at once.
		mBinding.executePendingBindings();
	}

	@Override
	public void onInitializeViewModels() {
		mViewModel = new StandaloneMenuItemViewModel();
		this.addViewModel(mViewModel);
	}

	private void setMenuIcon(MenuViewModel.MenuItemModel pItemModel) {
		// An icon id above 0 is loaded and tinted with the item's colour resource.
		if (pItemModel.getMenuIcon() > 0) {
			Drawable icon = ImageUtils.createCompat(SfApplication.getAppContext(), pItemModel.getMenuIcon());
			mBinding.menuIcon.setImageDrawable(icon);

			mBinding.menuIcon.setColorFilter(ContextCompat.getColor(SfApplication.getAppContext(), pItemModel.getIconColorResId()));
		} else {
			// Clears the image so a recycled row does not keep an earlier item's icon.
			mBinding.menuIcon.setImageResource(android.R.color.transparent);
		}
	}
}
