/*
 * Click callback that receives the action view that was tapped.
 */
package development.stayfriends.de.stayfriendsapp.base.listener;

import android.view.View;

public interface IEmptyErrorLoadingActionClickListener {
    void onClick(View actionView);
}
