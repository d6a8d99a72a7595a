/*
 * Static gateway to the app's DBFlow tables. It reads and writes the stored user record, developer
 * settings, access tokens and notifications, and builds a full profile from several tables.
 * getProfile zips three reads into one ProfileModel: the profile row, its contacts joined with
 * their viewer context, and its affiliations, each filled with its matching classmates. saveData
 * stamps the created and lastUsed dates, and the user lookups sort on lastUsed to pick the newest
 * record. Bulk writes go through runTransactionAsync, which logs failures and timing, and many of
 * the methods are synchronized on the class.
 */
package development.stayfriends.de.stayfriendsapp.persistence;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Join;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.NotificationModel;
import development.stayfriends.de.stayfriendsapp.model.NotificationModel_Table;
import development.stayfriends.de.stayfriendsapp.model.developer.SettingsModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.AccessTokenModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.AccessTokenModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.ClassmatesListModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ClassmatesListModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.ContactListModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ContactListModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.ContactModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext;
import development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.VisitorListModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.VisitorListModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.VisitorModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.databasequerymodels.ClassmateQueryModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.databasequerymodels.ContactQueryModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.databasequerymodels.VisitorQueryModel;
import development.stayfriends.de.stayfriendsapp.model.registration.RegistrationModel;
import development.stayfriends.de.stayfriendsapp.model.registration.UserdataModel;
import development.stayfriends.de.stayfriendsapp.model.registration.UserdataModel_Table;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery;
import development.stayfriends.de.stayfriendsapp.util.SFNumberUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DatabaseHelper
{

    private static final String LOG_TAG = DatabaseHelper.class.getSimpleName();


    /**
     * Returns the UserdataModel with the newest lastUsed date, which is the one most recently
     * written through saveData. An empty table or any exception yields a fresh empty UserdataModel
     * instead of null, and the exception is recorded to Crashlytics, so callers get an object in
     * every case.
     */
    public static synchronized UserdataModel getLastActiveUserAsInitialRequest() {
        try {
            UserdataModel model = SQLite.select().from(UserdataModel.class)
                    .orderBy( UserdataModel_Table.lastUsed, false)
                    .querySingle();
            return model == null ? new UserdataModel() : model;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Throwable("getLastActiveUserAsInitialRequest()", e));
            return new UserdataModel();
        }
    }

    /**
     * Returns the first SettingsModel row with no fallback object, so an empty table gives null to
     * the caller, unlike the user lookups.
     */
    public static synchronized SettingsModel getDeveloperSettings() {
        return SQLite.select().from(SettingsModel.class)
                .querySingle();
    }

    /**
     * Several rows can share an email, and ordering by lastUsed descending picks the most recently
     * saved one. No match gives a new empty UserdataModel rather than null.
     */
    public static synchronized UserdataModel getUserDataByEmail(final String email) {
        UserdataModel model = SQLite.select().from(UserdataModel.class)
                .where( UserdataModel_Table.email.eq(email)).orderBy(UserdataModel_Table.lastUsed, false)
                .querySingle();
        return model == null ? new UserdataModel() : model;
    }

    public static synchronized void saveData(final UserdataModel dataModel) {
        final Date currentDate = new Date();
        // created is set only on the first save, so later saves keep the original creation date
        // while lastUsed moves forward each time. That lastUsed value is what the lookups above
        // order by.
        if (dataModel.getCreated() == null)
            dataModel.setCreated(currentDate);
        dataModel.setLastUsed(currentDate);
        SFLog.d(LOG_TAG, "saveData()::persistent data from " + dataModel.toString());
        dataModel.save();
    }

    public static synchronized void updatePassword(final int userDataId, final String password) {
        // The update runs asynchronously, so this method returns before the row changes and the
        // synchronized lock covers only building the query. An id with no row updates nothing.
        SQLite.update(UserdataModel.class).set(UserdataModel_Table.password.is(password))
                .where(UserdataModel_Table.id.eq(userDataId)).async().execute();
    }

    /**
     * saves the given activity as the next registration step
     *
     * @param activityClass current lifecycle activity class to store
     */
    public static void saveNextRegistrationStep(final Class activityClass) {
        // Works on the in-memory user held by SfApplication and creates a RegistrationModel when
        // none exists yet, so the step is stored even on first use. saveData then also refreshes
        // lastUsed.
        final UserdataModel userdata = SfApplication.getUserdata();
        final RegistrationModel registrationModel = userdata.getRegistration() == null ? new RegistrationModel() : userdata.getRegistration();
        registrationModel.setNextPage(activityClass.getSimpleName());
        userdata.setRegistration(registrationModel);
        saveData(userdata);
    }

    public static Observable<ProfileModel> getMyProfile() {
        // Always asks for the full level of profile information for the current user's persId.
        return getProfile(SfApplication.getUserdata().getPersId(), IQuery.ProfileInformation.full);
    }

    /**
     * zip waits for one item from each of the three sources and combines them. Contacts and
     * affiliations are attached only when a real profile was found (persid above 0). Because
     * getProfileData maps a missing row to an empty ProfileModel, the emitted profile may be empty
     * and without lists.
     */
    @SuppressWarnings("unchecked")
    public static Observable<ProfileModel> getProfile(final long persId, final IQuery.ProfileInformation profileInformation) {
        // subscribeOn(io) moves only the deferred profile-row query onto the io scheduler. The
        // contact, affiliation and classmate queries are passed to Observable.just, so they
        // already run on the calling thread when getProfile is invoked.
        return Observable.zip(getProfileData(persId, profileInformation), getContactProfiles(persId), getProfileAffiliation(persId), (profile, contacts, affiliations) -> {
            // This serve as a point to "return data" when rx is finished
            if (profile != null && SFNumberUtils.isGreaterThan(profile.getPersid(), 0L)) {
                profile.setDataSource(1);
                profile.setContactProfiles(contacts);
                profile.setAffiliations(affiliations);
            }
            return profile;
        }).subscribeOn(Schedulers.io());
    }

    /**
     * These overloads supply the default info label "no info" and no outer profile timer.
     */
    public static void runTransactionAsync(FastStoreModelTransaction transaction) {
        runTransactionAsync(transaction, "no info");
    }

    public static void runTransactionAsync(FastStoreModelTransaction transaction, String info) {
        runTransactionAsync(transaction, info, null);
    }

    /**
     * Starts a timer, queues the transaction on DBFlow's asynchronous executor for AppDatabase,
     * and returns at once. On error, the info label is logged with the exception. On success, the
     * elapsed time is logged, and if a profileStoringTimerId from an earlier SFLog.tStart is
     * given, that outer timer is ended too, closing a measurement that spans more than this one
     * transaction.
     */
    public static void runTransactionAsync(FastStoreModelTransaction transaction, String info, String profileStoringTimerId) {
        final String timerId = SFLog.tStart();

        FlowManager.getDatabase(AppDatabase.class).beginTransactionAsync(
                transaction)
                .error((transaction1, error) -> SFLog.e(LOG_TAG, "runTransactionAsync()::error on storing transaction "+info, error))
                .success((transaction1) -> {
                    SFLog.tEnd(timerId, LOG_TAG, "performanceTimer runTransactionAsync()::%s", info);
                    if (profileStoringTimerId != null)
                        SFLog.tEnd(profileStoringTimerId, LOG_TAG, "performanceTimer runTransactionAsync()::profile storing process completed");
                }).build().execute();
    }


    private static Observable<ProfileModel> getProfileData( final long persId, final IQuery.ProfileInformation profileInformation)
    {
        // just(1) only gives map something to run on, so the query is deferred until subscription.
        // A row matches when its profileTyp is at or above the requested ProfileInformation id. A
        // row stored with a lower value counts as no match and yields an empty ProfileModel.
        return Observable.just(1).map((dummy) -> {
            ProfileModel profile = SQLite.select().from(ProfileModel.class)
                    .where( ProfileModel_Table.persid.eq(persId) ).and(ProfileModel_Table.profileTyp.greaterThanOrEq(profileInformation.getId()))
                    .querySingle();

            profile = profile == null ? new ProfileModel() : profile;
            return profile;
        });
    }

    private static Observable<List<ContactModel>> getContactProfiles(final long persId) {
        // Contacts are the profiles reached through ContactListModel rows whose fromPersid is this
        // person. The inner join with ViewerContext drops any profile without a matching
        // viewer-context row, and results are sorted by first name ascending.
        final List<ContactQueryModel> query = SQLite.select().from(ProfileModel.class)
                .innerJoin(ContactListModel.class).on(ProfileModel_Table.persid.withTable().eq(ContactListModel_Table.toPersid.withTable()))
                .innerJoin(ViewerContext.class).on(ProfileModel_Table.viewerContext_id.withTable().eq(ViewerContext_Table.id.withTable())).where(ContactListModel_Table.fromPersid.withTable().eq(persId)).orderBy(ProfileModel_Table.firstName.withTable(), true).queryCustomList(ContactQueryModel.class);

        // Converts each ContactQueryModel to a ContactModel in query order. An empty result gives
        // an empty list, not an error.
        return Observable.just(query).flatMap((contactQueryModels) -> {
            final List<ContactModel> contacts = new ArrayList<>(contactQueryModels.size());
            for (final ContactQueryModel contactQueryModel : contactQueryModels) {
                final ContactModel contactModel = new ContactModel(contactQueryModel);
                contacts.add(contactModel);
            }
            return Observable.just(contacts);
        });
    }

    private static Observable<List<AffiliationModel>> getProfileAffiliation( final long persId) {
        // Pairs the two lists in memory. Each affiliation gets the classmates whose affiliationId
        // equals its id, in the name order of the classmate query. The nested loop costs
        // affiliations times classmates, so 3 affiliations and 40 classmates make 120 comparisons.
        // An affiliation without matches gets an empty list, and a classmate matching no
        // affiliation is dropped.
        return Observable.zip(getAffiliationObs(persId), getClassmatesObs(persId), (affiliations, classmates) -> {
            for (final AffiliationModel affiliation : affiliations) {
                final List<ProfileModel> classmateModels = new ArrayList<>();
                for (final ClassmateQueryModel classmate : classmates) {
                    if (affiliation.getId() == classmate.getAffiliationId()) {
                        classmateModels.add(new ProfileModel(classmate));
                    }
                }
                affiliation.setClassmates(classmateModels);
            }

            return affiliations;
        });
    }

    private static Observable<List<AffiliationModel>> getAffiliationObs(final long persId) {
        // Returns the person's affiliations sorted by startYear ascending, oldest first.
        return Observable.just(SQLite.select().from(AffiliationModel.class).where(AffiliationModel_Table.persId.eq(persId)).orderBy(AffiliationModel_Table.startYear, true).queryList());
    }

    private static Observable<List<ClassmateQueryModel>> getClassmatesObs(final long persId) {
        // Uses the same join shape as the contact query, but over ClassmatesListModel. Each row
        // carries the affiliationId that getProfileAffiliation groups on.
        return Observable.just(SQLite.select().from(ProfileModel.class)
                .join(ClassmatesListModel.class, Join.JoinType.INNER).on(ProfileModel_Table.persid.withTable().eq(ClassmatesListModel_Table.toPersid.withTable()))
                .innerJoin(ViewerContext.class).on(ProfileModel_Table.viewerContext_id.withTable().eq(ViewerContext_Table.id.withTable()))
                .where(ClassmatesListModel_Table.fromPersid.eq(persId)).orderBy(ProfileModel_Table.firstName.withTable(), true).queryCustomList(ClassmateQueryModel.class));
    }

    public static Observable<List<VisitorModel>> getVisitorProfiles(final long persId) {
        // Visitors come from VisitorListModel rows whose fromPersid is this person. Unlike the
        // contact and classmate queries, there is no ViewerContext join and no ordering, so rows
        // keep whatever order SQLite returns. The query runs when this method is called, and
        // flatMap maps each row to a VisitorModel.
        return Observable.just(SQLite.select().from(ProfileModel.class)
                .join(VisitorListModel.class, Join.JoinType.INNER).on(ProfileModel_Table.persid.withTable().eq(VisitorListModel_Table.toPersid.withTable()))
                .where(VisitorListModel_Table.fromPersid.withTable().eq(persId)).queryCustomList(VisitorQueryModel.class))
                .flatMap((dbVisitors) -> {
                    final List<VisitorModel> visitors = new ArrayList<>(dbVisitors.size());
                    for (final VisitorQueryModel queryVisitor : dbVisitors) {
                        final VisitorModel visitor = new VisitorModel(queryVisitor);
                        visitors.add(visitor);
                    }
                    return Observable.just(visitors);
                });
    }

    /**
     * Looks up the row for tokenType with no fallback, so a missing token returns null, and logs
     * the query duration.
     */
    public static AccessTokenModel getAccessTokenModel(final String tokenType) {
        SFLog.tStart();
        final AccessTokenModel tokenModel = SQLite.select().from(AccessTokenModel.class)
                .where(AccessTokenModel_Table.tokenTyp.eq(tokenType))
                .querySingle();
        SFLog.tEnd(LOG_TAG, "getAccessTokenModel");
        return tokenModel;
    }

    // SQL used by the application =================================================================

    /**
     * get all notifications from sql table that have no active seen state, except the one with the given id
     * @return list of notifications
     */
    public static synchronized List<NotificationModel> getAllUnSeenNotificationsWithoutId(int currentNotificationId) {
        // notEq excludes exactly one id, so passing an id that no row has returns every unseen
        // notification.
        return SQLite.select().from(NotificationModel.class)
                .where(NotificationModel_Table.isSeen.is(false))
                .and(NotificationModel_Table.id.notEq(currentNotificationId))
                .queryList();
    }

    public static synchronized List<NotificationModel> getAllUnSeenNotifications() {
        return SQLite.select().from(NotificationModel.class)
                .where(NotificationModel_Table.isSeen.is(false))
                .queryList();
    }

    public static synchronized void markUnseenNotificationsAsSeen() {
        // Sets isSeen on every notification received before the current time, filtering on time
        // alone. A row stamped in the future stays unseen. The update runs synchronously, unlike
        // the by-id variant below.
        SQLite.update(NotificationModel.class)
                .set(NotificationModel_Table.isSeen.is(true))
                .where(NotificationModel_Table.receivedTimeInMillis.lessThan(System.currentTimeMillis()))
                .execute();
    }


    public static synchronized void markUnseenNotificationsAsSeenById(final List<Integer> ids) {
        // Runs asynchronously, so the listed rows may still read as unseen right after this method
        // returns.
        SQLite.update(NotificationModel.class)
                .set(NotificationModel_Table.isSeen.is(true))
                .where(NotificationModel_Table.id.in(ids))
                .async().execute();
    }

    /**
     * method creates test data
     */
    public static void createNotificationTestData() {
        // The timestamps, entry points and person ids are indexed with i%3 and the seven groups
        // with i%7. With amount 3, notification i takes the i-th entry of each array, so i=2 gets
        // VISITORS, PROFILE_EVENT and the third persid.
        Long[] receivedDate = {1507054368567L,1512718980671L, (1507154400L * 1000L)};
        String[] entryPoints = {"CHAT","PROFILE","VISITORS"};
        String[] groups = {"MESSAGES","PROFILE_VISIT","PROFILE_EVENT","IMAGES","IMAGE","BIRTHDAYS","CLASSMATES"};
        Long[] persids = {1680927L,373280383L,373280831L};
        final String timerId = SFLog.tStart();
        // Raising amount repeats the patterns: i=3 wraps back to CHAT and the first persid but
        // takes group IMAGES.
        final int amount = 3;
        for (int i = 0; i < amount; i++) {
            NotificationModel notificationModel = new NotificationModel();
            notificationModel.setEntryPoint(entryPoints[i%3]);
            notificationModel.setGroup(groups[i%7]);
            // Titles, messages and names are numbered from amount upward, so the three rows read
            // "Titel 3" to "Titel 5".
            notificationModel.setTitle("Titel "+(i+amount));
            notificationModel.setMessage("Nachrichtentext "+(i+amount));
            notificationModel.setPersId(persids[i%3]);
            notificationModel.setProfileVisitType(14);
            notificationModel.setName("Name "+(i+amount));
            notificationModel.setProfileImageUrl("https://images.staging.example/img1/5a1e61f8/c59f9b1d497cba53/00121904002823c003126.jpg");
            notificationModel.setSeen(false);
            notificationModel.setNotificationGroupMemberIds(null);
            notificationModel.setReceivedTimeInMillis(receivedDate[i%3]);
            notificationModel.insert();
        }
        SFLog.tEnd(timerId, LOG_TAG, "createTestdata()::create [%d] test notifications", amount);
    }


}
