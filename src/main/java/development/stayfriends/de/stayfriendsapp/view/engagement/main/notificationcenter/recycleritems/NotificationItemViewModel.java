/*
 * Provides the bindable texts for one notification row and reports clicks to the parent list.
 * Clicks are dispatched under the event name plus the parent identifier, the key the parent list
 * subscribes to. Every getter reads mNotificationModel, so setNotificationModel must run before
 * the binding evaluates them.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.notificationcenter.recycleritems;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Bindable;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;
import development.stayfriends.de.stayfriendsapp.model.NotificationModel;
import development.stayfriends.de.stayfriendsapp.util.SFDateUtils;

import java.util.Date;

public class NotificationItemViewModel extends BaseRecyclerItemViewModel {
    private static final String LOG_TAG = "NotificationItemViewModel";
    private NotificationModel mNotificationModel;

    @Override
    public void onReceivedParentViewModelIdentifier() {
        SFLog.d(LOG_TAG,"onReceivedParentViewModelIdentifier():: "+ mParentViewModelIdentifier);
        String key = Event.ON_NOTIFICATION_CLICKED.name() + mParentViewModelIdentifier;
        // Registration happens once the parent identifier is known, because the key depends on
        // that identifier.
        register(this, key);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        if (bundle != null && !bundle.isEmpty()) {
            // getBundle stores this model's own identifier under the same key, and here it is read
            // back as the parent identifier. If the key is missing, the current parent identifier
            // is kept.
            setParentViewModelIdentifier(bundle.getInt("viewModelIdentifier", getParentViewModelIdentifier()));
        }
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("viewModelIdentifier", getModelIdentifier());
        return bundle;
    }

    public void onNotificationClick() {
        SFLog.d(LOG_TAG,"onVisitorClick()");
        String key = Event.ON_NOTIFICATION_CLICKED.name() + mParentViewModelIdentifier;
        // Sends the whole model, which the parent receives in onNotificationClick.
        dispatch(key, mNotificationModel);
    }

    @Bindable
    public boolean getIsNew() {
        return mNotificationModel.isNewNotification();
    }

    @Bindable
    public String getName() {
        // Rows without a name use the title as the headline. The second and third lines shift to
        // match: title then message when a name is present, message then empty when it is not.
        if (TextUtils.isEmpty(mNotificationModel.getName())) {
            return mNotificationModel.getTitle();
        } else {
            return mNotificationModel.getName();
        }
    }

    @Bindable
    public String getTimeStamp() {
        // A time of zero or less yields an empty string. Otherwise today shows the clock time,
        // yesterday shows a fixed word, and older dates show a localized date.
        if (mNotificationModel.getReceivedTimeInMillis() > 0) {
            Date notificationInputDate = new Date(mNotificationModel.getReceivedTimeInMillis());
            if (SFDateUtils.isToday(notificationInputDate)) {
                return SFDateUtils.getTimeString(notificationInputDate);
            } else if (SFDateUtils.isYesterday(notificationInputDate)) {
                return getContext().getString(R.string.eng_chat_date_yesterday);
            } else {
                return SFDateUtils.getLocalizedDateString(notificationInputDate);
            }
        } else {
            return "";
        }
    }

    @Bindable
    public String getSecondLine() {
        if (TextUtils.isEmpty(mNotificationModel.getName())) {
            return mNotificationModel.getMessage();
        } else {
            return mNotificationModel.getTitle();
        }
    }

    @Bindable
    public String getThirdLine() {
        if (TextUtils.isEmpty(mNotificationModel.getName())) {
            return "";
        } else {
            return mNotificationModel.getMessage();
        }
    }

    void setNotificationModel(NotificationModel notificationModel) {
        mNotificationModel = notificationModel;
        // Refreshes all bound properties at once, since every getter depends on this model.
        notifyChange();
    }

    public enum Event {
        ON_NOTIFICATION_CLICKED("ON_NOTIFICATION_CLICKED");
        private String name;

        Event(String name) {
            this.name = name;
        }
    }
}
