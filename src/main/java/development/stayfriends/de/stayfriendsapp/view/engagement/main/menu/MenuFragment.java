package development.stayfriends.de.stayfriendsapp.view.engagement.main.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.jetbrains.annotations.NotNull;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseFragment;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.databinding.MenuBinding;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.OnlineStatusSchedulerManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.ProfileViewModel;

import java.util.ArrayList;
import java.util.List;

public class MenuFragment extends BaseFragment {

    private String LOG_TAG = "MenuFragment";

    /**
     * Menu item ids delivered with MENU_ITEM_CLICKED. Any id that no case in onMenuItemSelection
     * matches is read as an affiliation id offset by 5, so a new case for an id takes that id away
     * from the affiliation branch.
     */
    public static final int HEADER = 1;
    public static final int VISITORS = 2;
    public static final int CONTACTS = 3;
    public static final int CONTACTS_SUGGESTIONS = 4;
    public static final int CLASSMATES = 5;

    public static final int MESSAGES = 10;
    public static final int GOLD = 11;
    public static final int PREFERENCES = 12;
    public static final int BIRTHDAY_LIST = 13;
    public static final int LOGOUT = 14;
    public static final int NOTIFICATION_CENTER = 15;
    private MenuBinding mBinding;
    private MenuRecyclerAdapter mRvAdapter;

    private MenuViewModel mViewModel;
    private EngagementActivity mActivity;

    /**
     * Called to do initial creation of a fragment.  This is called after
     * {@link #onAttach(Activity)} and before
     * {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * <p>
     * <p>Note that this can be called while the fragment's activity is
     * still in the process of being created.  As such, you can not rely
     * on things like the activity's content view hierarchy being initialized
     * at this point.  If you want to do work once the activity itself is
     * created, see {@link #onActivityCreated(Bundle)}.
     * <p>
     * <p>Any restored child fragments will be created before the base
     * <code>Fragment.onCreate</code> method returns.</p>
     *
     * @param savedInstanceState If the fragment is being re-created from
     *                           a previous saved state, this is the state.
     */
    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This cast throws if the fragment is hosted by any other activity; the reference is kept
        // for doLogout on LOGOUT.
        mActivity = (EngagementActivity) getActivity();
        // Without this call onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onInitializeViewModels() {
        mViewModel = new MenuViewModel();
        addViewModel(mViewModel);
    }

    @Override public void onCreateView() {
        super.onCreateView();
        // This must run before the subscription and the initial update, because both call
        // mRvAdapter, which is created here.
        initRecyclerView();
        // Disposed when the view is destroyed, so a state emitted after that never reaches the
        // adapter of an old binding.
        manageSubscription(mViewModel.getState().subscribe(state -> {
            switch (state.getName()) {
                case MENU_UPDATED:
                    // Notify the adapter that the menu content has been updated
                    updateMenuData();
                    break;
                case MENU_ITEM_CLICKED:
                    // The item id travels under this key; unboxing a missing or null entry throws
                    // a NullPointerException.
                    int keyProcessView = (int) state.getData().get("KEY_PROFILE_MODEL");
                    onMenuItemSelection(keyProcessView);
                    break;
            }
        }), UnsubscribeLifeCycle.DESTROY_VIEW);

        // Initial menu content
        updateMenuData();
    }

    /**
     * This method will assume the responsibility to layout this view when it is itself inflating.
     *
     * @param inflater           {@link LayoutInflater} used to inflate a child view
     * @param container          the ViewGroup that will contain a child view
     * @param savedInstanceState a Bundle for this fragment
     * @return Layouts the View for this fragment
     */
    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override public View onInflateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_eng_menu, container, false);
        // Bind the View Model
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    /**
     * Returns the resource for the Fragment's title.
     *
     * @return the resource for the title
     */
    @Override
    public @StringRes
    int titleRes() {
        return R.string.navigation_eng_menu;
    }

    /**
     * Called when the Fragment is visible to the user.  This is generally
     * tied to {@link Activity#onStart() Activity.onStart} of the containing
     * Activity's lifecycle.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Initialize the contents of the Activity's standard options menu.  You
     * should place your menu items in to <var>menu</var>.  For this method
     * to be called, you must have first called {@link #setHasOptionsMenu}.  See
     * {@link Activity#onCreateOptionsMenu(Menu) Activity.onCreateOptionsMenu}
     * for more information.
     *
     * @param menu     The options menu in which you place your items.
     * @param inflater
     * @see #setHasOptionsMenu
     * @see #onPrepareOptionsMenu
     * @see #onOptionsItemSelected
     */
    @Override
    public void onCreateOptionsMenu(@NonNull @NotNull Menu menu, @NonNull @NotNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_with_search, menu);
    }

    /**
     * This hook is called whenever an item in your options menu is selected.
     * The default implementation simply returns false to have the normal
     * processing happen (calling the item's Runnable or sending a message to
     * its Handler as appropriate).  You can use this method for any items
     * for which you would like to do processing without those other
     * facilities.
     * <p>
     * <p>Derived classes should call through to the base class for it to
     * perform the default menu handling.
     * </p>
     *
     * @param item The menu item that was selected.
     * @return boolean Return false to allow normal menu processing to
     * proceed, true to consume it here.
     * @see #onCreateOptionsMenu
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull @NotNull MenuItem item) {
        int i = item.getItemId();
        SFLog.d(LOG_TAG, "onOptionsItemSelected(): " + i);
        // Home and search are consumed; any other id returns false so normal menu handling still
        // runs.
        boolean result = true;
        switch (i) {
            case android.R.id.home:
                getActivity().onBackPressed();
                break;
            case R.id.action_search:
                // Search is only logged, but still consumed.
                SFLog.d(LOG_TAG, "Search clicked(): ");
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override public SfView.ToolbarType toolbar() {
        return SfView.ToolbarType.TITLE_ONLY;
    }

    /**
     * Prepares the RecyclerView to show the menu items
     */
    private void initRecyclerView() {
        // The adapter starts empty and is filled by updateMenuData.
        mRvAdapter = new MenuRecyclerAdapter<>(this, new ArrayList<>(), mViewModel.getModelIdentifier());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mBinding.menuData.setAdapter(mRvAdapter);
        mBinding.menuData.setLayoutManager(layoutManager);
    }

    /**
     * Updates the menu item data in adapter by replacing all view models
     */
    public void updateMenuData() {
        // Generate the main menu items by asking the view model
        final List<RecyclerItemModel> mainMenuSectionList = mViewModel.getMenuItemSections();
        // Update the adapter's data only if the list of items is available
        if (mainMenuSectionList != null) {
            // A null list keeps the items already shown rather than clearing them.
            mRvAdapter.updateItems(mainMenuSectionList);
        }
    }

    /**
     * Handle click on a given menu item
     *
     * @param clickedMenuItem The menu item id (model) which was clicked
     */
    private void onMenuItemSelection(int clickedMenuItem) {
        SFLog.d(LOG_TAG, "onMenuItemSelection() with: menuItemId = [%d]", clickedMenuItem);

        // Make sure to stop the online update service
        OnlineStatusSchedulerManager.getInstance().stopOnlineStatusService();

        ProfileModel myProfile = MyDataManager.getInstance().getMyProfile();
        switch (clickedMenuItem) {
            case NOTIFICATION_CENTER:
                MenuFragmentDirections.ActionMenuOnNotificationClicked menuOnNotificationClicked = MenuFragmentDirections.ActionMenuOnNotificationClicked();
                SfNavigation.navigate(getView(), menuOnNotificationClicked);
                break;
            case HEADER:
                // Without a loaded profile a header click does nothing.
                if (myProfile != null) {
                    MenuFragmentDirections.ActionMenuOnProfileClicked menuProfile = MenuFragmentDirections.ActionMenuOnProfileClicked();
                    menuProfile.setName(myProfile.getFullName());
                    menuProfile.setPersid(String.valueOf(myProfile.getPersid()));
                    menuProfile.setWorkmode(ProfileViewModel.WorkMode.DEFAULT.name());
                    SfNavigation.navigate(getView(), menuProfile);
                }
                break;
            case VISITORS:
                MenuFragmentDirections.ActionMenuOnVisitorsClicked menuVisitorsClicked = MenuFragmentDirections.ActionMenuOnVisitorsClicked();
                SfNavigation.navigate(getView(), menuVisitorsClicked);
                break;
            case CONTACTS_SUGGESTIONS:
                MenuFragmentDirections.ActionOnContactSuggestionClicked menuSuggestionClicked = MenuFragmentDirections.ActionOnContactSuggestionClicked();
                SfNavigation.navigate(getView(), menuSuggestionClicked);
                break;
            case GOLD:
                // Payment is reached through a global action id, not a generated direction.
                SfNavigation.navigate(getView(), R.id.globalActionPayment);
                break;
            case PREFERENCES:
                MenuFragmentDirections.ActionMenuOnSettingsClicked menuSettingsClicked = MenuFragmentDirections.ActionMenuOnSettingsClicked();
                SfNavigation.navigate(getView(), menuSettingsClicked);
                break;
            case BIRTHDAY_LIST:
                if (myProfile != null) {
                    MenuFragmentDirections.ActionMenuOnBirthdayClicked menubdClicked = MenuFragmentDirections.ActionMenuOnBirthdayClicked();
                    menubdClicked.setTabPos(String.valueOf(1));
                    menubdClicked.setPersid(String.valueOf(myProfile.getPersid()));
                    menubdClicked.setWorkmode("MY_CONTACTS");
                    SfNavigation.navigate(getView(), menubdClicked);
                }
                break;
            case CONTACTS:
                break;
            case LOGOUT:
                // Subscribers see the logged-out event before the activity's logout runs.
                SfApplication.loginSuccessfulEvent.onNext(false);
                mActivity.doLogout();
                break;
            default:
                // For example, id 8 gives affiliation 3; ids of 5 or less give 0 or less and fail
                // the check below.
                int affiliationId = (clickedMenuItem - 5);
                if (myProfile != null && affiliationId > 0) {
                    MenuFragmentDirections.ActionMenuOnSchoolClicked menuSchoolClicked = MenuFragmentDirections.ActionMenuOnSchoolClicked();
                    AffiliationModel affiliationModel = MyDataManager.getInstance().getAffiliationById(affiliationId);
                    menuSchoolClicked.setAffiliationid(String.valueOf(affiliationId));
                    menuSchoolClicked.setGradYear(String.valueOf(affiliationModel.getGradYear()));
                    menuSchoolClicked.setPersid(String.valueOf(myProfile.getPersid()));
                    menuSchoolClicked.setSchoolid(String.valueOf(affiliationModel.getSchool().getId()));
                    SfNavigation.navigate(getView(), menuSchoolClicked);
                }
                break;
        }
    }
}
