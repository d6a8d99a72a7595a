/*
 * Shows the gold teaser row of the chat list. onInitializeViewModels creates and registers two
 * view models, and the constructor binds the inflated item view and hands both models to the
 * layout. bind runs on each display or rebind: it passes the parent identifier on, makes the
 * sticky teaser visible with its fixed text and flushes the binding. The String item data is never
 * read, so every teaser row looks the same.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.goldteaser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.ChatGoldTeaserItemBinding;

/**
 * The ViewHolder for a Chat Item.
 * It will be created once to bind clicks and stuff to the recycler view once and if we scroll
 * up and down we will rebind this viewholder so it is easy to keep the viewholder as base and handle the
 * bind of more content inside bind().
 */
public class GoldTeaserItemViewHolder extends RecyclerItemViewHolder<String> {
	private static final String LOG_TAG = GoldTeaserItemViewHolder.class.getSimpleName();
	private final ChatGoldTeaserItemBinding mBinding;
	private GoldTeaserItemViewModel mViewModel;
	private StickyGoldTeaserViewModel mStickyGoldTeaserViewModel;

	public GoldTeaserItemViewHolder(MVVMObserver inactiveListener, LayoutInflater inflater, ViewGroup parent, int layoutRes) {
		super(inactiveListener, inflater, parent, layoutRes);

		// DataBindingUtil.bind attaches to the item view the superclass already inflated rather
		// than inflating a second one.
		mBinding = DataBindingUtil.bind(itemView);

		// Bind the view models to the layout
		mBinding.setViewModel(mViewModel);
		mBinding.setStickyGoldTeaserModel(mStickyGoldTeaserViewModel);
	}

	/**
	 * This will be shown / rebind if this ViewHolder will be shown.
	 * From here on we need to get all data we will use in this ViewHolder.
	 *
	 * @param chatGoldTeaser model containing the data we show in the GoldTeaser
	 * @param bundle used for the viewModelIdentifier and rebinds
	 */
	@Override
	public void bind(String chatGoldTeaser, Bundle bundle) {
		// Stays -1 when there is no bundle, an empty bundle or no viewModelIdentifier key, for
		// example on a first bind without a payload.
		int identifier = -1;
		if (bundle != null && !bundle.isEmpty()) {
			identifier = bundle.getInt("viewModelIdentifier", -1);
		}

		// Finish setting our ViewModel
		mViewModel.setParentViewModelIdentifier(identifier);

		// set the gold teaser visible
		mStickyGoldTeaserViewModel.setStickyGoldTeaserVisible(mBinding, true);
		mStickyGoldTeaserViewModel.setGoldTeaserText(R.string.eng_chat_goldteaser_text);

		// We need to tell the Binding to update
		mBinding.executePendingBindings();
	}

	/**
	 * Creates the ViewModels and registers them.
	 */
	@Override
	public void onInitializeViewModels() {
		mViewModel = new GoldTeaserItemViewModel();
		mStickyGoldTeaserViewModel = new StickyGoldTeaserViewModel();
		addViewModel(mViewModel);
		addViewModel(mStickyGoldTeaserViewModel);
	}
}
