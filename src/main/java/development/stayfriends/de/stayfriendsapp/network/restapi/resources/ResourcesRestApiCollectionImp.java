/*
 * Implements the entry-point request by building a Retrofit client for the interface it also
 * implements, then returning that call wrapped by the inherited subscribeAndObserveOn helper.
 * Failures during setup come back as an error Observable instead of an exception.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.resources;

import development.stayfriends.de.stayfriendsapp.model.engagement.EntryPoints;
import development.stayfriends.de.stayfriendsapp.model.engagement.PaginationModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.SFBaseRestApiClient;

import io.reactivex.Observable;

public class ResourcesRestApiCollectionImp extends SFBaseRestApiClient implements IResourcesRestApiCollection
{
    public static String LOG_TAG = ResourcesRestApiCollectionImp.class.getSimpleName();

    private ResourcesRestApiCollectionImp()
    {
    }

    /**
     * Returns a new instance on every call rather than a shared one.
     */
    public static ResourcesRestApiCollectionImp getInstance()
    {
        return new ResourcesRestApiCollectionImp();
    }

    @Override
    public Observable<PaginationModel<EntryPoints>> getAppEntryPoints(long lastTimestamp,
                                                                      int mobileDeviceOs)
    {
        Observable<PaginationModel<EntryPoints>> observable;
        // Client creation and call building both sit inside the try, so a caller receives setup
        // failures through onError rather than as a throw.
        try
        {
            IResourcesRestApiCollection client = createStayFriendsRestApiClient(IResourcesRestApiCollection.class);
            observable = subscribeAndObserveOn(client.getAppEntryPoints(lastTimestamp,
                    mobileDeviceOs));
        }
        catch (Exception e)
        {
            observable = Observable.error(e);
        }
        return observable;
    }
}
