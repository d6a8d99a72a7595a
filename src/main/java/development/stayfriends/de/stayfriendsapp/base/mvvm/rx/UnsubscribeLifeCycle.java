/*
 * Lists the lifecycle steps at which managed subscriptions can be disposed.
 */
package development.stayfriends.de.stayfriendsapp.base.mvvm.rx;

public enum UnsubscribeLifeCycle
{
    PAUSE,
    STOP,
    DESTROY_VIEW,
    DESTROY
}
