/*
 * Feeds conversation rows to the shared multi-view binding adapter and tells it how an old and a
 * new item list differ, so an update can change single rows instead of rebuilding the list.
 * MessagesDiffUtilCallback matches rows by conversation id. It treats a matched row as unchanged
 * when a string built from conversation, profile and first-message fields is equal. When the first
 * message keeps its id but changes status, it reports only the new status as a payload.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.messages;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.MultiRecyclerViewBindingAdapter;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ConversationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.messages.recycleritems.MessageItemModel;

import java.util.List;

public class MessagesRecyclerAdapter<T extends RecyclerItemModel> extends MultiRecyclerViewBindingAdapter<T> {
    private final static String LOG_TAG = "MessagesRecyclerAdapter";
    public MessagesRecyclerAdapter(MVVMObserver observer, List<T> itemModels, int modelIdentifier) {
        super(observer, itemModels, modelIdentifier);
    }

    @Override
    public DiffUtil.Callback getUpdateItemsCallback( List<T> oldList,  List<T> newList)
    {
        // Each update gets a new callback over the two lists, so the callback holds no state
        // across updates.
        return new MessagesDiffUtilCallback<>(oldList, newList) ;
    }

    private class MessagesDiffUtilCallback<T extends RecyclerItemModel> extends DiffUtil.Callback {
        private final String LOG_TAG = MessagesDiffUtilCallback.class.getSimpleName();
        private List<T> mOldList;
        private List<T> mNewList;

        MessagesDiffUtilCallback( List<T> oldList,  List<T> newList) {
            mOldList = oldList;
            mNewList = newList;
        }

        @Override
        public int getOldListSize() {
            // A null list counts as empty, so diffing from or to null reports pure inserts or
            // removals.
            return mOldList != null ? mOldList.size() : 0;
        }

        @Override
        public int getNewListSize() {
            return mNewList != null ? mNewList.size() : 0;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // getConversationModelOfItem returns null for items that are not exactly
            // MessageItemModel, so this comparison needs every row in both lists to be a message
            // item.
            ConversationModel oldConversationModel = getConversationModelOfItem(mOldList.get(oldItemPosition));
            ConversationModel newConversationModel = getConversationModelOfItem(mNewList.get(newItemPosition));

            // Rows with the same conversation id count as the same row, even if their position
            // moved; DiffUtil then asks areContentsTheSame for them.
            return oldConversationModel.getId() == newConversationModel.getId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            String oldContent = getDataOfItem(mOldList.get(oldItemPosition));
            String newContent = getDataOfItem(mNewList.get(newItemPosition));

            // Contents match only when the built strings are identical, so any change in a listed
            // field marks the row as changed.
            return oldContent.equals(newContent);
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            ConversationModel oldConversationModel = getConversationModelOfItem(mOldList.get(oldItemPosition));
            ConversationModel newConversationModel = getConversationModelOfItem(mNewList.get(newItemPosition));

            Bundle diff = new Bundle();

            MessageModel oldMessage = getFirstMessage(oldConversationModel);
            MessageModel newMessage = getFirstMessage(newConversationModel);

            // Example: old first message id 7 with status "A", new first message id 7 with status
            // "B" gives the payload STATUS="B". If the new first message has id 8, there is no
            // payload and the row is fully rebound.
            if (oldMessage != null &&
                    newMessage != null &&
                    oldMessage.getId() == newMessage.getId() &&
                    !oldMessage.getStatus().equals(newMessage.getStatus()) ) {
                diff.putString("STATUS", newMessage.getStatus());
            }

            return diff.size() == 0 ? null : diff ;
        }

        /**
         * Walks each level and returns null if any is missing or the list is empty, so callers
         * only need to null-check the result.
         */
        private MessageModel getFirstMessage(final ConversationModel conv) {
            if (conv != null &&
                    conv.getMessages() != null &&
                    conv.getMessages().getData() != null &&
                    conv.getMessages().getData().size() > 0) {
                return conv.getMessages().getData().get(0);
            }

            return null;
        }

        private ConversationModel getConversationModelOfItem(RecyclerItemModel itemModel) {
            ConversationModel conv = null;

            // The class must match exactly, so subclasses of MessageItemModel are not treated as
            // conversations.
            if (itemModel.getClass().equals(MessageItemModel.class)) {
                conv = (ConversationModel) itemModel.getData();
            }

            return conv;
        }

        private String getDataOfItem(RecyclerItemModel itemModel) {
            // Example: 2 unread, 10 total, participant 42, no profile and no messages give
            // "ConversationModel:::{2, 10, 42, }:::".
            StringBuilder diffString = new StringBuilder("");

            if (itemModel.getClass().equals(MessageItemModel.class)) {
                ConversationModel conversationModel = (ConversationModel) itemModel.getData();
                diffString.append("ConversationModel:::{");
                diffString.append(conversationModel.getUnreadMessages()); diffString.append(", ");
                diffString.append(conversationModel.getTotalMessages()); diffString.append(", ");
                diffString.append(conversationModel.getParticipant()); diffString.append(", ");

                // Profile fields are added only when a profile is present, so a row that gains or
                // loses its profile always counts as changed.
                ProfileModel userProfile = conversationModel.getProfileModel();
                if (userProfile != null) {
                    diffString.append(userProfile.getPersid()); diffString.append(", ");
                    diffString.append(userProfile.getFirstName()); diffString.append(", ");
                    diffString.append(userProfile.getLastName()); diffString.append(", ");
                    diffString.append(userProfile.getFullName()); diffString.append(", ");
                    diffString.append(userProfile.getGold()); diffString.append(", ");
                    diffString.append(userProfile.getGender()); diffString.append(", ");
                    diffString.append(userProfile.getImageUrl()); diffString.append(", ");
                    diffString.append(userProfile.getThumbnailImageUrl()); diffString.append(", ");
                    diffString.append(userProfile.getBackgroundImageUrl()); diffString.append(", ");
                    diffString.append(userProfile.getBackgroundSmallImageUrl());
                }

                if (conversationModel != null &&
                        conversationModel.getMessages() != null &&
                        ListUtils.isNotEmpty(conversationModel.getMessages().getData())) {
                    if (conversationModel.getMessages().getData().get(0) != null ) {
                        diffString.append("Messages:{");
                        // The message part depends on the message's own toString and on the count,
                        // so a new first message or a new count changes the string.
                        diffString.append("lastMessage:"+conversationModel.getMessages().getData().get(0)); //only last message is important
                        diffString.append("count:"+conversationModel.getMessages().getCount());
                        diffString.append("}");
                    }
                }

                diffString.append("}:::");
            } else {
                // Any other item type is compared by its data's toString alone.
                diffString.append(itemModel.getData().toString());
            }

            return diffString.toString();
        }
    }
}
