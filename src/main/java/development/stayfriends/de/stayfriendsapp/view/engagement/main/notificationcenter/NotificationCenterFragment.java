/*
 * Shows the user's notifications in a RecyclerView and reacts to state events from
 * NotificationCenterViewModel: list updates, clicks that lead to other screens, and the empty,
 * error and loading overlays. The view models are created in onInitializeViewModels, bound in
 * onInflateView, and in onCreateView the state stream is subscribed and the first fetch starts. A
 * scroll listener asks for further pages, and a left swipe opens a confirmation dialog before the
 * notification is removed. The view model's notification list and the adapter's items are kept
 * aligned by position, so removal takes the same index out of both.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.notificationcenter;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseFragment;
import development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.customview.FancyDialogs;
import development.stayfriends.de.stayfriendsapp.databinding.NotificationCenterBinding;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.model.NotificationModel;
import development.stayfriends.de.stayfriendsapp.network.notifications.StayFriendsNotificationBuilder;
import development.stayfriends.de.stayfriendsapp.network.restapi.NotificationTracking;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.ProfileVisitType;
import development.stayfriends.de.stayfriendsapp.util.SFNumberUtils;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.notificationcenter.recycleritems.NotificationItemViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the swipe listener so that the RecyclerItemTouchHelper attached in initRecyclerView
 * reports swipes to onSwiped.
 */
public class NotificationCenterFragment extends BaseFragment implements RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {
    private static final String LOG_TAG = NotificationCenterFragment.class.getSimpleName();

    private NotificationCenterViewModel mViewModel;

    private NotificationCenterBinding mBinding;

    private EmptyErrorLoadingStateViewModel mEmptyStateViewModel;
    private NotificationManager mNotificationManager;
    private NotificationCenterRecyclerAdapter mRvAdapter;
    private LinearLayoutManager mRvLayoutManager;

    /**
     * Created with the fragment and disposed in onDestroyView.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    public static NotificationCenterFragment newInstance() {
        return new NotificationCenterFragment();
    }

    @Override
    public SfView.ToolbarType toolbar() {
        return SfView.ToolbarType.TITLE_AND_BACK;
    }

    @Override
    public int titleRes() {
        return R.string.navigation_eng_notification_center;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onInitializeViewModels() {
        // Both view models must exist before onInflateView, because the binding receives them
        // there.
        mViewModel = new NotificationCenterViewModel();

        // This model drives the overlay that onCreateView's state handler switches between empty,
        // error, loading and hidden; it has no action buttons.
        mEmptyStateViewModel = EmptyErrorLoadingStateViewModel.Builder.with(getContext())
                .setHasActionButton(false)
                .setHasAddAsContactButton(false)
                .setIcon(R.drawable.vec_ic_eng_emptystate_message)
                .setText(R.string.eng_notification_center_emptystate_text)
                .createEmptyStateViewModel();

        addViewModel(mViewModel);
        addViewModel(mEmptyStateViewModel);
    }

    @Override
    public View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_eng_notification_center, container, false);
        mBinding.setViewModel(mViewModel);
        mBinding.setEmptyStateViewModel(mEmptyStateViewModel);

        return mBinding.getRoot();
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        // Kept so that onRemoveNotification can cancel the matching status-bar notification.
        mNotificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        // The adapter must exist before the subscription below can deliver NOTIFICATION_UPDATED,
        // because updateNotifications writes into mRvAdapter.
        initRecyclerView();

        // The subscription is managed with the DESTROY_VIEW lifecycle, and results are observed on
        // the main thread because every branch touches views or starts navigation.
        manageSubscription(mViewModel.getState()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(newState -> {
                            switch (newState.getName()) {
                                case NOTIFICATION_UPDATED: {
                                    updateNotifications();
                                    break;
                                }
                                case NOTIFICATION_CLICKED: {
                                    // The clicked model travels in the state's data map under this
                                    // key; it is tracked by push id before the redirect runs.
                                    NotificationModel notificationModel = (NotificationModel) newState.getData().get("KEY_NOTIFICATION_MODEL");
                                    NotificationTracking.trackNotification(notificationModel.getPushId());
                                    notificationRedirect(notificationModel);
                                    break;
                                }
                                case SHOW_EMPTYSTATE:
                                    mEmptyStateViewModel.setEmptyState();
                                    break;
                                case SHOW_ERRORSTATE:
                                    mEmptyStateViewModel.setErrorStateWithRetry();
                                    break;
                                case SHOW_LOADINGSTATE:
                                    mEmptyStateViewModel.setLoadingState();
                                    break;
                                case HIDE_ALLSTATES:
                                    mEmptyStateViewModel.hide();
                                    break;
                            }
                        }),
                UnsubscribeLifeCycle.DESTROY_VIEW);

        // The loading overlay stays visible until the view model emits another overlay state or
        // updateNotifications hides it.
        mEmptyStateViewModel.setLoadingState();
        mViewModel.fetchVisitorsNotifications();
        // Integer.MAX_VALUE is passed where later pages pass mViewModel.getOffsetId(), so it
        // serves as the starting offset for the first page.
        mViewModel.fetchNotifications(Integer.MAX_VALUE);

        Utils.setSupportActionBar((AppCompatActivity) getActivity(), mBinding.toolbar, getString(R.string.navigation_eng_notification_center), true, true, true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The view model's list is emptied when the view goes away, so the next onCreateView
        // starts from an empty list and fetches the first page again.
        if (ListUtils.isNotEmpty(mViewModel.getNotificationModels())) {
            mViewModel.getNotificationModels().clear();
        }

        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    ////////////
    //Privates
    ////////////
    private void initRecyclerView() {
        mRvLayoutManager = new LinearLayoutManager(getActivity());
        mRvAdapter = new NotificationCenterRecyclerAdapter<RecyclerItemModel>(this, new ArrayList<>(), mViewModel.getModelIdentifier());
        mBinding.rvNotifications.setAdapter(mRvAdapter);
        mBinding.rvNotifications.setLayoutManager(mRvLayoutManager);
        mBinding.rvNotifications.setItemAnimator(new DefaultItemAnimator());
        mBinding.rvNotifications.addItemDecoration(new DividerItemDecoration(this.getContext(), DividerItemDecoration.VERTICAL));
        mBinding.rvNotifications.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = mRvLayoutManager.getChildCount();
                int totalItemCount = mRvLayoutManager.getItemCount();
                int firstVisibleItemPosition = mRvLayoutManager.findFirstVisibleItemPosition();
                // Position just past the last visible row. Example: first visible 10 with 10 rows
                // attached gives 20; with 40 loaded items, 40 / 20 == 2, so more are loaded.
                int visibleItemIntegerDivReturnValue = (firstVisibleItemPosition + mRvLayoutManager.getChildCount());
                // load more once the user has scrolled past roughly half of the loaded items
                boolean loadMore = (totalItemCount != visibleItemIntegerDivReturnValue && (totalItemCount / visibleItemIntegerDivReturnValue) == 2);

                // Integer division makes the check true across a band, not one point: with 40
                // items any value from 14 to 20 gives 2, while 13 gives 3. A value equal to the
                // total, meaning the end of the list is shown, is excluded. The view model's flag
                // must also allow loading before another page is requested.
                if (loadMore && mViewModel.isLoadMore()) {
                    SFLog.d(LOG_TAG, "onScrolled()::load more notifications() visibleItemCount: [%d], totalItemCount: [%d], firstVisibleItemPosition: [%d]", visibleItemCount, totalItemCount, firstVisibleItemPosition);
                    mViewModel.fetchNotifications(mViewModel.getOffsetId());
                }
            }
        });

        // No drag directions and left swipe only; a left swipe ends in onSwiped.
        RecyclerItemTouchHelper itemTouchHelper = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelper).attachToRecyclerView(mBinding.rvNotifications);
    }

    /**
     * Takes the view model's current full item list rather than a delta and hands it to the
     * adapter.
     */
    private void updateNotifications() {
        List<RecyclerItemModel> notifications = mViewModel.getNotifications();

        if (notifications != null) {
            mRvAdapter.updateItems(notifications);
            mViewModel.hideEmptyLoadingErrorStateView();

            // Keeps the list pinned to the top when the user is already there; a user scrolled
            // further down keeps their position.
            if (mRvLayoutManager.findFirstVisibleItemPosition() == 0) {
                mRvLayoutManager.scrollToPosition(0);
            }
        }
    }

    private void notificationRedirect(NotificationModel notificationModel) {
        // A null model or an empty entry point leads nowhere, and the click only gets tracked.
        if (notificationModel != null && !TextUtils.isEmpty(notificationModel.getEntryPoint())) {
            // Matching is case-insensitive, so "Profile" and "profile" both take the profile
            // branch.
            switch (notificationModel.getEntryPoint().toLowerCase()) {
                // Opens a profile only for a positive persId; the visit type is passed by its enum
                // name.
                case "profile":
                    if (SFNumberUtils.isGreaterThan(notificationModel.getPersId(), 0L)) {
                        NotificationCenterFragmentDirections.ActionNotificationCenterOnProfileClicked action = NotificationCenterFragmentDirections.ActionNotificationCenterOnProfileClicked();
                        action.setPersid(String.valueOf(notificationModel.getPersId()));
                        action.setProfileVisitType(ProfileVisitType.getById(notificationModel.getProfileVisitType()).name());

                        SfNavigation.navigate(getView(), action);
                    }
                    break;
                case "ownprofile":
                    // Overwrites the model's persId with the logged-in user's id, so the target is
                    // always the user's own profile, whatever id the notification carried.
                    notificationModel.setPersId(MyDataManager.getInstance().getMyProfile().getPersid());

                    if (SFNumberUtils.isGreaterThan(notificationModel.getPersId(), 0L)) {
                        NotificationCenterFragmentDirections.ActionNotificationCenterOnProfileClicked action = NotificationCenterFragmentDirections.ActionNotificationCenterOnProfileClicked();
                        action.setPersid(String.valueOf(notificationModel.getPersId()));
                        action.setProfileVisitType(ProfileVisitType.getById(notificationModel.getProfileVisitType()).name());
                        SfNavigation.navigate(getView(), action);
                    }
                    break;
                // Unlike the other person-related branches, this one navigates without checking
                // that persId is positive.
                case "postbox":
                    NotificationCenterFragmentDirections.ActionNotificationCenterOnPostBoxClicked actionPostBox = NotificationCenterFragmentDirections.ActionNotificationCenterOnPostBoxClicked();
                    actionPostBox.setPersid(String.valueOf(notificationModel.getPersId()));

                    SfNavigation.navigate(getView(), actionPostBox);
                    break;
                case "chat":
                    if (SFNumberUtils.isGreaterThan(notificationModel.getPersId(), 0L)) {
                        NotificationCenterFragmentDirections.ActionNotificationCenterOnChatClicked actionChat = NotificationCenterFragmentDirections.ActionNotificationCenterOnChatClicked();
                        actionChat.setPersid(String.valueOf(notificationModel.getPersId()));
                        SfNavigation.navigate(getView(), actionChat);
                    }
                    break;
                case "images":
                    if (SFNumberUtils.isGreaterThan(notificationModel.getPersId(), 0L)) {
                        openPhotoSection(notificationModel.getPersId());
                    }
                    break;
                case "image":
                    // A specific photo needs both an album id and an image id of at least 1;
                    // otherwise a valid persId falls back to the person's photo section.
                    if (!TextUtils.isEmpty(notificationModel.getAlbumId()) && notificationModel.getImageId() >= 1) {
                        if (SFNumberUtils.isGreaterThan(notificationModel.getPersId(), 0L)) {
                            NotificationCenterFragmentDirections.ActionNotificationCenterOnPhotoClicked photo = NotificationCenterFragmentDirections.ActionNotificationCenterOnPhotoClicked();
                            photo.setPersid(String.valueOf(notificationModel.getPersId()));
                            photo.setAlbumid(String.valueOf(notificationModel.getAlbumId()));
                            photo.setImageid(String.valueOf(notificationModel.getImageId()));

                            SfNavigation.navigate(getView(), photo);
                        }
                    } else if (SFNumberUtils.isGreaterThan(notificationModel.getPersId(), 0L)) {
                        openPhotoSection(notificationModel.getPersId());
                    }

                    break;
                case "visitors":
                    SfNavigation.navigate(getView(), NotificationCenterFragmentDirections.ActionNotificationCenterOnVisitorsClicked());
                    break;
                case "birthdays":
                    // All arguments are strings: the login event flag "1", tab position "1" and
                    // the MY_CONTACTS work mode.
                    NotificationCenterFragmentDirections.ActionNotificationCenterOnBirthdayClicked birthday = NotificationCenterFragmentDirections.ActionNotificationCenterOnBirthdayClicked();
                    birthday.setUseLoginEvent("1");
                    birthday.setTabPos(String.valueOf(1));
                    birthday.setWorkmode("MY_CONTACTS");

                    SfNavigation.navigate(getView(), birthday);
                    break;
                // Unknown entry points are treated like "profile" when a positive persId is
                // present.
                default:
                    if (SFNumberUtils.isGreaterThan(notificationModel.getPersId(), 0L)) {
                        NotificationCenterFragmentDirections.ActionNotificationCenterOnProfileClicked action2 = NotificationCenterFragmentDirections.ActionNotificationCenterOnProfileClicked();
                        action2.setPersid(String.valueOf(notificationModel.getPersId()));
                        action2.setProfileVisitType(ProfileVisitType.getById(notificationModel.getProfileVisitType()).name());

                        SfNavigation.navigate(getView(), action2);
                    }
                    break;
            }
        }
    }

    /**
     * The position from the touch helper indexes both the view model's list and the adapter, which
     * only works while the two stay aligned.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        if (viewHolder instanceof NotificationItemViewHolder) {
            NotificationModel deletedItem = mViewModel.getNotificationModel(position);

            if (deletedItem != null) {
                // The flag is set while the dialog is open and cleared again when the user
                // declines; on confirmation the item is deleted with the flag still set.
                deletedItem.setNewNotification(true);

                new FancyDialogs().showAcceptanceDialog(
                        getActivity(),
                        R.string.eng_alert_notification_remove_text,
                        (dialog, which) -> {
                            if (which.equals(DialogAction.POSITIVE)) {
                                onRemoveNotification(deletedItem, position);
                            } else {
                                // Declining redraws the list from the view model, so the
                                // swiped-away row comes back.
                                mViewModel.notifyChange();
                                updateNotifications();
                                deletedItem.setNewNotification(false);
                            }
                        });
            }
        }
    }

    /**
     * Order of removal: cancel the status-bar notification, delete the model, then take the same
     * position out of the adapter and the view model list. The empty state appears once nothing is
     * left. The tag from StayFriendsNotificationBuilder together with the id identifies the
     * notification to cancel.
     */
    public void onRemoveNotification(NotificationModel notification, int position) {
        mNotificationManager.cancel(StayFriendsNotificationBuilder.getNotificationTag(notification), notification.getId());
        notification.delete();

        mRvAdapter.removeItem(position);
        if (ListUtils.isNotEmpty(mViewModel.getNotificationModels())) {
            mViewModel.getNotificationModels().remove(position);
        }

        if (ListUtils.isEmpty(mViewModel.getNotificationModels())) {
            mViewModel.showEmptyState();
        }
    }

    /**
     * Opens the photo section of the given person, whose id is passed as a string argument.
     */
    private void openPhotoSection(Long chatMessagePersId) {
        NotificationCenterFragmentDirections.ActionNotificationCenterOnPhotoSectionClicked actionPhotoSection = NotificationCenterFragmentDirections.ActionNotificationCenterOnPhotoSectionClicked();
        actionPhotoSection.setPersid(String.valueOf(chatMessagePersId));

        SfNavigation.navigate(getView(), actionPhotoSection);
    }
}
