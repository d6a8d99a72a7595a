/*
 * Checks how the app's storage holds up across process starts and schema upgrades, by running the
 * whole app under Robolectric against the test backend. Two Application subclasses prepare the
 * database before the real start. One writes rows through the DBFlow models and then shuts DBFlow
 * down again. The other builds a version 8 schema with raw SQLite, so that the app's migrations
 * run when it opens the database. The tests then launch the app and read back, through
 * DatabaseHelper and DBFlow queries, what the start, the login and the upload service stored;
 * seeding must always finish before super.onCreate, so that the app meets the data as an earlier
 * run's.
 */
package development.stayfriends.de.stayfriendsapp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import development.stayfriends.de.stayfriendsapp.App;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.AppTestRunner;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.NotificationModel;
import development.stayfriends.de.stayfriendsapp.model.developer.SettingsModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.SearchResultModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.IUpload;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ImageUploadModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ImageUploadModel_Table;
import development.stayfriends.de.stayfriendsapp.model.registration.UserdataModel;
import development.stayfriends.de.stayfriendsapp.network.services.imagepushservices.AlbumImagePushService;
import development.stayfriends.de.stayfriendsapp.persistence.AppDatabase;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;
import development.stayfriends.de.stayfriendsapp.util.Security;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;

/**
 * The app's database from its start on: what an earlier run or an older version of the app left on
 * the device, and what the screens store and read back.
 */
@RunWith(AppTestRunner.class)
public class PersistenceTest {

    /**
     * The device after an earlier run of this version: eva used the app, then anna logged in (auto login); a
     * notification came in that anna has not seen; the developer settings were changed.
     */
    public static class AfterEarlierRun extends SfApplication {
        /**
         * Writes the earlier run's data in this process before the app's own startup; the first
         * user is saved before the auto-login user, so the auto-login user is the later save.
         */
        @Override
        public void onCreate() {
            // what the earlier run stored through the app's own classes, before its process ended
            FlowManager.init(new FlowConfig.Builder(this).build());
            try {
                // Each saveData call stores a userdata row built by the user helper below; a
                // failing encryption or save ends in the catch further down.
                DatabaseHelper.saveData(user("eva@example.org", "Eva12345", 1016, false));
                // A one-second gap keeps the two saves from landing in the same instant, so the
                // auto-login user is clearly the later one.
                SystemClock.sleep(1000);
                DatabaseHelper.saveData(user("anna@example.org", "Geheim123", 1001, true));
                ProfileModel anna = new ProfileModel();
                anna.setPersid(1001L);
                anna.setFirstName("Anna");
                anna.setLastName("Schmidt");
                anna.setProfileTyp(2);
                anna.save();
                NotificationModel notification = new NotificationModel();
                notification.setEntryPoint("visitors");
                notification.setGroup("PROFILE_VISIT");
                notification.setTitle("Bernd Meier");
                notification.setMessage("visited your profile");
                notification.setPersId(1002L);
                // Received a minute before this start and never marked seen, so the start finds it
                // among the unseen notifications.
                notification.setReceivedTimeInMillis(System.currentTimeMillis() - 60_000);
                notification.insert();
                SettingsModel settings = new SettingsModel();
                settings.setNetworkTimeout(45);
                // The stored developer settings point at the test backend's URL from the system
                // property, so applying them at the start keeps the app talking to the same
                // server.
                settings.setTestServer(System.getProperty("sf.backend.url"));
                settings.save();
            } catch (Exception e) {
                // A failed seed aborts the application start, rather than letting the test run on
                // a half-filled database.
                throw new IllegalStateException(e);
            }
            // Closing DBFlow again lets super.onCreate initialise it from scratch on a file that
            // already holds the rows above.
            FlowManager.destroy();
            // this start
            super.onCreate();
        }

        /**
         * Builds a userdata row without saving it, shaped like the one a login leaves: password
         * encrypted with Security.encryptAES, site 1 and the given auto-login flag; encryptAES may
         * throw, hence the throws clause.
         */
        private static UserdataModel user(String email, String password, long persId, boolean autoLogin) throws Exception {
            UserdataModel user = new UserdataModel();
            user.setEmail(email);
            user.setPassword(Security.encryptAES(password));
            user.setPersId(persId);
            user.setSiteId(1);
            user.setAutoLogin(autoLogin);
            return user;
        }
    }

    @Test
    @Config(application = AfterEarlierRun.class)
    public void startTakesUpTheLastUserTheUnseenNotificationsAndTheDeveloperSettings() {
        // The settings saved before the start are returned by SfApplication and also copied into
        // AppProperties, so the 45-second timeout is in force before any screen opens.
        assertEquals(45, SfApplication.getDeveloperSettings().getNetworkTimeout());
        assertEquals(45, AppProperties.networkTimeoutSeconds);
        App app = App.launch();
        app.waitFor(EngagementActivity.class);
        // Of the two stored users, the auto-login one is taken up.
        assertEquals("anna@example.org", SfApplication.getUserdata().getEmail());
        // The first recorded login request got status 200, so the password stored encrypted
        // decrypted to one that the backend accepts.
        assertEquals(200, NetworkTest.seen(NetworkTest.REST + "login").get(0).status);
        // the start finds the unseen notification and marks it seen
        assertTrue(DatabaseHelper.getAllUnSeenNotifications().isEmpty());
        // The notification is only flagged, not deleted, so the table still holds exactly the one
        // row.
        assertEquals(1, SQLite.select().from(NotificationModel.class).queryList().size());
    }

    /**
     * The device after version 8 of the app: its tables as migrations 9 to 14 find them (columns those add are
     * missing, the search results still under their old name), anna logged in, two notifications and a search.
     */
    public static class AfterVersion8 extends SfApplication {
        /**
         * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000. It is a long (24L), so 90 * DAY
         * = 7,776,000,000 does not overflow int.
         */
        static final long DAY = 24L * 3600 * 1000;

        @Override
        public void onCreate() {
            // This is the file DBFlow opens for AppDatabase, so the app upgrades this hand-built
            // database instead of creating a new one.
            File file = getDatabasePath(AppDatabase.NAME + ".db");
            // On a fresh Robolectric device the databases directory does not exist until something
            // has opened a database, so it is created first.
            file.getParentFile().mkdirs();
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
            // Each entry is a table name followed by its version 8 column list; the loop puts
            // CREATE TABLE in front of it.
            for (String table : new String[] {
                    "userdata(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `persId` INTEGER, `password` TEXT, `email` TEXT, `siteId` INTEGER NOT NULL ON CONFLICT FAIL, `autoLogin` INTEGER, `registration_id` INTEGER, `created` INTEGER, `lastUsed` INTEGER)",
                    "registration(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `firstName` TEXT, `lastName` TEXT, `birthDate` INTEGER, `gender` INTEGER, `startYear` INTEGER, `endYear` INTEGER, `gradYear` INTEGER, `acceptTermsOfBusiness` INTEGER, `schoolId` INTEGER, `schoolName` TEXT, `birthName` TEXT, `nextPage` TEXT, `regLocalCompleted` INTEGER, `hasSelectProfileImage` INTEGER, `profileImageId` INTEGER)",
                    "profiles(`persid` INTEGER, `birthDate` TEXT, `firstName` TEXT, `lastName` TEXT, `gender` INTEGER, `status` TEXT, `imageUrl` TEXT, `thumbnailImageUrl` TEXT, `backgroundImageUrl` TEXT, `backgroundSmallImageUrl` TEXT, `isGold` INTEGER, `isNew` INTEGER, `lastRefresh` INTEGER, `contactCount` INTEGER, `profileTyp` INTEGER, `viewerContext_id` INTEGER, `aboutMe_id` INTEGER, `blurredFields` TEXT, PRIMARY KEY(`persid`))",
                    "notification(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `entryPoint` TEXT, `group` TEXT, `title` TEXT NOT NULL ON CONFLICT FAIL, `message` TEXT NOT NULL ON CONFLICT FAIL, `persId` INTEGER, `conversationId` INTEGER, `profileVisitType` INTEGER, `name` TEXT, `profileImageUrl` TEXT, `receivedTimeInMillis` INTEGER NOT NULL ON CONFLICT FAIL, `isSeen` INTEGER)",
                    "global_search_results(`searchFromPersid` INTEGER, `resultPersid` INTEGER, `searchDate` INTEGER, PRIMARY KEY(`searchFromPersid`, `resultPersid`))",
                    "affiliations(`id` INTEGER, `persId` INTEGER, `startYear` INTEGER, `gradYear` INTEGER, `endYear` INTEGER, `school_id` INTEGER, `blurredFields` TEXT, PRIMARY KEY(`id`))",
                    "school(`id` INTEGER, `name` TEXT, `type` INTEGER, `imageUrl` TEXT, `city` TEXT, `url` TEXT, `pupilCount` INTEGER, `blurredFields` TEXT, PRIMARY KEY(`id`))",
                    "about_me(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `nickname` TEXT, `signUp` TEXT, `saintsDay_id` INTEGER, `familyStatus_id` INTEGER, `city` TEXT, `jobTitle` TEXT, `hobby` TEXT, `miscellaneous` TEXT, `blurredFields` TEXT)",
                    "family_status(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `status` TEXT, `date` TEXT, `blurredFields` TEXT)",
                    "viewer_context(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `conversationId` INTEGER, `blocked` INTEGER, `fromtoContactType` TEXT, `tofromContactType` TEXT, `commonContactCount` INTEGER, `blurredFields` TEXT)",
                    "access_token(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `tokenTyp` TEXT, `accessToken` TEXT, `isLightVersion` INTEGER, `isValid` INTEGER, `lastRefreshDate` INTEGER)",
                    "contacts(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `fromPersid` INTEGER, `toPersid` INTEGER, `urType` INTEGER)",
                    "classmates(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `affiliationId` INTEGER, `fromPersid` INTEGER, `toPersid` INTEGER)",
                    "conversations(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sender` INTEGER, `participant` INTEGER)",
                    "suggestions(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `fromPersid` INTEGER, `toPersid` INTEGER, `urType` TEXT)",
                    "visitors(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `fromPersid` INTEGER, `toPersid` INTEGER, `visitType` TEXT, `visitDate` TEXT)",
                    "schooljson(`schoolId` INTEGER, `schoolJsonData` TEXT, `lastRefresh` INTEGER, PRIMARY KEY(`schoolId`))"}) {
                db.execSQL("CREATE TABLE " + table);
            }
            // left by migration 5
            db.execSQL("CREATE INDEX index_name ON 'classmates' ('fromPersid')");
            long now = System.currentTimeMillis();
            try {
                // Bound parameters carry the encrypted password as a plain string; created and
                // lastUsed place the account 30 days and 1 day in the past.
                db.execSQL("INSERT INTO userdata(persId, password, email, siteId, autoLogin, created, lastUsed) VALUES (?,?,?,?,?,?,?)",
                        new Object[] {1001, Security.encryptAES("Geheim123"), "anna@example.org", 1, 1, now - 30 * DAY, now - DAY});
            } catch (Exception e) {
                // The encryption can throw a checked exception, which is turned into a failed
                // start.
                throw new IllegalStateException(e);
            }
            db.execSQL("INSERT INTO profiles(persid, firstName, lastName, profileTyp, lastRefresh) VALUES (1001, 'Anna', 'Schmidt', 2, ?)", new Object[] {now - DAY});
            // A 90-day-old unseen notification; after the upgrade and start, only the day-old one
            // below is expected to remain.
            db.execSQL("INSERT INTO notification(entryPoint, `group`, title, message, persId, receivedTimeInMillis, isSeen) VALUES ('chat', 'MESSAGES', 'old', 'three months ago', 1002, ?, 0)", new Object[] {now - 90 * DAY});
            db.execSQL("INSERT INTO notification(entryPoint, `group`, title, message, persId, receivedTimeInMillis, isSeen) VALUES ('visitors', 'PROFILE_VISIT', 'new', 'yesterday', 1004, ?, 0)", new Object[] {now - DAY});
            // A row under the old table name; after the migrations SearchResultModel reads it back
            // with result 1002, which shows the data moved along.
            db.execSQL("INSERT INTO global_search_results VALUES (1001, 1002, ?)", new Object[] {now - DAY});
            // Stamps the file as schema version 8, so opening it through DBFlow runs every
            // migration from above 8 up to AppDatabase.VERSION.
            db.setVersion(8);
            // The raw handle is closed before the app's start, so the app's own open performs the
            // upgrade.
            db.close();
            super.onCreate();
        }
    }

    @Test
    @Config(application = AfterVersion8.class)
    public void upgradeFromVersion8KeepsTheUserAndRunsTheMigrations() {
        App app = App.launch();
        // userdata and the own profile, read with the columns the migrations added, log anna in again
        app.waitFor(EngagementActivity.class);
        // The file's stored version equal to AppDatabase.VERSION shows that the whole migration
        // chain ran.
        assertEquals(AppDatabase.VERSION, FlowManager.getDatabase(AppDatabase.class).getWritableDatabase().getVersion());

        List<NotificationModel> notifications = SQLite.select().from(NotificationModel.class).queryList();
        assertEquals(1, notifications.size());
        assertEquals("new", notifications.get(0).getTitle());
        List<SearchResultModel> searches = SQLite.select().from(SearchResultModel.class).queryList();
        assertEquals(1, searches.size());
        assertEquals(1002, searches.get(0).getResultDataId());
        // getMyProfile emits observably; blockingFirst waits for the first profile, which must be
        // the migrated own profile.
        assertTrue(DatabaseHelper.getMyProfile().blockingFirst().getPersid() == 1001);
    }

    @Test
    public void ownProfileWithContactsAndSchoolsStoredAtLoginIsReadBack() {
        App app = App.loggedIn();
        // Contacts are fetched after the login itself, so the test waits until all four are stored
        // and linked to the own profile.
        app.waitUntil(() -> DatabaseHelper.getMyProfile().blockingFirst().getContactProfiles().size() == 4);
        ProfileModel me = DatabaseHelper.getMyProfile().blockingFirst();
        assertEquals("Schmidt", me.getLastName());
        // Compared as a set, since nothing in the read-back fixes the order of the contacts.
        assertEquals(Set.of(1002L, 1008L, 1032L, 1064L), me.getContactProfiles().stream().map(ProfileModel::getPersid).collect(Collectors.toSet()));
        assertEquals("Meier", me.getContactProfiles().stream().filter(c -> c.getPersid() == 1002).findFirst().get().getLastName());
        assertFalse(me.getAffiliations().isEmpty());
        // The affiliation's school comes back as a loaded object with a name, not only as a key.
        assertNotNull(me.getAffiliations().get(0).getSchool().getName());
    }

    @Test
    public void uploadIsStoredAndMarkedDoneWhenTheServerHasTheImage() throws Exception {
        App app = App.loggedIn();
        // A real file in the cache directory, because the upload reads the image through its file
        // URI.
        File photo = new File(app.activity().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 × 8 bitmap keeps the JPEG tiny.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Id -1 and status RUNNING for an image not yet on the server; persid 1001 is the
        // logged-in user, which the query below filters on.
        LocalAlbumImageModel picked = new LocalAlbumImageModel(-1, Uri.fromFile(photo), new Date(), 1001, IUpload.Status.RUNNING);
        new AlbumImagePushService().startImageUploadIntoDefaultAlbumService(app.activity(), AlbumImagePushService.DEFAULT_APP_ALBUM_ID,
                1001, List.of(picked));

        // read as the album screen reads the uploads of the default album
        app.waitUntil(() -> {
            // Filters on owner and default album as the album screen does, and waits until that
            // row's status turns SUCCESS.
            ImageUploadModel upload = SQLite.select().from(ImageUploadModel.class)
                    .where(ImageUploadModel_Table.persid.eq(1001L)).and(ImageUploadModel_Table.isDefaultAlbum.eq(true)).querySingle();
            return upload != null && upload.getStatus() == IUpload.Status.SUCCESS;
        });
        // Only one upload exists, so an unfiltered querySingle returns the same row.
        ImageUploadModel upload = SQLite.select().from(ImageUploadModel.class).querySingle();
        assertEquals(photo.getPath(), upload.getImageUri().getPath());
        // A positive image id is what the successful upload stored.
        assertTrue(upload.getImageId() > 0);
        List<BackendServer.Seen> posts = NetworkTest.seen(NetworkTest.REST + "profiles/1001/albums/appuploads/images");
        // The server answered the first image POST for the user's app-upload album with 200.
        assertEquals(200, posts.get(0).status);
    }
}
