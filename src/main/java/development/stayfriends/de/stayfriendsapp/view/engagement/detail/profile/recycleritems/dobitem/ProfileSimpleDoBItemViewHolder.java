/*
 * Binds a SimpleAboutModel to a date-of-birth row: the holder creates its
 * ProfileSimpleDoBItemViewModel in onInitializeViewModels, attaches the generated binding to the
 * inflated item view, and on each bind hands the parent identifier and model to the view model
 * before forcing the binding to run.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.dobitem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.ProfileSimpleDoBItemViewHolderBinding;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.SimpleAboutModel;

/**
 * Viewholder that shows a SimpleAbout as DateOfBirth RO, EDIT, DOB
 */
public class ProfileSimpleDoBItemViewHolder extends RecyclerItemViewHolder<SimpleAboutModel> {

	private static final String LOG_TAG = ProfileSimpleDoBItemViewHolder.class.getSimpleName();

	private final ProfileSimpleDoBItemViewHolderBinding mBinding;
	private ProfileSimpleDoBItemViewModel mViewModel;

	/**
	 * creates an instance of {@link ProfileSimpleDoBItemViewHolder}
	 *
	 * @param observer            the given {@link MVVMObserver}
	 * @param layoutInflater      the given layout-inflater
	 * @param parent              the parent ViewGroup
	 * @param layoutResourceId    the viewhoder layout-resource-id
	 */
	public ProfileSimpleDoBItemViewHolder(MVVMObserver observer,
													   LayoutInflater layoutInflater,
													   ViewGroup parent,
													   @LayoutRes int layoutResourceId) {
		super(observer, layoutInflater, parent, layoutResourceId);

		// DataBindingUtil.bind attaches the generated binding to the already inflated itemView
		// instead of inflating a new one.
		mBinding = DataBindingUtil.bind(itemView);
		mBinding.setViewModel(mViewModel);
	}

	@Override
	public void bind(SimpleAboutModel object, Bundle bundle) {
		// Stays -1 when the bundle is null, empty or has no viewModelIdentifier entry.
		int identifier = -1;
		if (bundle != null && !bundle.isEmpty()) {
			identifier = bundle.getInt("viewModelIdentifier", -1);
		}
		mViewModel.setParentViewModelIdentifier(identifier);
		mViewModel.setSimpleAboutModel(object);
		// Applies the new values right away rather than on the next frame, so a recycled view does
		// not briefly show the previous row's data.
		mBinding.executePendingBindings();
		// A null transformation method turns off any text transformation such as all-caps, so the
		// label shows exactly as written.
		mBinding.btnCongratulation.setTransformationMethod(null);

	}

	@Override
	public void onInitializeViewModels() {
		// bind dereferences mViewModel, so this must run before the first bind.
		mViewModel = new ProfileSimpleDoBItemViewModel();
		addViewModel(mViewModel);
	}
}
