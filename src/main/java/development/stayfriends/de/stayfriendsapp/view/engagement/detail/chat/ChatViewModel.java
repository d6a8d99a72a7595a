/*
 * Backs the chat screen for one conversation partner: it holds the conversation, turns its
 * messages into own and partner recycler items, and reports screen actions to the view through
 * setState with the State values. Loading runs as a chain: restoreFromBundle or
 * startFetchingMessages sets the partner id, fetchProfile loads the partner profile,
 * setChatPartnerProfileModel starts initialFetch, and each successful conversation response ends
 * in setConversation, which replaces the shared conversation field and notifies bindings. Outgoing
 * messages appear at once through addMessageLocal and stay in sendingMessages until the server
 * answers, so polled responses can merge them back in. pollForNewMessages repeats
 * loadNewestMessages with a delay that drops to two seconds after new messages and doubles back up
 * to twenty seconds otherwise.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.Bindable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseDataManager;
import development.stayfriends.de.stayfriendsapp.base.BaseViewModel;
import development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event1;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.manager.ConversationDataManager;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.ProfileDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.ConversationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.MessageImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.ChatItemDataModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.ChatItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.goldteaser.GoldTeaserItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.own.OwnItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.partner.PartnerItemModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChatViewModel extends BaseViewModel<ChatViewModel.State>{

    private static final String LOG_TAG = "ChatViewModel";
    /**
     * Upper bound and starting value of the polling delay, 20000 ms; getPollingInterval doubles
     * toward it when a check brings no new messages.
     */
    private static final long POLLING_INTERVAL_MAX = TimeUnit.SECONDS.toMillis(20);
    /**
     * Delay of 2000 ms used right after a check that found new messages, so an active chat is
     * polled quickly.
     */
    private static final long POLLING_INTERVAL_MIN = TimeUnit.SECONDS.toMillis(2);
    /**
     * Starts as a fresh model so bindings and getMessages have something to read before any
     * response; setConversation replaces it and ignores null.
     */
    private ConversationModel conversation = new ConversationModel();
    /**
     * Starts as a fresh profile so getName, getImagePlaceholder and the item builders can read it
     * before fetchProfile returns.
     */
    private ProfileModel chatPartnerProfileModel = new ProfileModel();
    /**
     * Saved and restored under the key openKeyboard; restoreFromBundle leaves it true when that
     * key is absent.
     */
    public boolean openKeyboardOnLaunch = true;


    /**
     * Event name for the event bus; the stored name equals the constant's own name.
     */
    public enum Event{
        GOLD_TEXT_CHANGED("GOLD_TEXT_CHANGED");
        private String name;

        Event(String name) {
            this.name = name;
        }
    }

    /**
     * Screen actions handed to setState; OPEN_PHOTO_DETAIL is the only one sent with a payload,
     * under KEY_PHOTOMODEL.
     */
    public enum State {
        CHAT_LOADED,
        PARTNER_MODEL_LOADED,
        OPEN_IMAGE_PICKER,
        OPEN_PHOTO_DETAIL,
        GOLD_TEASER_ON_LEARN_MORE,
        SHOW_SNACKBAR,
        SCROLL_TO_NEWEST
    }

    /**
     * Negative until set; setChatPartnerPersID derives it only while it is still below zero, and
     * deleteMessage, loadMoreOlderMessages, loadNewestMessages and initialFetch act only when it
     * is above zero.
     */
    private long conversationId = -1;
    /**
     * Negative until a positive id arrives through setChatPartnerPersID; fetchProfile callers,
     * getBundle and onCreateView all check for a value above zero.
     */
    private long chatPartnerPersId = -2;
    /**
     * Flips to true once, on the first setConversation call, and never back; it drives
     * getIsLoadingMessages.
     */
    private boolean initialMessagesReceived = false;
    private boolean sentEnabled = false;
    private boolean isImageSelectionVisible = false;
    public boolean isLoadingMore = false;
    public boolean isLoading = true;
    public static final String KEY_PHOTOMODEL = "photoModel";
    /**
     * Current polling delay in milliseconds, starting at the maximum and rewritten by each
     * getPollingInterval call.
     */
    private long pollingInterval = POLLING_INTERVAL_MAX;
    /**
     * Set by each finished or failed newest-messages load, or cleared when a poll tick finds a
     * load still running; getPollingInterval reads it to choose the next delay.
     */
    private boolean gotNewMessagesWithLastCheck = false;

    /**
     * Keeps pollForNewMessages to a single loop; reset when that loop's subscription is disposed.
     */
    private boolean isPollingMessages = false;
    /**
     * True while a loadNewestMessages request is in flight, so poll ticks skip instead of stacking
     * requests.
     */
    private boolean isLoadingNewestMessages = false;

    private int newMessagesCount;
    /**
     * Offset reported by the last older-messages page; loadMoreOlderMessages adds the page limit
     * to it for the next request.
     */
    private int currentOffset = 0;
    /**
     * Once set by startFetchingMessages, a later partner id from setChatPartnerPersID also starts
     * fetchProfile.
     */
    private boolean startFetchingMessages = false;

    /**
     * Messages handed to the server and not yet confirmed; it blocks duplicate sends and lets
     * addLocalMessagesToConversation keep them visible when a polled conversation does not yet
     * contain them. Membership is decided by MessageModel equality.
     */
    private List<MessageModel> sendingMessages = new ArrayList<>();


    /**
     * Subscribes to item events under the DESTROY lifecycle. Item event names get
     * getModelIdentifier appended, so only events tagged for this instance are handled, while the
     * gold teaser's ON_LEARN_MORE is received under its plain name.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        manageSubscription(subscribe(ChatItemViewModel.Event.ON_MESSAGE_REMOVE_CLICK.name() + getModelIdentifier(), new Event1<MessageModel>(this::deleteMessage),
                err -> SFLog.e(LOG_TAG, "onCreate()::error on handle 'ON_MESSAGE_REMOVE_CLICK' event", err)), UnsubscribeLifeCycle.DESTROY);
        manageSubscription(subscribe(StickyGoldTeaserViewModel.Event.ON_LEARN_MORE.name(), new Event1<String>(this::showGoldTeaser),
                err -> SFLog.e(LOG_TAG, "onCreate()::error on handle 'ON_LEARN_MORE' event", err)), UnsubscribeLifeCycle.DESTROY);
        manageSubscription(subscribe(ChatItemViewModel.Event.ON_OPEN_MESSAGE_IMAGE.name() + getModelIdentifier(), new Event1<LocalAlbumModel>(this::openMessageImages),
                err -> SFLog.e(LOG_TAG, "onCreate()::error on handle 'ON_OPEN_MESSAGE_IMAGE' event", err)), UnsubscribeLifeCycle.DESTROY);
        manageSubscription(subscribe(ChatItemViewModel.Event.ON_OPEN_PROFILE_IMAGE.name() + getModelIdentifier(), new Event1<LocalAlbumModel>(this::openProfileImage),
                err -> SFLog.e(LOG_TAG, "onCreate()::error on handle 'ON_OPEN_PROFILE_IMAGE' event", err)), UnsubscribeLifeCycle.DESTROY);
    }


    /**
     * When the partner id is already known, for example after restoreFromBundle, each new view
     * reloads the partner profile, which in turn starts initialFetch through
     * setChatPartnerProfileModel.
     */
    @Override
    public void onCreateView() {
        super.onCreateView();
        if (chatPartnerPersId > 0) {
            fetchProfile();
        }
    }

    /**
     * Null or empty bundles change nothing. A missing persid reads as 0, which
     * setChatPartnerPersID ignores; openKeyboard is copied only when its key exists.
     */
    @Override
    public void restoreFromBundle(Bundle bundle) {
        if (bundle != null && !bundle.isEmpty()) {
            setChatPartnerPersID(bundle.getLong("persid"));
            if(bundle.get("openKeyboard") != null){
                openKeyboardOnLaunch = bundle.getBoolean("openKeyboard", true);
            }
        }
    }

    /**
     * Writes both keys only when a partner id above zero is known; otherwise it returns an empty
     * bundle, which restoreFromBundle skips.
     */
    @Override
    public Bundle getBundle() {
        Bundle out = new Bundle();
        if (chatPartnerPersId > 0) {
            out.putLong("persid", this.chatPartnerPersId);
            out.putBoolean("openKeyboard", this.openKeyboardOnLaunch);
        }
        return out;
    }

    /**
     * The teaser text is not used; only the state change reaches the view.
     */
    private void showGoldTeaser(String text) {
        setState(State.GOLD_TEASER_ON_LEARN_MORE);
    }

    /**
     * Opens the photo view on an album of all images gathered from the conversation, with the
     * requested image chosen as the starting index.
     */
    private void openMessageImages(LocalAlbumModel localAlbumModel) {
        SFLog.d(LOG_TAG, "openMessageImages()!");
        LocalAlbumModel album = aggregateMessagePhotos(localAlbumModel);
        setState(State.OPEN_PHOTO_DETAIL, KEY_PHOTOMODEL, album);
    }

    /**
     * Profile images go to the photo view as received, without gathering other images.
     */
    private void openProfileImage(LocalAlbumModel localAlbumModel) {
        SFLog.d(LOG_TAG, "openProfileImage()!");
        setState(State.OPEN_PHOTO_DETAIL, KEY_PHOTOMODEL, localAlbumModel);
    }

    public void openImagePicker() {
        SFLog.d(LOG_TAG, "openImagePicker()!");
        setState(State.OPEN_IMAGE_PICKER);
    }

    // scroll chat to newest message
    public void scrollToNewestMessage() {
        setState(State.SCROLL_TO_NEWEST);
    }

    /**
     * Gathers image entries from the conversation, covering messages with an images list and
     * messages with a single image field. URLs containing rest are prefixed with
     * SfApplication.getTargetHost(), only entries whose big URL is longer than five characters are
     * added, and equal entries are added once. The passed model is changed in place and returned:
     * its images are replaced and its default index set.
     */
    private LocalAlbumModel aggregateMessagePhotos(LocalAlbumModel imageModel) {
        // Precondition: the given album holds at least one image; the URL of its first image
        // decides which entry opens first.
        LocalAlbumImageModel defaultImageModel = imageModel.getImages().get(0);
        String defaultImageURL = defaultImageModel.getImageUrl();
        ArrayList<LocalAlbumImageModel> imageModels = new ArrayList<>();
        // Walks from the end of the message list to its start, so the last message contributes the
        // first album entries.
        for (int i = (this.conversation.getMessages().getData().size() - 1); i >= 0; --i) {
            MessageModel m = this.conversation.getMessages().getData().get(i);
            if (m.getImages() != null && m.getImages().size() > 0) {
                List<MessageImageModel> images = m.getImages();
                for (MessageImageModel img : images) {
                    LocalAlbumImageModel lm = LocalAlbumImageModel.fromMessageImage(img, m.getSenderId());
                    // Images of messages that are not readable are marked blurred.
                    lm.setBlurred(!m.isReadable());
                    String thumbnailURL = img.getImageUrlSmall();
                    String imageURL = img.getImageUrlBig();
                    if (thumbnailURL.contains("rest")) {
                        thumbnailURL = SfApplication.getTargetHost() + thumbnailURL;
                    }
                    if (imageURL.contains("rest")) {
                        imageURL = SfApplication.getTargetHost() + imageURL;
                    }
                    // The length check uses the raw big URL, before any host prefix is added.
                    if (img.getImageUrlBig().length() > 5) {
                        lm.setImageUrl(imageURL);
                        lm.setThumbnailImageUrl(thumbnailURL);
                        if (!imageModels.contains(lm)) {
                            imageModels.add(lm);
                        }
                    }
                    // The comparison uses the prefixed URL, so the first URL of the given album
                    // must match that full form. The index is that of the last entry in the list
                    // at this point; with three entries collected it becomes 2.
                    if (defaultImageURL.equals(imageURL)) {
                        int defaultIndex = imageModels.size() - 1;
                        imageModel.setDefaultImageIndex(defaultIndex);
                    }
                }
            } else if (m.getImage() != null) {
                MessageImageModel img = m.getImage();
                LocalAlbumImageModel lm = LocalAlbumImageModel.fromMessageImage(img, m.getSenderId());
                lm.setBlurred(!m.isReadable());
                String thumbnailURL = img.getImageUrlSmall();
                String imageURL = img.getImageUrlBig();
                if (thumbnailURL.contains("rest")) {
                    thumbnailURL = SfApplication.getTargetHost() + thumbnailURL;
                }
                if (imageURL.contains("rest")) {
                    imageURL = SfApplication.getTargetHost() + imageURL;
                }
                if (img.getImageUrlBig().length() > 5) {
                    lm.setImageUrl(imageURL);
                    lm.setThumbnailImageUrl(thumbnailURL);
                    if (!imageModels.contains(lm)) {
                        imageModels.add(lm);
                    }
                }
                if (defaultImageURL.equals(imageURL)) {
                    int defaultIndex = imageModels.size() - 1;
                    imageModel.setDefaultImageIndex(defaultIndex);
                }
            }
        }
        // Replaces the album's images with the gathered list, dropping whatever it held before.
        imageModel.setImages(imageModels);
        return imageModel;
    }

    /**
     * Loads the partner profile on an io thread and applies it on the main thread; a null model or
     * an error leaves the current profile in place and only logs. Success goes through
     * setChatPartnerProfileModel, which starts initialFetch.
     */
    private void fetchProfile(){
        SFLog.d(LOG_TAG, "fetchProfile()::call getProfile [%d]", chatPartnerPersId);
        Observable<ProfileModel> obs = getProfileObs(chatPartnerPersId);
        manageSubscription(obs.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(model -> {
            if (model != null) {
                setChatPartnerProfileModel(model);
            }
        }, err -> SFLog.d(LOG_TAG, "fetchProfile()::can not read profile " + err.getMessage())), UnsubscribeLifeCycle.DESTROY_VIEW);
    }

    /**
     * Removes by equality from the live message list and pushes the same conversation back through
     * setConversation so bindings refresh; a message not in the list changes nothing.
     */
    private void removeMessageLocal(MessageModel messageModel){
        List<MessageModel> messages = getConversation().getMessages().getData();
        if(messages.contains(messageModel)){
            messages.remove(messageModel);
            // update conversation
            ConversationModel conversation = getConversation();
            conversation.getMessages().setData(messages);
            setConversation(conversation);
        }
    }

    /**
     * Registers the message as pending before showing it; a message already pending returns at
     * once, so repeated calls show it only once.
     */
    public void addMessageLocal(MessageModel messageModel){
        if(sendingMessages.contains(messageModel)){
            return;
        }
        sendingMessages.add(messageModel);
        List<MessageModel> messages = getConversation().getMessages().getData();
        if(!messages.contains(messageModel)) {
            messages.add(messageModel);
            // update conversation
            ConversationModel conversation = getConversation();
            conversation.getMessages().setData(messages);
            setConversation(conversation);
        }
    }

    /**
     * Handles the item's remove event: the message disappears locally before the server call, and
     * a server failure only logs without restoring it. On success the current conversation is set
     * again to refresh bindings.
     */
    public void deleteMessage(MessageModel messageModel){
        // delete only for existing conversations (stashed messages before first conversation load)
        SFLog.d(LOG_TAG, "deleteMessage()::try to delete message with content=" + messageModel.getContent());
        if(getConversationId() > 0){
            removeMessageLocal(messageModel);
            // notify api
            manageSubscription(ConversationDataManager.getInstance().deleteMessage(SfApplication.getUserdata().getPersId(), getConversationId(), messageModel.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                                SFLog.d(LOG_TAG, "deleteMessage()::message successfully deleted");
                                setConversation(conversation);
                            },
                            err -> SFLog.e(LOG_TAG, "deleteMessage():: message could not be deleted" + err)), UnsubscribeLifeCycle.DESTROY_VIEW);
        }
    }


    /**
     * Order matters: sendMessageToServer returns early for messages already in sendingMessages,
     * and addMessageLocal puts the message there, so sending must come first or the message would
     * not reach the server.
     */
    public void addMessage(MessageModel messageModel) {
        sendMessageToServer(messageModel);
        addMessageLocal(messageModel);
    }
    /**
     * Sends only the content text for the current conversation id; a message already pending is
     * skipped, which also keeps resendOrDeleteAllStashedMessages from sending it twice.
     */
    private void sendMessageToServer(MessageModel messageModel){
        if(sendingMessages.contains(messageModel)){
            return;
        }

        manageSubscription(ConversationDataManager.getInstance().addMessage(SfApplication.getUserdata().getPersId(), getConversationId(), messageModel.getContent())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(conversationModel -> onMessageSentSuccess(messageModel, conversationModel),
                        e -> onMessageSentError(messageModel, e.getMessage())), UnsubscribeLifeCycle.DESTROY_VIEW);
    }

    /**
     * The server answer is the full conversation, so the local placeholder is removed and the
     * whole conversation replaced with the returned one.
     */
    public void onMessageSentSuccess(MessageModel messageModel, ConversationModel conversationModel){
        SFLog.d(LOG_TAG, "createMessage()::message successfully sent, new conversation received");
        sendingMessages.remove(messageModel);
        removeMessageLocal(messageModel);
        setConversation(conversationModel);
    }
    /**
     * Shows a long network error toast through the application context and drops the placeholder
     * from the list.
     */
    public void onMessageSentError(MessageModel stashedMessageModel, String errorMsg){
        SFLog.d(LOG_TAG, "createMessage():: message could not be sent" + errorMsg);
        Toast.makeText(SfApplication.getAppContext(), R.string.alert_network_servererror_text, Toast.LENGTH_LONG).show();
        removeMessageLocal(stashedMessageModel);
    }

    /**
     * Fetches the next page of older messages only when both ids are valid and the server count
     * exceeds the number loaded; a count of 45 with 20 loaded proceeds, while 20 of 20 does
     * nothing. isLoadingMore stays true until the response or error arrives, and the received
     * model replaces the conversation.
     */
    public void loadMoreOlderMessages() {
        long myPersID = SfApplication.getUserdata().getPersId();
        long conversationId = getConversationId();
        SFLog.d(LOG_TAG, "loadMoreOlderMessages():: for %s with conversationId=%d", chatPartnerProfileModel.getFullName(), getConversationId());
        if(conversationId > 0 && myPersID > 0 && (conversation.getMessages().getCount() > conversation.getMessages().getData().size())){
            // is loading more messages
            isLoadingMore = true;
            getNewestMessageId();
            // With a page limit of 20 and currentOffset 0 the request uses offset 20; the
            // response's offset is then stored for the following page.
            int offset = conversation.getMessages().getLimit() + currentOffset;
            SFLog.d(LOG_TAG, "loadMoreOlderMessages():: for %s with conversationId=%d and offset %d", chatPartnerProfileModel.getFullName(), getConversationId(), offset);

            manageSubscription(ConversationDataManager.getInstance().getConversationFromAPI(SfApplication.getUserdata().getPersId(), getConversationId(), null, AppProperties.messagesPageCount, offset)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(model -> {
                                currentOffset = model.getMessages().getOffset();
                                SFLog.d(LOG_TAG, "loadMoreOlderMessages()::received ConversationModel" + conversation.toString());
                                setConversation(model);
                                isLoadingMore = false;
                            },
                            e -> {
                                SFLog.e(LOG_TAG, "loadMoreOlderMessages()::ERROR in API!!!" + e.getCause());
                                isLoadingMore = false;
                            }), UnsubscribeLifeCycle.DESTROY_VIEW);
        }
    }

    /**
     * Returns the id of the last element of the message list, or null when the conversation or its
     * list is missing or empty.
     */
    private Long getNewestMessageId() {
        if (conversation != null && conversation.getMessages().getData() != null && conversation.getMessages().getData().size() > 0) {
            return conversation.getMessages().getData().get(conversation.getMessages().getData().size() - 1).getId();
        }
        return null;
    }


    /**
     * Appends each pending message the server list lacks, compared by equality, to the given
     * model's list and returns that same model; with nothing pending it comes back unchanged.
     */
    private ConversationModel addLocalMessagesToConversation(ConversationModel conversation){
        if(sendingMessages.size() <= 0){
            return conversation;
        }
        List<MessageModel> messages = conversation.getMessages().getData();
        for (MessageModel messageModel : sendingMessages){
            if(!messages.contains(messageModel)){
                messages.add(messageModel);
            }
        }
        conversation.getMessages().setData(messages);
        return conversation;
    }

    /**
     * Requests the newest page without an offset, merges pending messages into it, and compares
     * list sizes with the current conversation to decide whether new messages arrived. After the
     * response it replaces the conversation, marks it seen and checks stashed sending messages.
     * Failures clear the in-flight flag and record no new messages so polling slows down.
     */
    public void loadNewestMessages(){
        long myPersID = SfApplication.getUserdata().getPersId();
        if(getConversationId() > 0 && myPersID > 0) {
            // is loading newest messages
            isLoadingNewestMessages = true;
            getNewestMessageId();
            manageSubscription(ConversationDataManager.getInstance().getConversationFromAPI(myPersID, getConversationId(), null, AppProperties.messagesPageCount, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(model -> {
                                SFLog.d(LOG_TAG, "loadNewestMessages():: newCount:[%d], oldCount:[%d]", model.getMessages().getData().size(), getConversation().getMessages().getData().size());
                                ConversationModel conversation = addLocalMessagesToConversation(model);
                                // Compared after merging pending messages, so own unsent messages
                                // do not count as new.
                                boolean gotNewMessages = this.conversation.getMessages().getData().size() < conversation.getMessages().getData().size();
                                gotNewMessagesWithLastCheck = gotNewMessages;
                                if(gotNewMessages){
                                    // The reported number comes from server totals, not list
                                    // sizes: a total of 42 now against 40 before gives 2 and
                                    // triggers SHOW_SNACKBAR.
                                    setNewMessagesCount(conversation.getMessages().getCount() - this.conversation.getMessages().getCount());
                                }
                                setConversation(conversation);
                                isLoadingNewestMessages = false;

                                // Runs after setConversation so the stash check works on the newly
                                // received list.
                                markMessagesAsSeen();
                                resendOrDeleteAllStashedMessages();
                            },
                            e -> {
                                SFLog.e(LOG_TAG, "loadNewestMessages()::ERROR in API!!!" + e.getCause());
                                isLoadingNewestMessages = false;
                                gotNewMessagesWithLastCheck = false;
                            }), UnsubscribeLifeCycle.DESTROY_VIEW);
        }
    }

    /**
     * Starts one endless loop: each tick calls loadNewestMessages, or skips it while a load is
     * still running, and after each completion waits getPollingInterval milliseconds before
     * repeating. Because loadNewestMessages returns before its response arrives, each delay is
     * chosen from the previous check's result. Disposal resets both flags so a later call can
     * start polling again; errors are logged and recorded with FirebaseCrashlytics.
     */
    public void pollForNewMessages() {
        if (!isPollingMessages) {
            isPollingMessages = true;
            manageSubscription(Observable.just(1).doOnNext(
                    tick -> {
                        // A skipped tick counts as no new messages, which lets the delay keep
                        // growing.
                        if (!isLoadingNewestMessages) {
                            loadNewestMessages();
                        } else gotNewMessagesWithLastCheck = false;
                    })
                    .repeatWhen(completed -> completed.concatMap(v -> Observable.timer(getPollingInterval(), TimeUnit.MILLISECONDS)))
                    .doOnDispose(() -> {
                        isPollingMessages = false;
                        isLoadingNewestMessages = false;
                    })
                    .subscribe(result -> {
                    }, throwable -> {
                        SFLog.e(LOG_TAG, "pollForNewMessages()::error ", throwable);
                        FirebaseCrashlytics.getInstance().recordException(new Throwable("ChatViewModel::pollForNewMessages()", throwable));
                    }), UnsubscribeLifeCycle.DESTROY_VIEW);
        }
    }

    /**
     * New messages at the last check reset the delay to 2000 ms; otherwise it doubles up to 20000
     * ms. From 2000 ms with quiet checks the delays run 4000, 8000, 16000, then stay at 20000. The
     * result is stored as the base for the next call.
     */
    private long getPollingInterval() {
        long lastInterval = this.pollingInterval;
        long currentInterval;
        if (gotNewMessagesWithLastCheck) {
            currentInterval = POLLING_INTERVAL_MIN;
        } else {
            currentInterval = Math.min(POLLING_INTERVAL_MAX, lastInterval * 2);
        }
        SFLog.d(LOG_TAG, "getPollingInterval() lastInterval: %dms, currentInterval: %dms", lastInterval, currentInterval);
        this.pollingInterval = currentInterval;
        return currentInterval;
    }

    /**
     * Runs only while the message list is empty, so repeated profile loads do not refetch a loaded
     * chat. markMessagesAsSeen is sent before the conversation is applied, and each of the two
     * responses replaces the conversation when it arrives.
     */
    public void initialFetch() {
        if (this.getConversation().getMessages().getData().size() <= 0 ) {
            setLoading(true);
            long myPersID = SfApplication.getUserdata().getPersId();
            long conversationId = getConversationId();
            SFLog.d(LOG_TAG, "initialFetch():: for %s with conversationId=%d", chatPartnerProfileModel.getFullName(), getConversationId());
            if(conversationId > 0 && myPersID > 0) {
                // A null fromMessageId and offset 0 request the first page with the configured
                // page size.
                Observable<ConversationModel> obs = getConversationObs(myPersID, conversationId, null, 0);
                manageSubscription(obs.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(model -> {
                            SFLog.d(LOG_TAG, "initialFetch()::received ConversationModel" + model.toString());
                            this.markMessagesAsSeen();
                            setConversation(model);
                            setLoading(false);
                        }, e -> SFLog.e(LOG_TAG, "initialFetch()::ERROR in API!!!", e)), UnsubscribeLifeCycle.DESTROY_VIEW);
            }
        }
    }

    /**
     * Public entry point that delegates to markConversationAsSeen.
     */
    public void markMessagesAsSeen() {
            markConversationAsSeen();

    }
    // check all stashed in conversation model where status sending, and has not already been replaced by server model
    private void resendOrDeleteAllStashedMessages(){
        // Walks the current list; each message still in SENDING status is removed when another
        // message with a different id has the same content, and otherwise is resent when it is not
        // pending and older than five minutes. Removal goes through the iterator, and the inner
        // loop stops right after it.
        List<MessageModel> messages = conversation.getMessages().getData();
        Iterator<MessageModel> iterator = messages.iterator();

        while (iterator.hasNext()) {
            MessageModel stashedMessageModel = iterator.next();
            if(stashedMessageModel.getStatus().equals(MessageModel.Status.SENDING.toString())) {
                boolean shouldRemoveFromConversation = false;
                // test if there is already a server version
                for(MessageModel compareMessage : messages){
                    // Matching is by content text alone; a different id marks the other entry as
                    // the stored copy from the server.
                    if(compareMessage.getId() != stashedMessageModel.getId() && compareMessage.getContent().equals(stashedMessageModel.getContent())){
                        iterator.remove();
                        shouldRemoveFromConversation = true;
                        break;
                    }
                }
                // resend if no server version and still sending and not already in process of sending
                if(!shouldRemoveFromConversation && !sendingMessages.contains(stashedMessageModel) && shouldBeResend(stashedMessageModel)){
                    sendMessageToServer(stashedMessageModel);
                }
            }
        }
    }

    /**
     * Age is counted in whole minutes since getSentDate, truncated: 7 minutes returns true, while
     * 5 minutes 59 seconds truncates to 5 and returns false.
     */
    private boolean shouldBeResend(MessageModel messageModel){
        long messageAge = System.currentTimeMillis() - messageModel.getSentDate();
        long messageAgeInMinutes = TimeUnit.MILLISECONDS.toMinutes(messageAge);
        return (messageAgeInMinutes > 5);
    }

    /**
     * The response is a conversation model and replaces the current one on success; errors only
     * log.
     */
    private void markConversationAsSeen(){
        manageSubscription(ConversationDataManager.getInstance().markConversationAsSeen(SfApplication.getUserdata().getPersId(), getConversationId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                            SFLog.d(LOG_TAG, "markConversationAsSeen()::received ConversationModel" + conversation.toString());
                            setConversation(model);
                        },
                        e -> SFLog.e(LOG_TAG, "markConversationAsSeen()::ERROR in API!!!", e)), UnsubscribeLifeCycle.DESTROY_VIEW);
    }

    /**
     * Requests the full profile with contacts and affiliations subresources and allows a cached
     * result. Its only caller passes the partner id.
     */
    private Observable<ProfileModel> getProfileObs(Long myPersID) {
        List<IQuery.ProfileSubresources> subresources = Arrays.asList(IQuery.ProfileSubresources.contacts, IQuery.ProfileSubresources.affiliations);
        return ProfileDataManager.getInstance().getProfile(myPersID, IQuery.ProfileInformation.full, subresources, IQuery.ProfileInformation.min, BaseDataManager.CacheStrategy.USING_CACHE);
    }

    /**
     * Wraps the data manager's getConversation call with the configured page size.
     */
    private Observable<ConversationModel> getConversationObs(Long myPersID, Long conversationId, Long fromMessageId, Integer offset) {
        return ConversationDataManager.getInstance().getConversation(myPersID, conversationId, fromMessageId, AppProperties.messagesPageCount, offset);
    }

    /**
     * Builds recycler items from a copy of the list, so changes to the source during conversion do
     * not affect the loop. Null entries are skipped; messages with more than one image become one
     * item per image, all others one item whose model id is the message id.
     */
    public List<RecyclerItemModel> convertMessages(List<MessageModel> messageModels) {

        List<MessageModel> messageModelsCopy = new ArrayList<>();
        messageModelsCopy.addAll(messageModels);

        List<RecyclerItemModel> out = new ArrayList<>();
        ProfileModel myUserDataProfile = MyDataManager.getInstance().getMyProfile();

        for (MessageModel m : messageModelsCopy) {
            if (m != null) {

                // if several images are present, split them into single recyclerview items
                if (m.getImages() != null && m.getImages().size() > 1) {
                    out.addAll(getImagesOfMessage(m));

                } else {
                    RecyclerItemModel model = createChatItemRecyclerItemModel(m, myUserDataProfile);
                    model.setModelID(m.getId());
                    out.add(model);
                }
            }
        }
        return out;
    }


    /**
     * Messages addressed to the partner become own items carrying a copy of my profile; everything
     * else becomes a partner item carrying a copy of the partner profile. The message itself is
     * copied through MessageModel.from.
     */
    private RecyclerItemModel createChatItemRecyclerItemModel(MessageModel m, ProfileModel myUserDataProfile) {
        MessageModel messageModel = MessageModel.from(m);
        if (m.getReceiverId() == getChatPartnerPersId()) {
            OwnItemModel model = new OwnItemModel();
            ChatItemDataModel dataModel = new ChatItemDataModel();
            dataModel.setMessageModel(messageModel);
            dataModel.setSenderProfile(ProfileModel.from(myUserDataProfile));
            model.setData(dataModel);
            return model;
        } else {
            PartnerItemModel model = new PartnerItemModel();
            ChatItemDataModel dataModel = new ChatItemDataModel();
            dataModel.setMessageModel(messageModel);
            dataModel.setSenderProfile(ProfileModel.from(chatPartnerProfileModel));
            model.setData(dataModel);
            return model;
        }
    }

    /**
     * Each image becomes its own message copy holding that single image, so a message with three
     * images yields three items and only the first keeps the text.
     */
    private List<RecyclerItemModel> getImagesOfMessage(MessageModel m) {
        List<RecyclerItemModel> models = new ArrayList<>();
        ProfileModel myUserDataProfile = MyDataManager.getInstance().getMyProfile();

        if (m.getImages().size() > 0) {
            int i = 0;
            for (MessageImageModel image : m.getImages()) {
                MessageModel messageModel = MessageModel.from(m);
                messageModel.setImage(image);
                // set text only for the first image
                if (i > 0) {
                    messageModel.setContent("");
                }
                models.add(createChatItemRecyclerItemModel(messageModel, myUserDataProfile));
                i++;
            }
        }
        return models;
    }


    /**
     * Returns a fresh teaser item only when neither my profile nor the partner's is gold and the
     * partner is not a system id; otherwise null, meaning no teaser.
     */
    public GoldTeaserItemModel getGoldTeaserDataModel(boolean addTeaser) {
        boolean myProfileIsGold = MyDataManager.getInstance().getMyProfile() != null && MyDataManager.getInstance().getMyProfile().isGold();
        boolean conversationIsGold = getIsGoldUser();
        if (!myProfileIsGold && !conversationIsGold && !AppProperties.sfSystemPersIDs.contains(this.chatPartnerPersId)) {
            return new GoldTeaserItemModel();
        }
        return null;
    }


    /**
     * Any gender value other than the female one, including that of a profile not yet loaded,
     * falls back to the male placeholder.
     */
    public int getImagePlaceholder() {
        SFLog.d(LOG_TAG, "getImagePlaceholder()" + chatPartnerProfileModel.getGender());
        // gender 2 is female
        if (chatPartnerProfileModel.getGender() == 2) {
            SFLog.d(LOG_TAG, "getImagePlaceholder():: isFemale!!");
            return R.drawable.img_eng_profile_placeholder_female;
        }
        return R.drawable.img_eng_profile_placeholder_male;
    }


    /**
     * Null when the partner profile has no image URL; otherwise an album image built from its
     * image URL, thumbnail URL and persid.
     */
    @Bindable
    public LocalAlbumImageModel getProfileImage()
    {
        if(chatPartnerProfileModel != null && chatPartnerProfileModel.getImageUrl() != null && !chatPartnerProfileModel.getImageUrl().isEmpty()) {
            return LocalAlbumImageModel.fromUrl(chatPartnerProfileModel.getImageUrl(), chatPartnerProfileModel.getThumbnailImageUrl(), chatPartnerProfileModel.getPersid());
        }
        return null;
    }

    /**
     * True until the first conversation has been set.
     */
    @Bindable
    public boolean getIsLoadingMessages(){
        return !initialMessagesReceived;
    }

    /**
     * True when the current list holds at least one message.
     */
    @Bindable
    public boolean getHasMessages()
    {
        return conversation.getMessages() != null && conversation.getMessages().getData().size() >= 1;
    }

    /**
     * Joins first and last name with one space.
     */
    @Bindable
    public String getName()
    {
        return chatPartnerProfileModel.getFirstName() + " " + chatPartnerProfileModel.getLastName();
    }

    @Bindable
    public String getFirstName()
    {
        return chatPartnerProfileModel.getFirstName();
    }

    @Bindable
    public int getNewMessagesCount(){return newMessagesCount;}

    /**
     * False while no partner profile is set or it is not gold; getGoldTeaserDataModel uses it too.
     */
    @Bindable
    public boolean getIsGoldUser() {
        return (chatPartnerProfileModel != null && chatPartnerProfileModel.isGold());
    }

    /**
     * System partners are recognised by persid in AppProperties.sfSystemPersIDs;
     * getIsChatInputVisible uses the same test to hide the input.
     */
    @Bindable
    public boolean getIsSystem() {
        return AppProperties.sfSystemPersIDs.contains(this.chatPartnerPersId);
    }

    @Bindable
    public boolean getSentEnabled() {
        return sentEnabled;
    }

    /**
     * Shown only when there is nothing to send, no image selection is open and the chat input is
     * visible.
     */
    @Bindable
    public boolean getIsImagePickerBtnVisible() {
        return !sentEnabled && !isImageSelectionVisible && getIsChatInputVisible();
    }

    @Bindable
    public boolean getIsChatInputVisible() {
        return !AppProperties.sfSystemPersIDs.contains(this.chatPartnerPersId);
    }

    @Bindable
    public boolean getIsShowSpinner(){
        return isLoading;
    }

    /**
     * Whitespace-only input counts as empty: two spaces trim to length 0, so sending then depends
     * only on whether an image selection is visible.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString().trim();
        if (text.length() > 0) {
            this.sentEnabled = text.length() > 0;
            notifyChange();
        } else {
            this.sentEnabled = isImageSelectionVisible;
            notifyChange();
        }
    }

    /**
     * Recomputed on each call from the current conversation, so every read builds new item models.
     */
    public List<RecyclerItemModel> getMessages() {
        return this.convertMessages(this.getConversation().getMessages().getData());
    }

    public ConversationModel getConversation() {
        return conversation;
    }

    /**
     * Always clears the loading state, even for null. A non-null model replaces the field,
     * notifies bindings, marks the first load done and reports CHAT_LOADED only when it has
     * messages.
     */
    public void setConversation(ConversationModel conversation) {
        setLoading(false);
        if (conversation != null) {
            this.conversation = conversation;
            notifyChange();
            setInitialMessagesReceived();
            if(this.conversation.getMessages().getData().size() > 0){
                setState(State.CHAT_LOADED);
            }
        }
    }

    public long getConversationId() {
        return conversationId;
    }

    public void setConversationId(long conversationId) {
        this.conversationId = conversationId;
        notifyChange();
    }

    /**
     * Allows fetching to begin and loads the profile when the partner is known; if the id is not
     * known yet, setChatPartnerPersID starts the load once a valid one arrives.
     */
    public void startFetchingMessages(){
        if (chatPartnerPersId > 0) {
            startFetchingMessages = true;
            fetchProfile();
        }
    }

    /**
     * Unlike the other setters it does not call notifyChange; the new value is returned to the
     * caller.
     */
    public boolean setSentEnabled(boolean sentEnabled) {
        this.sentEnabled = sentEnabled;
        return sentEnabled;
    }

    /**
     * Ignores ids of zero or below. A valid id also sets the conversation id, while none is set
     * yet, to my persid plus the partner's: 100 and 250 give 350.
     */
    private void setChatPartnerPersID(Long persid) {
        if (persid > 0) {
            this.chatPartnerPersId = persid;
            if (this.conversationId < 0) {
                this.setConversationId(SfApplication.getUserdata().getPersId() + chatPartnerPersId);
            }
            if(startFetchingMessages){
                fetchProfile();
            }
            notifyChange();
        }
    }

    /**
     * Null is ignored. A profile starts initialFetch before PARTNER_MODEL_LOADED is reported, so
     * the view receives the state after the conversation request has begun.
     */
    public void setChatPartnerProfileModel(ProfileModel chatPartnerProfileModel) {
        SFLog.d(LOG_TAG, "setChatPartnerProfileModel() called with: chatPartnerProfileModel = [" + chatPartnerProfileModel + "]");
        if (chatPartnerProfileModel != null) {
            this.chatPartnerProfileModel = chatPartnerProfileModel;
            notifyChange();
            this.initialFetch();
            setState(State.PARTNER_MODEL_LOADED);
        }
    }

    /**
     * Null for items that are neither own nor partner items, such as the gold teaser.
     */
    public MessageModel getMessageModelFromDataItem(RecyclerItemModel item) {
        MessageModel out = null;
        if (item instanceof OwnItemModel) {
            out = ((OwnItemModel) item).getData().getMessageModel();
        }
        if (item instanceof PartnerItemModel) {
            out = ((PartnerItemModel) item).getData().getMessageModel();
        }
        return out;
    }

    public Long getChatPartnerPersId() {
        return chatPartnerPersId;
    }

    public ProfileModel getChatPartnerProfileModel() {
        return chatPartnerProfileModel;
    }

    public boolean isInitialMessagesReceived() {
        return initialMessagesReceived;
    }

    /**
     * Notifies bindings only on the first call.
     */
    public void setInitialMessagesReceived() {
        if (!initialMessagesReceived) {
            initialMessagesReceived = true;
            notifyChange();
        }
    }
    /**
     * Each call notifies bindings and asks the view to show the snackbar.
     */
    public void setNewMessagesCount(int newMessagesCount) {
        this.newMessagesCount = newMessagesCount;
        notifyChange();
        setState(State.SHOW_SNACKBAR);
    }

    public boolean isImageSelectionVisible() {
        return isImageSelectionVisible;
    }

    /**
     * Setter despite its name; the send state follows the selection, so opening it enables sending
     * and closing it disables sending until the text changes again.
     */
    public void isImageSelectionVisible(boolean isImageSelectionVisible) {
        this.isImageSelectionVisible = isImageSelectionVisible;
        this.sentEnabled = isImageSelectionVisible;
        notifyChange();
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Backs getIsShowSpinner; every change notifies bindings.
     */
    public void setLoading(boolean loading) {
        this.isLoading = loading;
        notifyChange();
    }


}
