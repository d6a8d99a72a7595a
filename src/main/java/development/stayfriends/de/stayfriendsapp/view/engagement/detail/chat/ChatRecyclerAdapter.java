/*
 * Shows chat messages in a RecyclerView and, when the item list is replaced, decides which rows
 * are the same message, which of them changed and what changed. Apart from passing its arguments
 * to the base class, the adapter only supplies ChatDiffUtilCallback. DiffUtil then calls
 * areItemsTheSame to pair rows by message id, areContentsTheSame to compare a text summary of the
 * message and its sender, and getChangePayload to report a new sent date or status in a Bundle.
 * Only own and partner items are unwrapped to their ChatItemDataModel.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.MultiRecyclerViewBindingAdapter;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.MessageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.ChatItemDataModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.own.OwnItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.partner.PartnerItemModel;

import java.util.List;

public class ChatRecyclerAdapter<T extends RecyclerItemModel> extends MultiRecyclerViewBindingAdapter<T> {

    private static final String LOG_TAG = "ChatRecyclerAdapter";

    public ChatRecyclerAdapter(MVVMObserver observer, List<T> itemList, int variableId) {
        super(observer, itemList, variableId);
    }

    /**
     * Builds a new callback over the two given lists on each call, so no diff state is kept from
     * one update to the next.
     */
    @Override
    public DiffUtil.Callback getUpdateItemsCallback(List<T> mOldList, List<T> mNewList) {
        return new ChatDiffUtilCallback<T>(mOldList, mNewList);
    }

    /**
     * Keeps references to both lists rather than copies, so neither list may change while DiffUtil
     * is comparing them.
     */
    public class ChatDiffUtilCallback<T extends RecyclerItemModel> extends DiffUtil.Callback {
        private final String LOG_TAG = ChatDiffUtilCallback.class.getSimpleName();

        private List<T> mOldList;
        private List<T> mNewList;

        /**
         * Bundle key under which getChangePayload stores the new sent date as a long.
         */
        public static final String KEY_MESSAGE_SENTDATE = "KEY_MESSAGE_SENTDATE_CHANGED";

        public ChatDiffUtilCallback(List<T> mOldList, List<T> mNewList) {
            this.mOldList = mOldList;
            this.mNewList = mNewList;
        }

        @Override
        public int getOldListSize() {
            // A null list counts as empty, so every row of the other list is treated as inserted
            // or removed.
            return mOldList != null ? mOldList.size() : 0;
        }

        @Override
        public int getNewListSize() {
            return mNewList != null ? mNewList.size() : 0;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            ChatItemDataModel oldMessageModel = getMessageDataModelOfItem(mOldList.get(oldItemPosition));
            ChatItemDataModel newMessageModel = getMessageDataModelOfItem(mNewList.get(newItemPosition));
            MessageModel mOldMessage = oldMessageModel.getMessageModel();
            MessageModel mNewMessage = newMessageModel.getMessageModel();
            return mOldMessage.getId() == mNewMessage.getId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            ChatItemDataModel oldMessageModel = getMessageDataModelOfItem(mOldList.get(oldItemPosition));
            ChatItemDataModel newMessageModel = getMessageDataModelOfItem(mNewList.get(newItemPosition));
            return getContentOfItem(oldMessageModel).equals(getContentOfItem(newMessageModel));
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            ChatItemDataModel oldMessageModel = getMessageDataModelOfItem(mOldList.get(oldItemPosition));
            ChatItemDataModel newMessageModel = getMessageDataModelOfItem(mNewList.get(newItemPosition));
            MessageModel mOldMessage = oldMessageModel.getMessageModel();
            MessageModel mNewMessage = newMessageModel.getMessageModel();

            Bundle changes = new Bundle();
            // Only one change is reported. When the sent date differs the status is not checked,
            // so a row whose date and status both changed gets only KEY_MESSAGE_SENTDATE.
            if (mOldMessage.getSentDate() != mNewMessage.getSentDate()) {
                changes.putLong(KEY_MESSAGE_SENTDATE, mNewMessage.getSentDate());
            } else if (!mOldMessage.getStatus().equals(mNewMessage.getStatus())) {
                // The status goes under the literal key "STATUS", not under a constant as the sent
                // date does.
                changes.putString("STATUS", mNewMessage.getStatus());
            }
            // Null is returned instead of an empty Bundle when the summary differed in some other
            // field, such as content or sender gold; RecyclerView then rebinds the whole row.
            if (changes.size() == 0) {
                return null;
            }
            return changes;
        }


        /**
         * Matches the exact runtime class, so subclasses of OwnItemModel or PartnerItemModel, and
         * every other item type, yield null.
         */
        private ChatItemDataModel getMessageDataModelOfItem(RecyclerItemModel item) {
            if (item.getClass().equals(OwnItemModel.class)
                    || item.getClass().equals(PartnerItemModel.class)) {
                return (ChatItemDataModel) item.getData();
            }
            return null;
        }

        private String getContentOfItem(ChatItemDataModel model) {
            // Builds a comma-separated summary; for example, sender 5, receiver 7, content "hi",
            // sent date 1000, status "read" and no sender profile give "5, 7, hi, 1000, read".
            StringBuilder stringBuilder = new StringBuilder(200);

            // A null model yields an empty string, so two null models compare as equal content.
            if (model != null) {
                MessageModel messageModel = model.getMessageModel();
                if (messageModel != null) {
                    stringBuilder.append(messageModel.getSenderId());
                    stringBuilder.append(", ");
                    stringBuilder.append(messageModel.getReceiverId());
                    stringBuilder.append(", ");
                    stringBuilder.append(messageModel.getContent());
                    stringBuilder.append(", ");
                    stringBuilder.append(messageModel.getSentDate());
                    stringBuilder.append(", ");
                    stringBuilder.append(messageModel.getStatus());
                }

                // The profile part is appended even when there is no message model, and in that
                // case the summary starts with ", ".
                ProfileModel senderProfile = model.getSenderProfile();
                if (senderProfile != null) {
                    stringBuilder.append(", ");
                    stringBuilder.append(senderProfile.getPersid());
                    stringBuilder.append(", ");
                    stringBuilder.append(senderProfile.getGold());
                }
            }
            return stringBuilder.toString();
        }
    }
}
