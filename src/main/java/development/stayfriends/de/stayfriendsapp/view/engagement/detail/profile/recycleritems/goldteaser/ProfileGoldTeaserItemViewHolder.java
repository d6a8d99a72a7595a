/*
 * Binds a teaser text String to the gold-teaser row: the view model is created in
 * onInitializeViewModels, the generated binding is attached to the item view, and each bind hands
 * the parent identifier and text to the view model before flushing the binding.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.goldteaser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.ProfileGoldTeaserItemViewHolderBinding;

/**
 * Viewholder that shows a SimpleAbout GOLD-Teaser
 */
public class ProfileGoldTeaserItemViewHolder extends RecyclerItemViewHolder<String> {

	private static final String LOG_TAG = ProfileGoldTeaserItemViewHolder.class.getSimpleName();

	private final ProfileGoldTeaserItemViewHolderBinding mBinding;
	private ProfileGoldTeaserItemViewModel mViewModel;

	/**
	 * creates an instance of {@link ProfileGoldTeaserItemViewHolder}
	 *
	 * @param observer            the given {@link MVVMObserver}
	 * @param layoutInflater      the given layout-inflater
	 * @param parent              the parent ViewGroup
	 * @param layoutResourceId    the viewhoder layout-resource-id
	 */
	public ProfileGoldTeaserItemViewHolder(MVVMObserver observer,
														LayoutInflater layoutInflater,
														ViewGroup parent,
														@LayoutRes int layoutResourceId) {
		super(observer, layoutInflater, parent, layoutResourceId);

		mBinding = DataBindingUtil.bind(itemView);
		mBinding.setViewModel(mViewModel);
	}

	@Override
	public void bind(String goldTeaserText, Bundle bundle) {
		// Falls back to -1 when the bundle is null, empty or lacks a viewModelIdentifier entry.
		int identifier = -1;
		if (bundle != null && !bundle.isEmpty()) {
			identifier = bundle.getInt("viewModelIdentifier", -1);
		}
		mViewModel.setParentViewModelIdentifier(identifier);
		// setGoldTeaserText ignores null or empty text, so a recycled holder then keeps its
		// previous teaser text.
		mViewModel.setGoldTeaserText(goldTeaserText);

		// Clearing the transformation method shows the button label as written, without all-caps
		// or similar changes.
		mBinding.btnLearnMore.setTransformationMethod(null);
		// Runs pending bindings now so the row shows the new text before it is drawn.
		mBinding.executePendingBindings();
	}

	@Override
	public void onInitializeViewModels() {
		mViewModel = new ProfileGoldTeaserItemViewModel();
		addViewModel(mViewModel);
	}
}
