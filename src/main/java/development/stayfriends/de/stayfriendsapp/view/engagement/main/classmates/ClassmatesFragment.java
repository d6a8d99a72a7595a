/*
 * Shows the classmates list with a text filter, an alphabet fast scroller and an empty, error or
 * loading state view, all driven by state events from ClassmatesViewModel. The view models are
 * created first and then bound when the layout is inflated. onCreateView then wires the filter
 * input and swipe refresh, sets up the toolbar and recycler, and subscribes to both view models'
 * state streams until the view is destroyed. Each classmate update runs the current filter over
 * the view model's profiles, rebuilds the scroller letters and pushes the result into the adapter.
 * The online status service is restarted for the loaded profiles on resume and on request, and it
 * is stopped, with its receiver unregistered, when the view is destroyed.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.classmates;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.rxbinding2.widget.RxTextView;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;
import development.stayfriends.de.stayfriendsapp.base.BaseFragment;
import development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.base.sfalphabetscroller.models.AlphabetItem;
import development.stayfriends.de.stayfriendsapp.customview.DividerItemDecoration;
import development.stayfriends.de.stayfriendsapp.databinding.ClassmatesBinding;
import development.stayfriends.de.stayfriendsapp.manager.OnlineStatusSchedulerManager;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.ProfileVisitType;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.classmates.recycleritems.ClassmateItemModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Deprecated
public class ClassmatesFragment extends BaseFragment {

	private static final String LOG_TAG = "ClassmatesFragment";

	private EngagementActivity mActivity;
	private ClassmatesBinding mBinding;
	private ClassmatesViewModel mViewModel;
	private EmptyErrorLoadingStateViewModel mEmptyStateViewModel;
	private ClassmatesRecyclerAdapter mRvAdapter;

	@Override
	public SfView.ToolbarType toolbar() {
		return SfView.ToolbarType.NONE;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// The host must be an EngagementActivity: setupToolbar and initRecyclerView use this
		// reference, and any other host makes the cast throw.
		this.mActivity = (EngagementActivity)getActivity();
		// Without this flag, onCreateOptionsMenu and onOptionsItemSelected are not called for this
		// fragment.
		setHasOptionsMenu(true);
	}

	@Override
	public void onInitializeViewModels() {
		this.mViewModel = new ClassmatesViewModel();
		this.mEmptyStateViewModel = EmptyErrorLoadingStateViewModel.Builder.with(getContext())
				.setIcon(R.drawable.vec_ic_eng_emptystate_contacts)
				.setText(R.string.eng_classmates_emptystate_text)
				.createEmptyStateViewModel();

		addViewModel(this.mViewModel);
		addViewModel(this.mEmptyStateViewModel);
	}

	@Override
	public View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Both view models are set on the binding before the root is returned, so the layout's
		// expressions can read them.
		this.mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_eng_classmates, container, false);
		this.mBinding.setViewModel(this.mViewModel);
		this.mBinding.setEmptyStateViewModel(this.mEmptyStateViewModel);

		return this.mBinding.getRoot();
	}

	@Override
	public void onCreateView() {
		super.onCreateView();
		// These steps need mBinding from onInflateView. initRecyclerView must also run before the
		// state subscription, because updateClassmates uses mRvAdapter.
		bindFragment();
		setupToolbar();
		initRecyclerView();

		// State events are handled on the main thread, and the subscription is tied to
		// DESTROY_VIEW so it ends together with the view.
		manageSubscription(mViewModel.getState()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(state -> {
					switch(state.getName()) {
						case CLASSMATES_UPDATED:
							updateClassmates();
							break;
						case CLASSMATE_CLICKED:
							// The event data must hold a ProfileModel under this key, or the cast
							// throws.
							openProfile((ProfileModel)state.getData().get("KEY_CLASSMATE_MODEL"));
							break;
						case CLEAR_FILTER:
							clearFilter();
							break;
						case START_ONLINE_SERVICE:
							startOnlineStatusService(mViewModel.getProfileModels());
							break;
						case SHOW_EMPTYSTATE:
							this.mEmptyStateViewModel.setEmptyState();
							break;
						case SHOW_ERRORSTATE:
							this.mEmptyStateViewModel.setErrorStateWithRetry();
							break;
						case SHOW_LOADINGSTATE:
							this.mEmptyStateViewModel.setLoadingState();
							break;
						case HIDE_ALLSTATES:
							this.mEmptyStateViewModel.hide();
							break;
					}
				}), UnsubscribeLifeCycle.DESTROY_VIEW);

		this.manageSubscription(mEmptyStateViewModel.getState()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(state -> {
					switch(state.getName()) {
						case ACTION_BUTTON_CLICKED:
							SFLog.d(LOG_TAG, "ACTION_BUTTON_CLICKED");
							// The retry action refetches only while the state view shows an error;
							// clicks in the empty or loading state do nothing.
							if(mEmptyStateViewModel.isError()) {
								mViewModel.fetchClassmates(null);
							}
							break;
					}
				}), UnsubscribeLifeCycle.DESTROY_VIEW);

		// Classmates are fetched only when an affiliation is set; otherwise the list keeps what
		// initRecyclerView put into it.
		if(this.mViewModel.getAffiliation() != null) {
			this.mViewModel.fetchClassmates(null);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registers the view model's receiver, then restarts the service for the profiles already
		// loaded; nothing starts while that list is empty.
		OnlineStatusSchedulerManager.getInstance().registerReceiver(mViewModel.onlineStatusBroadcastReceiver);
		startOnlineStatusService(mViewModel.getProfileModels());
	}

	@Override
	public void onDestroyView() {
		// The service is stopped and the receiver unregistered before the view goes away, and the
		// keyboard is hidden first because getView() is still available at this point.
		OnlineStatusSchedulerManager.getInstance().stopOnlineStatusService();
		OnlineStatusSchedulerManager.getInstance().unRegisterReceiver(mViewModel.onlineStatusBroadcastReceiver);
		SFTextUtils.showKeyboard(getView(), false);
		super.onDestroyView();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		SFLog.e(LOG_TAG, "onCreateOptionsMenu() called with: menu = [" + menu + "], inflater = [" + inflater + "]");

		// The menu is cleared before menu_empty is inflated, so entries added elsewhere do not
		// appear on this screen.
		menu.clear();
		inflater.inflate(R.menu.menu_empty, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		SFLog.d(LOG_TAG, "onOptionsItemSelected() called with: item = [" + item + "]");
		boolean eventHandled = false;
		int itemId = item.getItemId();
		SFLog.d(LOG_TAG, "onOptionsItemSelected(): " + itemId);
		switch(itemId) {
			// The up arrow leaves the screen and returns true. Any other item returns false, so
			// the system can handle it elsewhere.
			case android.R.id.home:
				exitClassmates();
				eventHandled = true;
				break;
			default:
				break;

		}
		return eventHandled;
	}

	/** HELPER */
	private void exitClassmates() {
		// Goes back first, then hides this fragment's toolbar.
		getActivity().onBackPressed();
		this.mBinding.toolbar.setVisibility(View.GONE);
	}

	private void bindFragment() {
		// Text changes are debounced by 250 ms, so the filter string is updated only after typing
		// pauses, e.g. "  Anna M " becomes "anna m".
		RxTextView.textChangeEvents(this.mBinding.filterInput)
				.debounce(250, TimeUnit.MILLISECONDS)
				.filter(e -> e != null)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(e -> {
					String query = e.text().toString().trim().toLowerCase();
					if(query.length() == 0 && this.mViewModel.getCurrentFilterString().length() > 0) {
						this.mViewModel.setCurrentFilterString(query);
					} else {
						this.mViewModel.setCurrentFilterString(query);
					}
				}, throwable -> {
					SFLog.e(LOG_TAG, "bindFragment()::error", throwable);
					FirebaseCrashlytics.getInstance().recordException(new Throwable("ClassmatesFragmnet::bindFragment", throwable));
				});

		// Pulling to refresh stops the online status service before refetching from REST, and
		// hands the refresh layout to the view model.
		this.mBinding.rvSwipeRefresh.setOnRefreshListener(() -> {
			OnlineStatusSchedulerManager.getInstance().stopOnlineStatusService();
			this.mViewModel.fetchClassmatesFromRest(this.mBinding.rvSwipeRefresh);
		});
	}

	@Override
	public void setupToolbar() {
		SFLog.d(LOG_TAG, "setupToolbar() called");
		// Making this toolbar the action bar routes the up button to onOptionsItemSelected as
		// android.R.id.home; the navigation click listener exits directly as well.
		this.mActivity.setSupportActionBar(this.mBinding.toolbar);
		this.mBinding.toolbar.setNavigationOnClickListener(v -> exitClassmates());

		ActionBar ab = this.mActivity.getSupportActionBar();
		ab.setDisplayShowTitleEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setDisplayShowHomeEnabled(true);
	}

	private void initRecyclerView() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.mActivity);
		// The adapter starts empty, and the fragment is passed in as its observer.
		mRvAdapter = new ClassmatesRecyclerAdapter<>(this, new ArrayList<>(), mViewModel.getModelIdentifier());
		this.mBinding.rvClassmates.setAdapter(mRvAdapter);
		this.mBinding.rvClassmates.setLayoutManager(linearLayoutManager);

		// The scroller starts with no letters; generateAlphabetItems replaces them once there are
		// at least two distinct letters.
		this.mBinding.fastScroller.setUpAlphabet(new ArrayList<>());
		this.mBinding.fastScroller.setRecyclerView(this.mBinding.rvClassmates);

		updateClassmates();

		this.mBinding.rvClassmates.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_reg_schools, 0));
	}

	private void updateClassmates() {
		// If the profiles are null and the query is empty, the adapter and the state view are left
		// unchanged.
		List<RecyclerItemModel> profilesToAddToView = this.mViewModel.getProfiles();

		String query = this.mViewModel.getCurrentFilterString().trim().toLowerCase();
		// An empty query shows every profile.
		if(query.length() > 0) {
			profilesToAddToView = filterList(profilesToAddToView, query);
		}

		if(profilesToAddToView != null) {
			generateAlphabetItems(profilesToAddToView);
			this.mRvAdapter.updateItems(profilesToAddToView);
			this.mViewModel.hideEmptyLoadingErrorStateView();
		}
	}

	private void clearFilter() {
		// Clearing the input also fires the debounced listener, which later resets the view
		// model's filter string.
		this.mBinding.filterInput.setText(null);
		updateClassmates();
	}

	private List<RecyclerItemModel> filterList(List<RecyclerItemModel> profiles, String query) {
		// The query is split on whitespace, and a profile is kept only if every keyword occurs
		// somewhere in its names. For example, "an mü" keeps Anna Müller, because "an" and "mü"
		// are both substrings.
		String[] searchKeywords = query.toLowerCase().trim().split("\\s+");

		List<RecyclerItemModel> keepFromProfiles = new ArrayList<>();

		for(RecyclerItemModel item : profiles) {
			RecyclerItemModel itemToKeep = item;
			// Every item must be a ClassmateItemModel, or the cast throws.
			ProfileModel current = ((ClassmateItemModel)item).getData();
			// First, last and full names are joined with spaces, so a keyword can match across the
			// full name, e.g. "a m" inside "anna müller".
			String searchArea = current.getFirstName().toLowerCase().trim() + " " + current.getLastName().toLowerCase().trim() + " " + current.getFullName().toLowerCase().trim();
			boolean keep = true;
			for(String keyword : searchKeywords) {
				if(!searchArea.contains(keyword)) {
					keep = false;
					break;
				}
			}
			if(keep) keepFromProfiles.add(itemToKeep);
		}
		return keepFromProfiles;
	}

	/**
	 * Generates the alphabet items used by the fast scroller from the first letters of the first names.
	 *
	 * @param items all items to generate from
	 */
	private void generateAlphabetItems(List<RecyclerItemModel> items) {
		// A null or empty list leaves the scroller's current letters unchanged.
		if(items != null && !items.isEmpty()) {
			ArrayList<AlphabetItem> mAlphabetItems = new ArrayList<>();
			List<String> strAlphabets = new ArrayList<>();
			for(int i = 0; i < items.size(); i++) {
				ProfileModel model = (ProfileModel)items.get(i).getData();
				String name = model.getFirstName();

				if(name == null || name.trim().isEmpty()) {
					continue;
				}

				// Takes the untrimmed first character, with case kept, so "a" and "A" count as
				// different letters.
				String word = name.substring(0, 1);

				if(!strAlphabets.contains(word)) {
					strAlphabets.add(word);
					// Each letter points to the index of its first item. For example, Anna, Alex,
					// Ben gives A at 0 and B at 2.
					mAlphabetItems.add(new AlphabetItem(i, word, false));
				}
			}
			// With a single letter the scroller is not updated and keeps its previous alphabet.
			if(mAlphabetItems.size() > 1) {
				this.mBinding.fastScroller.setUpAlphabet(mAlphabetItems);
			}
		}
	}

	/**
	 * (Re)starts the online status service for the given profiles.
	 *
	 * @param profileModels list of profiles to observe online status for
	 */
	private void startOnlineStatusService(List<ProfileModel> profileModels) {
		if(ListUtils.isNotEmpty(profileModels)) {
			SFLog.d(LOG_TAG, "startOnlineStatusService()::[%s] Online Status Service", OnlineStatusSchedulerManager.getInstance()
					.isServiceRunning() ? "restart" : "start");
			// Stopping first makes a running service restart with the new id list instead of
			// keeping the old ids.
			OnlineStatusSchedulerManager.getInstance().stopOnlineStatusService();
			List<Long> onlineStatusIds = new ArrayList<>(profileModels.size());
			for(ProfileModel model : profileModels) {
				onlineStatusIds.add(model.getPersid());
			}
			OnlineStatusSchedulerManager.getInstance().startOnlineStatusService(onlineStatusIds);
		}
	}

	private void openProfile(ProfileModel model) {
		SfNavGraphDirections.GlobalActionProfileInListClicked directions = SfNavGraphDirections.globalActionProfileInListClicked();
		// The profile id is passed as a string, the online status as "1" or "0", and the visit
		// type as CLASSLIST.
		directions.setPersid(String.valueOf(model.getPersid()));
		directions.setName(model.getFullName());
		directions.setOnlineStatus(model.isOnline() ? "1" : "0");
		directions.setProfileVisitType(ProfileVisitType.CLASSLIST.name());
		SfNavigation.navigate(getView(), directions);
	}
}
