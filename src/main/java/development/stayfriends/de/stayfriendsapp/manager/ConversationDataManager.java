/*
 * Caches conversations in memory by conversation id, each as a replaying Observable of one
 * ConversationModel, and merges REST results into that cache. getConversation emits the cached
 * copy. When the copy is missing or older than AppProperties.conversationLifeTime, it also fetches
 * from REST. Each emitted model is merged with the stored one, its messages are sorted by sent
 * date, and it is stored back. The add, edit, delete and mark-seen methods call the REST API and
 * then change the cached model in place. Several methods read the cache with blockingFirst on the
 * calling thread.
 */
package development.stayfriends.de.stayfriendsapp.manager;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.model.engagement.ConversationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.SFBaseRestApiClient;
import development.stayfriends.de.stayfriendsapp.network.restapi.conversation.ConversationRestApiCollectionImp;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ConversationDataManager {

    private final static String LOG_TAG = "ConversationDataManager";

    /**
     * Checked before every REST call. When false, methods fall back to the cached conversation,
     * and deleteMessage returns null. It is never reassigned in this class.
     */
    private boolean isApiRquestAllowed = true;

    /**
     * Default that getConversation reads when no conversation is cached; this one static instance
     * is shared by every caller.
     */
    public static final ConversationModel mConversationModel = new ConversationModel();

    private static ConversationDataManager instance;
    /**
     * Each value is Observable.just(model).cache(), so blockingFirst on it returns the stored
     * model without waiting.
     */
    private Map<Long, Observable<ConversationModel>> conversations;

    private ConversationDataManager () {
        initConversations();
    }

    public static ConversationDataManager getInstance() {
        if (instance == null) {
            instance = new ConversationDataManager ();
        }

        return instance;
    }

    private void initConversations() {
        conversations = new HashMap<>();
    }

    /**
     * Only the singleton reference is dropped; the next getInstance call builds a manager with an
     * empty map.
     */
    public void destroy() {
        instance = null;
    }

    /**
     * Blocks once on the cache to decide whether REST is needed. With no cached entry, the shared
     * default model is checked instead, so the fetch depends on whether isConversationOutdated
     * finds that model outdated.
     */
    public Observable<ConversationModel> getConversation(final Long schoolId,
                                                         final Long conversationId, final Long participant,
                                                         final Integer limit, final Integer offset) {
        Observable<ConversationModel> source1 = getConversationFromBO(conversationId);
        Observable<ConversationModel> source2 = getConversationFromRest(schoolId, conversationId, participant, limit, offset);

        ConversationModel result = source1.defaultIfEmpty(mConversationModel).blockingFirst();

        // we have old data that are not outdated yet, do not fetch new from backend
        final boolean refreshLastTimeStamp;
        if (result != null && !isConversationOutdated(result)){
            refreshLastTimeStamp = false;
            source2 = Observable.empty();
        } else {
            refreshLastTimeStamp = true;
        }

        // When both sources run, doOnNext handles the cached copy and then the REST copy. Models
        // with a negative id or a participant of 0 or less are stored in the map but filtered out
        // of what subscribers get.
        return Observable.concat(source1, source2)
                .doOnNext(conversationModel -> {
                    SFLog.d(LOG_TAG,
                            "getConversationFromAPI()::received Conversation [%d] with [%d] and  %d messages",
                            conversationModel.getId(), conversationModel.getParticipant(),
                            conversationModel.getMessages().getCount());

                    // Merges with the stored model, so messages known locally but missing from the
                    // fetched page are kept.
                    if (conversations.containsKey(conversationId)) {
                        Observable<ConversationModel> conversationModelObservable = conversations.get(conversationId);
                        ConversationModel blockingFirst = conversationModelObservable.blockingFirst();
                        conversationModel = ConversationDataManager.updateConversationModel(blockingFirst, conversationModel);
                    }

                    List<MessageModel> messages = MessageModel.fromList(conversationModel.getMessages().getData());
                    Collections.sort(messages, ConversationDataManager::compareMessages);
                    conversationModel.getMessages().setData(messages);

                    // The stamp is set only when REST was requested. In that case the cached copy
                    // emitted first is stamped too, because this step runs for both emissions.
                    if (refreshLastTimeStamp) {
                        // update the refresh timestamp
                        conversationModel.setLastRefresh(Calendar.getInstance().getTime());
                    }
                    conversations.put(conversationId, Observable.just(conversationModel).cache());

                })
                .filter(conversationModel -> conversationModel.getId() >= 0 && conversationModel.getParticipant() > 0);
    }

    /**
     * Always asks REST, when requests are allowed, and merges the result like getConversation. It
     * does not update lastRefresh, so it does not delay the next refresh that getConversation
     * makes.
     */
    public Observable<ConversationModel> getConversationFromAPI(Long schoolId,
                                                                final Long conversationId, Long participant,
                                                                Integer limit, Integer offset) {

        Observable<ConversationModel> source = getConversationFromRest(schoolId, conversationId, participant, limit, offset);
        return source
                .doOnNext(conversationModel -> {
                    SFLog.d(LOG_TAG,
                            "getConversationFromAPI()::received Conversation [%d] with [%d] and  %d messages",
                            conversationModel.getId(), conversationModel.getParticipant(),
                            conversationModel.getMessages().getCount());

                    if (conversations.containsKey(conversationId)) {
                        Observable<ConversationModel> conversationModelObservable = conversations.get(conversationId);
                        ConversationModel blockingFirst = conversationModelObservable.blockingFirst();
                        conversationModel = ConversationDataManager.updateConversationModel(blockingFirst, conversationModel);
                    }
                    List<MessageModel> messages = MessageModel.fromList(conversationModel.getMessages().getData());
                    Collections.sort(messages, ConversationDataManager::compareMessages);
                    conversationModel.getMessages().setData(messages);

                    conversations.put(conversationId, Observable.just(conversationModel).cache());

                })
                .filter(conversationModel -> conversationModel.getId() >= 0 && conversationModel.getParticipant() > 0);
    }

    /**
     * Reads the cached conversation, or a new empty model when none is cached, before anything is
     * sent. The returned stream creates the message on the server and emits that conversation with
     * the new message merged in by addMessages. When requests are off, it emits the cached
     * conversation unchanged.
     */
    public Observable<ConversationModel> addMessage(Long schoolId, Long conversationId, String content) {

        ConversationModel blockingFirst = getConversationFromBO(conversationId).defaultIfEmpty(new ConversationModel()).blockingFirst();
        Observable<ConversationModel> source = Observable.just(blockingFirst);

        if(isApiRquestAllowed) {
            source = ConversationRestApiCollectionImp.getInstance()
                    .createMessage(schoolId, conversationId, content)
                    .doOnNext(conversationModel -> SFLog.d(LOG_TAG,
                            "addMessage():: created Message on API with content = %s", content))
                    .flatMap((MessageModel messageModel) -> {
                        List<MessageModel> messageList = new ArrayList<>();
                        messageList.add(messageModel);
                        return Observable.just(addMessages(blockingFirst, messageList));
                    });
        }
        return source;
    }

    /**
     * Uses the SILENT work mode for the file upload.
     */
    public Observable<ConversationModel> addMessage(Long schoolId, Long conversationId, String content, String filePath) {
        return addMessage(schoolId, conversationId, content, filePath, SFBaseRestApiClient.WorkMode.SILENT);
    }

    /**
     * Works like the text-only addMessage, but passes the file path and work mode to
     * createMessage.
     */
    public Observable<ConversationModel> addMessage(Long schoolId, Long conversationId, String content,
                                                    String filePath, SFBaseRestApiClient.WorkMode mode) {

        ConversationModel blockingFirst = getConversationFromBO(conversationId).defaultIfEmpty(new ConversationModel()).blockingFirst();
        Observable<ConversationModel> source = Observable.just(blockingFirst);

        if(isApiRquestAllowed) {
            source = ConversationRestApiCollectionImp.getInstance()
                    .createMessage(schoolId, conversationId, content, filePath, mode)
                    .doOnNext(conversationModel -> SFLog.d(LOG_TAG,
                            "addMessage():: created Message on API with content = %s and imagePath = %s", content, filePath))
                    .flatMap((MessageModel messageModel) -> {
                        List<MessageModel> messageList = new ArrayList<>();
                        messageList.add(messageModel);
                        return Observable.just(addMessages(blockingFirst, messageList));
                    });
        }

        return source;
    }

    public Completable deleteMessage(Long schoolId, Long conversationId, Long messageId) {

        // No default is given, so this throws NoSuchElementException when the conversation is not
        // cached.
        ConversationModel blockingFirst = getConversationFromBO(conversationId).blockingFirst();
        Completable completable = null;

        if(isApiRquestAllowed) {
            // The cached copy loses the message only after the server call completes.
            completable = ConversationRestApiCollectionImp.getInstance()
                    .deleteMessage(schoolId, conversationId, messageId)
                    .doOnComplete(() -> deleteMessage(blockingFirst, messageId));
        }
        return completable;
    }

    /**
     * Requires a cached conversation, because blockingFirst throws on an empty cache.
     */
    public Observable<ConversationModel> markMessageAsSeen(Long schoolId, Long conversationId, MessageModel messageModel) {
        Observable<MessageModel> source = Observable.empty();
        ConversationModel blockingFirst = getConversationFromBO(conversationId).blockingFirst();

        Observable<ConversationModel> result = Observable.just(blockingFirst);

        // The caller's messageModel is set to READ before the request is sent, so it stays changed
        // even if the request fails.
        if (isApiRquestAllowed){
            // update the messageModel status
            messageModel.setStatus("READ");
            source = ConversationRestApiCollectionImp.getInstance()
                    .editMessage(schoolId, conversationId, messageModel.getId(), messageModel)
                    .doOnNext(editedMessageModel -> SFLog.d(LOG_TAG,
                            "markMessageAsSeen():: edited Message on API with content = %s", messageModel));

            // replace the edited message in the cached conversation
            result = source.flatMap(
                            editedMessageModel -> Observable.just(editMessage(blockingFirst, editedMessageModel)));
        }

        return result;
    }

    /**
     * Returns an error Observable when the cached conversation has an id of 0 or less. When
     * nothing is cached, blockingFirst throws before that check.
     */
    public Observable<ConversationModel> markConversationAsSeen(Long schoolId, Long conversationId) {
        Observable<ConversationModel> source = Observable.empty();
        ConversationModel blockingFirst = getConversationFromBO(conversationId).blockingFirst();
        if (blockingFirst != null && blockingFirst.getId() > 0) {
            Observable<ConversationModel> result = Observable.just(blockingFirst);

            if (isApiRquestAllowed){
                // mark the conversation as seen in BE and emit the cached conversation
                source = ConversationRestApiCollectionImp.getInstance()
                        .markConversationAsSeen(schoolId, conversationId)
                        .map(baseRestApiModel -> blockingFirst);
                result = source;
            }

            return result;
        }

        return Observable.error(new Exception("Could not find conversation"));
    }

    /**
     * Adds to the new model's own list each saved message whose id it lacks. For example, saved
     * [1,2,3] and new [3,4] give [3,4,1,2] before sorting, and the new copy of 3 wins. When the
     * new model has no messages, the saved list is kept. Either way the sorted list is written
     * into newConversationModel, whose getMessages() must not be null.
     */
    public static ConversationModel updateConversationModel(ConversationModel savedConversationModel,
                                                            ConversationModel newConversationModel) {
        List<MessageModel> savedMessages = new ArrayList<>();
        List<MessageModel> messagesToMerge = new ArrayList<>();
        if (savedConversationModel.getMessages() != null && savedConversationModel.getMessages().getData() != null) {
            savedMessages = savedConversationModel.getMessages().getData();
        }
        if (newConversationModel.getMessages() != null && newConversationModel.getMessages().getData() != null) {
            messagesToMerge = newConversationModel.getMessages().getData();
        }

        if (messagesToMerge.size() != 0) {
            if (savedMessages.size() > 0) {
                for (MessageModel message : savedMessages) {
                    if (!containsMessage(message, messagesToMerge)) {
                        messagesToMerge.add(message);
                    }
                }
            }
            savedMessages = messagesToMerge;
        }

        Collections.sort(savedMessages, ConversationDataManager::compareMessages);
        newConversationModel.getMessages().setData(savedMessages);
        return newConversationModel;
    }

    /**
     * Drops temporary messages (negative ids) and any stored message with the same id as an
     * incoming one, then adds the incoming ones. For example, stored [-1, 5, 7] plus incoming [7']
     * give [5, 7']. The cached list is changed in place.
     */
    private ConversationModel addMessages(ConversationModel conversationModel,
                                          List<MessageModel> messages) {

        List<MessageModel> messageModels = conversationModel.getMessages().getData();
        //remove temporary messages and those that are about to be added again
        Iterator<MessageModel> iterator = messageModels.iterator();
        while(iterator.hasNext()) {
            MessageModel messageModel = iterator.next();
            if (messageModel.getId() < 0 || containsMessage(messageModel, messages)) {
                iterator.remove();
            }
        }
        //then add the new ones
        messageModels.addAll(messages);

        //sort them
        Collections.sort(messageModels, ConversationDataManager::compareMessages);

        //and replace the list of messages
        conversationModel.getMessages().setData(MessageModel.fromList(messageModels));

        return conversationModel;
    }

    /**
     * Replaces only the first message with a matching id. When no id matches, the list is only
     * re-sorted.
     */
    private ConversationModel editMessage(ConversationModel conversationModel,
                                          MessageModel newMessageModel) {
        List<MessageModel> messages = conversationModel.getMessages().getData();
        for (int i = 0; i < messages.size(); i++) {
            MessageModel mModel = messages.get(i);
            if (mModel.getId() == newMessageModel.getId()) {
                messages.set(i, newMessageModel);
                break;
            }
        }

        Collections.sort(messages, ConversationDataManager::compareMessages);
        conversationModel.getMessages().setData(MessageModel.fromList(messages));

        return conversationModel;
    }

    /**
     * Removes only the first message with a matching id, then re-sorts and wraps the list again.
     */
    private ConversationModel deleteMessage(ConversationModel conversationModel,
                                                       Long messageId) {

        List<MessageModel> messages = conversationModel.getMessages().getData();
        for (int i = 0; i < messages.size(); i++) {
            MessageModel mModel = messages.get(i);
            if (mModel.getId() == messageId) {
                messages.remove(i);
                break;
            }
        }

        Collections.sort(messages, ConversationDataManager::compareMessages);
        conversationModel.getMessages().setData(MessageModel.fromList(messages));

        return conversationModel;
    }

    /**
     * Uses the sign of the difference instead of casting it to int, so large gaps keep their sign;
     * for example, 1000 and 400 give 600 and then 1.
     */
    private static int compareMessages(MessageModel o1, MessageModel o2) {
        Long result = 0L;
        result = o1.getSentDate() - o2.getSentDate();

        if (result > 0) {
            return 1;
        } else if (result < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Matches by id only, so an edited copy of a message counts as present; a null message is
     * never present.
     */
    private static boolean containsMessage(final MessageModel message, final List<MessageModel> messages) {
        if (message == null) {
            return false;
        }

        for (MessageModel m : messages) {
            if (m.getId() == message.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each call wraps the stored Observable in a new logging step and cache(). It returns an empty
     * Observable when the id is not cached, which callers turn into a default model or an
     * exception.
     */
    private Observable<ConversationModel> getConversationFromBO(long conversationId) {
        Observable<ConversationModel> source = Observable.empty();

        return (conversations.containsKey(conversationId))?
                conversations.get(conversationId)
                .doOnNext(conversationModel1 -> SFLog.d(LOG_TAG,
                        "getConversationFromBO():: got Conversation [%d] with [%d] fromBO, with time=%d",
                        conversationId, conversationModel1.getParticipant(), System.currentTimeMillis()))
                .cache() : source;
    }

    /**
     * Returns an empty Observable when requests are off, so concat in getConversation then emits
     * only the cached copy.
     */
    private Observable<ConversationModel> getConversationFromRest(long schoolId,
                                                                  long conversationId, Long participantId, Integer limit, Integer offset) {
        Observable<ConversationModel> source = Observable.empty();

        if (isApiRquestAllowed){
            source = ConversationRestApiCollectionImp.getInstance()
                    .getConversation(schoolId, conversationId, participantId, null, limit, offset)
                    .doOnNext(bbConversationModel1 -> SFLog.d(LOG_TAG,
                            "getConversationFromRest():: got Conversation with %d fromRest, with time=%d",
                            bbConversationModel1.getParticipant(), System.currentTimeMillis()));

        } else {
            SFLog.d(LOG_TAG, "getConversationFromRest()::all requests forbidden [requestAllowed=false]!!!");
        }
        return source;
    }

    /**
     * A null lastRefresh counts as outdated. Otherwise the age in milliseconds must exceed
     * conversationLifeTime. For example, with a lifetime of 60000 and a refresh 30000 ms ago,
     * 30000 > 60000 is false, so the conversation is still fresh.
     */
    private boolean isConversationOutdated(ConversationModel conversationModel) {
        long timeFromLastRefresh = -1;
        boolean isConversationOutdated = true;
        Date lastRefresh = conversationModel.getLastRefresh();

        if (lastRefresh != null) {
            timeFromLastRefresh = (System.currentTimeMillis() - lastRefresh.getTime());
            isConversationOutdated = timeFromLastRefresh > AppProperties.conversationLifeTime;
        }

        SFLog.d(LOG_TAG, "isConversationOutdated()::conversation [%d] is %svalid, currentTime - lastRefresh=[%d] conversationLifeTime=[%d]",
                conversationModel.getId(),
                (isConversationOutdated)? "in":"",
                timeFromLastRefresh,
                AppProperties.conversationLifeTime);

        return isConversationOutdated;
    }
}
