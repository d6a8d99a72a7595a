/*
 * Defines the DBFlow database "sfdata" at schema version 14, along with the migrations DBFlow runs
 * when it finds an older schema on the device. Each migration is a nested class registered by its
 * @Migration version. Its migrate() method wraps all of its work in a try/catch that only prints
 * the error, so a failed step is logged and does not stop the upgrade. Migrations 5, 7 and 8 use
 * the shared defaultMigration helper to drop and recreate whole tables, and migration 5 also
 * deletes two legacy database files. Migrations 9 to 14 change tables in place: they add columns,
 * rename a table, create indexes and tables, and clear cached rows.
 */
package development.stayfriends.de.stayfriendsapp.persistence;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.NotificationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.AboutMe;
import development.stayfriends.de.stayfriendsapp.model.engagement.AboutMe_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.FamilyStatus;
import development.stayfriends.de.stayfriendsapp.model.engagement.FamilyStatus_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.SearchResultModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.SearchResultModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel_Table;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Database(name = AppDatabase.NAME, version = AppDatabase.VERSION)
public class AppDatabase {
    private static final String LOG_TAG = "AppDatabase";

    public static final String NAME = "sfdata";
    /**
     * DBFlow compares this with the version stored on the device and runs each registered
     * migration whose version lies above the old value and not above this one, so a new migration
     * needs this raised to at least its own version.
     */
    public static final int VERSION = 14;

    /**
     * Destroys and rebuilds the named tables, so every row in them is lost. The statements run in
     * order: all drops first, then the creations, then the cache clears. The first statement that
     * throws ends the method, and that exception reaches the caller's catch. For example, if a
     * listed table does not exist, the plain DROP TABLE throws and nothing after it is recreated.
     */
    private static void defaultMigration(DatabaseWrapper database, List<String> changedTables) throws Exception {
        System.out.printf("migration - migrate()::start database update from version [%d] to version [%d]\n", database.getVersion(), VERSION);

        for (String tableName : changedTables) {
            // remove table
            database.execSQL("DROP TABLE '" + tableName + "'");
            System.out.println("defaultMigration()::DROP TABLE '" + tableName + "'");
        }

        // Goes through every model adapter registered for this database and recreates only the
        // tables that were dropped above. A listed name with no matching adapter stays dropped.
        for (ModelAdapter table : FlowManager.getDatabase(NAME).getModelAdapters()) {
            // Adapter table names come back wrapped in one quote character on each side, and the
            // substring strips the first and last character to compare with the plain names in the
            // list. Example: "`school`" has length 8, and substring(1, 7) gives "school".
            if (changedTables.contains(table.getTableName().substring(1, table.getTableName().length() - 1))) {
                // it's the actual table --> create table
                database.execSQL(table.getCreationQuery());
                System.out.println("defaultMigration()::Create table [" + table.getTableName() + "]");
            }
        }

        // A null where clause deletes every row. These four tables keep their structure and are
        // only emptied, so their data is fetched again later.
        database.delete("classmates", null, null);
        database.delete("conversations", null, null);
        database.delete("suggestions", null, null);
        database.delete("visitors", null, null);
    }

    /**
     * Context.deleteDatabase returns false when no database of that name exists, so the printed
     * flag tells whether a file was actually removed. If the first call throws, the second
     * database is not attempted. The error message always names the first database, whichever call
     * failed.
     */
    private static void removeOldDatabases() {

        try {
            String dbName = "Titanium";
            boolean deleted = SfApplication.getAppContext().deleteDatabase(dbName);
            System.out.printf("removeDatabases()::remove databases [%s]-[%b]\n", dbName, deleted);
            dbName = "appData";
            deleted = SfApplication.getAppContext().deleteDatabase(dbName);
            System.out.printf("removeDatabases()::remove databases [%s]-[%b]\n", dbName, deleted);
        } catch (Exception e) {
            System.out.printf("removeDatabases()::error on removing database [%s]\n", "Titanium");
        }

    }

    /**
     * Rebuilds four tables and removes the legacy databases. The legacy removal runs in the
     * constructor, as soon as DBFlow creates this object, not inside migrate().
     */
    @Migration(version = 5, database = AppDatabase.class)
    public static class DataMigration5 extends BaseMigration {

        /**
         * Names of the tables defaultMigration drops and recreates. They must match the adapter
         * table names without their quote characters.
         */
        private List<String> mCreateTable;

        public DataMigration5() {
            System.out.println("DataMigration5::start database migration from v4 -> v5");

            mCreateTable = new ArrayList<>();
            mCreateTable.add("profiles");
            mCreateTable.add("affiliations");
            mCreateTable.add("school");
            mCreateTable.add("contacts");

            // remove old databases
            AppDatabase.removeOldDatabases();
        }

        @Override
        public void onPreMigrate() {

        }

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                AppDatabase.defaultMigration(database, this.mCreateTable);
                // Runs only if defaultMigration finished without throwing. The index on
                // classmates.fromPersid is created on a table that defaultMigration has just
                // emptied but not dropped.
                database.execSQL("CREATE INDEX index_name ON 'classmates' ('fromPersid')");
            } catch (Exception e) {
                System.out.println("defaultMigration()::database migration fails with error\n" + e.getMessage());
            }
        }
    }

    /**
     * Uses the same full rebuild as DataMigration5, covering its four tables plus seven more. It
     * does not remove legacy databases.
     */
    @Migration(version = 7, database = AppDatabase.class)
    public static class DataMigration7 extends BaseMigration {

        /**
         * Filled in the constructor, so the list is complete before DBFlow calls migrate().
         */
        private List<String> mCreateTable = new ArrayList<>();

        public DataMigration7() {
            this.mCreateTable.add("profiles");
            this.mCreateTable.add("affiliations");
            this.mCreateTable.add("school");
            this.mCreateTable.add("contacts");
            this.mCreateTable.add("access_token");
            this.mCreateTable.add("global_search_results");
            this.mCreateTable.add("add_album_uploads");
            this.mCreateTable.add("image_uploads");
            this.mCreateTable.add("viewer_context");
            this.mCreateTable.add("about_me");
            this.mCreateTable.add("family_status");

            System.out.println("DataMigration7::start database migration from v6 -> v7");
        }

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                AppDatabase.defaultMigration(database, this.mCreateTable);
            } catch (Exception e) {
                System.out.println("defaultMigration()::database migration fails with error\n" + e.getMessage());
            }
        }
    }

    /**
     * Rebuilds exactly the same eleven tables as DataMigration7. A device upgrading from below
     * version 7 therefore has these tables dropped and recreated twice in a row.
     */
    @Migration(version = 8, database = AppDatabase.class)
    public static class DataMigration8 extends BaseMigration {

        private List<String> mCreateTable = new ArrayList<>();

        public DataMigration8() {
            this.mCreateTable.add("profiles");
            this.mCreateTable.add("affiliations");
            this.mCreateTable.add("school");
            this.mCreateTable.add("contacts");
            this.mCreateTable.add("access_token");
            this.mCreateTable.add("global_search_results");
            this.mCreateTable.add("add_album_uploads");
            this.mCreateTable.add("image_uploads");
            this.mCreateTable.add("viewer_context");
            this.mCreateTable.add("about_me");
            this.mCreateTable.add("family_status");

            System.out.println("DataMigration8::start database migration from v7 -> v8");
        }

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                AppDatabase.defaultMigration(database, this.mCreateTable);
            } catch (Exception e) {
                System.out.println("defaultMigration()::database migration fails with error\n" + e.getMessage());
            }
        }
    }

    /**
     * Adds one INTEGER column to ProfileModel's table in place, so existing profile rows keep
     * their data. The new column reads as NULL in those rows.
     */
    @Migration(version = 9, database = AppDatabase.class)
    public static class DataMigration9 extends BaseMigration {

        public DataMigration9() {
            System.out.println("DataMigration8::start database migration from v8 -> v9");
        }

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                AlterTableMigration<ProfileModel> migration = new AlterTableMigration<>(ProfileModel.class);
                migration.addColumn(SQLiteType.INTEGER, "isDeceased");

                // Nothing reaches the database until this call. addColumn only queues the column.
                migration.migrate(database);

                System.out.println("migrate()::add field [isDeceased] into [profiles] successful");
            } catch (Exception e) {
                System.out.println("migrate()::add field [isDeceased] into [profiles] fails with error\n" + e.getMessage());
            }
        }
    }

    @Migration(version = 10, database = AppDatabase.class)
    public static class DataMigration10 extends BaseMigration {

        public DataMigration10() {
            System.out.println("DataMigration10::start database migration from v9 -> v10");
        }

        @Override
        public void migrate(DatabaseWrapper database) {
            try {

                // delete all old notifications
                Calendar time = Calendar.getInstance();
                time.add(Calendar.MONTH, -2);
                // The cutoff is passed as a bound string argument to the placeholder in the where
                // clause, not concatenated into the SQL.
                String[] args = new String[] { String.valueOf(time.getTimeInMillis()) };
                database.delete("notification", "receivedTimeInMillis < ?", args);
                System.out.println("migrate()::remove all notification before ["+ args[0] +"] successful");

                // The pushId column is added after the pruning, so it only appears on the
                // notifications that remain. If the delete throws, the column is not added.
                AlterTableMigration<NotificationModel> migration = new AlterTableMigration<>(NotificationModel.class);
                migration.addColumn(SQLiteType.INTEGER, "pushId");

                migration.migrate(database);

                System.out.println("migrate()::add field [pushId] into [notification] successful");
            } catch (Exception e) {
                System.out.println("migrate()::add field [pushId] into [notification] fails with error\n" + e.getMessage());
            }
        }
    }

    @Migration(version = 11, database = AppDatabase.class)
    public static class DataMigration11 extends BaseMigration {

        public DataMigration11() {
            System.out.println("DataMigration11::start database migration from v10 -> v11");
        }

        @Override
        public void migrate(DatabaseWrapper database) {
            try {

                // Both notification columns go in with a single migrate() call. If that call
                // throws, the profile column below is also skipped, because both steps share one
                // try block.
                AlterTableMigration<NotificationModel> migrationNotification = new AlterTableMigration<>(NotificationModel.class);
                migrationNotification.addColumn(SQLiteType.TEXT, "albumId");
                migrationNotification.addColumn(SQLiteType.INTEGER, "imageId");

                migrationNotification.migrate(database);

                // formerNames is added as TEXT to ProfileModel's table, so existing profiles read
                // NULL in it.
                AlterTableMigration<ProfileModel> migration = new AlterTableMigration<>(ProfileModel.class);
                migration.addColumn(SQLiteType.TEXT, "formerNames");


                migration.migrate(database);

                System.out.println("migrate()::add field [albumId, imageId, formerNames] into [notification, profile] successful");
            } catch (Exception e) {
                System.out.println("migrate()::add field [albumId, imageId, formerNames] into [notification, profile] fails with error\n" + e.getMessage());
            }
        }
    }

    @Migration(version = 12, database = AppDatabase.class)
    public static class DataMigration12 extends BaseMigration {

        public DataMigration12() {
            System.out.println("DataMigration12::start database migration from v11 -> v12");
        }

        @Override
        public void migrate(DatabaseWrapper database) {
            try {

                // Adds nameAtSchool to AffiliationModel's table. Only after that succeeds is
                // schooljson emptied.
                AlterTableMigration<AffiliationModel> migrationNotification = new AlterTableMigration<>(AffiliationModel.class);
                migrationNotification.addColumn(SQLiteType.TEXT, "nameAtSchool");

                migrationNotification.migrate(database);

                // Clears every cached row in schooljson. If the column addition above failed, this
                // is skipped and the old rows remain.
                database.delete("schooljson", null, null);


                System.out.println("migrate()::add field [nameAtSchool] into [affiliation] successful");
            } catch (Exception e) {
                System.out.println("migrate()::add field [nameAtSchool] into [affiliation] fails with error\n" + e.getMessage());
            }
        }
    }

    /**
     * Each of the three column additions has its own inner try. A failure there, such as a column
     * that already exists, is logged and the next step still runs. Only the table creation, the
     * profile update and the clears at the end share the outer catch.
     */
    @Migration(version = 13, database = AppDatabase.class)
    public static class DataMigration13 extends BaseMigration {

        public DataMigration13() {
            System.out.println("DataMigration13::start database migration from v12 -> v13");
        }

        @Override
        public void migrate(DatabaseWrapper database) {
            try {

                // add privacy columns to table AboutMe
                AlterTableMigration<AboutMe> migrationAboutMe = new AlterTableMigration<>(AboutMe.class);
                // Column names come from the generated AboutMe_Table properties instead of literal
                // strings. The added columns therefore carry the same names the model uses to read
                // and write them.
                migrationAboutMe.addColumn(SQLiteType.INTEGER, AboutMe_Table.nicknamePrivacy.getNameAlias().name());
                migrationAboutMe.addColumn(SQLiteType.INTEGER, AboutMe_Table.cityPrivacy.getNameAlias().name());
                migrationAboutMe.addColumn(SQLiteType.INTEGER, AboutMe_Table.hobbyPrivacy.getNameAlias().name());
                migrationAboutMe.addColumn(SQLiteType.INTEGER, AboutMe_Table.jobTitlePrivacy.getNameAlias().name());
                migrationAboutMe.addColumn(SQLiteType.INTEGER, AboutMe_Table.miscellaneousPrivacy.getNameAlias().name());
                migrationAboutMe.addColumn(SQLiteType.INTEGER, AboutMe_Table.saintsDayPrivacy.getNameAlias().name());

                try {
                    migrationAboutMe.migrate(database);
                    System.out.println("migrate()::add privacy columns into table [AboutMe] successful");
                } catch (Exception e) {
                    System.out.println("migrate()::add privacy columns into table [AboutMe] fails with error\n" + e.getMessage());
                }

                // add privacy col to FamilyStatus
                AlterTableMigration<FamilyStatus> migrationFamilyStatus = new AlterTableMigration<>(FamilyStatus.class);
                migrationFamilyStatus.addColumn(SQLiteType.INTEGER, FamilyStatus_Table.privacy.getNameAlias().name());

                try {
                    migrationFamilyStatus.migrate(database);
                    System.out.println("migrate()::add column [privacy] into table [FamilyStatus] successful");
                } catch (Exception e) {
                    System.out.println("migrate()::add column [privacy] into table [FamilyStatus] fails with error\n" + e.getMessage());
                }

                // add lastRefresh column to SchoolModel
                AlterTableMigration<SchoolModel> migrationSchool = new AlterTableMigration<>(SchoolModel.class);
                // lastRefresh is added to SchoolModel's table. Existing school rows read NULL in
                // it until they are stored again.
                migrationSchool.addColumn(SQLiteType.INTEGER, SchoolModel_Table.lastRefresh.getNameAlias().name());
                try {
                    migrationSchool.migrate(database);
                    System.out.println("migrate()::add column [lastRefresh] into table [School] successful");
                } catch (Exception e) {
                    System.out.println("migrate()::add column [lastRefresh] into table [School] fails with error\n" + e.getMessage());
                }

                // create table pupil_counts
                ModelAdapter pupilCountTable = FlowManager.getDatabase(NAME).getModelAdapterForTable(PupilCountsModel.class);
                if (pupilCountTable != null) {
                    database.execSQL(pupilCountTable.getCreationQuery());
                    System.out.println("migrate()::create table [pupil_counts] successful");
                } else {
                    System.out.println("migrate()::create table [pupil_counts] fails, ModelAdapter not found");
                }

                // set all profile to refresh
                database.execSQL("UPDATE 'profiles' SET lastRefresh = 1");
                System.out.println("migrate()::UPDATE table [profiles] successful");

                // The deletes run in order, and the first one that throws skips the rest.
                // pupil_counts is emptied right after being created, and schooljson is cleared
                // again here.
                database.delete("classmates", null, null);
                database.delete("conversations", null, null);
                database.delete("suggestions", null, null);
                database.delete("visitors", null, null);
                database.delete("pupil_counts", null, null);
                database.delete("schooljson", null, null);

                System.out.println("migrate()::Truncate tables successful");
            } catch (Exception e) {
                System.out.println("migrate()::migrations fails with error\n" + e.getMessage());
            }
        }
    }

    /**
     * Moves the search cache to SearchResultModel's table under its new name, adds searchTyp and
     * indexes it.
     */
    @Migration(version = 14, database = AppDatabase.class)
    public static class DataMigration14 extends BaseMigration {

        public DataMigration14() {
            System.out.println("DataMigration14::start database migration from v13 -> v14");
        }

        @Override
        public void migrate(DatabaseWrapper database) {
            try {

                // rename the search results table and add the searchTyp column
                AlterTableMigration<SearchResultModel> migrationSearchResult = new AlterTableMigration<>(SearchResultModel.class);
                // Together with addColumn below, this is applied in one migrate() call. The old
                // global_search_results table is renamed to the model's table name, and its rows
                // are kept.
                migrationSearchResult.renameFrom("global_search_results");
                migrationSearchResult.addColumn(SQLiteType.INTEGER, SearchResultModel_Table.searchTyp.getNameAlias().name());

                migrationSearchResult.migrate(database);
                System.out.println("migrate()::rename table [global_search_results] into [search_result] successful");
                System.out.println("migrate()::add column [searchTyp] successful");

                // The table is named here as a literal, 'search_results', so this statement relies
                // on that being the name the rename produced. The index is only created if the
                // rename and the column addition succeeded, because any earlier exception jumps
                // straight to the catch.
                database.execSQL("CREATE INDEX index_name ON 'search_results' ('searchTyp')");
                System.out.println("migrate()::add index on column [searchTyp] successful");
            } catch (Exception e) {
                System.out.println("migrate()::migrations fails with error\n" + e.getMessage());
            }
        }
    }

}
