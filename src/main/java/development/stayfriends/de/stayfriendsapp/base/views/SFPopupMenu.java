/*
 * Extends PopupMenu with two helpers: forcing icons to show beside menu items, and tinting one
 * item's icon with a color resource. Icon forcing works by reflection, through the superclass's
 * private mPopup field and its setForceShowIcon method.
 */
package development.stayfriends.de.stayfriendsapp.base.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.core.graphics.drawable.DrawableCompat;

import development.stayfriends.de.stayfriendsapp.util.image.ImageUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SFPopupMenu extends PopupMenu {

	public SFPopupMenu(Context context, View anchor) {
		super(context, anchor);
	}

	public void setForceIcons(boolean isClose) {
		try {
			// getSuperclass is PopupMenu only when the runtime class is exactly SFPopupMenu.
			Field[] fields = this.getClass().getSuperclass().getDeclaredFields();
			for (Field field : fields) {
				if ("mPopup".equals(field.getName())) {
					field.setAccessible(true);
					Object menuPopupHelper = field.get(this);
					Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
					Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
					setForceIcons.invoke(menuPopupHelper, isClose);
					break;
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

    public void setIconTint(Resources resources, int menuItemId, int color) {
        MenuItem item = getMenu().findItem(menuItemId);
        // A missing item or an item without an icon leaves the menu unchanged.
        if(item != null) {
            Drawable drawable = item.getIcon();
            if(drawable != null) {
                // The drawable is tinted in place and then set again on the item so the menu picks
                // up the change.
                DrawableCompat.setTint(drawable, ImageUtils.getColor(resources, color));
                getMenu().findItem(menuItemId).setIcon(drawable);
            }
        }
    }
}
