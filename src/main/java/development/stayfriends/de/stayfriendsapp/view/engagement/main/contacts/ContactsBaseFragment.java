/*
 * Base screen for contact lists, shared by subclasses that fill the list. It creates a
 * ContactsViewModel, binds it to the inflated layout and reacts to its states: a clicked contact
 * opens that profile, and START_ONLINE_SERVICE restarts online-status polling for the current
 * contacts. Text typed into the filter field is debounced and passed to the view model.
 * Pull-to-refresh forces a network fetch, and handlePullToRefresh reloads from cache when it
 * finishes. The online-status receiver is registered in onResume and released in onDestroyView,
 * together with stopping the service. Subclasses use the helpers for the recycler view, text
 * filtering and the alphabet fast scroller.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.rxbinding2.widget.RxTextView;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseDataManager;
import development.stayfriends.de.stayfriendsapp.base.BaseFragment;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.base.sfalphabetscroller.models.AlphabetItem;
import development.stayfriends.de.stayfriendsapp.customview.DividerItemDecoration;
import development.stayfriends.de.stayfriendsapp.databinding.ContactsBinding;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.OnlineStatusSchedulerManager;
import development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.ProfileVisitType;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.ProfileViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ContactsBaseFragment extends BaseFragment implements SfView {
  private static final String LOG_TAG = ContactsBaseFragment.class.getSimpleName();

  protected EngagementActivity mActivity;
  protected ContactsViewModel mViewModel;
  protected ContactsBinding mBinding;
  protected ContactsRecyclerAdapter mRvAdapter;

  /**
   * Arguments for the user's own list; needs MyDataManager to hold the own profile, because its
   * persid is read directly.
   */
  protected static Bundle getArgs(boolean useLoginEvent) {
    Bundle bundle = new Bundle();
    bundle.putLong("persid", MyDataManager.getInstance().getMyProfile().getPersid());
    bundle.putBoolean("useLoginEvent", useLoginEvent);
    return bundle;
  }

  /**
   * Arguments for any person's list; the work mode is stored by enum name.
   */
  protected static Bundle getArgs(ContactSectionViewModel.WorkMode workMode, long persid, boolean showAddAsContactButton) {
    Bundle bundle = new Bundle();
    bundle.putString("workmode", workMode.name());
    bundle.putLong("persid", persid);
    bundle.putBoolean("showAddAsContactButton", showAddAsContactButton);
    return bundle;
  }

  @Override
  public ToolbarType toolbar() {
    // Until the view model exists, the toolbar shows only a title.
    if (mViewModel != null && mViewModel.getWorkMode() == ContactSectionViewModel.WorkMode.FOREIGN_CONTACTS) {
      return ToolbarType.TITLE_AND_BACK;
    }
    return ToolbarType.TITLE_ONLY;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    mActivity = (EngagementActivity) getActivity();
  }

  @Override
  public void onInitializeViewModels() {
    mViewModel = new ContactsViewModel();
    addViewModel(mViewModel);
  }

  @Override
  public View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_eng_contacts, container, false);
    mBinding.setViewModel(mViewModel);
    return mBinding.getRoot();
  }

  @Override
  public void onCreateView() {
    super.onCreateView();
    bindFragment();

    // Only CONTACT_CLICKED and START_ONLINE_SERVICE are handled; any other state is ignored. The
    // subscription ends with the view.
    manageSubscription(
        mViewModel.getState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                observedState -> {
                  switch (observedState.getName()) {
                    case CONTACT_CLICKED:
                      openProfile((ContactModel) observedState.getData().get(ContactSectionViewModel.KEY_CONTACT_MODEL));
                      break;
                    case START_ONLINE_SERVICE:
                      startOnlineStatusService(mViewModel.getContactModels());
                      break;
                  }
                }),
        UnsubscribeLifeCycle.DESTROY_VIEW);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The receiver is registered before polling starts, so the first status updates are not
    // missed.
    OnlineStatusSchedulerManager.getInstance().registerReceiver(mViewModel.onlineStatusBroadcastReceiver);
    startOnlineStatusService(mViewModel.getContactModels());
  }

  @Override
  public void onDestroyView() {
    // Polling stops and the receiver is unregistered before super tears the view down; the
    // keyboard is hidden while getView() still returns the view.
    OnlineStatusSchedulerManager.getInstance().stopOnlineStatusService();
    OnlineStatusSchedulerManager.getInstance().unRegisterReceiver(mViewModel.onlineStatusBroadcastReceiver);
    SFTextUtils.showKeyboard(getView(), false);
    super.onDestroyView();
  }

  protected void bindFragment() {
    // Handle user input in EditText for text filter contacts
    RxTextView.textChangeEvents(mBinding.filterInput)
        .debounce(250, TimeUnit.MILLISECONDS)
        .filter(onTextChangeEvent -> onTextChangeEvent != null)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onTextChangeEvent -> {
          // The filter is trimmed and lowercased; the 250 ms debounce means quickly typing "anna"
          // produces a single update.
          String currentFilterString = onTextChangeEvent.text().toString().trim().toLowerCase();
          if (currentFilterString.length() == 0 && mViewModel.getCurrentFilterString().length() > 0) {
            mViewModel.setCurrentFilterString(currentFilterString);
          } else {
            mViewModel.setCurrentFilterString(currentFilterString);
          }
        }, throwable -> {
          SFLog.e(LOG_TAG, "bindFragment()::1error", throwable);
          FirebaseCrashlytics.getInstance()
              .recordException(new Throwable("ContacsFragment::bindFragment", throwable));
        });

    // Handle user pull to refresh
    mBinding.rvSwipeRefresh.setOnRefreshListener(() -> {
      // A refresh started while a request is running does nothing. Otherwise polling stops,
      // contacts are fetched from REST bypassing the cache, and ON_PULL_TO_REFRESH is dispatched
      // with true.
      if (!mViewModel.isRequestRunning()) {
        OnlineStatusSchedulerManager.getInstance().stopOnlineStatusService();
        mViewModel.fetchContacts(mBinding.rvSwipeRefresh, BaseDataManager.CacheStrategy.FORCE_REST);
        mViewModel.dispatch(ContactsViewModel.Event.ON_PULL_TO_REFRESH.name(), true);
      }
    });
  }

  protected void initRecyclerView() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

    mRvAdapter = new ContactsRecyclerAdapter(this, new ArrayList<>(), mViewModel.getModelIdentifier());
    mBinding.rvContacts.setAdapter(mRvAdapter);
    mBinding.rvContacts.setLayoutManager(linearLayoutManager);

    // Starts with an empty alphabet; generateAlphabetItems fills it once items exist.
    mBinding.fastScroller.setUpAlphabet(new ArrayList());
    mBinding.fastScroller.setRecyclerView(mBinding.rvContacts);

    // Add divider
    mBinding.rvContacts.addItemDecoration(
        new DividerItemDecoration(
            getActivity(),
            R.drawable.divider_reg_schools,
            0));
  }

  protected void clearFilter() {
    // Clearing the text raises a text-change event, so after the debounce the view model receives
    // an empty filter.
    mBinding.filterInput.setText(null);
  }

  /**
   * Keeps items whose first, last and full name, joined with spaces, contain every
   * whitespace-separated word of the needle. For example, "Anna M" gives "anna" and "m", and Anna
   * Müller matches. An empty needle splits to one empty word, which every item contains, so the
   * whole list is returned in its original order. Every item's data must be a ContactModel with
   * non-null names.
   */
  protected List<RecyclerItemModel> filterList(List<RecyclerItemModel> listToFilter, String needle) {
    needle = needle.toLowerCase().trim();
    String[] arrayNeedle = needle.split("\\s+");
    List<RecyclerItemModel> tempList = new ArrayList();

    for (RecyclerItemModel item : listToFilter) {
      ContactModel contactModel = (ContactModel) item.getData();
      String curTmpResult = contactModel.getFirstName().toLowerCase().trim() + " " +
          contactModel.getLastName().toLowerCase().trim() + " " +
          contactModel.getFullName().toLowerCase().trim();

      boolean addToList = true;
      for (String aRegex : arrayNeedle) {
        if (!curTmpResult.contains(aRegex)) {
          addToList = false;
          break;
        }
      }

      if (addToList) {
        tempList.add(item);
      }
    }

    return tempList;
  }

  protected void updateContacts() {}

  private void openProfile(final ContactModel contactModel) {
    ProfileVisitType profileVisitType =
        mViewModel.getWorkMode() == ContactSectionViewModel.WorkMode.MY_CONTACTS
            ? ProfileVisitType.OWNCONTACTLIST : ProfileVisitType.CONTACTLIST;

    ContactSectionFragmentDirections.ActionContactsOnContactClicked action = ContactSectionFragmentDirections.actionContactsOnContactClicked();
    action.setProfileVisitType(profileVisitType.name());
    action.setName(contactModel.getFullName());
    action.setPersid(String.valueOf(contactModel.getPersid()));
    action.setOnlineStatus(String.valueOf(contactModel.isOnline() ? 1 : -1));
    action.setWorkmode(ProfileViewModel.WorkMode.DEFAULT.name());
    SfNavigation.navigate(this.getView(), action);
  }

  /**
   * Builds one fast-scroller entry per distinct first character of the first name, pointing at the
   * first item with that character. Matching is case-sensitive. Blank first names are skipped. For
   * example, Anna, Alex, Ben gives A at 0 and B at 2.
   */
  protected void generateAlphabetItems(List<RecyclerItemModel> itemModelList) {
    if (itemModelList == null || itemModelList.isEmpty()) {
      return;
    }

    ArrayList<AlphabetItem> alphabetItems = new ArrayList<>();
    List<String> strAlphabets = new ArrayList<>();

    for (int i = 0; i < itemModelList.size(); i++) {
      ContactModel tmpContactModel = (ContactModel) itemModelList.get(i).getData();
      String firstName = tmpContactModel.getFirstName();
      if (firstName == null || firstName.trim().isEmpty()) {
        continue;
      }

      String word = firstName.substring(0, 1);
      if (!strAlphabets.contains(word)) {
        strAlphabets.add(word);
        alphabetItems.add(new AlphabetItem(i, word, false));
      }
    }

    // With fewer than two letters the previous alphabet stays in place.
    if (alphabetItems.size() > 1) {
      mBinding.fastScroller.setUpAlphabet(alphabetItems);
    }
  }

  protected void handlePullToRefresh(boolean isDownLoadingData) {
    // The XOR changes the spinner only when its current state differs from the requested one.
    if (mBinding.rvSwipeRefresh.isRefreshing() ^ isDownLoadingData) {
      mBinding.rvSwipeRefresh.setRefreshing(isDownLoadingData);
    }

    if (!isDownLoadingData) {
      // pull to refresh finished
      ContactsViewModel.isRunningContactRelationsSaving = false;
      mViewModel.fetchContacts(null, BaseDataManager.CacheStrategy.USING_CACHE);
    }
  }

  /**
   * A null or empty list leaves any running service untouched. Otherwise the service is stopped
   * and restarted with the persids in list order.
   */
  private void startOnlineStatusService(final List<ContactModel> contactModels) {
    if (ListUtils.isNotEmpty(contactModels)) {
      SFLog.d(LOG_TAG, "startOnlineStatusService()::[%s] Online Status Service",
          OnlineStatusSchedulerManager.getInstance().isServiceRunning() ? "restart" : "start");
      OnlineStatusSchedulerManager.getInstance().stopOnlineStatusService();
      List<Long> contactIds = new ArrayList<>(contactModels.size());
      for (ContactModel contact : contactModels) {
        contactIds.add(contact.getPersid());
      }

      OnlineStatusSchedulerManager.getInstance().startOnlineStatusService(contactIds);
    }
  }
}
