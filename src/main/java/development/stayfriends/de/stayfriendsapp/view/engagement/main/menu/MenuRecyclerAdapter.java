/*
 * Feeds the menu list to the shared multi-view binding adapter and provides the diff logic used
 * when the list is replaced. When an update happens, the base class asks getUpdateItemsCallback
 * for a DiffUtil callback. That callback matches rows by model id, then decides whether a matched
 * row changed by comparing a string built from the fields each row type displays.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.main.menu;

import androidx.recyclerview.widget.DiffUtil;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.MultiRecyclerViewBindingAdapter;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.expandablemenuitem.StandaloneMenuExpandableItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.menuheaderitem.MenuHeaderItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.simplemenuitem.StandaloneMenuItemModel;

import java.util.List;

/**
 * Only the diff callback is specialised; binding and view-type handling stay with the base
 * adapter.
 */
public class MenuRecyclerAdapter<T extends RecyclerItemModel> extends MultiRecyclerViewBindingAdapter<T> {
    private static final String LOG_TAG = "MenuRecyclerAdapter";

    public MenuRecyclerAdapter(MVVMObserver viewModel, List<T> models, int variableId) {
        super(viewModel, models, variableId);
    }

    /**
     * Called with the current and incoming lists; the returned callback holds both list references
     * and does not copy them.
     */
    @Override
    public DiffUtil.Callback getUpdateItemsCallback(List<T> oldList, List<T> newList) {
        return new MenuDiffUtilCallback<>(oldList, newList);
    }

    private class MenuDiffUtilCallback<T extends RecyclerItemModel> extends DiffUtil.Callback {
        private final String LOG_TAG = MenuDiffUtilCallback.class.getSimpleName();

        private List<T> mOldList;
        private List<T> mNewList;

        public MenuDiffUtilCallback(List<T> oldList, List<T> newList) {
            mOldList = oldList;
            mNewList = newList;
        }

        /**
         * A null list counts as size zero, so DiffUtil treats it as empty instead of failing.
         */
        @Override
        public int getOldListSize() {
            return mOldList != null ? mOldList.size() : 0;
        }

        @Override
        public int getNewListSize() {
            return mNewList != null ? mNewList.size() : 0;
        }

        /**
         * Two positions are treated as the same row when their model ids match, which lets
         * DiffUtil detect moves instead of remove-plus-insert.
         */
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            T oldItem = mOldList.get(oldItemPosition);
            T newItem = mNewList.get(newItemPosition);

            return oldItem.getModelID() == newItem.getModelID();
        }

        /**
         * DiffUtil calls this only for pairs already matched by areItemsTheSame; a false result
         * makes the row rebind.
         */
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            T oldItem = mOldList.get(oldItemPosition);
            T newItem = mNewList.get(newItemPosition);

            String oldContent = getContentOfItem(oldItem);
            String newContent = getContentOfItem(newItem);

            return oldContent.equals(newContent);
        }

        /**
         * Builds a comparison key from the visible fields of each row type; a null item, or an
         * unmatched item whose data is null, yields "".
         */
        private String getContentOfItem(T item) {
            StringBuffer sb = new StringBuffer("");

            if (item != null) {
                // Class equality is exact, so a subclass of these models skips these branches and
                // falls through to the generic toString branch.
                if (item.getClass().equals(StandaloneMenuExpandableItemModel.class)) {
                    StandaloneMenuExpandableItemModel expandableItem = (StandaloneMenuExpandableItemModel) item;
                    MenuViewModel.MenuItemModel menuItemModel = expandableItem.getData();

                    // Example: an expandable row with title "Help" and id 5 gives "Help, 5, true"
                    // when open and "Help, 5, false" when closed, so toggling it counts as a
                    // content change.
                    sb.append(menuItemModel.getMenuTitle()).append(", ").
                            append(menuItemModel.getItemId()).append(", ").
                            append(menuItemModel.isItemExpanded());
                } else if (item.getClass().equals(MenuHeaderItemModel.class)) {
                    MenuHeaderItemModel menuHeaderItem = (MenuHeaderItemModel) item;
                    ProfileModel profileModel = menuHeaderItem.getData();

                    // Any change in the ten profile fields, such as a new thumbnail URL, changes
                    // the key and rebinds the header.
                    sb.append(profileModel.getPersid()).append(", ").
                            append(profileModel.getFirstName()).append(", ").
                            append(profileModel.getLastName()).append(", ").
                            append(profileModel.getFullName()).append(", ").
                            append(profileModel.getGold()).append(", ").
                            append(profileModel.getGender()).append(", ").
                            append(profileModel.getImageUrl()).append(", ").
                            append(profileModel.getThumbnailImageUrl()).append(", ").
                            append(profileModel.getBackgroundImageUrl()).append(", ").
                            append(profileModel.getBackgroundSmallImageUrl());
                } else if (item.getClass().equals(StandaloneMenuItemModel.class)) {
                    StandaloneMenuItemModel standaloneMenuItem = (StandaloneMenuItemModel) item;
                    MenuViewModel.MenuItemModel menuItemModel = standaloneMenuItem.getData();

                    sb.append(menuItemModel.getMenuTitle()).append(", ").
                            append(menuItemModel.getItemId()).append(", ").
                            append(menuItemModel.isItemExpanded());
                } else if (item.getData() != null) {
                    sb.append(item.getData().toString());
                }
            }

            return sb.toString();
        }
    }
}
