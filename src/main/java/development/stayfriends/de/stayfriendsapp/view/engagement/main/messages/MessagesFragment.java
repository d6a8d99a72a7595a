/*
 * Shows the user's chat conversations in a list with a toolbar, swipe-to-refresh and an
 * empty/error/loading overlay, reacting to state events that MessagesViewModel emits.
 * onInitializeViewModels creates both view models. onInflateView binds them to the layout, so they
 * must exist by then. onCreateView wires the list and toolbar, subscribes on the main thread to
 * both view models' state streams, and starts the first fetch. Updated conversations refresh the
 * adapter and toolbar, a clicked chat navigates with the profile's persid, and a start-online
 * event hands participant ids to the shared OnlineStatusSchedulerManager. onDestroyView stops that
 * service and unregisters the receiver.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.messages;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseFragment;
import development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.customview.ChatDividerItemDecoration;
import development.stayfriends.de.stayfriendsapp.databinding.MessagesBinding;
import development.stayfriends.de.stayfriendsapp.manager.OnlineStatusSchedulerManager;
import development.stayfriends.de.stayfriendsapp.model.engagement.ConversationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MessagesFragment extends BaseFragment {
    private static final String LOG_TAG = "MessagesFragment";

    /**
     * Created in onInflateView; bindFragment, initRecyclerView and the toolbar setup all
     * dereference it, so they depend on inflation having already run.
     */
    private MessagesBinding mBinding;
    private MessagesViewModel mViewModel;
    /**
     * Overlay for the empty, error and loading states; the fragment forwards view model events
     * into it and listens to its action button for retries.
     */
    private EmptyErrorLoadingStateViewModel mEmptyStateViewModel;
    /**
     * Created in initRecyclerView; updateChats relies on it, which holds because onCreateView
     * builds the list before subscribing to state events.
     */
    private MessagesRecyclerAdapter rvAdapter;

    @Override
    public void onCreate( ) {
        super.onCreate();
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called, so the write-message action would never appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onInflateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        // attachToParent is false because the container adds the returned root view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_eng_messages, container, false);
        mBinding.setViewModel(mViewModel);
        mBinding.setEmptyStateViewModel(mEmptyStateViewModel);

        return mBinding.getRoot();
    }

    @Override
    public void onInitializeViewModels( ) {
        mViewModel = new MessagesViewModel();

        //Empty-LoadingState-ErrorState
        mEmptyStateViewModel = EmptyErrorLoadingStateViewModel.Builder.with(getContext())
                .setIcon(R.drawable.vec_ic_eng_emptystate_message)
                .setText(R.string.eng_messages_emptystate_text)
                .setHasActionButton(false)
                .createEmptyStateViewModel();

        addViewModel(mViewModel);
        addViewModel(mEmptyStateViewModel);

        // The receiver registered here is the one onDestroyView unregisters, so the two calls stay
        // paired on mViewModel.onlineStatusBroadcastReceiver.
        OnlineStatusSchedulerManager.getInstance().registerReceiver(mViewModel.onlineStatusBroadcastReceiver);
    }

    @Override
    public void onDestroyView( ) {
        // Stops any service started by startOnlineStatusService and removes the receiver, so
        // neither keeps delivering to a fragment whose view is gone.
        OnlineStatusSchedulerManager.getInstance().stopOnlineStatusService();
        OnlineStatusSchedulerManager.getInstance().unRegisterReceiver(mViewModel.onlineStatusBroadcastReceiver);
        SFTextUtils.showKeyboard(getView(), false);
        super.onDestroyView();
    }

    @Override
    public int titleRes( ) {
        return R.string.navigation_eng_messages;
    }

    @Override
    public void onCreateView( ) {
        super.onCreateView();

        // Both must run before the subscriptions below, because the CONVERSATIONS_UPDATED handler
        // calls updateChats, which needs rvAdapter.
        bindFragment();
        initRecyclerView();

        Utils.setSupportActionBar((AppCompatActivity) getActivity(), mBinding.toolbar,
                getString(R.string.navigation_eng_messages), true, false, false);

        // Events are observed on the main thread because every handler touches views. The
        // subscription ends at DESTROY_VIEW, so no event reaches a binding that no longer exists.
        manageSubscription(mViewModel.getState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                        switch(state.getName()) {
                            case CONVERSATIONS_UPDATED:
                                SFLog.d(LOG_TAG, "");
                                updateChats();
                                toggleBackButton();
                                break;

                            case CHAT_ITEM_CLICKED:
                                // The view model puts the clicked profile into the state data
                                // under "PROFILE_MODEL". Its persid is turned into a string
                                // because the action's argument is a String, which otherwise
                                // defaults to "-1".
                                ProfileModel model = (ProfileModel) state.getData()
                                        .get("PROFILE_MODEL");
                                MessagesFragmentDirections.ActionMessagesOnChatClicked chatAction = MessagesFragmentDirections.ActionMessagesOnChatClicked();
                                chatAction.setPersid(String.valueOf(model.getPersid()));
                                SfNavigation.navigate(getView(), chatAction);
                                break;

                            case START_ONLINE_SERVICE:
                                // Passes the current conversations; startOnlineStatusService does
                                // nothing when the service already runs or the list is empty.
                                startOnlineStatusService(mViewModel.getConversations());
                                break;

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

                            default:
                                break;
                        }
                }), UnsubscribeLifeCycle.DESTROY_VIEW);

        // Only the overlay's action button matters here, and it refetches only while the overlay
        // shows the error state, using the same arguments as the first load.
        manageSubscription(mEmptyStateViewModel.getState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                        switch(state.getName()) {

                            case ACTION_BUTTON_CLICKED:
                                SFLog.d(LOG_TAG, "ACTION_BUTTON_CLICKED");
                                if (mEmptyStateViewModel.isError())
                                    mViewModel.fetchConversations(null, -1L);
                                break;

                            default:
                                //NOP
                                break;
                        }
                }), UnsubscribeLifeCycle.DESTROY_VIEW);


        // The toolbar type is set before any data arrives, and set again on each conversation
        // update, because hasBackButton can change.
        toggleBackButton();
        mViewModel.fetchConversations(null, -1L);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_messages, menu);

        if (menu.hasVisibleItems()) {
            // Only the first menu item's icon is tinted. mutate() gives this drawable its own
            // state, so the white filter does not leak into other users of the same resource.
            Drawable icon = menu.getItem(0).getIcon();
            if (icon != null) {
                icon.mutate();
                icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_IN);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch(item.getItemId()) {

            case android.R.id.home:
                // The home item is the up arrow shown by the TITLE_AND_BACK toolbar type, and is
                // handled like a back press.
                getActivity().onBackPressed();
                return true;

            case R.id.action_write_message:
                SFLog.d(LOG_TAG, "onOptionsItemSelected()::search clicked()");

                MessagesFragmentDirections.ActionMessagesOnSearchClicked action = MessagesFragmentDirections.ActionMessagesOnSearchClicked();
                // Only destination is overridden; tabPos, isShowBothTabs and
                // isRenderAddSchoolButton keep their defaults from ActionMessagesOnSearchClicked.
                action.setDestination("destination_chat");

                SfNavigation.navigate(getView(), action);

                return true;

            default:
                // Returning false leaves unhandled items to other menu handlers.
                return false;
        }
    }

    /**
     * Prevent/Allow back button visibility
     */
    private void toggleBackButton( ) {
        if (mViewModel.hasBackButton()) {
            setToolbarType(SfView.ToolbarType.TITLE_AND_BACK);
        }else{
            setToolbarType(SfView.ToolbarType.TITLE_ONLY);
        }
    }

    private void bindFragment( ) {
        // The online service is stopped first so that a later START_ONLINE_SERVICE event is not
        // skipped by the isServiceRunning check and can restart with the refreshed list.
        mBinding.rvSwipeRefresh.setOnRefreshListener(() -> {
            OnlineStatusSchedulerManager.getInstance().stopOnlineStatusService();
            mViewModel.fetchMyConversationsFromRest(mBinding.rvSwipeRefresh, -1L);
        });
    }

    private void initRecyclerView( ) {
        // The adapter starts empty and the fragment itself is passed as its MVVMObserver.
        rvAdapter = new MessagesRecyclerAdapter<>(this, new ArrayList<>(),
                mViewModel.getModelIdentifier());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        mBinding.rvChats.setAdapter(rvAdapter);
        mBinding.rvChats.setLayoutManager(layoutManager);
        // Fills the list at once with any chats the view model already holds, such as when the
        // view is recreated.
        updateChats();
        mBinding.rvChats.addItemDecoration(
                new ChatDividerItemDecoration(getActivity(), R.drawable.divider_reg_schools, 65));
    }

    private void updateChats( ) {
        List<RecyclerItemModel> chats = mViewModel.getChats();

        // A null list means nothing has been loaded yet, so the overlay is left as it is. A
        // non-null list, even an empty one, replaces the adapter items.
        if (chats != null) {
            rvAdapter.updateItems(chats);
            mViewModel.hideEmptyLoadingErrorStateView();
        }
    }

    private void openFullscreenChat(ProfileModel model) {
        if (model != null ) {
            model.getPersid();
        }
    }

    private void startOnlineStatusService(List<ConversationModel> conversationModels) {
        if (!OnlineStatusSchedulerManager.getInstance().isServiceRunning() &&
                ListUtils.isNotEmpty(conversationModels)) {
            SFLog.d(LOG_TAG, "startOnlineStatusService()::start Online Status Service");

            // Holds one id per conversation, in list order with duplicates kept; three
            // conversations give three ids.
            List<Long> persidList = new ArrayList<>(conversationModels.size());
            for (ConversationModel model : conversationModels) {
                persidList.add(Long.valueOf(model.getParticipant()));
            }

            OnlineStatusSchedulerManager.getInstance().startOnlineStatusService(persidList);
        } else {
            SFLog.d(LOG_TAG, "startOnlineStatusService()::Online Status Service is always running");
        }
    }
}
