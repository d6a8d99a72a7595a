/*
 * Shows the notification list stored in the local SQLite database (DBFlow), excluding the MESSAGES
 * group, and keeps it current while the screen is open. fetchNotifications loads pages of up to
 * 100 rows, newest first, into mNotificationModels. The registered model listener puts each newly
 * inserted row at the front of the same list. Every change goes through setNotificationsList,
 * which chooses between the updated state and the empty state. Row clicks come back as events
 * keyed by event name plus this model's identifier and are passed on as the NOTIFICATION_CLICKED
 * state. fetchVisitorsNotifications separately thins out stored visitor notifications.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.notificationcenter;

import android.os.Bundle;

import com.raizlabs.android.dbflow.runtime.DirectModelNotifier;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.BaseViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event1;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.model.NotificationModel;
import development.stayfriends.de.stayfriendsapp.model.NotificationModel_Table;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.SFDateUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.notificationcenter.recycleritems.NotificationItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.notificationcenter.recycleritems.NotificationItemViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NotificationCenterViewModel extends BaseViewModel<NotificationCenterViewModel.State> {
    public enum State {
        NOTIFICATION_UPDATED,
        NOTIFICATION_CLICKED,
        SHOW_EMPTYSTATE,
        SHOW_ERRORSTATE,
        SHOW_LOADINGSTATE,
        HIDE_ALLSTATES
    }

    /**
     * Bundle key under which onNotificationClick passes the clicked model along with the
     * NOTIFICATION_CLICKED state.
     */
    public static final String KEY_NOTIFICATION_MODEL = "KEY_NOTIFICATION_MODEL";
    public static final String KEY_ADAPTER_POSITION = "KEY_ADAPTER_POSITION";

    private String LOG_TAG = "NotificationCenterViewModel";
    /**
     * Newest-first backing list for the adapter: pages are appended at the end and live inserts
     * are put at index 0. The initial capacity equals the page size.
     */
    private List<NotificationModel> mNotificationModels = new ArrayList<>(100);
    /**
     * Id of the last row of the most recent non-empty page; the next page asks for ids below this
     * value.
     */
    private int mOffsetId;
    /**
     * Paging gate read through isLoadMore: false while a load runs and after an empty page, true
     * again after a non-empty page or an error.
     */
    private boolean mIsLoadNotificationAllowed;

    public NotificationCenterViewModel() {
        super();
        isShowEmptyStateMode = false;
        mOffsetId = 0;
        mIsLoadNotificationAllowed = true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The key must match the one NotificationItemViewModel builds from its parent identifier,
        // otherwise row clicks never arrive here.
        manageSubscription(
                subscribe(
                        NotificationItemViewModel.Event.ON_NOTIFICATION_CLICKED.name() + getModelIdentifier(),
                        new Event1<>(this::onNotificationClick),
                        e -> SFLog.e(LOG_TAG, "onCreate()::error on handle 'ON_NOTIFICATION_CLICKED' event", e)),
                UnsubscribeLifeCycle.DESTROY);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // Registered with the view and removed only in onDestroy, so inserts keep reaching
        // mNotificationModels between view teardown and destroy.
        DirectModelNotifier.get().registerForModelChanges(NotificationModel.class, notificationNotifier);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DirectModelNotifier.get().unregisterForModelChanges(NotificationModel.class, notificationNotifier);
    }

    /**
     * Reads every stored visitor notification, newest first; that ordering is what the grouping
     * pass below relies on. It does not change mNotificationModels.
     */
    void fetchVisitorsNotifications() {
        List<NotificationModel> visitorModels = SQLite
                .select()
                .from(NotificationModel.class)
                .where(NotificationModel_Table.entryPoint.eq("visitors"))
                .orderBy(NotificationModel_Table.receivedTimeInMillis.desc())
                .queryList();

        groupVisitorsNotificationsPer24Hours(visitorModels);
    }

    void fetchNotifications(int offsetId) {
        String startTime = SFLog.tStart();
        // Cleared before the query starts so isLoadMore reports false and a second page request
        // cannot start while this one runs.
        mIsLoadNotificationAllowed = false;
        manageSubscription(
                getNotificationsObs(offsetId).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(notificationModelList -> {
                            int notificationsCount = 0;
                            if (ListUtils.isNotEmpty(notificationModelList)) {
                                // The next page starts below the id of this page's last row. For
                                // example, a page ending with id 350 leads to the query id < 350.
                                mOffsetId = notificationModelList.get(notificationModelList.size() - 1 ).getId();
                                mNotificationModels.addAll(notificationModelList);
                                mIsLoadNotificationAllowed = true;
                                notificationsCount = notificationModelList.size();
                            } else {
                                // An empty page means there is nothing older, so paging stops
                                // until a later error or a non-empty result sets the flag again.
                                mIsLoadNotificationAllowed = false;
                            }
                            SFLog.tEnd(startTime, LOG_TAG, "fetchNotifications()::load [%d] notifications from database", notificationsCount);
                            setNotificationsList();
                        }, e -> {
                            SFLog.e(LOG_TAG, "onError()::error on loading notifications", e);
                            // After an error, loading is allowed again so the same offset can be
                            // retried.
                            mIsLoadNotificationAllowed = true;
                            showErrorState();
                        }), UnsubscribeLifeCycle.DESTROY_VIEW);
    }

    /**
     * Observable.just takes the already executed query result, so the query runs when this method
     * is called. Rows in the MESSAGES group are always excluded.
     */
    private Observable<List<NotificationModel>> getNotificationsObs(int offsetId) {
        return Observable.just(SQLite
                        .select()
                        .from(NotificationModel.class)
                        .where(NotificationModel_Table.id.lessThan(offsetId))
                        .and(NotificationModel_Table.group.notEq(NotificationModel.Groups.MESSAGES.name()))
                 .orderBy(NotificationModel_Table.receivedTimeInMillis.desc())
                        .limit(100)
                 .queryList());
    }

    /**
     * Every path that changes mNotificationModels ends here. notifyChange() runs in both branches
     * so bound views refresh whether or not the list is empty.
     */
    private void setNotificationsList() {
        if (ListUtils.isNotEmpty(mNotificationModels)) {
            isShowEmptyStateMode = false;
            setState(State.NOTIFICATION_UPDATED);
        } else {
            isShowEmptyStateMode = true;
            showEmptyState();
        }
        notifyChange();
    }

    private void onNotificationClick(NotificationModel notificationModel) {
        setState(State.NOTIFICATION_CLICKED, KEY_NOTIFICATION_MODEL, notificationModel);
    }

    void showEmptyState() {
        isShowEmptyStateMode = true;
        setState(State.SHOW_EMPTYSTATE);
    }

    private void showErrorState() {
        isShowEmptyStateMode = true;
        setState(State.SHOW_ERRORSTATE);
    }

    public void hideEmptyLoadingErrorStateView() {
        isShowEmptyStateMode = false;
        setState(State.HIDE_ALLSTATES);
    }

    NotificationModel getNotificationModel(int adapterPosition) {
        // Indices outside the list, such as -1 or size(), return null rather than throwing.
        if (ListUtils.isNotEmpty(mNotificationModels) && adapterPosition >= 0 && adapterPosition < mNotificationModels.size()) {
            return mNotificationModels.get(adapterPosition);
        }
        return null;
    }

    List<NotificationModel> getNotificationModels() {
        return mNotificationModels;
    }

    /**
     * Builds a new list of item models on each call, one per notification in the same order,
     * filled with NotificationModel.from(...) of each entry.
     */
    List<RecyclerItemModel> getNotifications() {
        List<RecyclerItemModel> notifications = new ArrayList<>(mNotificationModels.size());
        for (NotificationModel notificationModel : mNotificationModels) {
            NotificationItemModel notificationItemModel = new NotificationItemModel();
            notificationItemModel.setData(NotificationModel.from(notificationModel));
            notifications.add(notificationItemModel);
        }
        return notifications;
    }

    int getOffsetId() {
        return mOffsetId;
    }

    boolean isLoadMore() {
        return mIsLoadNotificationAllowed;
    }

    /**
     * Keeps only one visitor notification per 24 hours and deletes the others.
     *
     * @param visitors all visitor notifications
     */
    private void groupVisitorsNotificationsPer24Hours(List<NotificationModel> visitors) {
        // A single visitor needs no grouping, so at least two are required.
        if (ListUtils.isNotEmpty(visitors) && visitors.size() > 1) {
            // The newest visitor is the first anchor. The second calendar is the anchor shifted by
            // -24 and marks the lower end of its window.
            Calendar notificationCal = SFDateUtils.getCalendar(visitors.get(0).getReceivedTimeInMillis());
            Calendar notificationYesterdayCal = SFDateUtils.getCalendar(visitors.get(0).getReceivedTimeInMillis(), -24);
            for (NotificationModel visitor : visitors) {
                Calendar visitorCal = SFDateUtils.getCalendar(visitor.getReceivedTimeInMillis());
                // Both bounds are strict. For anchors at 100h then 90h, 80h, 70h, the window is
                // (76h, 100h): 90h and 80h are deleted, and 70h becomes the new anchor. A row with
                // the same time as the anchor is not before it, so it becomes the anchor and is
                // kept.
                if ( visitorCal.before(notificationCal) && visitorCal.after(notificationYesterdayCal) ) {
                    visitor.delete();
                } else {
                    notificationCal = SFDateUtils.getCalendar(visitor.getReceivedTimeInMillis());
                    notificationYesterdayCal = SFDateUtils.getCalendar(visitor.getReceivedTimeInMillis(), -24);
                }
            }
        }
    }

    /**
     * Handles only INSERTs of non-MESSAGES rows, matching the filter used for paging, so the list
     * stays consistent.
     */
    private DirectModelNotifier.ModelChangedListener notificationNotifier = new DirectModelNotifier.ModelChangedListener<NotificationModel>() {
        @Override
        public void onModelChanged(NotificationModel model, BaseModel.Action action) {
            if (model != null
                    && action == BaseModel.Action.INSERT
                    && !NotificationModel.Groups.MESSAGES.name().equals(model.getGroup())) {
                // Marks the row so its view holder plays the slide-in animation once. Index 0
                // keeps the newest item first.
                model.setNewNotification(true);
                mNotificationModels.add(0, model);
                setNotificationsList();
            }
        }

        @Override
        public void onTableChanged(Class<?> tableChanged, BaseModel.Action action) {}
    };

    /**
     * Returns no bundle and restores nothing, so the list and paging offset are not carried across
     * a save and restore.
     */
    @Override
    public Bundle getBundle() {
        return null;
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
    }
}
