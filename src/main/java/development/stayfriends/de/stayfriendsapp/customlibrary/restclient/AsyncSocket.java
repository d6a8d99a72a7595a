/*
 * Socket that both emits and accepts data, tied to an AsyncServer.
 */
package development.stayfriends.de.stayfriendsapp.customlibrary.restclient;

public interface AsyncSocket extends DataEmitter, DataSink {
    @Override
    AsyncServer getServer();
}
