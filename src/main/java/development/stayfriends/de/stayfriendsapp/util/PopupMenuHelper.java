package development.stayfriends.de.stayfriendsapp.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import development.stayfriends.de.stayfriendsapp.R;

/**
 * Helper for Popupmenu
 */
public class PopupMenuHelper {

    /**
     * Insert Icons to a Menuitem
     * @param context Context
     * @param popupMenu Menu
     */
    public static void insertMenuItemIcons(final Context context, PopupMenu popupMenu) {
        final Menu menu = popupMenu.getMenu();
        // Icons are inserted only when at least one item has one. Items without an icon then get a
        // transparent placeholder, so all titles stay aligned.
        if (hasIcon(menu)) {
            for (int i = 0; i < menu.size(); i++) {
                insertMenuItemIcon(context, menu.getItem(i));
            }
        }
    }

    /**
     * Checks whether any item of the menu has an icon
     * @param menu Menu
     * @return true if at least one item has an icon
     */
    private static boolean hasIcon(final Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getIcon() != null)
                return true;
        }
        return false;
    }

    /**
     * Setups the Icon for the MenuItem
     * @param context Context
     * @param menuItem item
     */
    private static void insertMenuItemIcon(final Context context, final MenuItem menuItem) {
        Drawable icon = menuItem.getIcon();
        if (icon == null) {
            // The transparent placeholder takes up the same width as a real icon.
            icon = new ColorDrawable(Color.TRANSPARENT);
        }
        final int iconSize = context.getResources().getDimensionPixelSize(R.dimen.menu_item_icon_size);
        icon.setBounds(0, 0, iconSize, iconSize);
        final ImageSpan imageSpan = new ImageSpan(icon);
        // The ImageSpan replaces the first of the four spaces; the other three pad between the
        // icon and the text.
        final String title = "    " + menuItem.getTitle();
        final SpannableStringBuilder ssb = new SpannableStringBuilder(title);
        ssb.setSpan(imageSpan, 0, 1, 0);
        menuItem.setTitle(ssb);
        // Clearing the icon stops it being drawn a second time. A repeated call then finds no
        // icons and leaves the titles alone.
        menuItem.setIcon(null);
    }
}
