/*
 * Shows the profiles that visited the current user in a filterable list, with pull-to-refresh,
 * empty, error and loading panels, and a sticky gold teaser for non-gold users. The base
 * fragment's hooks build the screen in order. onCreate caches the host activity,
 * onInitializeViewModels builds three view models, onInflateView binds them into the layout, and
 * onCreateView wires the text filter, the list, the state subscriptions and the first fetch.
 * VisitorsViewModel drives the screen by emitting named states, and each handler reacts on the
 * main thread by refreshing the adapter, navigating or toggling the panels. An online-status
 * service is started for the loaded visitors on resume and on request, and stopped on refresh and
 * when the view is destroyed.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.visitors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.rxbinding2.widget.RxTextView;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseFragment;
import development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.customview.DividerItemDecoration;
import development.stayfriends.de.stayfriendsapp.databinding.VisitorsBinding;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.OnlineStatusSchedulerManager;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.VisitorModel;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.ProfileVisitType;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.visitors.recycleritems.VisitorItemModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Fragment to show all profiles that have visited the current user.
 */

public class VisitorsFragment extends BaseFragment {
    private static final String LOG_TAG = "VisitorsFragment";

    // region ### Fragment setup

    private EngagementActivity mActivity;
    /**
     * Created in onInflateView; the subscription handlers and listeners below reach views through
     * it, so they can only run after inflation.
     */
    private VisitorsBinding mBinding;

    private VisitorsViewModel mViewModel;
    private EmptyErrorLoadingStateViewModel mEmptyStateViewModel;
    private StickyGoldTeaserViewModel mStickyGoldTeaserViewModel;

    /**
     * Starts empty in initRecyclerView and is refilled by updateProfiles, so initRecyclerView must
     * run before the first VISITORS_UPDATED state is handled.
     */
    private VisitorsRecyclerAdapter mRvAdapter;

    /**
     * Set toolbar
     */
    @Override
    public SfView.ToolbarType toolbar() {
        return SfView.ToolbarType.TITLE_AND_BACK;
    }

    /**
     * Set title resource
     */
    @Override
    public int titleRes() {
        return R.string.navigation_eng_visitors;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast requires the host to be an EngagementActivity; any other host throws
        // ClassCastException here.
        mActivity = (EngagementActivity) getActivity();
    }

    @Override
    public void onInitializeViewModels() {
        mViewModel = new VisitorsViewModel();

        // No action button is requested here, yet the ACTION_BUTTON_CLICKED handler in
        // onCreateView still reacts while isError() is true.
        mEmptyStateViewModel = EmptyErrorLoadingStateViewModel.Builder.with(getContext())
                .setHasActionButton(false)
                .setHasAddAsContactButton(false)
                .setIcon(R.drawable.vec_ic_eng_emptystate_contacts)
                .setText(R.string.eng_visitors_emptystate_text)
                .createEmptyStateViewModel();

        mStickyGoldTeaserViewModel = new StickyGoldTeaserViewModel();

        addViewModel(mViewModel);
        addViewModel(mEmptyStateViewModel);
        addViewModel(mStickyGoldTeaserViewModel);
    }

    @Override
    public View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself. onInitializeViewModels must have run first, since the three view
        // models are bound here.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_eng_visitors, container, false);
        mBinding.setViewModel(mViewModel);
        mBinding.setEmptyStateViewModel(mEmptyStateViewModel);
        mBinding.setStickyGoldTeaserModel(mStickyGoldTeaserViewModel);

        return mBinding.getRoot();
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        // bindings (listener) for the fragment
        bindFragment();

        // prepare RecyclerView for profiles
        initRecyclerView();

        // react to state changes of the view model
        manageSubscription(mViewModel.getState()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(State -> {
                                    // Each state name maps to one reaction, and names not listed
                                    // are ignored; observeOn above puts all of these on the main
                                    // thread.
                                    switch (State.getName()) {
                                        case VISITORS_UPDATED:
                                            updateProfiles();
                                            break;
                                        case VISITORS_CLICKED:
                                            // A missing own profile counts as non-gold, so the
                                            // teaser dialog is shown instead of the visitor's
                                            // profile.
                                            ProfileModel myProfile = MyDataManager.getInstance().getMyProfile();
                                            if (myProfile != null && myProfile.isGold()) {
                                                // The clicked visitor arrives in the state's data
                                                // map under this key and must be a ProfileModel.
                                                openProfile((ProfileModel) State.getData().get("KEY_VISITORS_MODEL"));
                                            } else {
                                                showAlertSheetTeaser();
                                            }
                                            break;
                                        case CLEAR_FILTER:
                                            clearFilter();
                                            break;
                                        case START_ONLINE_SERVICE:
                                            startOnlineStatusService(mViewModel.getProfileModels());
                                            break;
                                        // Each of the three panel states hides the sticky gold
                                        // teaser; within this handler only HIDE_ALLSTATES can show
                                        // it again.
                                        case SHOW_EMPTYSTATE:
                                            mEmptyStateViewModel.setEmptyState();
                                            mStickyGoldTeaserViewModel.setStickyGoldTeaserVisible(mBinding, false);
                                            break;
                                        case SHOW_ERRORSTATE:
                                            mEmptyStateViewModel.setErrorStateWithRetry();
                                            mStickyGoldTeaserViewModel.setStickyGoldTeaserVisible(mBinding, false);
                                            break;
                                        case SHOW_LOADINGSTATE:
                                            mEmptyStateViewModel.setLoadingState();
                                            mStickyGoldTeaserViewModel.setStickyGoldTeaserVisible(mBinding, false);
                                            break;
                                        case HIDE_ALLSTATES:
                                            mEmptyStateViewModel.hide();
                                            // Shows the teaser only when the own profile is loaded
                                            // and not gold; with no profile loaded, the teaser
                                            // keeps whatever visibility it had.
                                            if (MyDataManager.getInstance().getMyProfile() != null &&
                                                    !MyDataManager.getInstance().getMyProfile().isGold()) {
                                                mStickyGoldTeaserViewModel.setStickyGoldTeaserVisible(mBinding, true);
                                                mStickyGoldTeaserViewModel.setGoldTeaserText(R.string.eng_visitors_sticky_gold_teaser_text);
                                            }
                                            break;
                                    }
                                }
                        ), UnsubscribeLifeCycle.DESTROY_VIEW);

        // Retries the fetch only while the panel is in its error state; clicks in any other state
        // are logged and otherwise ignored.
        manageSubscription(mEmptyStateViewModel.getState()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(State -> {
                                    switch (State.getName()) {
                                        case ACTION_BUTTON_CLICKED:
                                            SFLog.d(LOG_TAG, "ACTION_BUTTON_CLICKED");
                                            if (mEmptyStateViewModel.isError()) {
                                                mViewModel.fetchVisitors(null);
                                            }
                                            break;
                                    }
                                }
                        ), UnsubscribeLifeCycle.DESTROY_VIEW);

        initStickyGoldTeaserSubscription();

        // Same rule as HIDE_ALLSTATES: the teaser starts visible only for a loaded non-gold
        // profile.
        if (MyDataManager.getInstance().getMyProfile() != null &&
                !MyDataManager.getInstance().getMyProfile().isGold()) {
            mStickyGoldTeaserViewModel.setStickyGoldTeaserVisible(mBinding, true);
            mStickyGoldTeaserViewModel.setGoldTeaserText(R.string.eng_visitors_sticky_gold_teaser_text);
        }

        // fetch all visitors
        mViewModel.fetchVisitors(null);

        // set up the toolbar with title
        Utils.setSupportActionBar((AppCompatActivity) getActivity(), mBinding.toolbar, getString(titleRes()),
                true, true, true);
    }

    /**
     * The teaser's learn-more action opens the payment screen; other teaser states are ignored.
     */
    private void initStickyGoldTeaserSubscription() {
        manageSubscription(mStickyGoldTeaserViewModel.getState()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(State -> {
                                    switch (State.getName()) {
                                        case ON_LEARN_MORE:
                                            openGoldPromoConfirmationFragment();
                                            break;
                                    }
                                }
                        ), UnsubscribeLifeCycle.DESTROY_VIEW);
    }

    @Override
    public void onResume() {
        super.onResume();
        OnlineStatusSchedulerManager.getInstance().registerReceiver(mViewModel.onlineStatusBroadcastReceiver);
        // Restarts the service for visitors already held by the view model; before the first fetch
        // the list is empty and nothing starts.
        startOnlineStatusService(mViewModel.getProfileModels());
    }

    @Override
    public void onDestroyView() {
        // The service is stopped and the receiver removed before super.onDestroyView, while
        // mViewModel and the view are still reachable.
        OnlineStatusSchedulerManager.getInstance().stopOnlineStatusService();
        OnlineStatusSchedulerManager.getInstance().unRegisterReceiver(mViewModel.onlineStatusBroadcastReceiver);

        SFTextUtils.showKeyboard(getView(), false);
        super.onDestroyView();
    }

    // endregion

    // region ### !! Bindings

    /**
     * Bind the search filter string to the ViewModel to be able to have data binding.
     */
    private void bindFragment() {
        // Keystrokes less than 250 ms apart yield one event carrying the final text once typing
        // pauses. debounce emits on a background scheduler, so observeOn moves the handler to the
        // main thread before the view model is touched.
        RxTextView.textChangeEvents(mBinding.filterInput)
                .debounce(250, TimeUnit.MILLISECONDS)
                .filter(searchStringTextEvent -> searchStringTextEvent != null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        searchStringTextEvent -> {
                            // The filter is stored trimmed and lower-cased, so "  Jan " becomes
                            // "jan".
                            String filterString = searchStringTextEvent.text().toString().trim().toLowerCase();
                            if (filterString.length() == 0 && mViewModel.getCurrentFilterString().length() > 0) {
                                mViewModel.setCurrentFilterString(filterString);
                            } else {
                                mViewModel.setCurrentFilterString(filterString);
                            }
                        },
                        error -> {
                            // Once an error arrives the stream ends, so further typing no longer
                            // updates the filter.
                            SFLog.e(LOG_TAG, "visitors bindFragment()::error", error);
                            FirebaseCrashlytics.getInstance().recordException(new Throwable("VisitorsFragment::bindFragment", error));
                        });

        // Pull-to-refresh stops the online-status service before reloading from the server, and
        // the swipe layout is handed to the view model with the request.
        mBinding.rvSwipeRefresh.setOnRefreshListener(() -> {
            OnlineStatusSchedulerManager.getInstance().stopOnlineStatusService();
            mViewModel.fetchVisitorsFromRest(mBinding.rvSwipeRefresh);
        });
    }

    // endregion

    // region ### Recyclerview

    /**
     * Prepare RecyclerView with all needed parameter
     */
    private void initRecyclerView() {
        // setup RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        // create adapter with empty list
        mRvAdapter = new VisitorsRecyclerAdapter(this, new ArrayList<>(), mViewModel.getModelIdentifier());

        // attach to view
        mBinding.rvVisitors.setAdapter(mRvAdapter);
        mBinding.rvVisitors.setLayoutManager(layoutManager);
        // Fills the new adapter at once with whatever profiles the view model already holds,
        // before any fetch result arrives.
        updateProfiles();

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), R.drawable.divider_reg_schools, 0);
        mBinding.rvVisitors.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Update RecyclerView with data.
     */
    private void updateProfiles() {
        // Narrows the view model's items with filterList when a filter is set, then pushes the
        // result to the adapter. With no filter set, a null list leaves the adapter and panels
        // unchanged. A non-null result asks the view model to hide the state panels even when
        // filtering leaves zero items, so an unmatched filter shows an empty list rather than the
        // empty-state panel.
        List<RecyclerItemModel> profileItems = mViewModel.getProfiles();
        String filterString = mViewModel.getCurrentFilterString().trim().toLowerCase();
        if (filterString.length() > 0) {
            profileItems = filterList(profileItems, filterString);
        }
        if (profileItems != null) {
            mRvAdapter.updateItems(profileItems);
            mViewModel.hideEmptyLoadingErrorStateView();
        }
    }

    private void clearFilter() {
        // Setting null empties the field; the text stream then sends the empty filter to the view
        // model after its 250 ms debounce, separately from the updateProfiles call below.
        mBinding.filterInput.setText(null);
        updateProfiles();
    }

    /**
     * Keeps items whose combined lower-cased names contain every whitespace-separated token of the
     * filter. For example, "jan be" gives the tokens "jan" and "be". A visitor with first name
     * Jan, last name Berg and full name Jan Berg yields "jan berg jan berg", which contains both
     * tokens, so the visitor stays, while "jan x" drops the visitor. Every item must be a
     * VisitorItemModel with non-null name parts.
     */
    private List<RecyclerItemModel> filterList(List<RecyclerItemModel> itemModelsToFilter, String filterString) {
        filterString = filterString.toLowerCase().trim();
        // An empty filter would split into one empty token, which every string contains, but
        // updateProfiles only calls this with a non-empty filter.
        String filterArray[] = filterString.split("\\s+");
        boolean doesMatch;
        List<RecyclerItemModel> filteredList = new ArrayList<>();
        for (RecyclerItemModel itemModel : itemModelsToFilter) {
            ProfileModel profileModel = ((VisitorItemModel) itemModel).getData();
            String visitor = profileModel.getFirstName().toLowerCase().trim() + " "
                    + profileModel.getLastName().toLowerCase().trim() + " "
                    + profileModel.getFullName().toLowerCase().trim();
            doesMatch = true;
            for (String aFilterArray : filterArray) {
                if (!visitor.contains(aFilterArray)) {
                    doesMatch = false;
                    break;
                }
            }
            if (doesMatch) {
                filteredList.add(itemModel);
            }
        }
        return filteredList;
    }

    // endregion

    /**
     * Open the profile of the selected visitor.
     *
     * @param visitorModel ProfileModel of profile the user wants to open
     */
    private void openProfile(ProfileModel visitorModel) {
        // The persid is passed as a string and the online flag as "1" or "0"; workmode keeps its
        // default "DEFAULT".
        VisitorsFragmentDirections.ActionVisitorsOnProfileClicked directions = VisitorsFragmentDirections.ActionVisitorsOnProfileClicked();
        // add the destination persid to the arguments
        directions.setPersid(String.valueOf(visitorModel.getPersid()));
        // add the destination full name to the arguments
        directions.setName(visitorModel.getFullName());
        // add the destination online status to the arguments
        directions.setOnlineStatus(visitorModel.isOnline() ? "1" : "0");
        // set profile visit type to revisit because it's a visitor
        directions.setProfileVisitType(ProfileVisitType.REVISIT.name());
        // open the fragment
        SfNavigation.navigate(getView(), directions);
    }

    private void openGoldPromoConfirmationFragment() {
        SfNavigation.navigate(getView(), R.id.globalActionPayment);
    }

    /**
     * Shows AlertSheetTeaser for Gold Subscription
     */
    private void showAlertSheetTeaser() {
        // Cancel only closes the dialog, while Learn more opens the same payment screen as the
        // sticky teaser.
        new MaterialDialog.Builder(getActivity())
                .content(R.string.eng_visitors_alert_sheet_gold_teaser_text)
                .contentGravity(GravityEnum.CENTER)
                .neutralText(R.string.button_cancel)
                .positiveText(R.string.eng_profile_about_goldteaser_learn_more)
                .onPositive((dialog, which) -> {
                    openGoldPromoConfirmationFragment();
                })
                .show();
    }

    private void startOnlineStatusService(List<VisitorModel> visitorsListModels) {
        // When ListUtils reports the list empty, nothing happens and any running service keeps
        // running.
        if (ListUtils.isNotEmpty(visitorsListModels)) {
            SFLog.d(LOG_TAG, "startOnlineStatusService()::[%s] Online Status Service", OnlineStatusSchedulerManager.getInstance().isServiceRunning() ? "restart" : "start");
            List<Long> profiles = new ArrayList<>(visitorsListModels.size());
            // Any running service is stopped first, so each call restarts it with exactly the
            // current visitors' persids.
            OnlineStatusSchedulerManager.getInstance().stopOnlineStatusService();
            // The loop can read VisitorModel elements as ProfileModel because VisitorModel is
            // assignable to ProfileModel.
            for (ProfileModel profile : visitorsListModels) {
                profiles.add(profile.getPersid());
            }
            OnlineStatusSchedulerManager.getInstance().startOnlineStatusService(profiles);
        }
    }
}
