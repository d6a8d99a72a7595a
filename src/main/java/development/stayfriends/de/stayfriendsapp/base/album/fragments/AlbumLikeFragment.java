/*
 * Shows the like list of an album image and the like toggle. Both are driven by an activity-scoped
 * view model whose class arrives in the arguments or, after recreation without them, in the saved
 * state. Each live data value becomes one list item per like, applied with animateTo to a fixed
 * observable list, and the like count, liked flag and icons follow the same value. A tap sends the
 * new liked state to the view model's subject and switches the icons at once; the liked flag
 * itself changes only when new data arrives.
 */
package development.stayfriends.de.stayfriendsapp.base.album.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import development.stayfriends.de.stayfriendsapp.base.ObservableArrayList;
import development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumCLViewModel;
import development.stayfriends.de.stayfriendsapp.base.profilelist.recycleritems.ProfileListItemViewModel;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.BindableItemAdapter;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.databinding.FragmentAlbumLikeBinding;
import development.stayfriends.de.stayfriendsapp.model.engagement.CcLike;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Like tab of an album image: who likes the image, and a button to like or unlike it myself.
 */
public class AlbumLikeFragment<T extends AlbumCLViewModel> extends Fragment {

    protected FragmentAlbumLikeBinding mBinding;
    /**
     * Shared with the other fragments of the activity that ask for the same class.
     */
    protected T mViewModel;

    /**
     * The adapter holds this instance, so the list is changed in place and never replaced.
     */
    protected final ObservableArrayList<IBindableItemViewModel> mRecyclerItems = new ObservableArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Stored as a Class object under ALBUM_CL_VIEW_MODEL_CLASS, not as a class name.
            Class vmClass = (Class) getArguments().get("ALBUM_CL_VIEW_MODEL_CLASS");
            //noinspection unchecked
            mViewModel = (T) ViewModelProviders.of(getActivity()).get(vmClass);
            // init runs every time the view is created with arguments, even for a view model
            // instance that already existed.
            mViewModel.init(getArguments(), getResources());
        }

        // After recreation without arguments, the class stored in onSaveInstanceState finds the
        // same activity-scoped view model.
        if (mViewModel == null && savedInstanceState != null) {
            Class vmClass = (Class) savedInstanceState.get("ALBUM_CL_VIEW_MODEL_CLASS");
            //noinspection unchecked
            mViewModel = (T) ViewModelProviders.of(getActivity()).get(vmClass);
        }

        mBinding = FragmentAlbumLikeBinding.inflate(inflater, container, false);
        mBinding.setViewModel(mViewModel);

        BindableItemAdapter<IBindableItemViewModel> likesAdapter = new BindableItemAdapter<>();
        mBinding.rvLikes.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvLikes.setAdapter(likesAdapter);
        // The list is handed over once; later changes reach the adapter through animateTo.
        likesAdapter.setItems(mRecyclerItems);

        mBinding.clickView.setOnClickListener(view -> {
            // The new state is the inverse of the view model's liked flag, which this click does
            // not change; only the icons switch here.
            boolean liked = !mViewModel.getIsLiked().get();
            mViewModel.getLikeClickedSubject().get().onNext(liked);
            showLikeIcon(liked);
        });
        // The icons start from the flag the view model already holds, for example one set while
        // showing an earlier view.
        showLikeIcon(mViewModel.getIsLiked().get());

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel.getLiveData().observe(getViewLifecycleOwner(), image -> {
            // Values without an image model are ignored, and the list keeps its items.
            if (image != null && image.mData != null) {
                AlbumImageModel imageModel = image.mData;
                List<IBindableItemViewModel> items = new ArrayList<>();
                // Null or empty likes give an empty list, a count of 0 and an empty recycler.
                if (ListUtils.isNotEmpty(imageModel.getLikes())) {
                    for (CcLike like : imageModel.getLikes()) {
                        ProfileListItemViewModel itemViewModel = new ProfileListItemViewModel();
                        itemViewModel.init(like.getProfile(), getResources());
                        items.add(itemViewModel);
                    }
                }

                // The count is the number of like entries; for example, three likes give 3.
                mViewModel.setLikeCount(items.size());
                mViewModel.setLiked(imageModel.isUserLiked());
                showLikeIcon(imageModel.isUserLiked());
                // animateTo matches items with equals, so ProfileListItemViewModel equality
                // decides whether rows move or are removed and inserted.
                mRecyclerItems.animateTo(items);
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the concrete class of the view model. Class is Serializable, and asking for the
        // same class finds the same activity-scoped instance again.
        outState.putSerializable("ALBUM_CL_VIEW_MODEL_CLASS", mViewModel.getClass());
    }

    /**
     * Exactly one of the two icons is visible at any time.
     */
    private void showLikeIcon(boolean liked) {
        mBinding.ivLiked.setVisibility(liked ? View.VISIBLE : View.GONE);
        mBinding.ivNotLiked.setVisibility(liked ? View.GONE : View.VISIBLE);
    }
}
