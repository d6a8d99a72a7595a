/*
 * Shows one album photo as a pager page: Glide loads the photo's large image into a view whose
 * touches go to SFImageMatrixTouchHandler, and the parent's postponed enter transition is released
 * exactly once. newInstance sets the view model and the click subject straight into fields instead
 * of arguments, so an instance built by the framework through the empty constructor inflates only
 * the bare layout. Whichever comes first of Glide success, Glide failure or a one-second timer
 * calls startPostponedEnterTransition on the parent, and the started flag stops the other two from
 * repeating it.
 */
package development.stayfriends.de.stayfriendsapp.base.album.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.NewBaseFragment;
import development.stayfriends.de.stayfriendsapp.base.album.helper.SFImageMatrixTouchHandler;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumDetailImageViewModel;
import development.stayfriends.de.stayfriendsapp.databinding.FragmentAlbumDetailImageBinding;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class AlbumDetailImageFragment extends NewBaseFragment {

	private AlbumDetailImageViewModel mAlbumModel;
	private PublishSubject<Boolean>   mOnClickSubject;
	/**
	 * Shared by the three triggers in onCreateView so only the first one starts the parent's
	 * transition; reset to false on every view creation.
	 */
	private boolean started = false;

	public AlbumDetailImageFragment() {

	}

	/**
	 * The model and subject are kept only in fields, not in the argument bundle, so they exist
	 * only on instances made here.
	 */
	public static AlbumDetailImageFragment newInstance(final AlbumDetailImageViewModel model, final PublishSubject<Boolean> subject) {
		final AlbumDetailImageFragment fragment = new AlbumDetailImageFragment();
		fragment.mAlbumModel = model;
		fragment.mOnClickSubject = subject;
		fragment.setIsOverlayFragment(true);
		return fragment;
	}

	@Override
	public SfView.ToolbarType toolbar() {
		return SfView.ToolbarType.NONE;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Retaining the instance keeps mAlbumModel and mOnClickSubject across activity recreation,
		// since they are not stored anywhere that the framework restores.
		setRetainInstance(true);
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final FragmentAlbumDetailImageBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_album_detail_image, container, false);
		// With no model there is no URL to load, so no Glide request and no transition trigger is
		// started.
		if (mAlbumModel == null) {
			return binding.getRoot();
		}
		// The big-image URL is used as the transition name, which has to equal the shared
		// element's name on the starting screen for the shared-element transition to pair the two
		// views.
		binding.albumImageview.setTransitionName(mAlbumModel.getAlbumImageModel().getSources().getUrlBig());
		binding.albumImageview.setOnTouchListener(new SFImageMatrixTouchHandler(getContext(), mOnClickSubject));
		started = false;
		Glide.with(getContext())
				.load(mAlbumModel.getAlbumImageModel().getSources().getUrlBig())
				.listener(new RequestListener<Drawable>() {


					@Override
					public boolean onLoadFailed(@Nullable final GlideException e,
					                            final Object model,
					                            final Target<Drawable> target,
					                            final boolean isFirstResource) {
						// Failure also releases the transition so the parent is not left
						// postponed; returning false lets Glide still pass the failure to the
						// target.
						if (!started && getParentFragment() != null) {
							getParentFragment().startPostponedEnterTransition();
							started = true;
						}
						return false;
					}


					@Override
					public boolean onResourceReady(final Drawable resource,
					                               final Object model,
					                               final Target<Drawable> target,
					                               final DataSource dataSource,
					                               final boolean isFirstResource) {
						// Returning false lets Glide set the drawable on the image view as usual.
						if (!started && getParentFragment() != null) {
							getParentFragment().startPostponedEnterTransition();
							started = true;
						}
						return false;
					}
				})
				.into(binding.albumImageview);
		// Fallback after one second for when Glide has not answered yet, so the parent's enter
		// transition still starts on a slow load.
		Observable.just(1)
				.delay(1, TimeUnit.SECONDS)
				.subscribe(integer -> {
					if (!started && getParentFragment() != null) {
						started = true;
						getParentFragment().startPostponedEnterTransition();
					}
				});
		return binding.getRoot();
	}

	@Override
	public boolean fullscreen() {
		return true;
	}

}
