/*
 * Shows the comments of one album image in a list and keeps it at the newest entry. It takes its
 * view model either from the arguments or, after recreation, from the class stored in saved state.
 * Each LiveData update rebuilds one item view model per comment, reports the count to the view
 * model and diffs the new list into the observable list that the adapter holds. The window resizes
 * for the soft keyboard. Whenever the keyboard appears the list smooth-scrolls to its last item,
 * and the keyboard can also be opened on entry.
 */
package development.stayfriends.de.stayfriendsapp.base.album.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.ObservableArrayList;
import development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumCLViewModel;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumCommentListItemViewModel;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.BindableItemAdapter;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.databinding.AlbumCommentBinding;
import development.stayfriends.de.stayfriendsapp.model.engagement.CcMessage;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Comment fragment.
 */
public class AlbumCommentFragment<T extends AlbumCLViewModel> extends Fragment implements Utils.KeyboardVisibilityListener {

  protected AlbumCommentBinding mBinding;
  protected T mViewModel;

  /**
   * The same list instance is handed to the adapter once in initRecyclerView, so later changes
   * made through animateTo reach the RecyclerView without setting the adapter again.
   */
  protected final ObservableArrayList<IBindableItemViewModel> mRecyclerItems = new ObservableArrayList<>();

  private BindableItemAdapter<IBindableItemViewModel> rvCommentsAdapter;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    // init runs only when arguments are present. On the restore path below, the activity-scoped
    // instance is fetched but not initialised again.
    if (getArguments() != null) {
      Class vmClass = (Class) getArguments().get("ALBUM_CL_VIEW_MODEL_CLASS");
      mViewModel = (T) ViewModelProviders
          .of(getActivity()).get(vmClass);
      mViewModel.init(getArguments(), getResources());
    }

    // Used when the fragment is recreated without arguments; onSaveInstanceState stored the
    // concrete view model class under this key.
    if (mViewModel == null && savedInstanceState != null) {
      Class vmClass = (Class) savedInstanceState.get("ALBUM_CL_VIEW_MODEL_CLASS");
      mViewModel = (T) ViewModelProviders.of(getActivity()).get(vmClass);
    }

    Utils.setKeyboardVisibilityListener(getActivity(), this);

    mBinding = AlbumCommentBinding.inflate(inflater, container, false);
    mBinding.setViewModel(mViewModel);

    // ADJUST_RESIZE shrinks the window when the keyboard shows, so the input field and the list
    // end stay visible instead of being covered.
    getActivity().getWindow().setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    initRecyclerView();
    return mBinding.getRoot();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    //Observe view model LiveData and do something with the notified data
    mViewModel.getLiveData().observe(this, image -> {
      if (image != null && image.mData != null) {
        AlbumImageModel imageModel = image.mData;
        List<IBindableItemViewModel> items = new ArrayList<>();
        if(ListUtils.isNotEmpty(imageModel.getComments())){
          for (CcMessage comment : imageModel.getComments()) {
            AlbumCommentListItemViewModel viewModel = new AlbumCommentListItemViewModel();
            viewModel.init(comment, mViewModel.getCommentItemViewResId(), getResources());
            items.add(viewModel);
          }
        }

        mViewModel.setCommentCount(items.size());

        // animateTo receives the freshly built list and updates the observable list from it. The
        // list then scrolls to the last index, for example index 4 for 5 comments.
        mRecyclerItems.animateTo(items);
        if (mBinding.rvComments != null) {
          mBinding.rvComments.scrollToPosition(mRecyclerItems.size() - 1);

        }
      }
    });

    // When the caller asks for it, the comment input takes focus and the keyboard opens as soon as
    // the screen appears.
    if (getArguments() != null && getArguments().getBoolean("ALBUM_CL_SHOW_KEYBOARD")) {
      mBinding.commentInputEdittext.requestFocus();
      SFTextUtils.showKeyboard(mBinding.getRoot(), true);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Hides the keyboard for whatever view holds focus, so it does not stay open after this view
    // is gone.
    AppCompatActivity baseActivity = (AppCompatActivity) getActivity();
    if (baseActivity != null) {
      SFTextUtils.showKeyboard(baseActivity.getCurrentFocus(), false);
    }
  }

  private void initRecyclerView() {
    rvCommentsAdapter = new BindableItemAdapter<>();

    mBinding.rvComments.setLayoutManager(new LinearLayoutManager(getContext()));
    mBinding.rvComments.setAdapter(rvCommentsAdapter);

    rvCommentsAdapter.setItems(mRecyclerItems);

    // Scrolls to the last item, which is index -1 while the list is still empty.
    mBinding.rvComments.scrollToPosition(mRecyclerItems.size() - 1);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // A Class object is Serializable, so the concrete view model type can be stored here and
    // looked up again on restore.
    outState.putSerializable("ALBUM_CL_VIEW_MODEL_CLASS", mViewModel.getClass());
  }

  @Override
  public void onKeyboardVisibilityChanged(boolean visible, int keyboardHeight) {
    // Smooth-scrolls to the newest comment when the keyboard opens. With no comments the target is
    // -1, which RecyclerView's smooth scroller rejects with IllegalArgumentException. The catch
    // logs this case rather than letting it crash.
    if (visible) {
      try {
        mBinding.rvComments.smoothScrollToPosition(rvCommentsAdapter.getItemCount() - 1);
      } catch (IllegalArgumentException e) {
        SFLog.d("ERROR SMOOTHSCROLL", e.getMessage());
      }
    }
  }
}
