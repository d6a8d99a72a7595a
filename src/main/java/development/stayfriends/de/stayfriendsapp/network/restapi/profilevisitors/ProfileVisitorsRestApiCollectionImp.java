/*
 * Fetches pages of the signed-in user's profile visitors. getMyVisitors builds a Retrofit client
 * through the base class and hands each emitted page's data, with the requested profileInformation
 * level, to enricheResponseWithProfileType. It then applies subscribeAndObserveOn. An exception
 * thrown while building the call becomes an error Observable, not an empty one.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.profilevisitors;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.model.engagement.PaginationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.VisitorModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.SFBaseRestApiClient;

import io.reactivex.Observable;

public class ProfileVisitorsRestApiCollectionImp extends SFBaseRestApiClient implements IProfileVisitorsRestApiCollection {

    private static String LOG_TAG = ProfileVisitorsRestApiCollectionImp.class.getSimpleName();

    /**
     * Returns a new instance on every call; nothing is cached.
     */
    public static ProfileVisitorsRestApiCollectionImp getInstance() {
        return new ProfileVisitorsRestApiCollectionImp();
    }

    @Override
    public Observable<PaginationModel<VisitorModel>> getMyVisitors(int limit, int offset, IQuery.ProfileInformation profileInformation     ) {
        // A null profileInformation throws here, outside the try, so the caller gets the exception
        // directly instead of an error Observable.
        SFLog.d(LOG_TAG, "getMyVisitors():get my visitors with profileInfo [%s]", profileInformation.name());
        try {
            return subscribeAndObserveOn(createStayFriendsRestApiClient(IProfileVisitorsRestApiCollection.class).getMyVisitors(limit, offset, profileInformation     ).doOnNext(profileVisitorsModelPageResponse -> {
                // notice which information are there
                enricheResponseWithProfileType(profileVisitorsModelPageResponse.getData(), profileInformation, null);
            }));
        } catch (Exception e) {
           return Observable.error(e);
        }
    }
}
