/*
 * Joins the AsyncSocket and DataEmitterWrapper contracts in one type and adds getSocket, which
 * returns an AsyncSocket.
 */
package development.stayfriends.de.stayfriendsapp.customlibrary.restclient.wrapper;

import development.stayfriends.de.stayfriendsapp.customlibrary.restclient.AsyncSocket;

public interface AsyncSocketWrapper extends AsyncSocket, DataEmitterWrapper {
    public AsyncSocket getSocket();
}
