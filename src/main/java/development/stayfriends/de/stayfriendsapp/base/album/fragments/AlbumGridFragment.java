/*
 * Builds one grid tab. It reads its filter and a view model class name from the arguments and gets
 * that view model from the activity's ViewModelProvider, so every fragment of the activity that
 * asks for the class shares one instance. Once the activity exists, it binds the view model and
 * observes its live data, turning each new value into grid items for this filter. The selected
 * cell's filter and position are written to that shared instance.
 */
package development.stayfriends.de.stayfriendsapp.base.album.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.album.adapter.AlbumGridRecyclerAdapter;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumViewModel;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.databinding.FragmentAlbumGridBinding;

/**
 * One tab of the album overview: the grid of the images that match this page's filter
 * ("ALBUM_FILTER" in the arguments). Tapping a cell opens the detail pager when the view model
 * allows it, otherwise its disabled text is shown.
 */
public class AlbumGridFragment<T extends AlbumViewModel> extends Fragment {

    private static final String LOG_TAG = AlbumGridFragment.class.getSimpleName();

    private FragmentAlbumGridBinding mBinding;
    protected AlbumViewModel mViewModel;
    private AlbumGridRecyclerAdapter<IBindableItemViewModel> mAdapter;
    /**
     * Stays empty when the arguments are missing or lack ALBUM_FILTER.
     */
    private String mFilter = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentAlbumGridBinding.inflate(inflater, container, false);

        if (getArguments() != null) {
            mFilter = getArguments().getString("ALBUM_FILTER", "");
            try {
                // The class is loaded by name, and the provider can build it only if it is a
                // ViewModel subclass.
                final Class modelClass = Class.forName(AlbumBaseFragmentArgs.fromBundle(getArguments()).getModelClass());
                //noinspection unchecked
                mViewModel = (AlbumViewModel) ViewModelProviders.of(getActivity()).get(modelClass);
            } catch (final ClassNotFoundException e) {
                SFLog.e(LOG_TAG, "onCreateView()::unknown album view model class", e);
            }
        }

        // The layout manager comes from the view model, so the view model subclass decides the
        // grid layout.
        mBinding.recyclerView.setLayoutManager(mViewModel.getLayoutManager(getContext()));
        // Created empty; items arrive only from the observer in onActivityCreated.
        mAdapter = new AlbumGridRecyclerAdapter<>(this);
        mBinding.recyclerView.setAdapter(mAdapter);

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mBinding.setViewModel(mViewModel);

        // Observed with the view lifecycle owner, so a recreated view registers a fresh observer
        // and the old one goes away with the old view.
        mViewModel.getLiveData().observe(getViewLifecycleOwner(), data -> {
            // A null value keeps the current items.
            if (data == null) {
                return;
            }
            //noinspection unchecked
            mViewModel.setPDVEnabled(data);
            //noinspection unchecked
            mAdapter.setItems(mViewModel.getGridObjects(data, getResources(), mFilter));
        });
    }

    /**
     * Grid position of the image selected last, shared through the view model.
     */
    public int getCurrentPosition() {
        return mViewModel.getCurrentPosition();
    }

    /**
     * Selects a cell of this grid; the detail pager then shows this page's filter.
     */
    public void setCurrentPosition(int position) {
        // The filter is stored next to the position because a position points to an image only
        // within its filter's grid. A call from any tab replaces both values.
        mViewModel.setCurrentFilter(mFilter);
        mViewModel.setCurrentPosition(position);
    }

    public boolean isPDVEnabled() {
        return mViewModel.isPDVEnabled();
    }

    public String getPDVDisabledText() {
        return mViewModel.getPDVDisabledText();
    }
}
