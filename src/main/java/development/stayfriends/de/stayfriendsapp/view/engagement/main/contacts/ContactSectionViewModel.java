/*
 * Keeps the state of one contact section screen: whose contacts are shown (persid), the work mode,
 * the selected tab and whether common contacts exist. getBundle writes these values as strings and
 * restoreFromBundle reads them back under the same keys after the activity is recreated. Each
 * onResume loads the profile with its contacts and affiliations, and setProfileModel then picks
 * the empty state or hides all placeholder states. Observers receive State values through
 * setState, and notifyChange refreshes data-bound getters such as getIsNotShowTabLayout.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts;

import android.os.Bundle;

import androidx.databinding.Bindable;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseDataManager;
import development.stayfriends.de.stayfriendsapp.base.BaseViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event1;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.ProfileDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.SFNumberUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

public class ContactSectionViewModel extends BaseViewModel<ContactSectionViewModel.State> {
  /**
   * States emitted to observers; PROFILE_LOADED is followed immediately by SHOW_EMPTYSTATE or
   * HIDE_ALLSTATES from setProfileModel.
   */
  public enum State {
    PROFILE_LOADED,
    SHOW_EMPTYSTATE,
    SHOW_ERRORSTATE,
    HIDE_ALLSTATES
  }

  public enum WorkMode {
    MY_CONTACTS,
    FOREIGN_CONTACTS
  }

  private static final String LOG_TAG = ContactSectionViewModel.class.getSimpleName();

  public final static String WORKMODE_MY_CONTACTS = "MY_CONTACTS";
  public final static String WORKMODE_FOREIGN_CONTACTS = "FOREIGN_CONTACTS";

  // keys
  public static final String KEY_PHOTO_MODEL = "PHOTO_MODEL";
  public static final String KEY_CONTACT_MODEL = "KEY_CONTACT_MODEL";

  private boolean mIsWaitingForLoginEvent = false;
  private WorkMode mWorkMode = WorkMode.MY_CONTACTS; // Default
  /**
   * -1 means no person yet; getBundle returns null until this is positive.
   */
  private Long mPersId = -1L;
  private int mCurrentSection = 0;

  private ProfileModel mProfile;
  private boolean mHasCommonContacts = false;

  /**
   * Package-private, so only classes in this package can create it; it starts with the empty-state
   * placeholder off.
   */
  ContactSectionViewModel() {
    isShowEmptyStateMode = false;
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  @Override
  public void onCreateView() {
    super.onCreateView();
  }

  @Override
  public void restoreFromBundle(Bundle bundle) {
    // A null or empty bundle leaves every default in place and subscribes to no events.
    if (bundle != null && !bundle.isEmpty()) {
      manageSubscription(subscribe(ContactsViewModel.Event.ON_SHOW_EMPTYSTATE.name(), new Event1<>(this::showEmptyState),
          throwable -> SFLog.e(LOG_TAG, "onCreate()::error on handle 'ON_SHOW_EMPTYSTATE' event",
              throwable)), UnsubscribeLifeCycle.DESTROY);
      manageSubscription(subscribe(ContactsViewModel.Event.ON_SHOW_ERRORSTATE.name(), new Event1<>(this::showErrorState),
          throwable -> SFLog.e(LOG_TAG, "onCreate()::error on handle 'ON_SHOW_ERRORSTATE' event",
              throwable)), UnsubscribeLifeCycle.DESTROY);

      // restore view-model after recreation of activity
      mPersId = Long.valueOf(bundle.getString("persid"));
      // A stored persid below 1 falls back to the logged-in user's own persid, or shows the error
      // state when no own profile is loaded.
      if (mPersId < 1) {
        if (MyDataManager.getInstance() != null && MyDataManager.getInstance().getMyProfile() != null) {
          mPersId = MyDataManager.getInstance().getMyProfile().getPersid();
        } else {
          showErrorState(1);
        }
      }

      mHasCommonContacts = "1".equals(bundle.getString("hasCommenContacts"));
      // Set only on restore, so a recreated screen reports that it waits for a login event.
      mIsWaitingForLoginEvent = true;
      mCurrentSection = Integer.parseInt(bundle.getString("tabPos"));
      mWorkMode = WorkMode.valueOf(bundle.getString("workmode", WorkMode.MY_CONTACTS.name()));
    }
  }

  @Override
  public Bundle getBundle() {
    Bundle bundle = null;
    // No bundle is written for an unknown person, e.g. the default -1 gives null.
    if (SFNumberUtils.isGreaterThan(mPersId, 0L)) {
      bundle = new Bundle();
      bundle.putString("persid", String.valueOf(mPersId));
      // The boolean is stored as "1" or "0" because restoreFromBundle tests for the string "1".
      bundle.putString("hasCommenContacts", String.valueOf(mHasCommonContacts ? "1" : "0"));
      bundle.putString("tabPos", String.valueOf(mCurrentSection));
      bundle.putString("workmode", mWorkMode.name());
    }
    return bundle;
  }

  @Override
  public void onResume() {
    super.onResume();
    fetchProfile();
  }

  /**
   * Called on every onResume; each call adds a subscription that is released when the view is
   * destroyed. Loading runs on the io scheduler and results arrive on the main thread. Errors are
   * only logged, so the placeholder state stays unchanged.
   */
  void fetchProfile() {
    SFLog.d(LOG_TAG, "fetchProfile()::call getProfile [%d]", mPersId);
    manageSubscription(getProfileObs().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(profileModel -> {
      setState(State.PROFILE_LOADED);
      setProfileModel(profileModel);
    }, throwable -> SFLog.e(LOG_TAG, "fetchProfile()::can not read profile ", throwable.getMessage())),
        UnsubscribeLifeCycle.DESTROY_VIEW);
  }

  private Observable<ProfileModel> getProfileObs() {
      List<IQuery.ProfileSubresources> subresources = Arrays.asList(
              IQuery.ProfileSubresources.contacts,
              IQuery.ProfileSubresources.affiliations
      );

    // Requests the profile of mPersId with the contacts and affiliations subresources and allows a
    // cached answer.
    return ProfileDataManager.getInstance()
            .getProfile(mPersId,
              IQuery.ProfileInformation.full,
                    subresources,
                IQuery.ProfileInformation.min,
            BaseDataManager.CacheStrategy.USING_CACHE);
  }

  private void showEmptyState(int status) {
    isShowEmptyStateMode = true;
    setState(State.SHOW_EMPTYSTATE);
  }

  private void showErrorState(int statusCode) {
    isShowEmptyStateMode = true;
    setState(State.SHOW_ERRORSTATE);
  }

  public void hideEmptyLoadingErrorStateView() {
    isShowEmptyStateMode = false;
    setState(State.HIDE_ALLSTATES);
  }

  /**
   * On the user's own profile the tabs are hidden only while a placeholder shows. On another
   * profile they are also hidden when there are no common contacts, e.g. placeholder off and
   * mHasCommonContacts false gives true.
   */
  @Bindable
  public boolean getIsNotShowTabLayout() {
    return MyDataManager.getInstance().isOwnProfile(mPersId) ? isShowEmptyStateMode : isShowEmptyStateMode || !hasCommonContacts();
  }

  public Long getPersId() {
    return mPersId;
  }

  public boolean isShowEmptyState() {
    return isShowEmptyStateMode;
  }

  public boolean isIsWaitingForLoginEvent() {
    return mIsWaitingForLoginEvent;
  }

  public void setProfileModel(ProfileModel aProfileModel) {
    this.mProfile = aProfileModel;
    // A null profile and a profile with an empty contact list both lead to the empty state.
    if (aProfileModel != null && ListUtils.isNotEmpty(aProfileModel.getContactProfiles())) {
      isShowEmptyStateMode = false;
      isShowBtnOpenClassList = false;
      hideEmptyLoadingErrorStateView();
    } else {
      isShowEmptyStateMode = true;
      showEmptyState(-1);
    }
    // Refreshes all bindings, so the tab-layout visibility follows the new placeholder flag.
    notifyChange();
  }

  public ProfileModel getProfileModel() {
    return mProfile;
  }

  boolean hasCommonContacts() {
    return mHasCommonContacts;
  }

  int getCurrentSection() {
    return mCurrentSection;
  }

  void setCurrentSection(int currentSection) {
    this.mCurrentSection = currentSection;
  }

  WorkMode getWorkMode() {
    return mWorkMode;
  }

  @Override
  protected void switchPlaceholderLayoutToEmptyStateLayout() {
    super.switchPlaceholderLayoutToEmptyStateLayout();

    // Only for another person's contact list: the class-list button is hidden, and when the persid
    // is not the user's own the empty-state icon is replaced.
    if (mWorkMode == WorkMode.FOREIGN_CONTACTS) {
      isShowBtnOpenClassList = false;
      if (!MyDataManager.getInstance().isOwnProfile(mPersId)) {
        icon = VectorDrawableCompat.create(SfApplication.getAppContext().getResources(), R.drawable.vec_ic_eng_hello_empty,
            SfApplication.getAppContext().getTheme());
      }
    }
    notifyChange();
  }
}
