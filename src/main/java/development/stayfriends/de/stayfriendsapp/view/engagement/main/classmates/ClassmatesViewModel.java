/*
 * Backs a classmates list screen: it loads the classmates of one school affiliation from local
 * storage and then from a REST refresh, keeps them in mProfileModels, and reports each change to
 * the view through State values passed to setState. restoreFromBundle starts the flow by reading
 * the affiliation id and a login flag and calling fetchAffiliation; setAffiliation then calls
 * fetchClassmates when a model is found. With the login flag set, the REST refresh waits for a
 * successful login event. An online-status broadcast updates online flags and republishes the
 * list. Bindable getters derive title, subtitle and widget visibility from the list, the filter
 * string and isShowEmptyStateMode.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.classmates;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event1;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.OnlineStatusModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.MainNavigationViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.classmates.recycleritems.ClassmateItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.classmates.recycleritems.ClassmateItemViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

@Deprecated
public class ClassmatesViewModel extends BaseViewModel<ClassmatesViewModel.State>
{
  /**
   * Extra key under which onClassmateClick passes the clicked profile along with
   * CLASSMATE_CLICKED.
   */
  public static final String KEY_CLASSMATE_MODEL = "KEY_CLASSMATE_MODEL";
  public static final String KEY_PHOTO_MODEL = "PHOTO_MODEL";
  private String LOG_TAG = "ClassmatesViewModel";
  /**
   * Replaced only by setClassmatesList, and only with a non-empty list, so an empty or null result
   * keeps the previous entries.
   */
  private List<ProfileModel> mProfileModels = new ArrayList<>();
  private boolean mIsWaitingForLoginEvent = false;
  /**
   * -1 means no id was restored; fetchLocalClassmatesByAffiliation treats any id below 1 as the
   * default affiliation.
   */
  private int mAffiliationId = -1;
  /**
   * Search view and fast scroller need more than this many profiles: with 3, a list of 4 shows
   * them and a list of 3 hides them.
   */
  private long mProfileCountSwitchingOnFastScrollerAndSearchView = 3;
  /**
   * Must stay non-null: getShowFastScroller calls length() on it without a check.
   */
  private String mCurrentFilterString = "";
  private AffiliationModel mAffiliation = new AffiliationModel();

  // ONLINESTATUS
  public BroadcastReceiver onlineStatusBroadcastReceiver = new BroadcastReceiver()
  {
    @Override
    public void onReceive(Context context, Intent intent)
    {
      // A broadcast without resultCode defaults to RESULT_CANCELED and is ignored.
      if(intent.getIntExtra("resultCode", Activity.RESULT_CANCELED) == Activity.RESULT_OK){
        if (ListUtils.isNotEmpty(mProfileModels)) {
          List<OnlineStatusModel> onlineStatusList = Parcels.unwrap(intent.getExtras().getParcelable("onlineStatus"));
          // Online flags are set on the list returned by copyFromList, which setClassmatesList
          // then installs as the new list and announces with CLASSMATES_UPDATED.
          List<ProfileModel> profileModels = ProfileModel.copyFromList(mProfileModels);
          for (OnlineStatusModel onlineStatus :
                  onlineStatusList) {
            for (ProfileModel profileModel : profileModels) {
              // Compares longValue() so boxed persids match by value rather than by object
              // identity; every profile with a matching persid gets the status.
              if (profileModel.getPersid().longValue() == onlineStatus.getPersid().longValue()) {
                profileModel.setOnline(onlineStatus.getOnline());
              }
            }
          }
          setClassmatesList(profileModels);
        }
      }
    }
  };

  /*
   * ########################################
   * 	Lifecycle
   * ########################################
   */

  public ClassmatesViewModel()
  {
    // start without empty state; it is switched on as the list changes
    isShowEmptyStateMode = false;
  }

  @Override
  public void onCreate()
  {
    super.onCreate();

    // The event name is suffixed with getModelIdentifier(), so this subscription listens on a
    // channel specific to this instance; it lives until DESTROY.
    manageSubscription(subscribe(ClassmateItemViewModel.Event.ON_CLASSMATE_CLICKED.name() + getModelIdentifier(), new Event1<>(this::onClassmateClick),
                                 throwable -> SFLog.e(LOG_TAG, "onCreate()::error on handle 'ON_CLASSMATE_CLICKED' event", throwable)), UnsubscribeLifeCycle.DESTROY);

    // signal to MainNavigationViewModel to change toolbar menu item
    dispatch(MainNavigationViewModel.Event.CHANGE_MENU_ITEM, 3);
  }

  @Override
  public void onCreateView()
  {
    super.onCreateView();
  }

  @Override
  public void restoreFromBundle(Bundle bundle)
  {
    // A null or empty bundle changes nothing and loads nothing.
    if (bundle != null && !bundle.isEmpty()) {
      mAffiliationId = bundle.getInt("affiliationId", -1);
      mIsWaitingForLoginEvent = bundle.getBoolean("useLoginEvent");

      // Via setAffiliation this may already call fetchClassmates; the check below starts a second
      // fetch only if the list is still empty, for example when there were no local classmates and
      // the REST answer has not arrived yet.
      fetchAffiliation();

      if (ListUtils.isEmpty(getProfileModels())) {
        fetchClassmates(null);
      }
    }
  }

  @Override
  public Bundle getBundle()
  {
    // Returns a new empty Bundle; none of this model's fields are written into it.
    return new Bundle();
  }

  /*
   * ########################################
   * 	Private methods
   * ########################################
   */
  public void fetchClassmates(@Nullable SwipeRefreshLayout swipeRefreshLayout)
  {
    // show loading spinner
    if (ListUtils.isEmpty(getProfileModels())) {
      showLoadingState();
    }
    fetchLocalClassmatesByAffiliation();
    // With the login flag, the REST refresh runs only after loginSuccessfulEvent emits true.
    if (mIsWaitingForLoginEvent) {
      subscribeLoginObservable();
    } else {
      fetchClassmatesFromRest(swipeRefreshLayout);
    }
  }

  private void fetchAffiliation()
  {
    AffiliationModel affiliationModel = MyDataManager.getInstance().getAffiliationById(mAffiliationId);
    setAffiliation(affiliationModel);

    SFLog.d(LOG_TAG, "::fetchAffiliation() called , received=" + mAffiliation);
  }

  private void fetchLocalClassmatesByAffiliation()
  {
    SFLog.d(LOG_TAG, "fetchLocalClassmatesByAffiliation()::get local classmates");
    List<ProfileModel> profileModels;
    // Ids below 1, including the -1 default, use the default affiliation.
    if(mAffiliationId < 1) {
      profileModels = MyDataManager.getInstance().getMyClassmatesByDefaultAffiliation();
    } else {
      profileModels = MyDataManager.getInstance().getMyClassmatesByAffiliation(mAffiliationId);
    }
    SFLog.d(LOG_TAG, "fetchLocalClassmatesByAffiliation()::found [%d] local classmates", profileModels != null ? profileModels.size() : 0);
    // An empty local result is ignored here, so the screen does not switch to the empty state
    // before the REST answer arrives.
    if (ListUtils.isNotEmpty(profileModels)) {
      setClassmatesList(profileModels);
    }
  }

  void fetchClassmatesFromRest(@Nullable SwipeRefreshLayout swipeRefreshLayout)
  {
    // A swipe refresh shows its own indicator, so the loading state is used only for calls without
    // a layout and with nothing on screen.
    if (swipeRefreshLayout == null && ListUtils.isEmpty(getProfileModels())) {
      showLoadingState();
    }

    SFLog.d(LOG_TAG, "::fetchClassmatesFromRest()");

    // Loads on the io scheduler and handles results on the main thread; the subscription is
    // disposed at DESTROY_VIEW, dropping the pending callback along with its layout reference.
    manageSubscription(MyDataManager.getInstance().refreshMyClassmatesAndMyProfile(mAffiliationId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(profileModels -> onSuccess(profileModels, swipeRefreshLayout), throwable -> onError(throwable, swipeRefreshLayout)),
                       UnsubscribeLifeCycle.DESTROY_VIEW);
  }

  private void onSuccess(List<ProfileModel> profileModels, @Nullable SwipeRefreshLayout swipeRefreshLayout)
  {
    SFLog.d(LOG_TAG, "onSuccess()");
    // Stops the pull-to-refresh indicator before the list state is set.
    if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
    setClassmatesList(profileModels);
    // Set after each successful refresh, after the list state, even when the result was empty.
    setState(State.START_ONLINE_SERVICE);
  }

  private void onError(Throwable throwable, @Nullable SwipeRefreshLayout swipeRefreshLayout)
  {
    SFLog.d(LOG_TAG, "onError()");
    if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
    if (throwable != null) {
      SFLog.e(LOG_TAG, "onError()::error on profile caching ", throwable);
    } else {
      SFLog.d(LOG_TAG, "onError()::no profiles received");
    }
    // An error shows the error state only when nothing is loaded; an existing list stays visible.
    if (getProfileModels() == null || getProfileModels().size() <= 0) {
      showErrorState();
    }
  }

  private void setClassmatesList(List<ProfileModel> profileModels)
  {
    // For an empty result mProfileModels keeps its old entries, but the empty-state flag hides the
    // search view and fast scroller: with 10 old profiles, getShowSearchView still returns false.
    if (profileModels == null || profileModels.isEmpty()) {
      isShowEmptyStateMode = true;
      showEmptyState();
    } else {
      isShowEmptyStateMode = false;
      mProfileModels = profileModels;
      setState(State.CLASSMATES_UPDATED);
    }
    // Lets data binding re-read every Bindable getter after the flag or list changed.
    notifyChange();
  }

  private void showEmptyState()
  {
    isShowEmptyStateMode = true;
    setState(State.SHOW_EMPTYSTATE);
  }

  private void showErrorState()
  {
    isShowEmptyStateMode = true;
    setState(State.SHOW_ERRORSTATE);
  }

  private void showLoadingState()
  {
    // Loading, error and empty states all set the flag to true, which the visibility getters read
    // as no list to show.
    isShowEmptyStateMode = true;
    setState(State.SHOW_LOADINGSTATE);
  }

  public void hideEmptyLoadingErrorStateView()
  {
    isShowEmptyStateMode = false;
    setState(State.HIDE_ALLSTATES);
  }

  /*
   * ########################################
   * 	Lifecylce: onEvent methods
   * ########################################
   */

  private void onClassmateClick(ProfileModel profileModel)
  {
    SFLog.d(LOG_TAG, "onClassmateClick(), ProfileModelName=" + profileModel.getFullName());
    // Passes the profile under KEY_CLASSMATE_MODEL with the state.
    setState(State.CLASSMATE_CLICKED, KEY_CLASSMATE_MODEL, profileModel);
  }

  public void onClearFilter()
  {
    SFLog.d(LOG_TAG, "onClearFilter()");
    // Triggers CLASSMATES_UPDATED only if a filter was active; CLEAR_FILTER is set every time.
    setCurrentFilterString("");
    setState(State.CLEAR_FILTER);
  }

  /*
   * ########################################
   * 	Databinding
   * ########################################
   */

  @Bindable
  public boolean getShowFilterClear()
  {
    // For filter "ab" outside the empty state this returns true; an empty or null filter returns
    // false.
    return mCurrentFilterString != null && mCurrentFilterString.length() > 0 && !getIsShowEmptyStateMode();
  }

  @Bindable
  public boolean getShowFastScroller()
  {
    // Hidden while any filter text is set, unlike the search view below.
    return mCurrentFilterString.length() <= 0 
            && !getIsShowEmptyStateMode()
            && mProfileModels.size() > mProfileCountSwitchingOnFastScrollerAndSearchView;
  }

  @Bindable
  public boolean getShowSearchView()
  {
    return !getIsShowEmptyStateMode() 
            && mProfileModels.size() > mProfileCountSwitchingOnFastScrollerAndSearchView;
  }

  @Bindable
  public String getTitle()
  {
    int gradYear = 0;
    if (mAffiliation != null) {
      // A grad year of 0 or less falls back to the end year: grad 0 and end 2005 gives 2005.
      gradYear = mAffiliation.getGradYear();
      if (gradYear <= 0) {
        gradYear = mAffiliation.getEndYear();
      }
    }
    // Only years above 1900 are formatted into the title; otherwise an empty string is inserted,
    // as when both years are 0.
    return SfApplication.getAppContext().getResources().getString(R.string.eng_classmates_title, gradYear > 1900 ? gradYear : "");
  }

  @Bindable
  public String getSubTitle()
  {
    // Empty when no affiliation or no school is known.
    return mAffiliation != null && mAffiliation.getSchool() != null ? mAffiliation.getSchool().getName() : "";
  }

  private void subscribeLoginObservable()
  {
    manageSubscription(SfApplication.loginSuccessfulEvent
        .subscribe(loginWasSuccessful -> {
          // A false emission is ignored; the subscription is kept until DESTROY, so a later true
          // still triggers the refresh.
          if (loginWasSuccessful) {
            SFLog.d(LOG_TAG, "executeAfterSuccessfulLogin()::received event [LOGIN_SUCCESSFUL] [%s]", loginWasSuccessful);
            fetchClassmatesFromRest(null);
          }
        }), UnsubscribeLifeCycle.DESTROY);
  }

  /*
   * ########################################
   * 	Getter / Setter
   * ########################################
   */

  List<ProfileModel> getProfileModels()
  {
    return mProfileModels;
  }

  List<RecyclerItemModel> getProfiles()
  {
    // The capacity is the full list size, even though some profiles may be skipped below.
    List<RecyclerItemModel> recyclerItemModels = new ArrayList<>(mProfileModels.size());

    for (ProfileModel profileModel : mProfileModels) {
      // skip profiles without last name, birth date and gender
      if (TextUtils.isEmpty(profileModel.getLastName()) && TextUtils.isEmpty(profileModel.getBirthDate()) && profileModel.getGender() < 1) {
        continue;
      }
      ClassmateItemModel model = new ClassmateItemModel();
      model.setData(ProfileModel.from(profileModel));
      recyclerItemModels.add(model);
    }
    return recyclerItemModels;
  }

  String getCurrentFilterString()
  {
    return mCurrentFilterString;
  }

  void setCurrentFilterString(String currentFilterString)
  {
    // Equal values are a no-op; a null argument throws here because equals is called on it.
    if (!currentFilterString.equals(mCurrentFilterString)) {
      mCurrentFilterString = currentFilterString;
      notifyChange();
      setState(State.CLASSMATES_UPDATED);
    }
  }

  public AffiliationModel getAffiliation()
  {
    return mAffiliation;
  }

  public void setAffiliation(AffiliationModel affiliationModel)
  {
    // A null model keeps the previous affiliation and starts no fetch, so an unknown id from
    // fetchAffiliation loads nothing.
    if (affiliationModel != null) {
      this.mAffiliation = affiliationModel;
      fetchClassmates(null);
      notifyChange();
    }
  }

  /*
   * ########################################
   * 	Inner classes
   * ########################################
   */

  /**
   * states that are set by {@link ClassmatesViewModel}
   */
  public enum State
  {
    /**
     * Set both for a new list and for a changed filter string.
     */
    CLASSMATES_UPDATED,
    CLASSMATE_CLICKED,
    CLEAR_FILTER,
    START_ONLINE_SERVICE,
    SHOW_EMPTYSTATE,
    SHOW_ERRORSTATE,
    SHOW_LOADINGSTATE,
    HIDE_ALLSTATES
  }

}
