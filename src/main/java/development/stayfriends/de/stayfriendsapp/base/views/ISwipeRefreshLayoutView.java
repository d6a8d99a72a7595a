/*
 * Declares a way for a view to supply a SwipeRefreshLayout refresh listener built from a Context.
 */
package development.stayfriends.de.stayfriendsapp.base.views;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface ISwipeRefreshLayoutView {

    SwipeRefreshLayout.OnRefreshListener getSwipeRefreshLayoutRefreshListener(Context context);
}
