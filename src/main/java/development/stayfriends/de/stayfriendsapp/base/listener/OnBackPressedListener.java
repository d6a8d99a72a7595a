/*
 * Back-press hook whose boolean result goes back to the dispatching caller.
 */
package development.stayfriends.de.stayfriendsapp.base.listener;

public interface OnBackPressedListener {
    boolean onBackPressed();
}
