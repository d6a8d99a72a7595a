/*
 * Hosts a ViewPager of album photos under a toolbar and above a bottom bar with like and comment
 * areas, keeping the pager page in step with the shared album view model's grid position. The view
 * model class is named in the arguments and fetched reflectively from the activity-scoped
 * ViewModelProvider, so its state is shared with other fragments of the same activity. Album
 * LiveData feeds setAdapterItems, which fills the adapter and jumps to the current image. Each
 * page change maps the pager index back to a grid index and observes that image's LiveData, which
 * enables or disables the bottom bar. Single taps from the pages arrive on mOnClickSubject and
 * slide the bars in or out.
 */
package development.stayfriends.de.stayfriendsapp.base.album.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavOptions;
import androidx.viewpager.widget.ViewPager;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.NewStickyGoldTeaserViewModel;
import development.stayfriends.de.stayfriendsapp.base.album.adapter.AlbumImagePagerAdapter;
import development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumDetailImageViewModel;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumGridItemViewModel;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumViewModel;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.databinding.FragmentAlbumDetailPagerBinding;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AlbumDetailPagerFragment<T extends AlbumViewModel> extends Fragment {

	private AlbumImagePagerAdapter              mPagerAdapter;
	private List<AlbumDetailImageViewModel>     mPagerViewModels;
	private NewStickyGoldTeaserViewModel        mStickyGoldTeaserViewModel;
	private FragmentAlbumDetailPagerBinding     mBinding;
	protected AlbumViewModel                    mViewModel;
	private boolean                             mIsFullScreen          = false;
	/**
	 * Handed to the pager adapter in onCreate; each emission is a tap on a page and is read by the
	 * buffer set up in onCreateView.
	 */
	private PublishSubject<Boolean>             mOnClickSubject        = PublishSubject.create();
	/**
	 * The full grid list can hold entries that are not AlbumGridItemViewModel, while the pager
	 * holds only images; setPosition and getPosition translate between the two index spaces.
	 */
	private List<IBindableItemViewModel>        mAlbumGridViewModels   = new ArrayList<>();
	private CompositeDisposable                 mDisposable            = new CompositeDisposable();
	/**
	 * Only a SUCCESS with data selects the image and enables the comment/like bar; any other
	 * status clears the selection and disables it.
	 */
	private Observer<Resource<AlbumImageModel>> imageObserver          = new Observer<Resource<AlbumImageModel>>() {
		@Override
		public void onChanged(final Resource<AlbumImageModel> observeImageModelResource) {
			if (observeImageModelResource.mStatus == Resource.Status.SUCCESS && observeImageModelResource.mData != null) {
				mViewModel.setSelectedImageModel(observeImageModelResource.mData);
				mViewModel.setIsCLEnabled(true);
			} else {
				mViewModel.setSelectedImageModel(null);
				mViewModel.setIsCLEnabled(false);
			}
		}
	};

	/**
	 * Resources that are null or have no data are ignored, so the pages already shown stay in
	 * place.
	 */
	private Observer<Resource<T>> albumObserver       = resource -> {
		if (resource != null && resource.mData != null) {
			setAdapterItems(mViewModel.getDetailObjects(resource), mViewModel.getGridObjects(resource, getContext().getResources(), mViewModel.getCurrentFilter()));
		}
	};

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created once per fragment instance, so it outlives view recreation; setAdapterItems
		// relies on its item count.
		mPagerAdapter = new AlbumImagePagerAdapter(this, mOnClickSubject);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// A fresh composite for each view, since onDestroyView disposes the previous one and a
		// disposed composite disposes anything added to it.
		mDisposable = new CompositeDisposable();
		final Observable<Boolean> mFullScreenObservable = mOnClickSubject.debounce(250, TimeUnit.MILLISECONDS);
		// Taps are buffered until 250 ms pass without a new tap; only a batch of exactly one
		// toggles the bars. Example: taps at 0 and 150 ms form one batch of two, closed at 400 ms,
		// and nothing happens.
		mDisposable.add(mOnClickSubject.buffer(mFullScreenObservable)
				       .observeOn(AndroidSchedulers.mainThread())
				       .subscribe(n -> {
					       if (n.size() == 1) {
						       setFullScreen();
					       }
				       }));

		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_album_detail_pager, container, false);

		if (getArguments() != null) {
			try {
				// If the class cannot be found the exception is only printed and mViewModel keeps
				// its previous value, null on first creation.
				final Class modelClass = Class.forName(AlbumBaseFragmentArgs.fromBundle(getArguments()).getModelClass());
				//noinspection unchecked
				mViewModel = (AlbumViewModel) ViewModelProviders.of(getActivity()).get(modelClass);
				mViewModel.init(getArguments(), getContext());
			} catch (final ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		// On restore the gold teaser and the transition setup are skipped; the binding still gets
		// its model and pager in onActivityCreated.
		if (savedInstanceState != null) {
			return mBinding.getRoot();
		}

		mStickyGoldTeaserViewModel = new NewStickyGoldTeaserViewModel();
		mStickyGoldTeaserViewModel.init(isRenderGoldTeaser(), getResources().getString(R.string.eng_profile_image_goldteaser_text));
		mBinding.setStickyGoldTeaserModel(mStickyGoldTeaserViewModel);
		// Unless the only-pager argument is "1", the shared-element enter transition is installed.
		// Postponing and then starting it right away brackets the transition setup; the page
		// fragments also call startPostponedEnterTransition on their parent when their image is
		// ready.
		if (!TextUtils.equals("1", AlbumBaseFragmentArgs.fromBundle(getArguments()).getOnlyPager())) {
			postponeEnterTransition();
			prepareSharedElementTransition();
			startPostponedEnterTransition();
		}

		return mBinding.getRoot();
	}

	/**
	 * Toggles the bars despite the name: the first call slides the bottom bar down by its height
	 * and the toolbar up by its height over 200 ms, and the next call slides both back to zero.
	 * Does nothing while the binding is null.
	 */
	private void setFullScreen() {
		if (mBinding != null && !mIsFullScreen) {
			mIsFullScreen = true;

			mBinding.bottomBar.animate()
					.translationY(mBinding.bottomBar.getHeight())
					.setDuration(200)
					.start();

			mBinding.toolbar.animate()
					.translationY(-mBinding.toolbar.getHeight())
					.setDuration(200)
					.start();
		} else if (mBinding != null) {
			mIsFullScreen = false;

			mBinding.bottomBar.animate()
					.translationY(0)
					.setDuration(200)
					.start();

			mBinding.toolbar.animate()
					.translationY(0)
					.setDuration(200)
					.start();
		}
	}

	@Override
	public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Bound here because mViewModel is resolved in onCreateView, which runs before this
		// method.
		mBinding.setViewModel(mViewModel);
		// The adapter is attached before the album observer so that the first data can set the
		// current item.
		initViewPager();

		// Observed with the view lifecycle owner, so the observation ends with the view and is
		// added again when the view is recreated.
		mViewModel.getLiveData().observe(getViewLifecycleOwner(), albumObserver);
		if (getActivity() instanceof AppCompatActivity) {
			Utils.setSupportActionBar((AppCompatActivity) getActivity(), mBinding.toolbar, getTitle(), true, true, true);
		}

		// The three click areas act only after imageObserver has stored a successfully loaded
		// image; the comment areas open tab 1 and the like area tab 0.
		mBinding.commentClickArea.setOnClickListener(view1 -> {
			if (mViewModel.getSelectedImageModel() != null) {
				showCLFragment(1, false);
			}
		});

		mBinding.likeClickArea.setOnClickListener(view -> {
			if (mViewModel.getSelectedImageModel() != null) {
				showCLFragment(0, false);
			}
		});

		mBinding.commentKeyboardClickArea.setOnClickListener(view-> {
			if (mViewModel.getSelectedImageModel() != null) {
				showCLFragment(1, true);
			}
		});
	}

	/**
	 * Navigates to albumCLPagerFragment with a bundle that the view model builds from the tab and
	 * the keyboard flag; it slides in from the bottom and slides back out on pop.
	 */
	private void showCLFragment(final int tab, final boolean openWithKeyboard){
		final NavOptions navOptions = new NavOptions.Builder()
				.setEnterAnim(R.anim.slide_in_from_bottom)
				.setExitAnim(R.anim.fade_out)
				.setPopExitAnim(R.anim.slide_out_to_bottom)
				.setPopEnterAnim(R.anim.fade_in)
				.build();
		SfNavigation.navigate(getView(), R.id.albumCLPagerFragment, mViewModel.getAlbumCLViewModelBundle(tab, openWithKeyboard), navOptions);
	}

	private void initViewPager() {

		mBinding.albumViewpager.setAdapter(mPagerAdapter);
		mBinding.albumViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(final int pagerPosition) {
				// The grid position is updated first, then the page's image LiveData is observed
				// so the bottom bar reflects the newly shown image.
				setPosition(pagerPosition);

				if (mPagerViewModels.size() >= pagerPosition && mPagerViewModels.get(pagerPosition) != null
						&& mViewModel.getLiveData() != null) {
					mViewModel.getImageLiveData(mPagerViewModels.get(pagerPosition)).observe(getViewLifecycleOwner(), imageObserver);
				}
			}
		});
	}

	protected String getTitle() {
		return mViewModel != null ? mViewModel.getTitle(getResources()) : "";
	}


	@Override
	public void onResume() {
		super.onResume();
		if (getActivity() != null) {
			getActivity().getWindow();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (getActivity() != null) {
			getActivity().getWindow();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if(!mDisposable.isDisposed()){
			mDisposable.dispose();
		}
	}

	/**
	 * Converts a pager index into a grid index. The loop counts non-image entries before the
	 * current grid position to get an offset; if the target slot is still not an image, it moves
	 * one more step in the direction of travel. Example: grid [other, img, img, other, img],
	 * current grid position 2. The loop finds offset 1. Moving to page 2 gives slot 3, which is
	 * not an image, and 2 < 3 raises the offset to 2, so the result is grid index 4.
	 */
	private void setPosition(final int position) {
		int positionOffset = 0;
		for (int i = 0; i < mViewModel.getCurrentPosition(); i++) {
			if (mAlbumGridViewModels.size() > i + positionOffset && !(mAlbumGridViewModels.get(i + positionOffset) instanceof AlbumGridItemViewModel)) {
				positionOffset += 1;
			}
		}
		if (!(mAlbumGridViewModels.get(position + positionOffset) instanceof AlbumGridItemViewModel)) {
			if (mViewModel.getCurrentPosition() < position + positionOffset) {
				positionOffset += 1;
			} else {
				positionOffset -= 1;
			}
		}
		mViewModel.setCurrentPosition(position + positionOffset);
	}

	/**
	 * Inverse of setPosition: counts the image entries before the current grid position. With grid
	 * [other, img, img, other, img] and current position 4 it counts slots 1 and 2, giving page 2.
	 */
	private int getPosition() {
		int position = 0;
		for (int i = 0; i < mViewModel.getCurrentPosition(); i++) {
			if (mAlbumGridViewModels.size() > i && mAlbumGridViewModels.get(i) instanceof AlbumGridItemViewModel) {
				position++;
			}
		}
		return position;
	}

	protected void setAdapterItems(final List<AlbumDetailImageViewModel> pagerViewModels, final List<IBindableItemViewModel>
			gridViewModels) {
		// Only the item count is compared, so repeated emissions of the same album do not reset
		// the pager or its current page.
		if (mPagerAdapter.getCount() == pagerViewModels.size()) {
			return;
		}

		mAlbumGridViewModels = gridViewModels;
		mPagerAdapter.setItems(pagerViewModels);
		mPagerViewModels = pagerViewModels;
		// The selected image and the starting page both come from the view model's current grid
		// position through getPosition.
		mViewModel.setSelectedImageModel(pagerViewModels.get(getPosition()).getAlbumImageModel());
		mBinding.albumViewpager.setCurrentItem(getPosition());
	}

	private void prepareSharedElementTransition() {
		// Inflates the shared-element transition from resources and gives it a fast-out-slow-in
		// interpolator.
		final Transition transition = TransitionInflater.from(getContext()).inflateTransition(R.transition.album_image_shared_element_transition);
		setSharedElementEnterTransition(transition.setInterpolator(new FastOutSlowInInterpolator()));
	}

	private boolean isRenderGoldTeaser() {
		// The teaser is shown only when a profile is loaded and that profile is not gold; with no
		// profile there is no teaser.
		return MyDataManager.getInstance().getMyProfile() != null && !MyDataManager.getInstance().getMyProfile().isGold();
	}
}
