/*
 * Callbacks for a finished image load with its orientation value, and for a click on the item at a
 * position.
 */
package development.stayfriends.de.stayfriendsapp.base.recyclerview;

import android.view.View;
import android.widget.ImageView;

public interface IViewHolderListener {
    void onLoadCompleted(ImageView view, int imageOrientation);

    void onItemClicked(View item, int position);
}
