/*
 * Builds the album screen in three steps that depend on their order: onCreate sets the exit fade,
 * onCreateView resolves the view model and wires pager, tabs and adapter to it, and
 * onActivityCreated binds the model and starts observing its data. The view model is the state
 * shared by the page listener and the data observer. Page swipes write the selected filter
 * position into it, and each data update reads that position back to restore the tab after the
 * adapter is refilled. The tab names come from the model's getAlbumTabNames, not from the adapter.
 */
package development.stayfriends.de.stayfriendsapp.base.album.fragments;

import android.os.Bundle;
import android.transition.Fade;
import android.transition.TransitionSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.album.adapter.AlbumPagerAdapter;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumViewModel;
import development.stayfriends.de.stayfriendsapp.databinding.FragmentAlbumPagerBinding;
import development.stayfriends.de.stayfriendsapp.util.Utils;

import java.util.List;

/**
 * Album overview: one tab per album filter, each showing an {@link AlbumGridFragment}. The
 * concrete AlbumViewModel class is chosen by name from the navigation arguments and shared with
 * the activity, so the grids and the detail pager see the same instance.
 */
public class AlbumPagerFragment<T extends AlbumViewModel> extends Fragment {

    private static final String LOG_TAG = AlbumPagerFragment.class.getSimpleName();

    private FragmentAlbumPagerBinding mBinding;
    protected AlbumViewModel mViewModel;
    private AlbumPagerAdapter mPagerAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The grid cells leave with this transition. A clicked cell is excluded from it, so it can
        // move as the shared element into the detail pager.
        TransitionSet exitTransition = new TransitionSet();
        exitTransition.addTransition(new Fade());
        // The exit fade lasts 250 milliseconds.
        exitTransition.setDuration(250);
        setExitTransition(exitTransition);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentAlbumPagerBinding.inflate(inflater, container, false);

        if (getArguments() != null) {
            try {
                // The arguments carry the view model class only as a name, which is resolved here
                // at run time.
                final Class modelClass = Class.forName(AlbumBaseFragmentArgs.fromBundle(getArguments()).getModelClass());
                //noinspection unchecked
                mViewModel = (AlbumViewModel) ViewModelProviders.of(getActivity()).get(modelClass);
                // init runs on every view creation with the current arguments, also when the
                // provider handed back an instance that already existed.
                mViewModel.init(getArguments(), getContext());
            } catch (final ClassNotFoundException e) {
                SFLog.e(LOG_TAG, "onCreateView()::unknown album view model class", e);
            }
        }

        // setItems later fills the adapter from the model's tab names.
        mPagerAdapter = new AlbumPagerAdapter(this);
        mBinding.viewpager.setAdapter(mPagerAdapter);
        // Links the tab strip to the pager, so a tab tap changes the page and a swipe changes the
        // tab.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Stores the filter in the activity-scoped model, so it outlives a rebuilt view
                // and the data observer can restore it.
                mViewModel.setCurrentFilterPosition(position);
            }
        });

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding happens here, after onCreateView has set mViewModel.
        mBinding.setViewModel(mViewModel);

        if (getActivity() instanceof AppCompatActivity) {
            // The title comes from the model; the three trailing flags are passed to
            // Utils.setSupportActionBar unchanged.
            Utils.setSupportActionBar((AppCompatActivity) getActivity(), mBinding.toolbar, mViewModel.getTitle(getResources()), true, true, true);
        }

        // Observed with the view lifecycle owner, so the observer ends with the view and a rebuilt
        // view does not add a second one.
        mViewModel.getLiveData().observe(getViewLifecycleOwner(), data -> {
            if (data == null) {
                return;
            }
            //noinspection unchecked
            List<String> tabNames = mViewModel.getAlbumTabNames(data, getResources());
            // The tabs are only rebuilt when their number changes, so a reload keeps the open tab.
            if (tabNames.size() != mPagerAdapter.getCount()) {
                // Example: data giving three names while the adapter holds two refills it. A later
                // update that again gives three leaves the tabs as they are, even if their names
                // differ.
                mPagerAdapter.setItems(tabNames, getArguments());
                // The stored position is applied only when it is a valid index for the new tabs.
                // Passing false jumps to it without a page animation.
                if (mViewModel.getCurrentFilterPosition() >= 0 && mViewModel.getCurrentFilterPosition() < tabNames.size()) {
                    mBinding.viewpager.setCurrentItem(mViewModel.getCurrentFilterPosition(), false);
                }
            }
        });
    }
}
