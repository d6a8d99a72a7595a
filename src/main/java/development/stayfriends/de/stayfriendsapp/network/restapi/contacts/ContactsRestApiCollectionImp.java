/*
 * Wraps the Retrofit contact endpoints so that each public method returns an RxJava stream instead
 * of throwing: any exception raised while building the client or the call becomes an error stream.
 * Each method builds a fresh Retrofit proxy from the base class and passes the resulting stream
 * through the base class's subscribeAndObserveOn. For the paged contact list, every page is first
 * post-processed by base-class helpers before subscribers see it. Endpoints without a body are
 * bridged from Completable to Observable and back so they can share the same wrapping.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.contacts;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.PaginationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.SFBaseRestApiClient;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public class ContactsRestApiCollectionImp extends SFBaseRestApiClient implements IContactsRestApiCollection
{
    public static String LOG_TAG = ContactsRestApiCollectionImp.class.getSimpleName();


    private ContactsRestApiCollectionImp()
    {
        super();
    }

    /**
     * Each call creates a new client object and nothing is cached, so no state is shared between
     * callers.
     */
    public static ContactsRestApiCollectionImp getInstance()
    {
        return new ContactsRestApiCollectionImp();
    }

    @Override
    @Deprecated
    public Observable<PaginationModel<ContactModel>> getContacts(long persId, int limit, int offset, IQuery.ProfileInformation profileInfo, boolean withContactCounts)
    {
        return null;
    }

    /**
     * This overload adds the caller's current list, which is not part of the HTTP request, for use
     * by fillUpWithLocaleIds. The three helpers in doOnNext run in the order shown on each page's
     * data list before that page reaches subscribers, so anything they change is already visible
     * downstream. Reordering them can change what the later helpers see.
     */
    public Observable<PaginationModel<ContactModel>> getContacts(long persId, List<ContactModel> currentContactList, int limit, int offset, IQuery.ProfileInformation profileInfo, boolean withContactCounts)
    {
        try
        {
            Observable<PaginationModel<ContactModel>> response = createStayFriendsRestApiClient(IContactsRestApiCollection.class).getContacts(persId, limit, offset, profileInfo, withContactCounts)
                    .doOnNext((PaginationModel<ContactModel> contactListGson) ->{
                        enricheResponseWithProfileType(contactListGson.getData(), profileInfo, null);
                        fillUpWithLocaleIds(currentContactList, contactListGson.getData(), profileInfo);
                        convertImageSourceData(contactListGson.getData());
                    });
            return subscribeAndObserveOn(response);
        }
        catch (Exception e)
        {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<PaginationModel<ProfileModel>> getMyContactsSuggestions(IQuery.ProfileInformation profileInfo)
    {
        try
        {
            Observable<PaginationModel<ProfileModel>> response = createStayFriendsRestApiClient(IContactsRestApiCollection.class).getMyContactsSuggestions(profileInfo).doOnNext(
                    (PaginationModel<ProfileModel> profileGson) ->
                    {
                        enricheResponseWithProfileType(profileGson.getData(), profileInfo, null);
                    });
            return subscribeAndObserveOn(response);
        }
        catch (Exception e)
        {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<ContactModel> addContact(long contactPersid, String contactType)
    {
        try
        {
            // Retrofit streams are lazy, so the request is only sent on subscription. The
            // analytics event below is logged as soon as the stream is built, whether or not the
            // contact is ever added.
            Observable<ContactModel> response = createStayFriendsRestApiClient(IContactsRestApiCollection.class).addContact(contactPersid, contactType);
            logCrashlyticsEvent();
            return subscribeAndObserveOn(response);
        }
        catch (Exception e)
        {
            return Observable.error(e);
        }
    }

    @Override
    public Completable deleteContact(long persId, long contactId)
    {
        try
        {
            // Retrofit returns a Completable, which is turned into an item-less Observable so it
            // can go through subscribeAndObserveOn. Completable.fromObservable then completes or
            // errors when that stream does.
            Observable<Void> response = createStayFriendsRestApiClient(IContactsRestApiCollection.class).deleteContact(persId, contactId).toObservable();
            return Completable.fromObservable(subscribeAndObserveOn(response));
        }
        catch (Exception e)
        {
            return Completable.error(e);
        }
    }

    @Override
    public Completable report(long persId, String reason)
    {
        try
        {
            // Same Completable-to-Observable round trip as deleteContact; block and unblock below
            // repeat it.
            Observable<Void> response = createStayFriendsRestApiClient(IContactsRestApiCollection.class).report(persId, reason).toObservable();
            return Completable.fromObservable(subscribeAndObserveOn(response));
        }
        catch (Exception e)
        {
            return Completable.error(e);
        }
    }

    @Override
    public Completable block(long persId) {
        try
        {
            Observable<Void> response = createStayFriendsRestApiClient(IContactsRestApiCollection.class).block(persId).toObservable();
            return Completable.fromObservable(subscribeAndObserveOn(response));
        }
        catch (Exception e)
        {
            return Completable.error(e);
        }
    }

    @Override
    public Completable unblock(long persId) {
        try
        {
            Observable<Void> response = createStayFriendsRestApiClient(IContactsRestApiCollection.class).unblock(persId).toObservable();
            return Completable.fromObservable(subscribeAndObserveOn(response));
        }
        catch (Exception e)
        {
            return Completable.error(e);
        }
    }

    /**
     * Logs a Firebase Analytics event named invite, with method set to Add as Contact, using the
     * application context from SfApplication.
     */
    private void logCrashlyticsEvent()
    {
        Bundle params = new Bundle();
        params.putString("method", "Add as Contact");
        FirebaseAnalytics.getInstance(SfApplication.getAppContext()).logEvent("invite", params);
    }
}
