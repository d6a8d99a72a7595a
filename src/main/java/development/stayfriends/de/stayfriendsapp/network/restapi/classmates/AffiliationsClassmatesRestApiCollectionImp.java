/*
 * Adapts the Retrofit interface IAffiliationsClassmatesRestApiCollection behind a single shared
 * instance. Each method builds a client with createStayFriendsRestApiClient and calls the matching
 * endpoint. It then passes the resulting stream through subscribeAndObserveOn from
 * SFBaseRestApiClient. Any exception thrown while building the call is returned as an error stream
 * instead of being thrown to the caller, so failures reach subscribers through onError. Two
 * methods without @Override add convenience signatures: they fix some query flags or build the
 * request body from plain values.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.classmates;

import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationEditModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.SFBaseRestApiClient;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public class AffiliationsClassmatesRestApiCollectionImp extends SFBaseRestApiClient implements IAffiliationsClassmatesRestApiCollection {

    public static String LOG_TAG = AffiliationsClassmatesRestApiCollectionImp.class.getSimpleName();

    private static AffiliationsClassmatesRestApiCollectionImp instance;

    private AffiliationsClassmatesRestApiCollectionImp() {
    }

    public static AffiliationsClassmatesRestApiCollectionImp getInstance() {
        // Built on the first call and reused afterwards. The private constructor makes this method
        // the only way to get an instance.
        if (instance == null) instance = new AffiliationsClassmatesRestApiCollectionImp();
        return instance;
    }

    /**
     * get all accessable affiliations to current user
     */
    @Override
    public Observable<List<AffiliationModel>> getMyAffiliations() {

        // Exceptions raised while creating the client or the call are wrapped in Observable.error.
        // The caller therefore always receives a stream, never a thrown exception.
        try {
            return subscribeAndObserveOn(

                    createStayFriendsRestApiClient(IAffiliationsClassmatesRestApiCollection.class).getMyAffiliations());

        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * get all my affiliations and classmates
     */
    @Override
    public Observable<List<AffiliationModel>> getMyAffiliationsClassmates(boolean withClassmates, IQuery.ProfileInformation profileInformation) {

        try {
            return subscribeAndObserveOn(

            createStayFriendsRestApiClient(IAffiliationsClassmatesRestApiCollection.class).getMyAffiliationsClassmates(withClassmates, profileInformation));

        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * get all accessable affiliations of an user over persId
     */
    @Override
    public Observable<List<AffiliationModel>> getClassmates(long persId) {

        try {
            return subscribeAndObserveOn(

                    createStayFriendsRestApiClient(IAffiliationsClassmatesRestApiCollection.class).getClassmates(persId));

        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * get all affiliations and classmates of an user over persId
     */
    @Override
    public Observable<List<AffiliationModel>> getClassmates(long persId, boolean withClassmates, IQuery.ProfileInformation profileInformation) {

        try {
            return subscribeAndObserveOn(

                    createStayFriendsRestApiClient(IAffiliationsClassmatesRestApiCollection.class).getClassmates(persId, withClassmates, profileInformation));

        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * get all classmates of user persId in affiliation affId
     */
    public Observable<List<ProfileModel>> getClassmatesByAffiliation(long persId, long affId, IQuery.ProfileInformation profileInformation) {

        try {
            // Sets withClassmates and withOnlineStatus to true and withSchool to false. It then
            // unwraps the single AffiliationModel into its classmate list, so each emitted
            // affiliation becomes one List<ProfileModel>.
            return subscribeAndObserveOn(

                    createStayFriendsRestApiClient(IAffiliationsClassmatesRestApiCollection.class)
                    .getClassmatesByAffiliation(persId, affId, true, true, profileInformation, false)
                    .flatMap(affiliations -> Observable.just(affiliations.getClassmates()))
            );

        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    @Deprecated
    public Observable<AffiliationModel> getClassmatesByAffiliation(long persId, long affId, boolean withClassmates, boolean withOnlineStatus, IQuery.ProfileInformation profileInformation, boolean selectSchool) {

        return null;
    }

    @Override
    public Observable<AffiliationModel> addAffiliation(int fromYear, int toYear, int gradeLevel, String nameAtSchool, int dataProviderType, int dataProviderId) {

        try {
            // Arguments map to the form fields by position: fromYear to startYear, toYear to
            // endYear, gradeLevel to gradYear, dataProviderType to schoolId and dataProviderId to
            // schoolTypeId.
            return subscribeAndObserveOn(

                    createStayFriendsRestApiClient(IAffiliationsClassmatesRestApiCollection.class).addAffiliation(fromYear, toYear, gradeLevel, nameAtSchool, dataProviderType, dataProviderId));

        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    @Deprecated
    public Observable<AffiliationModel> editAffiliation(int affiliationId, AffiliationEditModel editModel) {

        return null;

    }

    public Observable<AffiliationModel> editAffiliation(int affiliationId, int fromYear, int toYear, int gradeLevel, String nameAtSchool) {

        try {
            // The four values are packed into an AffiliationEditModel, which the interface sends
            // as the PUT request body.
            return subscribeAndObserveOn(

                    createStayFriendsRestApiClient(IAffiliationsClassmatesRestApiCollection.class)
                            .editAffiliation(affiliationId, new AffiliationEditModel(fromYear, toYear, gradeLevel, nameAtSchool)));

        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    @Override
    public Completable removeAffiliation(int affiliationId) {

        try {
            // The Completable is converted to an Observable so it can pass through
            // subscribeAndObserveOn, then converted back. The result signals only completion or
            // error and emits no item.
            return Completable.fromObservable(subscribeAndObserveOn(createStayFriendsRestApiClient(IAffiliationsClassmatesRestApiCollection.class)
                    .removeAffiliation(affiliationId).toObservable()));
        } catch (Exception e) {
            // Uses the Completable form of the error fallback, so callers of removeAffiliation
            // still get a failure through onError.
            return Completable.error(e);
        }
    }
}
