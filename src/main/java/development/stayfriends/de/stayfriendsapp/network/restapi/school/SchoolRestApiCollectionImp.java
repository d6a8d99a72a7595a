/*
 * Implements every school request the same way: each method creates a Retrofit client for
 * ISchoolRestApiCollection, passes the arguments through, and wraps the resulting stream with the
 * inherited subscribeAndObserveOn. Some calls tag their results on arrival: school data and single
 * images get the current time as last refresh, and pupil-count lists also get the requested school
 * id. Setup exceptions are caught and returned as an error Observable or Completable, so failures
 * reach the subscriber instead of the caller. Like and unlike convert their Completable to an
 * Observable for the wrapper and back again.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.school;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.CcMessage;
import development.stayfriends.de.stayfriendsapp.model.engagement.PaginationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.SFBaseRestApiClient;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SchoolRestApiCollectionImp extends SFBaseRestApiClient
        implements ISchoolRestApiCollection
{
    public static String LOG_TAG = SchoolRestApiCollectionImp.class.getSimpleName();

    /**
     * Creates a new instance on each call. Every method builds its own client, so even a single
     * reused instance makes a fresh client per request.
     */
    public static SchoolRestApiCollectionImp getInstance()
    {
        return new SchoolRestApiCollectionImp();
    }

    @Override
    public Observable<SchoolModel> getSchoolData(int schoolId,
                                                 int gradYear,
                                                 boolean withAlbums,
                                                 boolean withAffiliation,
                                                 boolean withClassmates)
    {
        Observable<SchoolModel> observable;
        // An exception while creating the client or building the call becomes Observable.error,
        // which the subscriber receives as onError.
        try
        {
            ISchoolRestApiCollection client = createStayFriendsRestApiClient(ISchoolRestApiCollection.class);
            // The stamp is added inside the wrapped stream, so every subscriber receives the model
            // with lastRefresh already set to the time it arrived.
            observable = subscribeAndObserveOn(client.getSchoolData(schoolId, gradYear, withAlbums, withAffiliation, withClassmates)
                    .doOnNext(new Consumer<SchoolModel>()
                    {
                        @Override
                        public void accept(SchoolModel schoolModel) throws Exception
                        {
                            if (schoolModel != null)
                            {
                                // A new Date is created for each emission, so repeated
                                // subscriptions each record their own arrival time.
                                schoolModel.setLastRefresh(new Date());
                            }
                        }
                    }));
        }
        catch (Exception e)
        {
            observable = Observable.error(e);
        }
        return observable;
    }

    @Override
    public Observable<PaginationModel<SchoolModel>> schoolSearch(String searchTerm,
                                                                 boolean withAlbums,
                                                                 int offset,
                                                                 int limit)
    {
        Observable<PaginationModel<SchoolModel>> observable;
        try
        {
            ISchoolRestApiCollection client = createStayFriendsRestApiClient(ISchoolRestApiCollection.class);
            // Search results pass through untouched, with no refresh stamp, unlike the result of
            // getSchoolData.
            observable = subscribeAndObserveOn(client.schoolSearch(searchTerm, withAlbums, offset, limit));
        }
        catch (Exception e)
        {
            observable = Observable.error(e);
        }
        return observable;
    }

    @Override
    public Observable<SchoolModel> getAllClassPhotos(int schoolId)
    {
        Observable<SchoolModel> observable;
        try
        {
            ISchoolRestApiCollection client = createStayFriendsRestApiClient(ISchoolRestApiCollection.class);
            // The SchoolModel holding all class photos is returned as received, without
            // post-processing.
            observable = subscribeAndObserveOn(client.getAllClassPhotos(schoolId));
        }
        catch (Exception e)
        {
            observable = Observable.error(e);
        }
        return observable;
    }

    @Override
    public Observable<List<PupilCountsModel>> getAllPupilCounts(final int schoolId,
                                                                boolean withEmptyGradYear)
    {
        Observable<List<PupilCountsModel>> observable;
        try
        {
            ISchoolRestApiCollection client = createStayFriendsRestApiClient(ISchoolRestApiCollection.class);

            // The loop runs only when ListUtils.isNotEmpty reports items. Every item then gets the
            // requested schoolId and one shared Date, so three counts refreshed together carry
            // three identical timestamps.
            observable = subscribeAndObserveOn(
                    client.getAllPupilCounts(schoolId, withEmptyGradYear)
                            .doOnNext(new Consumer<List<PupilCountsModel>>()
                            {
                                @Override
                                public void accept(List<PupilCountsModel> pupilCountsModels) throws Exception
                                {
                                    if (ListUtils.isNotEmpty(pupilCountsModels))
                                    {
                                        final Date dateUpdate = new Date();
                                        for (PupilCountsModel pupilCount : pupilCountsModels)
                                        {
                                            // schoolId is declared final in the signature so this
                                            // inner class can read it. It overwrites whatever
                                            // school id the response item held.
                                            pupilCount.setSchoolId(schoolId);
                                            pupilCount.setLastRefresh(dateUpdate);
                                        }
                                    }
                                }
                            }));
        }
        catch (Exception e)
        {
            observable = Observable.error(e);
        }
        return observable;
    }

    @Override
    public Observable<List<ProfileModel>> getGraduatingClassList(int schoolId,
                                                                 int gradYear)
    {
        Observable<List<ProfileModel>> observable;
        try
        {
            ISchoolRestApiCollection client = createStayFriendsRestApiClient(ISchoolRestApiCollection.class);
            // Graduating class profiles are returned without any extra fields set.
            observable = subscribeAndObserveOn(client.getGraduatingClassList(schoolId, gradYear));
        }
        catch (Exception e)
        {
            observable = Observable.error(e);
        }
        return observable;
    }

    @Override
    public Observable<AlbumImageModel> getClassOrSchoolImage(int schoolId,
                                                             String albumId,
                                                             long imageId)
    {
        Observable<AlbumImageModel> observable;
        try
        {
            ISchoolRestApiCollection client = createStayFriendsRestApiClient(ISchoolRestApiCollection.class);
            // Uses the same arrival stamp as getSchoolData, so a re-fetched image carries the time
            // of its latest download.
            observable = subscribeAndObserveOn(client.getClassOrSchoolImage(schoolId, albumId, imageId)
                    .doOnNext(new Consumer<AlbumImageModel>()
                    {
                        @Override
                        public void accept(AlbumImageModel albumImageModel) throws Exception
                        {
                            if (albumImageModel != null)
                            {
                                albumImageModel.setLastRefresh(new Date());
                            }
                        }
                    }));
        }
        catch (Exception e)
        {
            observable = Observable.error(e);
        }
        return observable;
    }

    @Override
    public Observable<CcMessage> imageComment(int schoolId,
                                              String albumId,
                                              long imageId,
                                              String content)
    {
        Observable<CcMessage> observable;
        try
        {
            ISchoolRestApiCollection client = createStayFriendsRestApiClient(ISchoolRestApiCollection.class);
            // content is sent as the form field named content, and the server's CcMessage reply is
            // emitted as received.
            observable = subscribeAndObserveOn(client.imageComment(schoolId, albumId, imageId, content));
        }
        catch (Exception e)
        {
            observable = Observable.error(e);
        }
        return observable;
    }

    @Override
    public Observable<CcMessage> editImageComment(int schoolId,
                                                  String albumId,
                                                  long imageId,
                                                  long commentId,
                                                  String content)
    {
        Observable<CcMessage> observable;
        try
        {
            ISchoolRestApiCollection client = createStayFriendsRestApiClient(ISchoolRestApiCollection.class);
            // commentId picks the comment to replace, and the reply is emitted without further
            // processing.
            observable = subscribeAndObserveOn(client.editImageComment(schoolId, albumId, imageId, commentId, content));
        }
        catch (Exception e)
        {
            observable = Observable.error(e);
        }
        return observable;
    }

    @Override
    public Completable imageLike(long schoolId,
                                 String albumId,
                                 long imageId)
    {
        Completable observable;
        try
        {
            ISchoolRestApiCollection client = createStayFriendsRestApiClient(ISchoolRestApiCollection.class);
            // The Completable becomes an Observable so it can pass through subscribeAndObserveOn.
            // It is then turned back into a Completable that completes or errors along with the
            // request.
            observable = Completable.fromObservable(subscribeAndObserveOn(client.imageLike(schoolId, albumId, imageId).toObservable()));
        }
        catch (Exception e)
        {
            // Completable.error plays the role Observable.error has in the other methods, so
            // callers handle setup failures in onError.
            observable = Completable.error(e);
        }
        return observable;
    }

    @Override
    public Completable imageUnLike(long schoolId,
                                   String albumId,
                                   long imageId)
    {
        Completable observable;
        try
        {
            ISchoolRestApiCollection client = createStayFriendsRestApiClient(ISchoolRestApiCollection.class);
            // Makes the same Completable round trip as imageLike, but the request is a DELETE on
            // the likes path.
            observable = Completable.fromObservable(subscribeAndObserveOn(client.imageUnLike(schoolId, albumId, imageId).toObservable()));
        }
        catch (Exception e)
        {
            observable = Completable.error(e);
        }
        return observable;
    }

    /**
     * Stamps each count with schoolId and queues one DBFlow fast-save transaction for them all.
     * The label passed along describes the batch, for example "store [4] pupilCounts for schoolId
     * [17]".
     */
    private void savePupilCountsModels(int schoolId,
                                       List<PupilCountsModel> pupilCountsModels)
    {
        // The builder is typed to the PupilCountsModel adapter, so only that model type can be
        // added to the transaction.
        final FastStoreModelTransaction.Builder<PupilCountsModel> builder =
                FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(PupilCountsModel.class));

        for (final PupilCountsModel pupilCountsModel : pupilCountsModels)
        {
            pupilCountsModel.setSchoolId(schoolId);
            builder.add(pupilCountsModel);
        }

        // Locale.US keeps the %d formatting of the label independent of the device locale.
        DatabaseHelper.runTransactionAsync(builder.build(),
                String.format(Locale.US,
                        "store [%d] pupilCounts for schoolId [%d]",
                        pupilCountsModels.size(),
                        schoolId));
    }


}
