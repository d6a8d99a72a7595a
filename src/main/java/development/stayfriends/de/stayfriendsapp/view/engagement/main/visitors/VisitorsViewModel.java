/*
 * Loads the signed-in user's visitors and drives the visitor list screen through State values.
 * fetchVisitors first shows the visitors stored in MyDataManager, then either waits for the
 * login-successful event or refreshes from REST. Every result passes through setVisitorsList,
 * which sets the empty-state flag and emits VISITORS_UPDATED or SHOW_EMPTYSTATE. Clicks from item
 * view models arrive on an event key ending in this model's identifier and are re-emitted as
 * VISITORS_CLICKED with the profile. A broadcast receiver merges online statuses into the list,
 * and mIsFetchingData keeps REST requests from overlapping.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.visitors;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.Bindable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.BaseViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event1;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.OnlineStatusModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.VisitorModel;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.visitors.recycleritems.VisitorItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.visitors.recycleritems.VisitorItemViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class VisitorsViewModel extends BaseViewModel<VisitorsViewModel.State> {
    public enum State {
        VISITORS_UPDATED,
        VISITORS_CLICKED,
        CLEAR_FILTER,
        START_ONLINE_SERVICE,
        SHOW_EMPTYSTATE,
        SHOW_ERRORSTATE,
        SHOW_LOADINGSTATE,
        HIDE_ALLSTATES,
    }

    public static final String KEY_PHOTO_MODEL = "PHOTO_MODEL";
    /**
     * Key under which onVisitorsClick passes the clicked ProfileModel along with VISITORS_CLICKED.
     */
    public static final String KEY_VISITORS_MODEL = "KEY_VISITORS_MODEL";

    private String LOG_TAG = VisitorsViewModel.class.getSimpleName();

    /**
     * Starts empty and is replaced only by a non-empty list in setVisitorsList, so an empty or
     * null result keeps the previous visitors in memory.
     */
    private List<VisitorModel> mVisitorModels;
    /**
     * Starts true, and restoreFromBundle sets it true again; while it is set, fetchVisitors
     * subscribes to the login event instead of calling REST, and only a true login event clears
     * it.
     */
    private boolean mIsWaitingForLoginEvent;

    /**
     * Set when a REST request starts and cleared on success, on error or when the subscription is
     * disposed; while it is set, further fetchVisitorsFromRest calls start no request.
     */
    private boolean mIsFetchingData;

    /**
     * The search view appears only with more visitors than this, e.g. 4 visitors show it and 3 do
     * not.
     */
    private long mProfileCountSwitchingOnFastScrollerAndSearchView;
    private String mCurrentFilterString;

    public VisitorsViewModel() {
        mVisitorModels = new ArrayList<>();
        mIsWaitingForLoginEvent = true;
        isShowEmptyStateMode = false;
        mProfileCountSwitchingOnFastScrollerAndSearchView = 3;
        mCurrentFilterString = "";
        mIsFetchingData = false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The key is the event name plus this model's identifier, matching what
        // VisitorItemViewModel dispatches with its parent identifier, so only rows bound to this
        // model reach onVisitorsClick; the subscription lasts until DESTROY.
        manageSubscription(subscribe(VisitorItemViewModel.Event.ON_VISITOR_CLICKED.name() + getModelIdentifier(), new Event1<ProfileModel>(this::onVisitorsClick),
                        throwable -> SFLog.e(LOG_TAG, "onCreate()::error on handle " + "'ON_VISITOR_CLICKED'" + " event", throwable)),
                UnsubscribeLifeCycle.DESTROY);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        // Acts only on a non-empty bundle: it re-arms the login wait and fetches only when no
        // visitors are held in memory.
        if(bundle != null && !bundle.isEmpty()){
            mIsWaitingForLoginEvent = true;
            if (ListUtils.isEmpty(getProfileModels())) {
                fetchVisitors(null);
            }
        }
    }

    /**
     * Order matters: loading state first when the list is empty, then cached visitors, which can
     * replace it with VISITORS_UPDATED, then REST or the login wait; with no cached visitors the
     * loading state stays until the result arrives.
     */
    public void fetchVisitors(SwipeRefreshLayout swipeRefreshLayout) {
        if (ListUtils.isEmpty(getProfileModels())) {
            showLoadingState();
        }

        fetchLocalVisitors();

        if (mIsWaitingForLoginEvent) {
            subscribeLoginObservable();
        } else {
            fetchVisitorsFromRest(swipeRefreshLayout);
        }
    }

    private void fetchLocalVisitors() {
        SFLog.d(LOG_TAG, "fetchLocalVisitors()::get local visitors");
        List<VisitorModel> localVisitors = MyDataManager.getInstance().getMyStoredVisitors();
        SFLog.d(LOG_TAG, "fetchLocalVisitors()::found [%d] local visitors", localVisitors != null ? localVisitors.size() : 0);

        if (ListUtils.isNotEmpty(localVisitors)) {
            setVisitorsList(localVisitors);
        }
    }

    /**
     * A null swipeRefreshLayout marks a call not started by pull-to-refresh, so only then, and
     * only with an empty list, is the loading state shown; results arrive on the main thread, and
     * disposal on DESTROY_VIEW also clears mIsFetchingData so a recreated view can fetch again.
     */
    void fetchVisitorsFromRest(SwipeRefreshLayout swipeRefreshLayout) {
        SFLog.d(LOG_TAG, "fetchVisitorsFromRest()");

        if (swipeRefreshLayout == null && ListUtils.isEmpty(getProfileModels())) {
            showLoadingState();
        }

        if (!mIsFetchingData) {
            mIsFetchingData = true;
            manageSubscription(
                    MyDataManager.getInstance().refreshMyVisitorsListAndMyProfile()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnDispose(() -> mIsFetchingData = false)
                            .subscribe(
                                    (List<VisitorModel> list) -> onSuccess(list, swipeRefreshLayout),
                                    (Throwable e) -> onError(e, swipeRefreshLayout)),
                    UnsubscribeLifeCycle.DESTROY_VIEW);
        }
    }

    /**
     * Stops the refresh spinner and applies the list; START_ONLINE_SERVICE is emitted even when
     * the list is empty.
     */
    private void onSuccess(List<VisitorModel> profileModels, SwipeRefreshLayout swipeRefreshLayout) {
        SFLog.d(LOG_TAG, "onSuccess()");

        mIsFetchingData = false;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

        setVisitorsList(profileModels);
        setState(VisitorsViewModel.State.START_ONLINE_SERVICE);
    }

    /**
     * Stops the spinner and shows the error state, which also sets isShowEmptyStateMode and so
     * hides the search view and clear-filter button.
     */
    private void onError(Throwable e, SwipeRefreshLayout swipeRefreshLayout) {
        SFLog.d(LOG_TAG, "onError()");

        mIsFetchingData = false;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }

        SFLog.e(LOG_TAG, "onError()::error on request ", e);
        showErrorState();
    }

    /**
     * A null or empty list shows the empty state without touching mVisitorModels; notifyChange
     * then refreshes every bindable getter.
     */
    private void setVisitorsList(List<VisitorModel> visitorModelList) {
        if (visitorModelList == null || visitorModelList.isEmpty()) {
            isShowEmptyStateMode = true;
            showEmptyState();
        } else {
            mVisitorModels = visitorModelList;
            isShowEmptyStateMode = false;
            setState(VisitorsViewModel.State.VISITORS_UPDATED);
        }
        notifyChange();
    }

    private void onVisitorsClick(ProfileModel profileModel) {
        SFLog.d(LOG_TAG, "onVisitorsClick(), ProfileModelName=" + profileModel.getFullName());
        setState(VisitorsViewModel.State.VISITORS_CLICKED, KEY_VISITORS_MODEL, profileModel);
    }

    public void onClearFilter() {
        SFLog.d(LOG_TAG, "onClearFilter()");
        setCurrentFilterString("");
        setState(VisitorsViewModel.State.CLEAR_FILTER);
    }

    /**
     * Each show* method sets isShowEmptyStateMode, which makes getShowFilterClear and
     * getShowSearchView return false.
     */
    private void showEmptyState() {
        isShowEmptyStateMode = true;
        setState(VisitorsViewModel.State.SHOW_EMPTYSTATE);
    }

    private void showErrorState() {
        isShowEmptyStateMode = true;
        setState(VisitorsViewModel.State.SHOW_ERRORSTATE);
    }

    private void showLoadingState() {
        isShowEmptyStateMode = true;
        setState(VisitorsViewModel.State.SHOW_LOADINGSTATE);
    }

    public void hideEmptyLoadingErrorStateView() {
        isShowEmptyStateMode = false;
        setState(VisitorsViewModel.State.HIDE_ALLSTATES);
    }

    @Bindable
    public boolean getShowFilterClear() {
        // True only for a non-empty filter while no empty, error or loading state is shown, e.g.
        // filter "an" with the list visible.
        return mCurrentFilterString != null && mCurrentFilterString.length() > 0 && !getIsShowEmptyStateMode();
    }

    @Bindable
    public boolean getShowSearchView() {
        return !getIsShowEmptyStateMode() && mVisitorModels.size() > mProfileCountSwitchingOnFastScrollerAndSearchView;
    }

    List<VisitorModel> getProfileModels() {
        return mVisitorModels;
    }

    // Skips each visitor that has neither last name, birth date nor gender
    List<RecyclerItemModel> getProfiles() {
        // Rebuilt on every call: each kept visitor is wrapped in a new VisitorItemModel holding
        // VisitorModel.from of it, in list order.
        List<RecyclerItemModel> recyclerItemModels = new ArrayList<>(mVisitorModels.size());

        for (VisitorModel profileModel : mVisitorModels) {

            // Gender counts as known from 1 upward.
            if (!TextUtils.isEmpty(profileModel.getLastName()) || !TextUtils.isEmpty(profileModel.getBirthDate()) || profileModel
                .getGender() >= 1) {

                VisitorItemModel itemModel = new VisitorItemModel();
                itemModel.setData(VisitorModel.from(profileModel));
                recyclerItemModels.add(itemModel);
            } else {
                continue;
            }
        }
        return recyclerItemModels;
    }

    String getCurrentFilterString() {
        return mCurrentFilterString;
    }

    /**
     * filterString must not be null, as equals is called on it; an unchanged value is a no-op,
     * while a new one refreshes bindings and emits VISITORS_UPDATED.
     */
    void setCurrentFilterString(String filterString) {
        if ( !filterString.equals(mCurrentFilterString) ) {
            mCurrentFilterString = filterString;
            notifyChange();
            setState(VisitorsViewModel.State.VISITORS_UPDATED);
        }
    }

    boolean isShowEmptyState() {
        return isShowEmptyStateMode;
    }

    private void subscribeLoginObservable() {
        // Only a true value ends the wait and starts the REST fetch; false is ignored and the
        // model keeps waiting.
        manageSubscription(SfApplication.loginSuccessfulEvent.subscribe((Boolean aBoolean) -> {
            if (aBoolean) {
                SFLog.d(LOG_TAG, "executeAfterSuccessfulLogin()::received event [LOGIN_SUCCESSFUL] [%s]", aBoolean);
                mIsWaitingForLoginEvent = false;
                fetchVisitorsFromRest(null);
            }
        }), UnsubscribeLifeCycle.DESTROY);
    }

    /**
     * Acts only when the resultCode extra equals Activity.RESULT_OK (-1), so a missing extra, read
     * as 0, is ignored; the updated copy then goes through setVisitorsList like any other result.
     */
    public BroadcastReceiver onlineStatusBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getIntExtra("resultCode", 0) == Activity.RESULT_OK && mVisitorModels != null){
                List<OnlineStatusModel> onlineStatusModelList = (List<OnlineStatusModel>) Parcels.unwrap(intent.getExtras().getParcelable("onlineStatus"));

                List<VisitorModel> visitorModels = VisitorModel.copyVFromList(mVisitorModels);

                for(OnlineStatusModel onlineStatusModel : onlineStatusModelList){
                    for(VisitorModel visitorModel : visitorModels){
                        // Persids are compared as long values, and every visitor whose persid
                        // matches takes that status's online flag.
                        if(visitorModel.getPersid().longValue() == onlineStatusModel.getPersid().longValue()){
                            visitorModel.setOnline(onlineStatusModel.getOnline());
                        }
                    }
                }
                setVisitorsList(visitorModels);
            }
        }
    };

    @Override
    public Bundle getBundle() {
        // Nothing of this model's state is saved.
        return null;
    }
}
