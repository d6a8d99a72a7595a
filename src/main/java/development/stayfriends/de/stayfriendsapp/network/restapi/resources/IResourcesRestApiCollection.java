/*
 * Declares the Retrofit endpoint that fetches the app's entry points as a paginated result,
 * filtered by a last-seen timestamp and a device OS code.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.resources;

import development.stayfriends.de.stayfriendsapp.model.engagement.EntryPoints;
import development.stayfriends.de.stayfriendsapp.model.engagement.PaginationModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IResourcesRestApiCollection
{
    /**
     * Both arguments are sent as query parameters under exactly the annotated names.
     */
    @GET("resources/appentrypoints")
    Observable<PaginationModel<EntryPoints>> getAppEntryPoints(@Query("lastTimestamp") long lastTimestamp,
                                                               @Query("mobileDeviceOS") int mobileDeviceOs);

}
