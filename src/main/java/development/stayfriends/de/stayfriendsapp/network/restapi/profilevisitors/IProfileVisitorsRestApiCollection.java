package development.stayfriends.de.stayfriendsapp.network.restapi.profilevisitors;

import development.stayfriends.de.stayfriendsapp.model.engagement.PaginationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.VisitorModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit service for the profile visitor list. The path has no leading slash, so Retrofit
 * resolves it relative to the path of the base URL, not the host root.
 */
public interface IProfileVisitorsRestApiCollection {

    /**
     * Get all visitors
     *
     * @param limit limitation of paging
     * @param offset offset of paging. limit in addition
     * @param profileInformation  level of profile information to load
     * @return Observable emitting a page of visitors
     */
    @GET("profiles/me/visitors")
    Observable<PaginationModel<VisitorModel>> getMyVisitors(@Query("limit") int limit, @Query("offset") int offset, @Query("profileInfo") IQuery.ProfileInformation profileInformation     );


}
