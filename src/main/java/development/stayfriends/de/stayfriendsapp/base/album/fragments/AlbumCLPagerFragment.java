/*
 * Hosts a two-tab pager for one album image, with tab 0 for likes and tab 1 for comments. On first
 * creation the start page comes from the arguments, and after recreation from saved state. A view
 * model scoped to the activity and chosen by the class passed in the arguments feeds image data
 * into tab titles that show counts. The cancel button and both tabs are pushed down by the status
 * bar height. Returning to page 0 hides the soft keyboard.
 */
package development.stayfriends.de.stayfriendsapp.base.album.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.album.adapter.AlbumCLPagerAdapter;
import development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumCLViewModel;
import development.stayfriends.de.stayfriendsapp.databinding.AlbumCLPagerBinding;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;

/**
 * T is the concrete AlbumCLViewModel subclass named in the arguments. Because the provider is
 * keyed on the activity, any fragment of that activity asking for the same class gets this same
 * instance.
 */
public class AlbumCLPagerFragment<T extends AlbumCLViewModel> extends Fragment {

  private AlbumCLPagerBinding mBinding;

  private T mViewModel;
  /**
   * Page shown when the pager first receives its adapter; stays 0 when there are neither arguments
   * nor saved state.
   */
  private int mStartPos = 0;

  private AlbumCLPagerAdapter mPagerAdapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Arguments are read only on a first creation. After recreation the saved key holds the page
    // the user last viewed, written by onSaveInstanceState, and it wins over the original start
    // page. Either bundle must hold an int under that key.
    if (getArguments() != null && savedInstanceState == null) {
      mStartPos = (int) getArguments().get("ALBUM_CL_INIT_POS");
    } else if (savedInstanceState != null) {
      mStartPos = (int) savedInstanceState.get("ALBUM_CL_INIT_POS");
    }

  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    // init runs with the arguments and resources on every view creation, including after a
    // rotation, on the shared view model instance.
    if (getArguments() != null) {
      Class vmClass = (Class) getArguments().get("ALBUM_CL_VIEW_MODEL_CLASS");
      mViewModel = (T) ViewModelProviders
          .of(getActivity()).get(vmClass);
      mViewModel.init(getArguments(), getResources());
    }

    mBinding = AlbumCLPagerBinding.inflate(inflater, container, false);

    // Links the tabs to the pager so that selecting a tab changes the page and the other way
    // round. The observer in onActivityCreated later replaces the tab texts.
    mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);
    mBinding.btnCancel.setOnClickListener((v) -> {
      getActivity().onBackPressed();
    });

    initViewPager();

    // The margins belong to the freshly inflated views, so the status bar height is added once per
    // inflation and does not build up. For example, a 16 px margin with a 24 px bar becomes 40 px.
    int statusBarHeight = Utils.getStatusBarHeight(getResources());

    ConstraintLayout.LayoutParams layoutParams =
        (ConstraintLayout.LayoutParams) mBinding.btnCancel.getLayoutParams();

    layoutParams.topMargin = layoutParams.topMargin + statusBarHeight;

    layoutParams =
        (ConstraintLayout.LayoutParams) mBinding.tabLayout.getLayoutParams();

    layoutParams.topMargin = layoutParams.topMargin + statusBarHeight;

    return mBinding.getRoot();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Observes with the view lifecycle owner, so updates stop when the view is destroyed while the
    // fragment lives on. Tab texts change only when both tabs exist and data has arrived.
    mViewModel.getLiveData().observe(getViewLifecycleOwner(), resourceData -> {

      if (mBinding.tabLayout != null && mBinding.tabLayout.getTabAt(0) != null && mBinding.tabLayout.getTabAt(1) != null) {
        if (resourceData.mData != null) {
          AlbumImageModel image = resourceData.mData;
          // Shows the counted label when the list has at least one entry, otherwise the plain
          // label. For example, 3 likes gives album_like_count formatted with 3, while an empty or
          // null list gives album_like. Tab 1 follows the same rule for comments.
          mBinding.tabLayout.getTabAt(0).setText(image.getLikes() != null ? (image.getLikes().size() > 0 ? getResources().getString(R.string.album_like_count,
              image.getLikes().size()) : getResources().getString(R.string.album_like)) : getResources().getString(R.string.album_like));

          mBinding.tabLayout.getTabAt(1).setText(image.getComments() != null ? (image.getComments().size() > 0 ? getResources().getString(R.string.album_comment_count,
              image.getComments().size()) : getResources().getString(R.string.album_comment)) : getResources().getString(R.string.album_comment));
          // Copies the server's liked flag for the current user back into the view model.
          mViewModel.setLiked(image.isUserLiked());
        }
      }

    });
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Stores the visible page under the same key onCreate reads, so recreation reopens that tab.
    outState.putInt("ALBUM_CL_INIT_POS", mBinding.viewpager.getCurrentItem());
  }

  private void initViewPager() {
    mPagerAdapter = new AlbumCLPagerAdapter(this);
    mBinding.viewpager.setAdapter(mPagerAdapter);
    // Must follow setAdapter, because ViewPager ignores setCurrentItem while it has no adapter.
    // Passing false jumps without a scroll animation.
    mBinding.viewpager.setCurrentItem(mStartPos, false);
    mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Expects the host to be an EngagementActivity; any other host makes this cast throw
        // ClassCastException. Selecting page 0 hides the keyboard that the comment input may have
        // opened.
        EngagementActivity baseActivity = (EngagementActivity) getActivity();
        if (baseActivity != null) {
          if (position == 0) {
            SFTextUtils.showKeyboard(baseActivity.getCurrentFocus(), false);
          }
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

}
