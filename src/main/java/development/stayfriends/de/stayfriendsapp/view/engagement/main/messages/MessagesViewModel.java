package development.stayfriends.de.stayfriendsapp.view.engagement.main.messages;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.BaseViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event1;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.manager.ConversationDataManager;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.ConversationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.OnlineStatusModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.conversation.ConversationRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.MainNavigationViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.messages.recycleritems.MessageItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.messages.recycleritems.MessageItemViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

public class MessagesViewModel extends BaseViewModel<MessagesViewModel.State> {
    private static final String LOG_TAG = MessagesViewModel.class.getSimpleName();

    public enum State {
        CONVERSATIONS_UPDATED,
        CHAT_IMAGE_CLICKED,
        CHAT_ITEM_CLICKED,
        OPEN_CLASSMATES,
        START_ONLINE_SERVICE,
        SHOW_EMPTYSTATE,
        SHOW_ERRORSTATE,
        SHOW_LOADINGSTATE,
        HIDE_ALLSTATES,
    }

    public static final String KEY_PROFILE = "PROFILE_MODEL";
    public static final String KEY_PHOTO_MODEL = "PHOTO_MODEL";

    /**
     * Receives online status updates and applies them to the participants of the cached conversations
     */
    public BroadcastReceiver onlineStatusBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 is the "ok" result code
            if (intent.getIntExtra("resultCode", 0) == -1 && mConversations != null) {
                List<OnlineStatusModel> onlineStatusModels = Parcels.unwrap(intent.getExtras().getParcelable("onlineStatus"));
                List<ConversationModel> conversationModels = ConversationModel.fromList(mConversations);
                for (OnlineStatusModel onlineStatusModel : onlineStatusModels) {
                    for (ConversationModel conversationModel : conversationModels) {
                        if (conversationModel.getParticipant() == onlineStatusModel.getPersid().longValue()) {
                            conversationModel.setOnline(onlineStatusModel.getOnline());
                        }
                    }
                }
                setConversations(conversationModels);
            }
        }
    };

    private List<ConversationModel> mConversations = null;

    private boolean mIsWaitingForLoginEvent = true;
    private boolean mIsLoginSuccessful = false;
    private boolean mHasBackButton = false;

    private boolean mIsFetchingConversations = false;

    private long mLastConvTimestamp;

    /**
     * Starts outside of the empty state mode and without a valid last conversation timestamp
     */
    MessagesViewModel() {
        isShowEmptyStateMode = false;
        mLastConvTimestamp = 1 * -1; // set last conversation timestamp to invalid default value
    }

    @Override
    public void onCreate() {
        super.onCreate();

        manageSubscription(subscribe(MessageItemViewModel.Event.ON_CHAT_IMAGE_CLICKED.name() + getModelIdentifier(),
                new Event1<>(this::showPhotoDetail),
                (throwable) -> SFLog.e(LOG_TAG, "onCreate()::error on handle 'ON_CONTACT_IMAGE_CLICKED' event", throwable)), UnsubscribeLifeCycle.DESTROY);

        manageSubscription(subscribe(MessageItemViewModel.Event.ON_CHAT_ITEM_CLICKED.name() + getModelIdentifier(),
                new Event1<>(this::onChatItemClick),
                (throwable) -> SFLog.e(LOG_TAG, "onCreate()::error on handle 'ON_CHAT_ITEM_CLICKED' event", throwable)), UnsubscribeLifeCycle.DESTROY);

    }

    @Override
    public void onResume() {
        super.onResume();
        SFLog.d(LOG_TAG, "onResume() called");
        if(mIsLoginSuccessful) {
            periodicallyFetchConversations();
        }
    }

    @Override
    public void restoreFromBundle(Bundle savedInstanceState) {
        SFLog.d(LOG_TAG, "restoreFromBundle() called");

        //File extra bundle
        if (savedInstanceState != null && !savedInstanceState.isEmpty()) {
            // Use safeArgs for bundle handling
            try {
                mHasBackButton = "1".equals(MessagesFragmentArgs.fromBundle(savedInstanceState).getHasBack());
            } catch (IllegalArgumentException e) {
                mHasBackButton = savedInstanceState.getBoolean("has_back", false);
            }
            fetchConversations(null, 1 * -1);
        }
    }

    @Override
    public Bundle getBundle() {
        Bundle result = new Bundle();
        result.putString("has_back", String.valueOf(mHasBackButton ? "1" : "0" ));
        return result;
    }

    private void periodicallyFetchConversations() {
        fetchMyConversationsFromRest(null, 1 * -1);
        // poll for new conversations every 20 seconds
        manageSubscription(Observable.just(1)
                .repeatWhen( o -> o.concatMap(v -> Observable.timer(20L, TimeUnit.SECONDS)))
                .subscribe( v -> fetchConversations(null, mLastConvTimestamp),
                        throwable -> {
                            SFLog.e(LOG_TAG, "periodicallyFetchConversations()::error", throwable);
                            FirebaseCrashlytics.getInstance().recordException(new Throwable("MessagesVieModel::periodicallyFetchConversations", throwable));
                        }
                ), UnsubscribeLifeCycle.PAUSE);
    }

    /**
     * Fetches all conversations from the REST-API
     * @param swipeRefreshLayout The swipe refresh layout
     */
    public void fetchConversations(SwipeRefreshLayout swipeRefreshLayout, long fromTimestamp) {
        // showLoadingState only on initial loading or notification task
        if (swipeRefreshLayout == null && ListUtils.isEmpty(mConversations)) {
            showLoadingState();
        }

        if (mIsWaitingForLoginEvent) {
            /**
             * - Login is running, show loading indicator
             * - Subscribe login successful event
             * - Fetch conversations
             */

            executeAfterSuccessfulLogin();
            return;
        }

        /**
         * - Fetch conversations
         **/

        fetchMyConversationsFromRest(swipeRefreshLayout, fromTimestamp);
    }

    /**
     * Finally fetchs conversations from RestApi
     * @param swipeRefreshLayout swipRefreshLayout from fragment
     * @param fromTimestamp fromTimestamp param for retrieving unsynced conversations since ( invalid default value 1 * -1 --> sync forces a full sync )
     */
    void fetchMyConversationsFromRest(SwipeRefreshLayout swipeRefreshLayout, long fromTimestamp) {
        // Check if a fetching process is running yet
        if( !mIsFetchingConversations ) {
            mIsFetchingConversations = true;

            /**
             * Request myConversations
             */
            Observable<List<ConversationModel>> myConversations = requestMyConversations(fromTimestamp);

            myConversations
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            conversations -> onSuccess(conversations, swipeRefreshLayout),
                            (throwable) -> onError(throwable, swipeRefreshLayout)
                    );
        }
    }

    private void onSuccess(List<ConversationModel> conversationModels, SwipeRefreshLayout swipeRefreshLayout ) {

        mIsFetchingConversations = false;

        if( swipeRefreshLayout != null ){
            swipeRefreshLayout.setRefreshing(false);
        }
        setConversations(conversationModels);
        // start online service to receive online status updates
        setState(State.START_ONLINE_SERVICE);

        // calculate all messages and update badge
        if( conversationModels != null && !conversationModels.isEmpty() ) {
            calcUnreadMessages(conversationModels);
        }
    }

    /**
    * Calculate all unread messages and update badge
    * @param conversationModels fetched and cached models
     */
    private void calcUnreadMessages(List<ConversationModel> conversationModels ) {
        Observable.just(conversationModels)
                .flatMapIterable(conversationModelList -> conversationModelList)
                .flatMap(conversationModel -> {
                    return Observable.just((conversationModel != null && conversationModel.getUnreadMessages() >= 0 ) ? conversationModel.getUnreadMessages() : 0);
                })
                .reduce(0, (unreadMessagesSum, unreadMessagesPerConversation) -> unreadMessagesSum + unreadMessagesPerConversation)
                .subscribe(
                        (allUnreadMessages) -> {
                            SFLog.d(LOG_TAG, "calcUnreadMessages() called with: conversationModels = [" + conversationModels + "]");
                            dispatch(MainNavigationViewModel.Event.REFRESH_CONVERSATION_BADGE, allUnreadMessages);
                        },
                        (throwable) -> {
                            SFLog.e(LOG_TAG, "calcUnreadMessages()::error", throwable);
                            FirebaseCrashlytics.getInstance().recordException(new Throwable("MessagesVieModel::calcUnreadMessages", throwable));
                        }
                );


    }

    private void onError(Throwable throwable, SwipeRefreshLayout swipeRefreshLayout) {
        mIsFetchingConversations = false;

        if( swipeRefreshLayout != null ) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (throwable != null) {
            SFLog.e(LOG_TAG, "onError()::error on profile caching ", throwable);
        } else {
            SFLog.d(LOG_TAG, "onError()::no profiles received");
        }
        if (getConversations() == null || getConversations().size() <= 0) {
            showErrorState();
        }
    }

    /**
     * Sets the chats and calls notify change in order to update the UI
     */
    private void setConversations(List<ConversationModel> conversationModels) {
        if (conversationModels == null || conversationModels.isEmpty()) {
            isShowEmptyStateMode = true;
            showEmptyState();
        } else {
            mConversations = ConversationModel.fromList(conversationModels);
            isShowEmptyStateMode = false;
            setState(State.CONVERSATIONS_UPDATED);
            notifyChange();
        }
    }

    /**
     * Shows the empty state if there are no conversations for that account
     */
    private void showEmptyState() {
        isShowEmptyStateMode = true;
        setState(State.SHOW_EMPTYSTATE);
    }

    /**
     * Shows the error state if there was a error
     */
    private void showErrorState() {
        isShowEmptyStateMode = true;
        setState(State.SHOW_ERRORSTATE);
    }

    /**
     * Shows the loading state if ProfileModel is loading ( e.g. when login is running in background )
     */
    private void showLoadingState() {
        isShowEmptyStateMode = true;
        setState(State.SHOW_LOADINGSTATE);
    }

    /**
     * Hides the empty/loading/error state
     */
    public void hideEmptyLoadingErrorStateView() {
        isShowEmptyStateMode = false;
        setState(State.HIDE_ALLSTATES);
    }

    /**
     * Handles clicks on photos and dispatches the model to the activity with intent extra
     *
     * @param photoModelCreator the clicked photo model
     */
    private void showPhotoDetail(LocalAlbumImageModel photoModelCreator) {
        SFLog.d(LOG_TAG, "showPhotoDetail(), photoModelCreator=[%s]",  photoModelCreator == null ? "" : photoModelCreator.getCreatorPersId());

        setState(State.CHAT_IMAGE_CLICKED, KEY_PHOTO_MODEL, photoModelCreator);
    }

    /**
     * Handles clicks on chatItem and dispatches the model to the activity with intent extra
     *
     * @param profileModel the clicked chatItem
     */
    private void onChatItemClick(ProfileModel profileModel) {
        SFLog.d(LOG_TAG, "onChatItemClick(), ProfileModelName=" + profileModel.getFullName());

        setState(State.CHAT_ITEM_CLICKED, KEY_PROFILE, profileModel);
    }

    /**
     * Request my conversations from server api and begin sync with database
     * @param fromTimestamp - Checks Messages from fromTimestamp. ( fetchConversations with full sync if fromTimestamp is not positive )
     * @return observable of list of conversation models
     */
    private Observable<List<ConversationModel>> requestMyConversations(long fromTimestamp) {
        SFLog.d(LOG_TAG, "requestMyConversations() with: lastTimestamp = [" + fromTimestamp + "], offset = [" + 16844052 + "]");

        ProfileModel myProfile;
        if ((myProfile = MyDataManager.getInstance().getMyProfile()) != null) {
            Long myPersId = myProfile.getPersid();
            return ConversationRestApiCollectionImp.getInstance()
                    .getConversations(myPersId, null, null, true, fromTimestamp > 0 ? fromTimestamp : null)
                    .flatMap(paginationModel -> {
                        // update the timestamp - keep it always at a recent position
                        if( paginationModel != null && paginationModel.getTimestamp() > 0 ) {
                            mLastConvTimestamp = paginationModel.getTimestamp();
                        }
                        List<ConversationModel> conversationModelsFromServer = ConversationModel.fromList(paginationModel.getData()); // !! nullable, it could be empty, too
                        List<ConversationModel> conversationModels;

                        if(mConversations != null && conversationModelsFromServer != null && conversationModelsFromServer.size() > 0) {
                            conversationModels = mergeLocalConversationModelsWithAPIModels(mConversations, conversationModelsFromServer);
                        } else if(conversationModelsFromServer != null && conversationModelsFromServer.size() > 0){
                            conversationModels = conversationModelsFromServer;
                        } else {
                            conversationModels = mConversations;
                        }

                        if( conversationModels == null ) {
                            conversationModels = new ArrayList<>();
                        }

                        return Observable.just(conversationModels);
                    });
        } else {
            return Observable.empty();
        }
    }

    /**
     * Merges locally persisted ConversationModels ( caches ) with fresh models from REST API
     * @param modelsLocallyPersisted list with cached ConversationModels
     * @param modelsFromServer list with fresh ConversationModels from REST-API
     * @return merged list of conversation models with update information from REST API
     */
    private List<ConversationModel> mergeLocalConversationModelsWithAPIModels(List<ConversationModel> modelsLocallyPersisted, List<ConversationModel> modelsFromServer) {
        List<ConversationModel> unifiedConversations = new ArrayList<>();
        ConversationModel updateModel;
        for(ConversationModel conversationModelFromAPI : modelsFromServer) {
            if((updateModel = containsConvModel(modelsLocallyPersisted, conversationModelFromAPI)) == null) {
                unifiedConversations.add(conversationModelFromAPI);
            } else {
                unifiedConversations.add(ConversationDataManager.updateConversationModel(updateModel, conversationModelFromAPI));
            }
        }
        return unifiedConversations;
    }

    /**
     * Checks if conversations list contains conversationModel
     * @param conversations list of conversations which should be checked if it contains conversationModel
     * @param conversationModel model which should be checked if its contained in conversations
     * @return conversation model if found. if not found then return of function will be null
     */
    private ConversationModel containsConvModel(List<ConversationModel> conversations, ConversationModel conversationModel) {
        for(ConversationModel conversationModelFromDatabase : conversations) {
            if(conversationModelFromDatabase.getId() == conversationModel.getId()) {
                return conversationModelFromDatabase;
            }
        }
        return null;
    }

    /**
     * Returns the conversations
     * @return the list of conversations
     */
    List<ConversationModel> getConversations() {
        return mConversations;
    }

    /**
     * Returns the chats
     * @return the list of chats
     */
    List<RecyclerItemModel> getChats() {
        if (mConversations != null) {
            List<RecyclerItemModel> recyclerItemsModels = new ArrayList<>();
            for (ConversationModel model : mConversations) {
                MessageItemModel itemModel = new MessageItemModel();

                itemModel.setData(ConversationModel.from(model));
                recyclerItemsModels.add(itemModel);
            }

            return recyclerItemsModels;
        } else return null;
    }

    /**
     * @return All persids of all conversations
     */
    private List<Long> getParticipantPersIds() {
        if (mConversations != null) {
            List<Long> participantPersIds = new ArrayList<>(mConversations.size());
            for (ConversationModel conversationModel : mConversations) {
                participantPersIds.add(conversationModel.getParticipant());
            }
            return participantPersIds;
        } else {
            return null;
        }
    }


    /**
     * @return Gets if has back button
     */
    public boolean hasBackButton() {
        return mHasBackButton;
    }

    /**
     * Subscribes for the login successful event and fetches the conversations once the login succeeded
     */
   private void executeAfterSuccessfulLogin() {
       SFLog.d(LOG_TAG, "executeAfterSuccessfulLogin()::subscribe for Event [LOGIN_SUCCESSFUL]");

       manageSubscription(SfApplication.loginSuccessfulEvent.subscribe( loginSuccessful -> {
           if( loginSuccessful ) {
               SFLog.d(LOG_TAG, "executeAfterSuccessfulLogin()::received event [LOGIN_SUCCESSFUL] [%s]", loginSuccessful);

               /**
                * Request conversation from REST-API and sync with database
                */
               mIsLoginSuccessful = true;
               fetchMyConversationsFromRest(null, -1);
           }
       }), UnsubscribeLifeCycle.DESTROY);
    }
}
