/*
 * Keeps the signed-in user's own profile, person id and default school id in one lazily created
 * shared instance. initialise() fills the id from the user data and the profile from the local
 * database, and clear() resets both. getMyProfile() serves the cached profile and reloads it with
 * a blocking database read when the cache has no positive person id. The refresh methods force a
 * REST fetch through ProfileDataManager and replace the cached profile from inside the stream.
 * Suggestion and visitor link rows are written through DBFlow fast-store insert transactions, and
 * removeMyProfileData() empties every profile-related table.
 */
package development.stayfriends.de.stayfriendsapp.manager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Join;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.BaseDataManager;
import development.stayfriends.de.stayfriendsapp.model.engagement.AboutMe;
import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ClassmatesListModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ContactListModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ConversationListModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.FamilyStatus;
import development.stayfriends.de.stayfriendsapp.model.engagement.PaginationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.SaintsDay;
import development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionListModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionListModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext;
import development.stayfriends.de.stayfriendsapp.model.engagement.VisitorListModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.VisitorListModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.VisitorModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolJsonModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery;
import development.stayfriends.de.stayfriendsapp.network.restapi.contacts.ContactsRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.network.restapi.profilevisitors.ProfileVisitorsRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.persistence.DataSavingManager;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.SFNumberUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyDataManager {
    private static final String LOG_TAG = "MyDataManager";
    /**
     * Created on the first getInstance() call; every instance method below reads and writes the
     * fields of this one object.
     */
    private static MyDataManager sInstance;

    /**
     * Null until loaded; replaced by getMyProfile(), initMyProfile() and each REST refresh, and
     * reset to null by clear().
     */
    private ProfileModel mMyProfile = null;

    /**
     * Stays -1 until initialise() runs; every REST request and database query below uses it as the
     * user's key, so calling them earlier queries with -1.
     */
    private long mMyPersId = -1;

    /**
     * Id of the affiliation with the latest start year, set by storeClassmatesNew(); stays -1
     * while no affiliations have been grouped.
     */
    private int mDefaultSchool = -1;

    private MyDataManager() {
    }

    public static MyDataManager getInstance() {
        if (null == sInstance) {
            sInstance = new MyDataManager();
        }
        return sInstance;
    }

    /**
     * Writes through sInstance, so the instance must already exist via getInstance(); the profile
     * load does not depend on the id set just before it.
     */
    public void initialise() {
        sInstance.mMyPersId = SfApplication.getUserdata().getPersId();
        sInstance.initMyProfile();
    }

    /**
     * After this, getMyProfile() rereads the database on its next call, but the person id stays -1
     * until initialise() runs again.
     */
    public void clear() {
        MyDataManager.sInstance.mMyProfile = null;
        MyDataManager.sInstance.mMyPersId = -1;
        MyDataManager.sInstance.mDefaultSchool = -1;
    }

    /**
     * blockingFirst() holds the calling thread until the database observable emits; the result is
     * cached even when it is null or has no positive person id, and only the log line differs.
     */
    private void initMyProfile() {
        String timestamp = SFLog.tStart();
        mMyProfile = DatabaseHelper.getMyProfile().blockingFirst();

        if (mMyProfile != null && SFNumberUtils.isGreaterThan(mMyProfile.getPersid(), 0L)) {
            SFLog.tEnd(timestamp, LOG_TAG, "initMyProfile()::[%d]-[%s]", mMyProfile.getPersid(),
                       mMyProfile.getFullName());
        } else {
            SFLog.tEnd(timestamp, LOG_TAG, "initMyProfile()::could not find profile [%d]",
                       SfApplication.getUserdata().getPersId());
        }
    }

    /**
     * Goes through getMyProfile(), so a missing or invalid cached profile triggers a blocking
     * database read here.
     */
    public boolean isValidProfile() {
        ProfileModel myProfile = getMyProfile();
        return myProfile != null && SFNumberUtils.isGreaterThan(myProfile.getPersid(), 0L);
    }

    /**
     * A profile counts as valid only with a person id above 0. When the reload also fails, the
     * field keeps whatever the database returned, but the caller gets null.
     */
    public ProfileModel getMyProfile() {
        if (mMyProfile != null && SFNumberUtils.isGreaterThan(mMyProfile.getPersid(), 0L)) {
            return mMyProfile;
        } else {
            String timestamp = SFLog.tStart();
            mMyProfile = DatabaseHelper.getMyProfile().blockingFirst();

            if (mMyProfile != null && SFNumberUtils.isGreaterThan(mMyProfile.getPersid(), 0L)) {
                SFLog.tEnd(timestamp, LOG_TAG, "getMyProfile()::[%d]-[%s]", mMyProfile.getPersid(),
                           mMyProfile.getFullName());

                return mMyProfile;
            } else {
                SFLog.tEnd(timestamp, LOG_TAG, "getMyProfile()::could not find profile [%d]",
                           SfApplication.getUserdata().getPersId());
            }
        }
        return null;
    }

    /**
     * Evicts the user's profile from ProfileDataManager's LRU cache before rereading the database
     * copy into the field.
     */
    public void reloadMyProfileFromDataBase() {
        ProfileDataManager.getInstance().removeProfileFromLruCache(mMyPersId);
        initMyProfile();
    }

    /**
     * Long.equals compares values, so two separate boxed ids with the same number match; a null
     * persId gives false.
     */
    public boolean isOwnProfile(Long persId) {
        ProfileModel myProfile = getMyProfile();
        return myProfile != null && myProfile.getPersid().equals(persId);
    }

    /**
     * Null profile, or no valid own profile, gives false.
     */
    public boolean isOwnProfile(ProfileModel profile) {
        boolean result = false;
        if (profile != null) {
            ProfileModel myProfile = getMyProfile();
            result = (myProfile != null && myProfile.getPersid().equals(profile.getPersid()));
        }
        return result;
    }

    /**
     * Sorts the profile's affiliation list in place by ascending start year, so the last element
     * is the latest. Example: start years 1995, 2008, 2001 sort to 1995, 2001, 2008, and the
     * classmates of the 2008 affiliation are returned, which may be null.
     */
    public List<ProfileModel> getMyClassmatesByDefaultAffiliation() {
        List<ProfileModel> returnValue = null;
        if (isValidProfile() && ListUtils.isNotEmpty(mMyProfile.getAffiliations())) {

            Collections.sort(mMyProfile.getAffiliations(),
                             (o1, o2) -> o1.getStartYear() - o2.getStartYear());
            // mMyProfile is read directly here because isValidProfile() has just loaded it if
            // needed.
            returnValue = mMyProfile.getAffiliations().get(mMyProfile.getAffiliations().size() - 1).getClassmates();
        }
        return returnValue;
    }

    /**
     * Linear scan returning the first affiliation with a matching id; null when there is no valid
     * profile, no affiliations or no match.
     */
    public AffiliationModel getAffiliationById(long affiliationId) {
        if (isValidProfile() && ListUtils.isNotEmpty(mMyProfile.getAffiliations())) {
            for (AffiliationModel affi : mMyProfile.getAffiliations()) {
                if (affi.getId() == affiliationId) {
                    return affi;
                }
            }
        }
        return null;
    }

    public List<ProfileModel> getMyClassmatesByAffiliation(int affiliationId) {
        List<ProfileModel> returnValue = null;

        // The int id widens to long for the lookup.
        AffiliationModel affiliation = getAffiliationById(affiliationId);
        if (affiliation != null) {
            SFLog.d(LOG_TAG, "getMyClassmatesByAffiliation()::affiliationId [%d], classmates [%d]",
                    affiliationId, affiliation.getClassmates() != null ? affiliation
                                                                                .getClassmates()
                                                                                .size() : 0);

            returnValue = affiliation.getClassmates();
        }

        return returnValue;
    }

    public List<ContactModel> getMyLocalStoredContacts() {
        // getMyProfile() is called twice, so with no valid cached profile each call can do its own
        // blocking database read.
        return getMyProfile() == null ? null : getMyProfile().getContactProfiles();
    }

    public List<VisitorModel> getMyStoredVisitors() {
        // Blocking database read keyed by mMyPersId.
        return DatabaseHelper.getVisitorProfiles(mMyPersId).blockingFirst();
    }

    /**
     * Inner join keeps only profiles whose persid equals the toPersid of a suggestion row saved
     * for this user, and returns the full profile rows.
     */
    public List<ProfileModel> getMyStoredContactSuggestionIds() {
        return SQLite.select().from(ProfileModel.class).join(SuggestionListModel.class,
                                                             Join.JoinType.INNER).on(ProfileModel_Table.persid
                .withTable().eq(SuggestionListModel_Table.toPersid.withTable())).where(
                SuggestionListModel_Table.fromPersid.eq(mMyPersId)).queryList();
    }

    /**
     * Forces a REST fetch and replaces the cached profile. The map keys are Integer, so the id is
     * cast to int; a boxed long would never match a key. storeClassmatesNew() is evaluated before
     * the key, so when defaultSchoolId < 1 the freshly set mDefaultSchool is used. No affiliations,
     * or none with classmates under the key, give an empty list.
     */
    public Observable<List<ProfileModel>> refreshMyClassmatesAndMyProfile(long defaultSchoolId) {
        List<IQuery.ProfileSubresources> subResources = Arrays.asList(IQuery.ProfileSubresources.contacts, IQuery.ProfileSubresources.classmates);
        // Requests full detail for the profile and for its contacts and classmates, skipping any
        // cached copy.
        return ProfileDataManager.getInstance().getProfile(mMyPersId, IQuery.ProfileInformation.full, subResources, IQuery.ProfileInformation.full, BaseDataManager.CacheStrategy.FORCE_REST).flatMap(
                myProfile -> {
                    // Cached before grouping; storeClassmatesNew() then sorts this profile's
                    // affiliation list in place.
                    mMyProfile = myProfile;
                    Map<Integer, List<ProfileModel>> classmates = storeClassmatesNew(myProfile.getAffiliations());
                    // Example: defaultSchoolId 0 with affiliations 7 (start 1990) and 12 (start
                    // 2004) sets mDefaultSchool to 12, so the classmates under key 12 are emitted.
                    List<ProfileModel> affiliationClassmates = classmates == null ? null : classmates.get((int) (defaultSchoolId < 1 ? mDefaultSchool : defaultSchoolId));
                    return Observable.just(affiliationClassmates == null ? new ArrayList<>() : affiliationClassmates);
                });
    }

    public Observable<List<ContactModel>> refreshMyContactsAndMyProfile() {
        List<IQuery.ProfileSubresources> subResources = Arrays.asList(IQuery.ProfileSubresources.contacts, IQuery.ProfileSubresources.classmates);
        // Same forced fetch, but the contacts and classmates come with minimal detail; the emitted
        // list is the fresh profile's contact profiles, which may be null.
        return ProfileDataManager.getInstance().getProfile(mMyPersId, IQuery.ProfileInformation.full, subResources, IQuery.ProfileInformation.min, BaseDataManager.CacheStrategy.FORCE_REST)
                                 .flatMap(myProfile -> {
                                     mMyProfile = myProfile;
                                     return Observable.just(myProfile.getContactProfiles());
                                 });
    }

    public Observable<List<VisitorModel>> refreshMyVisitorsListAndMyProfile() {
        List<IQuery.ProfileSubresources> subResources = Arrays.asList(IQuery.ProfileSubresources.contacts, IQuery.ProfileSubresources.classmates);
        // Captured when the method is called, not when the stream runs, so later cache updates do
        // not reach this reference.
        ProfileModel myProfile = MyDataManager.getInstance().getMyProfile();
        int limit = 100;

        // Fetches one page of at most 100 visitors with minimal profile detail and emits that
        // page's data.
        return ProfileVisitorsRestApiCollectionImp.getInstance().getMyVisitors(limit, 0, IQuery.ProfileInformation.min).map(
                page -> {
                    // Starts a separate profile refresh whose result lands in mMyProfile whenever
                    // it arrives; the visitor list is emitted without waiting for it, and its
                    // errors are dropped by the empty handler.
                    ProfileDataManager.getInstance().getProfile(mMyPersId, IQuery.ProfileInformation.full, subResources, IQuery.ProfileInformation.min, BaseDataManager.CacheStrategy.FORCE_REST).subscribe(
                            profileModel -> mMyProfile = profileModel, b -> {
                            });
                    if (myProfile != null) {
                        myProfile.isGold();
                    }

                    return page.getData();
                });
    }

    /**
     * Inserts the visitor link rows first, then passes the same visitors to DataSavingManager;
     * errors from that saving go to Crashlytics, and the method always returns null.
     */
    private Object saveVisitorsAndProfiles(PaginationModel<VisitorModel> page, List<ProfileModel> profiles) throws Exception {
        storeVisitors(page.getData());

        new DataSavingManager()
                .runProfileSaving(page.getData(), null)
                .subscribe(cont -> ignoreResult(cont), FirebaseCrashlytics.getInstance()::recordException);
        return null;
    }

    /**
     * Used as the success consumer above so the saving result is discarded.
     */
    private static void ignoreResult(Object obj) throws Exception {
        //do nothing
    }

    public Observable<List<ProfileModel>> requestMyContactSuggestionsAndMyProfile() {
        List<IQuery.ProfileSubresources>
                subResources =
                Arrays.asList(IQuery.ProfileSubresources.contacts, IQuery.ProfileSubresources.classmates);

        // Emits the suggestion page's data; like the visitors refresh, the profile refetch inside
        // runs independently and its failures are ignored.
        return ContactsRestApiCollectionImp.getInstance().getMyContactsSuggestions(IQuery.ProfileInformation.min).map(
                page -> {
                    ProfileDataManager.getInstance().getProfile(mMyPersId, IQuery.ProfileInformation.full, subResources, IQuery.ProfileInformation.min, BaseDataManager.CacheStrategy.FORCE_REST).subscribe(
                            profileModel -> mMyProfile = profileModel, b -> {
                            });
                    return page.getData();
                });
    }

    /**
     * Writes the suggestion link rows and always returns null.
     */
    private Object storeSuggestionsFromPage(PaginationModel<ProfileModel> page) throws Exception {
        storeContactSuggestions(page.getData());
        return null;
    }

    public void removeMyProfileData() {
        SFLog.tStart();

        // remove profile and all related tables
        Delete.tables(ProfileModel.class, AffiliationModel.class, SchoolModel.class,
                      ViewerContext.class, AboutMe.class, FamilyStatus.class, SaintsDay.class,
                      SchoolJsonModel.class, ConversationListModel.class, PupilCountsModel.class,
                      ClassmatesListModel.class, ContactListModel.class, SuggestionListModel.class,
                      VisitorListModel.class);

        SFLog.tEnd(LOG_TAG, "removeMyProfileData()::remove all tables");
    }

    public Observable<ProfileModel> switchUserToGold(boolean newUserGoldStatus) {
        List<IQuery.ProfileSubresources>
                subResources =
                Arrays.asList(IQuery.ProfileSubresources.contacts,
                              IQuery.ProfileSubresources.affiliations);

        // The tables are emptied whatever the flag is.
        removeMyProfileData();
        if (newUserGoldStatus) {
            // With true, refetches the profile with contacts and affiliations on the io scheduler
            // and caches it only when its person id is above 0; an invalid profile is still
            // emitted downstream.
            return ProfileDataManager.getInstance().getProfile(mMyPersId, IQuery.ProfileInformation.full, subResources, IQuery.ProfileInformation.min, BaseDataManager.CacheStrategy.FORCE_REST)
                                     .subscribeOn(Schedulers.io())
                                     .doOnNext(profileModel -> {
                                         if (profileModel != null && SFNumberUtils.isGreaterThan(
                                                 profileModel.getPersid(), 0L)) {
                                             mMyProfile = profileModel;
                                         }
                                     });
        } else {
            // With false, the caller gets a stream that completes without emitting anything.
            return Observable.empty();
        }
    }

    // *************************************************************************
    // ***************************** DATA STORING ******************************
    // *************************************************************************
    private List<Long> storeContactSuggestions(List<ProfileModel> profiles) {
        //remove the old ones
        SQLite.delete(SuggestionListModel.class).where(SuggestionListModel_Table.fromPersid.eq(
                mMyPersId)).async().execute();

        // The delete above is queued asynchronously; null or empty input performs only that delete
        // and returns null.
        if (profiles != null && !profiles.isEmpty()) {
            FastStoreModelTransaction.Builder<SuggestionListModel>
                    fast =
                    FastStoreModelTransaction.insertBuilder(
                            FlowManager.getModelAdapter(SuggestionListModel.class));
            // Returns the suggested person ids in input order, duplicates included.
            List<Long> profileIds = new ArrayList<>(profiles.size());
            for (ProfileModel profile : profiles) {
                SuggestionListModel
                        suggestion =
                        new SuggestionListModel(mMyPersId, profile.getPersid(), null);
                fast.add(suggestion);
                profileIds.add(profile.getPersid());
            }
            // The insert also runs asynchronously, so the ids are returned before the rows are
            // stored.
            DatabaseHelper.runTransactionAsync(fast.build());
            return profileIds;
        }
        return null;
    }

    private List<Long> storeVisitors(List<VisitorModel> visitors) {

        //remove the old ones
        SQLite.delete(VisitorListModel.class).where(VisitorListModel_Table.fromPersid.eq(mMyPersId))
              .async().execute();

        // Same pattern as the suggestions: queued delete of this user's rows, then null for null
        // or empty input.
        if (visitors != null && !visitors.isEmpty()) {
            List<Long> visitorsPersIds = new ArrayList<>(visitors.size());
            List<VisitorListModel> visitorListModels = new ArrayList<>(visitors.size());
            for (VisitorModel model : visitors) {
                // Each row keeps the visitor's id together with the visit type and date taken from
                // the model.
                visitorListModels.add(new VisitorListModel(mMyPersId,
                                                           model.getPersid(),
                                                           model.getVisitType(),
                                                           model.getVisitDate()));
                visitorsPersIds.add(model.getPersid());
            }

            FastStoreModelTransaction.Builder<VisitorListModel>
                    fast =
                    FastStoreModelTransaction.insertBuilder(
                            FlowManager.getModelAdapter(VisitorListModel.class));
            fast.addAll(visitorListModels);
            // Asynchronous insert; the returned ids follow the input order, duplicates included.
            DatabaseHelper.runTransactionAsync(fast.build());
            return visitorsPersIds;
        }
        return null;
    }

    /**
     * Groups the classmates of the current profile by affiliation.
     *
     * @param affiliations The affiliations of the current profile.
     *
     * @return Returns a {@link Map} with affiliation ids and a list of associated classmate profiles.
     */
    private Map<Integer, List<ProfileModel>> storeClassmatesNew(List<AffiliationModel> affiliations) {
        Map<Integer, List<ProfileModel>> returnValue = null;
        if (ListUtils.isNotEmpty(affiliations)) {
            // Starts with room for 100 keys; it still grows beyond that.
            returnValue = new HashMap<>(100);

            // sort affiliations according to their starting year
            Collections.sort(affiliations,
                             (o1, o2) -> o1.getStartYear() - o2.getStartYear());
            // set the latest affiliation as the default one
            mDefaultSchool = affiliations.get(affiliations.size() - 1).getId();

            for (AffiliationModel affiliation : affiliations) {
                // Affiliations with null classmates get no key, so looking them up gives null; the
                // refresh method turns that into an empty list.
                if (affiliation.getClassmates() != null) {
                    // A repeated affiliation id replaces the earlier entry with a new list, so
                    // only the last of them is kept.
                    returnValue.put(affiliation.getId(),
                                    new ArrayList<>(affiliation.getClassmates().size()));

                    // The list is new, but the classmate profile objects are shared with the
                    // affiliation.
                    for (ProfileModel classmate : affiliation.getClassmates()) {
                        returnValue.get(affiliation.getId()).add(classmate);
                    }
                }
            }
        }
        // Null or empty input returns null and leaves mDefaultSchool unchanged.
        return returnValue;
    }
}
