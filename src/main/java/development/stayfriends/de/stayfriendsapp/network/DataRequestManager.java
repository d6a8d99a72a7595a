/*
 * Fetches a profile over REST and passes every received profile to DataSavingManager, which saves
 * it on an io thread without the caller waiting. When contacts are among the requested
 * subresources, they are loaded by a separate contacts request and zipped into the profile. A
 * failed contacts request is replaced by an empty page, so the profile still arrives. Without
 * contacts, a single profile request is returned. getInstance shares one manager across callers.
 */
package development.stayfriends.de.stayfriendsapp.network;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.PaginationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery.ProfileInformation;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery.ProfileSubresources;
import development.stayfriends.de.stayfriendsapp.network.restapi.contacts.ContactsRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.network.restapi.profile.ProfileRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.persistence.DataSavingManager;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DataRequestManager {

    private static final String LOG_TAG = "DataRequestManager";

    private static DataRequestManager mInstance;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static DataRequestManager getInstance(){
        if(mInstance == null){
            mInstance = new DataRequestManager();
        }
        return mInstance;
    }

    /**
     * Use this method to get a profile for a given persid.
     * @param persid the persid you want to get the profile for
     * @param currentProfile the current profile or null
     * @param queryInformation use ProfileInformation.min for short profile
     * @param subResources all subresources you want to be included in the profile
     * @param subresourceInformation you can decide for all subresources if you want min or full profile
     * @return Observable of ProfileModel
     */
    public Observable<ProfileModel> getProfileForPersId(Long persid,
                                                        ProfileModel currentProfile,
                                                        ProfileInformation queryInformation,
                                                        List<ProfileSubresources> subResources,
                                                        ProfileInformation subresourceInformation){

        // A snapshot of the caller's list, contacts included, for the saver that runs inside the
        // zip function, so later changes by the caller do not affect what gets saved.
        List<ProfileSubresources> subResourcesCopy = subResources == null ? null : new ArrayList<>(subResources);

        if(subResources != null && subResources.contains(ProfileSubresources.contacts)){

            // contacts are fetched separately and merged into the profile
            List<ProfileSubresources> subResourcesRest = new LinkedList<>(subResources);
            // If contacts was the only entry, the profile request gets no subresources and no
            // subresource information; for example, [contacts] becomes null. Otherwise only
            // contacts is removed, so [contacts, X] becomes [X].
            if(subResourcesRest.size() == 1){
                subResourcesRest = null;
                subresourceInformation = null;
            }else{
                subResourcesRest.remove(ProfileSubresources.contacts);
            }

            Observable<ProfileModel> profileObs = getProfileObs(persid, currentProfile, queryInformation, subResourcesRest, subresourceInformation);
            // The current profile's contact list is passed along when there is one, else null.
            Observable<PaginationModel<ContactModel>> contactsObs = getContactsObs(persid, currentProfile == null ? null : currentProfile.getContactProfiles());

            // zip waits for one item from each request before building the result. Only a contacts
            // error is swallowed; a profile error still reaches the subscriber.
            return Observable.zip(profileObs,
                    contactsObs.onErrorReturn(throwable -> new PaginationModel<>()),
                    (profile, contacts) -> {

                        SFLog.d(LOG_TAG, "getProfileForPersId()::received (REST) profile [%d]-[%s]", profile.getPersid(), profile.getFullName());
                        // An empty or data-less page leaves the profile's contact profiles as the
                        // profile request set them.
                        if (contacts != null && contacts.getData() != null) {
                            profile.setContactProfiles(contacts.getData());
                        }

                        DataSavingManager dataSavingManager = new DataSavingManager();
                        // The save is subscribed separately on io, and its errors go to
                        // Crashlytics instead of the returned stream, so the profile is emitted
                        // before saving finishes.
                        dataSavingManager.runProfileSaving(profile, subResourcesCopy)
                                .subscribeOn(Schedulers.io())
                                .subscribe(empty -> {}, FirebaseCrashlytics.getInstance()::recordException);

                        return profile;

                    })
                    .observeOn(Schedulers.io())
                    .doOnTerminate(() -> SFLog.d(LOG_TAG, "getMainProfileForPersId(%d) !!!", persid));

        }else{

            // Without contacts, the single profile request is returned directly. Each emitted
            // profile is saved with the caller's own subResources list.
            return ProfileRestApiCollectionImp
                    .getInstance()
                    .getProfile(persid, currentProfile, queryInformation, subResources, subresourceInformation)
                    .doOnNext(profile -> {

                        SFLog.d(LOG_TAG, "getMainProfileForPersId()::received (REST) profile [%d]-[%s]", profile.getPersid(), profile.getFullName());

                        DataSavingManager dataSavingManager = new DataSavingManager();
                        dataSavingManager.runProfileSaving(profile, subResources)
                                .subscribeOn(Schedulers.io())
                                .subscribe(empty -> {}, FirebaseCrashlytics.getInstance()::recordException);

                    })
                    .doOnSubscribe(disposable -> SFLog.d(LOG_TAG, "getMainProfileForPersId(%d) !!!", persid));

        }


    }

    private Observable<ProfileModel> getProfileObs(Long persid,
                                                   ProfileModel currentProfile,
                                                   ProfileInformation information,
                                                   List<ProfileSubresources> subResources,
                                                   ProfileInformation subresourceInformation){
        return ProfileRestApiCollectionImp
                .getInstance()
                .getProfile(persid, currentProfile, information, subResources, subresourceInformation);
    }

    private Observable<PaginationModel<ContactModel>> getContactsObs(Long persid, List<ContactModel> currentContacts){
        // persid is unboxed here, so it must not be null on the contacts path.
        return ContactsRestApiCollectionImp
                .getInstance()
                .getContacts(persid.longValue(), currentContacts, 100, 0, ProfileInformation.min, true);
    }

}
