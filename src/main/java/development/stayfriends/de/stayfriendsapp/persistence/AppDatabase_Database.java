// Written in place of the database definition DBFlow's annotation processor generated for
// AppDatabase (the processor is not run): its adapters, migrations, name and version.
package development.stayfriends.de.stayfriendsapp.persistence;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

import development.stayfriends.de.stayfriendsapp.model.NotificationModel_Table;
import development.stayfriends.de.stayfriendsapp.model.developer.SettingsModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.AboutMe_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.AccessTokenModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.ClassmatesListModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.ContactListModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.ConversationListModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.EntryPoints_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.FamilyStatus_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.SaintsDay_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.SearchResultModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionListModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.VisitorListModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.databasequerymodels.ClassmateQueryModel_QueryTable;
import development.stayfriends.de.stayfriendsapp.model.engagement.databasequerymodels.ContactQueryModel_QueryTable;
import development.stayfriends.de.stayfriendsapp.model.engagement.databasequerymodels.VisitorQueryModel_QueryTable;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.PupilCountsModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolJsonModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.AddAlbumUploadModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ImageUploadModel_Table;
import development.stayfriends.de.stayfriendsapp.model.registration.RegistrationModel_Table;
import development.stayfriends.de.stayfriendsapp.model.registration.UserdataModel_Table;

/**
 * Registers AppDatabase with DBFlow. The constructor fills the migration list and the adapters,
 * and the three overrides tell DBFlow which class, file name and schema version belong to the
 * database.
 */
public final class AppDatabase_Database extends DatabaseDefinition {

    public AppDatabase_Database(DatabaseHolder holder) {
        // The migrations are built here, so DataMigration5's constructor (which removes the old
        // databases, see its comment) runs on every FlowManager.init.
        addMigration(5, new AppDatabase.DataMigration5());
        // Each migration is stored under the version it leads to. On upgrade, DBFlow runs in
        // ascending order those whose version is above the stored one and at most
        // getDatabaseVersion(). A database at version 9 therefore gets 10 to 14, as far as VERSION
        // reaches, and one at 4 gets 5 and then 7, since no migration is registered for 6.
        addMigration(7, new AppDatabase.DataMigration7());
        addMigration(8, new AppDatabase.DataMigration8());
        addMigration(9, new AppDatabase.DataMigration9());
        addMigration(10, new AppDatabase.DataMigration10());
        addMigration(11, new AppDatabase.DataMigration11());
        addMigration(12, new AppDatabase.DataMigration12());
        addMigration(13, new AppDatabase.DataMigration13());
        addMigration(14, new AppDatabase.DataMigration14());

        // Each model adapter ties a model class to its table in this database, so DBFlow creates
        // that table and can find this database when the model is saved or queried. A model class
        // that is not registered here is unknown to DBFlow for this database.
        addModelAdapter(new NotificationModel_Table(this), holder);
        addModelAdapter(new SettingsModel_Table(holder, this), holder);
        addModelAdapter(new AboutMe_Table(this), holder);
        addModelAdapter(new AccessTokenModel_Table(this), holder);
        addModelAdapter(new AffiliationModel_Table(this), holder);
        addModelAdapter(new ClassmatesListModel_Table(this), holder);
        addModelAdapter(new ContactListModel_Table(this), holder);
        addModelAdapter(new ConversationListModel_Table(this), holder);
        addModelAdapter(new EntryPoints_Table(this), holder);
        addModelAdapter(new FamilyStatus_Table(this), holder);
        // Adapters whose constructor asks for the holder get it as well as the definition; either
        // way, the holder argument of addModelAdapter records which database each model class
        // belongs to.
        addModelAdapter(new ProfileModel_Table(holder, this), holder);
        addModelAdapter(new SaintsDay_Table(this), holder);
        addModelAdapter(new SearchResultModel_Table(holder, this), holder);
        addModelAdapter(new SuggestionListModel_Table(this), holder);
        addModelAdapter(new ViewerContext_Table(this), holder);
        addModelAdapter(new VisitorListModel_Table(this), holder);
        addModelAdapter(new PupilCountsModel_Table(holder, this), holder);
        addModelAdapter(new SchoolJsonModel_Table(holder, this), holder);
        addModelAdapter(new SchoolModel_Table(holder, this), holder);
        addModelAdapter(new AddAlbumUploadModel_Table(holder, this), holder);
        addModelAdapter(new ImageUploadModel_Table(holder, this), holder);
        addModelAdapter(new RegistrationModel_Table(holder, this), holder);
        addModelAdapter(new UserdataModel_Table(holder, this), holder);
        // Query models describe the result rows of custom SELECTs such as joins; they get no table
        // of their own and are only read.
        addQueryModelAdapter(new ClassmateQueryModel_QueryTable(holder, this), holder);
        addQueryModelAdapter(new ContactQueryModel_QueryTable(holder, this), holder);
        addQueryModelAdapter(new VisitorQueryModel_QueryTable(holder, this), holder);
    }

    @Override
    public Class<?> getAssociatedDatabaseClassFile() {
        // FlowManager.getDatabase(AppDatabase.class) finds this definition through this class.
        return AppDatabase.class;
    }

    @Override
    public String getDatabaseName() {
        // DBFlow builds the file name from this value plus its default db extension, so changing
        // NAME opens a new, empty file rather than renaming the old one.
        return AppDatabase.NAME;
    }

    @Override
    public int getDatabaseVersion() {
        // Compared with the version stored in the file; a higher value here starts the upgrade
        // that runs the migrations registered above.
        return AppDatabase.VERSION;
    }
}
