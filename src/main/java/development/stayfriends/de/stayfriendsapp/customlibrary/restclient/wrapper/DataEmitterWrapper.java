/*
 * A DataEmitter that also exposes another DataEmitter through getDataEmitter.
 */
package development.stayfriends.de.stayfriendsapp.customlibrary.restclient.wrapper;

import development.stayfriends.de.stayfriendsapp.customlibrary.restclient.DataEmitter;

public interface DataEmitterWrapper extends DataEmitter {
    public DataEmitter getDataEmitter();
}
