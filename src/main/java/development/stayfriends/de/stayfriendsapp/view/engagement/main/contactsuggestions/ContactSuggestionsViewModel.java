/*
 * Holds the contact-suggestion list for the screen and moves it through loading, empty, error and
 * updated states by calling setState. fetchContactSuggestions first shows locally stored
 * suggestions. It then either waits for the app's login-success event or requests fresh
 * suggestions over the network on an io thread, with results delivered on the main thread. Every
 * result goes through setContactSuggestionsList, which picks between the empty state and a list
 * update and calls notifyChange so the bindable getters are evaluated again. Row clicks arrive as
 * events named with this model's identifier and are passed on as a CONTACT_SUGGESTION_CLICKED
 * state that carries the profile.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.contactsuggestions;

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
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contactsuggestions.recycleritems.ContactSuggestionItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contactsuggestions.recycleritems.ContactSuggestionItemViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ContactSuggestionsViewModel extends BaseViewModel<ContactSuggestionsViewModel.State> {

    public static final String KEY_PHOTO_MODEL = "PHOTO_MODEL";
    /**
     * Bundle key under which the clicked profile travels with the CONTACT_SUGGESTION_CLICKED
     * state.
     */
    public static final String KEY_CONTACT_SUGGESTION_MODEL = "KEY_CONTACT_SUGGESTION_MODEL";
    private String LOG_TAG = "ContactSuggestionsViewModel";

    /**
     * Current search text. Any non-empty value makes getShowFilterClear true, unless a status view
     * is showing.
     */
    private String mCurrentFilterString;

    /**
     * Suggestions currently held. Only a non-empty result replaces this list, so an empty or
     * failed fetch keeps the previous profiles.
     */
    private List<ProfileModel> mProfileModels;

    /**
     * While true, a fetch that has no refresh control waits for the login event instead of calling
     * the network.
     */
    private boolean mIsWaitingForLoginEvent;

    /**
     * The search view appears only when more profiles than this are held. With 3, four profiles
     * show it and three do not.
     */
    private long mProfileCountSwitchingOnFastScrollerAndSearchView;

    public ContactSuggestionsViewModel() {
        mProfileModels = new ArrayList<>();
        mIsWaitingForLoginEvent = false;
        mProfileCountSwitchingOnFastScrollerAndSearchView = 3L;
        mCurrentFilterString = "";
        isShowEmptyStateMode = false;
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        // Only a non-empty bundle triggers a restore. A missing "useLoginEvent" entry defaults to
        // waiting for login, and the fetch runs only when no profiles are held yet.
        if (bundle != null && !bundle.isEmpty()) {
            mIsWaitingForLoginEvent = bundle.getBoolean("useLoginEvent", true);
            if (ListUtils.isEmpty(getProfileModels())) {
                fetchContactSuggestions(null);
            }
        }
    }

    @Override
    public Bundle getBundle() {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The event name is suffixed with this model's identifier, and item view models build the
        // same name from their parent identifier. Only rows bound to this list therefore reach
        // onContactSuggestionClick. The subscription is kept until DESTROY.
        manageSubscription(subscribe(ContactSuggestionItemViewModel.Event.ON_CONTACT_SUGGESTION_CLICKED.name() + getModelIdentifier(),
                new Event1<>(this::onContactSuggestionClick),
                throwable ->
                        SFLog.e(LOG_TAG, "onCreate()::error on handle 'ON_CONTACT_SUGGESTION_CLICKED' event", throwable)
        ), UnsubscribeLifeCycle.DESTROY);
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
    }

    /**
     * A null swipeRefreshLayout marks a fetch the user did not start by pulling to refresh. A
     * pull-to-refresh always goes straight to the network, even while the model is waiting for
     * login.
     */
    public void fetchContactSuggestions(SwipeRefreshLayout swipeRefreshLayout) {
        if (ListUtils.isEmpty(getProfileModels())) {
            // The loading state is shown only when nothing is held. Local results then replace it
            // if any exist.
            showLoadingState();
        }
        fetchLocalContactSuggestions();
        if (mIsWaitingForLoginEvent && swipeRefreshLayout == null) {
            subscribeLoginObservable();
        } else {
            fetchContactSuggestionsFromRest(swipeRefreshLayout);
        }
    }

    public void fetchLocalContactSuggestions() {
        SFLog.d(LOG_TAG, "fetchLocalContactSuggestions()::get local contactSuggestions");
        List<ProfileModel> myStoredContactSuggestionIds = MyDataManager.getInstance().getMyStoredContactSuggestionIds();
        SFLog.d(LOG_TAG, "fetchLocalContactSuggestions()::found [%d] local contact suggestions", myStoredContactSuggestionIds != null ? myStoredContactSuggestionIds.size() : 0);
        // A null or empty store leaves both the list and the current state untouched.
        if (myStoredContactSuggestionIds != null && myStoredContactSuggestionIds.size() > 0) {
            setContactSuggestionsList(myStoredContactSuggestionIds);
        }
    }

    void fetchContactSuggestionsFromRest(SwipeRefreshLayout swipeRefreshLayout) {
        // A pull-to-refresh already shows its own spinner, so the loading state is set only when
        // there is no refresh control.
        if (swipeRefreshLayout == null) {
            showLoadingState();
        }
        SFLog.d(LOG_TAG, "fetchContactSuggestionsFromRest()");
        Disposable disposable =
                MyDataManager.getInstance()
                        .requestMyContactSuggestionsAndMyProfile()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(myLatestContactSuggestionsResponseModel -> {
                                    onSuccess(myLatestContactSuggestionsResponseModel, swipeRefreshLayout);
                                },
                                throwable -> {
                                    onError(throwable, swipeRefreshLayout);
                                }
                        );

        // Tied to DESTROY_VIEW, unlike the event subscriptions, which are tied to DESTROY.
        manageSubscription(disposable, UnsubscribeLifeCycle.DESTROY_VIEW);
    }

    private void onSuccess(List<ProfileModel> myLatestContactSuggestionsResponseModel, SwipeRefreshLayout swipeRefreshLayout) {
        SFLog.d(LOG_TAG, "onSuccess()");
        // The spinner is stopped before the list is applied. An empty response switches to the
        // empty state.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        setContactSuggestionsList(myLatestContactSuggestionsResponseModel);
    }

    private void onError(Throwable throwable, SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        SFLog.e(LOG_TAG, "onError()::error on request ", throwable);
        // The held profiles stay in mProfileModels. Only the state changes.
        showErrorState();
    }

    private void setContactSuggestionsList(List<ProfileModel> contactSuggestions) {
        // Null or empty input shows the empty state and keeps the old list. Non-empty input
        // replaces the list by reference and emits CONTACT_SUGGESTION_UPDATED. notifyChange runs
        // in both cases so the bound visibility getters recompute.
        if (contactSuggestions == null || contactSuggestions.isEmpty()) {
            isShowEmptyStateMode = true;
            showEmptyState();
        } else {
            isShowEmptyStateMode = false;
            mProfileModels = contactSuggestions;
            setState(State.CONTACT_SUGGESTION_UPDATED);
        }
        notifyChange();
    }

    private void showEmptyState() {
        // Each status state sets isShowEmptyStateMode, which hides both the filter clear button
        // and the search view.
        isShowEmptyStateMode = true;
        setState(State.SHOW_EMPTYSTATE);
    }

    private void showErrorState() {
        isShowEmptyStateMode = true;
        setState(State.SHOW_ERRORSTATE);
    }

    private void showLoadingState() {
        isShowEmptyStateMode = true;
        setState(State.SHOW_LOADINGSTATE);
    }

    public void hideEmptyLoadingErrorStateView() {
        // Clearing the flag lets getShowFilterClear and getShowSearchView become true again.
        isShowEmptyStateMode = false;
        setState(State.HIDE_ALLSTATES);
    }

    private void onContactSuggestionClick(ProfileModel profileModel) {
        SFLog.d(LOG_TAG, "onContactSuggestionClick(), ProfileModelName=" + profileModel.getFullName());
        setState(State.CONTACT_SUGGESTION_CLICKED, KEY_CONTACT_SUGGESTION_MODEL, profileModel);
    }

    public void onClearFilter() {
        SFLog.d(LOG_TAG, "onClearFilter()");
        // If the filter was non-empty, this already emits CONTACT_SUGGESTION_UPDATED. CLEAR_FILTER
        // is then emitted in every case.
        setCurrentFilterString("");
        setState(State.CLEAR_FILTER);
    }

    @Bindable
    public boolean getShowFilterClear() {
        return mCurrentFilterString != null &&
                mCurrentFilterString.length() > 0 &&
                !getIsShowEmptyStateMode();
    }

    @Bindable
    public boolean getShowSearchView() {
        // For example, five profiles with no status view showing gives true.
        return !getIsShowEmptyStateMode() &&
                mProfileModels.size() > mProfileCountSwitchingOnFastScrollerAndSearchView;
    }

    List<ProfileModel> getProfileModels() {
        return mProfileModels;
    }

    /**
     * Rows keep list order and skip each profile with no last name, no birth date and gender
     * below 1. mCurrentFilterString is not applied here.
     */
    List<RecyclerItemModel> getProfiles() {
        List<RecyclerItemModel> items = new ArrayList<>(mProfileModels.size());
        for (ProfileModel profileModel : mProfileModels) {
            // A profile with an empty last name and no birth date but gender 2 is kept. The same
            // profile with gender 0 is dropped.
            if ((!TextUtils.isEmpty(profileModel.getLastName())) ||
                    (!TextUtils.isEmpty(profileModel.getBirthDate())) ||
                    profileModel.getGender() >= 1) {
                ContactSuggestionItemModel contactSuggestionItemModel = new ContactSuggestionItemModel();
                contactSuggestionItemModel.setData(ProfileModel.from(profileModel));
                items.add(contactSuggestionItemModel);
            } else {
                // in this case are empty profiles, no real contact suggestion
                continue;
            }
        }
        return items;
    }

    String getCurrentFilterString() {
        return mCurrentFilterString;
    }

    void setCurrentFilterString(String currentFilterString) {
        // Only a changed value triggers notifyChange and CONTACT_SUGGESTION_UPDATED, so setting
        // the same text again emits nothing. The argument must be non-null because equals is
        // called on it.
        if (!currentFilterString.equals(mCurrentFilterString)) {
            mCurrentFilterString = currentFilterString;
            notifyChange();
            setState(State.CONTACT_SUGGESTION_UPDATED);
        }
    }

    public boolean isShowEmptyState() {
        return isShowEmptyStateMode;
    }

    private void subscribeLoginObservable() {
        manageSubscription(SfApplication.loginSuccessfulEvent.subscribe(loginSuccess -> {
            // Only a true event starts the fetch. Clearing the waiting flag sends later fetches
            // straight to the network.
            if (loginSuccess) {
                SFLog.d(LOG_TAG, "executeAfterSuccessfulLogin()::received event [LOGIN_SUCCESSFUL] [%s]", loginSuccess);
                mIsWaitingForLoginEvent = false;
                fetchContactSuggestionsFromRest(null);
            }
        }), UnsubscribeLifeCycle.DESTROY);
    }

    //-----------------------------------------------------------------------------------------

    public enum State {
        CONTACT_SUGGESTION_UPDATED,
        CONTACT_SUGGESTION_CLICKED,
        CLEAR_FILTER,
        START_ONLINE_SERVICE,
        SHOW_EMPTYSTATE,
        SHOW_ERRORSTATE,
        SHOW_LOADINGSTATE,
        HIDE_ALLSTATES,
    }

}
