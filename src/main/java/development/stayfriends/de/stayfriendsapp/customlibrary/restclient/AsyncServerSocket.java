/*
 * Server socket handle that reports its local port and can be stopped.
 */
package development.stayfriends.de.stayfriendsapp.customlibrary.restclient;

public interface AsyncServerSocket {
    int getLocalPort();
    void stop();
}
