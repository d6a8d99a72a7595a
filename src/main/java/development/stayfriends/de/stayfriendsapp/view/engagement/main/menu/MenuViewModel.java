package development.stayfriends.de.stayfriendsapp.view.engagement.main.menu;

import android.os.Bundle;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event1;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event2;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.expandablemenuitem.StandaloneMenuExpandableItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.expandablemenuitem.StandaloneMenuExpandableItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.menuheaderitem.MenuHeaderItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.simplemenuitem.StandaloneMenuItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.simplemenuitem.StandaloneMenuItemViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the side menu rows and turns clicks from its child rows into states. The list is rebuilt
 * on every getMenuItemSections() call, so the expanded flag is the only state kept between builds.
 */
public class MenuViewModel extends BaseViewModel<MenuViewModel.State> {

    private static final String LOG_TAG = MenuViewModel.class.getSimpleName();

    /**
     * This enum holds the states of this MenuViewModel.
     *
     * @MENU_UPDATED will be set if the MenuViewModel has updated his MenuItemSections (e.g. on expand)
     * @MENU_ITEM_CLICKED will be set if one of the clickable menu items was clicked
     */
    public enum State {
        MENU_UPDATED,
        MENU_ITEM_CLICKED,
        MENU_ITEM_EXPAND
    }

    /**
     * Whether the schools section shows its sub items. It starts collapsed, and getBundle() saves
     * nothing, so it is not carried over in a bundle.
     */
    private boolean mItemExpanded = false;

    /**
     * This method handles the subscriptions from every MenuItemViewModel:
     *
     * @ON_MENU_ITEM_CLICKED will handle the onClickListener from every MenuItemViewModel
     * @ON_EXPAND_CLICKED will handle the onClickListener ExpandableMenuItemViewModel
     */
    @Override
    public void onCreateView() {
        super.onCreateView();

        // Child rows dispatch with the event name plus their parent identifier, so these keys only
        // receive events from rows bound to this view model's identifier.
        manageSubscription(
                subscribe(
                        StandaloneMenuItemViewModel.Event.ON_MENU_ITEM_CLICKED.name() + getModelIdentifier(),
                        new Event1<>(this::onClickedMenuItem),
                        throwable -> {
                            SFLog.e(LOG_TAG, "onCreate()::error on handle 'ON_MENU_ITEM_CLICKED' event", throwable);
                        }
                ),
                UnsubscribeLifeCycle.DESTROY_VIEW
        );

        manageSubscription(
                subscribe(
                        StandaloneMenuExpandableItemViewModel.Event.ON_EXPAND_CLICKED.name() + getModelIdentifier(),
                        new Event2<>(this::onExpandItems),
                        throwable -> {
                            SFLog.e(LOG_TAG, "onCreate()::error on handle 'ON_EXPAND_CLICKED' event", throwable);
                        }
                ),
                UnsubscribeLifeCycle.DESTROY_VIEW
        );
    }

    /**
     * This method sets a new state as Event, if one of MenuExpandableViewModel were clicked.
     */
    private void onExpandItems(final int itemId, final boolean previousExpanded) {
        SFLog.d(LOG_TAG, "onExpandSchools():: previousExpanded= " + previousExpanded);

        // The value arrives already inverted by the row's onMenuItemClick, so it is the new state
        // despite the parameter name. A click on an expanded row stores false.
        this.mItemExpanded = previousExpanded;
        // The view has to call getMenuItemSections() again on this state to show or hide the sub
        // items.
        setState(State.MENU_UPDATED);
    }

    /**
     * This method sets a new state as Event, if one of MenuItemViewModel were clicked.
     */
    private void onClickedMenuItem(final int itemId) {
        SFLog.d(LOG_TAG, "onClickedMenuItem()::select id [%d]", itemId);
        // The clicked item id travels with the state under "KEY_PROFILE_MODEL". Listeners must
        // read it by that key.
        setState(State.MENU_ITEM_CLICKED, "KEY_PROFILE_MODEL", itemId);
    }

    /**
     * This method sets a up all MenuItem's
     *
     * @setData will setup the data through a MenuItemModel
     * @setModelID will setup the identifier of this item
     */
    public List<RecyclerItemModel> getMenuItemSections() {
        // Read once for the gold check only. The header and the schools section fetch the profile
        // again on their own.
        final ProfileModel profileModel = MyDataManager.getInstance().getMyProfile();
        List<RecyclerItemModel> itemModels = new ArrayList<>();
        // The order of adds is the display order. The header is added even without a profile, but
        // then it carries no id or data.
        itemModels.add(getMenuHeaderItem());
        itemModels.add(getMenuItem(2, R.drawable.vec_ic_eng_visitors, R.string.navigation_eng_visitors));
        itemModels.add(getMenuItem(4, R.drawable.vec_ic_eng_person_add, R.string.navigation_eng_contact_suggestions));
        itemModels.addAll(addExpandableMenuItemSection());

        // The gold row is shown only when a profile is loaded and it is not gold. With no profile
        // it is left out.
        if (profileModel != null && !profileModel.isGold()) {
            itemModels.add(getMenuItem(11, R.drawable.vec_ic_eng_gold_transparent, R.string.navigation_eng_gold, true));
        }

        itemModels.add(getMenuItem(13, R.drawable.vec_ic_eng_cake, R.string.navigation_eng_birthdays));
        itemModels.add(getMenuItem(15, R.drawable.vec_ic_eng_emptystate_message, R.string.navigation_eng_notification_center));
        itemModels.add(getMenuItem(12, R.drawable.vec_ic_settings, R.string.navigation_eng_settings));
        itemModels.add(getMenuItem(14, R.drawable.vec_ic_eng_power, R.string.navigation_eng_logout, true));

        return itemModels;
    }

    /**
     * This method sets the MenuHeaderItemModel-class up
     *
     * @setData will setup the data through a MenuHeaderItemModel-class calling the "setData()")
     * @setModelID will setup the identifier of this item
     */
    private MenuHeaderItemModel getMenuHeaderItem() {
        MenuHeaderItemModel menuHeaderItemModel = new MenuHeaderItemModel();
        // Without a profile the header keeps its default model id and no data.
        if (MyDataManager.getInstance().getMyProfile() != null) {
            menuHeaderItemModel.setModelID(MyDataManager.getInstance().getMyProfile().getPersid());
            menuHeaderItemModel.setData(MyDataManager.getInstance().getMyProfile());
        }

        return menuHeaderItemModel;
    }

    /**
     * This method calls the method getMenuItem(final int itemId, final int menuIcon, final int menuTitle, final boolean isEnable) with the item enabled.
     */

    private StandaloneMenuItemModel getMenuItem(final int itemId, final int menuIcon, final int menuTitle) {
        return getMenuItem(itemId, menuIcon, menuTitle, true);
    }

    /**
     * This method configured the item through the class MenuItemModel and the function withItemId(itemId), which will be called in every other MenuItem Method.
     */

    private StandaloneMenuItemModel getMenuItem(final int itemId, final int menuIcon, final int menuTitle, final boolean isEnable) {
        StandaloneMenuItemModel menuItemModel = new StandaloneMenuItemModel();

        // Titles are resolved to strings here, so the model holds text rather than a resource id.
        MenuItemModel builder = MenuItemModel.withItemId(itemId)
                .addIconResId(menuIcon)
                .addMenuTitle(SfApplication.getAppContext().getString(menuTitle))
                .addItemEnabled(isEnable);

        // the logout item gets a lighter icon color
        if(itemId == 14) {
            // Only id 14 overrides the default icon color grey_dark_ii set in MenuItemModel.
            builder.addIconColorResId(R.color.grey_light);
        }

        menuItemModel.setData(builder);
        menuItemModel.setModelID(itemId);

        return menuItemModel;
    }

    /**
     * This method configured the item through the class MenuItemModel and the function withItemId(itemId), which will be called in every other MenuItem Method.
     */

    private StandaloneMenuItemModel getSubMenuItem(final int itemId, final String menuTitle) {
        StandaloneMenuItemModel menuItemModel = new StandaloneMenuItemModel();

        // Sub items set no icon, so they keep icon id 0 and the default color.
        menuItemModel.setData(
                MenuItemModel.withItemId(itemId)
                        .addMenuTitle(menuTitle)
        );

        menuItemModel.setModelID(itemId);

        return menuItemModel;
    }

    /**
     * This method configures the expandable item through the class MenuItemModel and its expanded state.
     */

    private StandaloneMenuExpandableItemModel getExpandableMenuItem(final int itemId, final int menuIcon, final int menuTitle, final boolean isItemExpanded) {
        StandaloneMenuExpandableItemModel menuItemModel = new StandaloneMenuExpandableItemModel();

        menuItemModel.setData(
                MenuItemModel.withItemId(itemId)
                        .addIconResId(menuIcon)
                        .addMenuTitle(getContext().getString(menuTitle))
                        .addIsItemExpanded(isItemExpanded)
        );
        menuItemModel.setModelID(itemId);

        return menuItemModel;
    }

    /**
     * The section gets the standard of the subitems. these are shown only when the expandable item is expanded.
     */
    private List<RecyclerItemModel> addExpandableMenuItemSection() {
        List<RecyclerItemModel> itemModels = new ArrayList<>();

        // With no profile the section is empty, so neither the schools row nor its sub items
        // appear.
        if (MyDataManager.getInstance().getMyProfile() != null) {
            itemModels.add(getExpandableMenuItem(5, R.drawable.img_ic_eng_schools, R.string.navigation_eng_classmates, mItemExpanded));

            if (mItemExpanded) {
                for (AffiliationModel affiliation : sortAffiliations(MyDataManager.getInstance().getMyProfile().getAffiliations())) {
                    // The item id is the affiliation id offset by 5. An affiliation with id 100
                    // becomes item 105.
                    itemModels.add(getSubMenuItem(affiliation.getId() + 5, affiliation.getSchool().getName()));
                }
            }
        }
        return itemModels;
    }

    /**
     * This method will sort all affiliations by start year, then by end year
     *
     * @return List<AffiliationModel> will be returns as a list
     */
    private static List<AffiliationModel> sortAffiliations(List<AffiliationModel> affiliations) {
        // Sorts the passed list in place and returns that same list. Ascending by start year, then
        // by end year. For equal start 2001 with ends 2005 and 2003, the result is 2 and the 2003
        // entry comes first.
        Collections.sort(affiliations, (affiliation1, affiliation2) -> {
            if (affiliation1.getStartYear() == affiliation2.getStartYear()) {
                return affiliation1.getEndYear() - affiliation2.getEndYear();
            }

            return affiliation1.getStartYear() - affiliation2.getStartYear();
        });
        return affiliations;
    }
    @Override
    public Bundle getBundle() {
        return null;
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {

    }

    /**
     * Provides a MenuItemModel which items can be set through the builder methods
     */

    public static class MenuItemModel {

        private int mItemId;
        private int mIconResId;
        private String mMenuTitle;
        private boolean mIsItemExpanded;
        private int mIconColorResId;
        private boolean mIsItemEnabled;

        /**
         * Defaults: icon 0 means no icon (the expandable holder then draws transparency), empty
         * title, collapsed, enabled, grey_dark_ii icon tint.
         */
        private MenuItemModel(int itemId) {
            mItemId = itemId;
            mIconResId = 0;
            mMenuTitle = "";
            mIsItemExpanded = false;
            mIconColorResId = R.color.grey_dark_ii;
            mIsItemEnabled = true;
        }

        public static MenuItemModel withItemId(int itemId) {
            return new MenuItemModel(itemId);
        }

        public MenuItemModel addIconResId(final int iconResId) {
            mIconResId = iconResId;
            return this;
        }

        public MenuItemModel addMenuTitle(final String menuTitle) {
            mMenuTitle = menuTitle;
            return this;
        }

        public MenuItemModel addIsItemExpanded(boolean isItemExpanded) {
            mIsItemExpanded = isItemExpanded;
            return this;
        }

        public MenuItemModel addIconColorResId(final int iconColorResId){
            mIconColorResId = iconColorResId;
            return this;
        }

        public MenuItemModel addItemEnabled(final boolean isItemEnabled){
            mIsItemEnabled = isItemEnabled;
            return this;
        }

        public int getItemId() {
            return mItemId;
        }

        public int getMenuIcon() {
            return mIconResId;
        }

        public String getMenuTitle() {
            return mMenuTitle;
        }

        public boolean isItemExpanded() {
            return mIsItemExpanded;
        }

        public int getIconColorResId() {
            return mIconColorResId;
        }

        public boolean isItemEnabled() {
            return mIsItemEnabled;
        }

        @Override
        public String toString() {
            return "MenuItemModel{" +
                    "mItemId=" + mItemId +
                    ", mIconResId=" + mIconResId +
                    ", mMenuTitle='" + mMenuTitle + '\'' +
                    ", mIsItemExpanded=" + mIsItemExpanded +
                    ", mIconColorResId=" + mIconColorResId +
                    ", mIsItemEnabled=" + mIsItemEnabled +
                    '}';
        }
    }
}
