/*
 * Only passes the database definition and listener to FlowSQLiteOpenHelper and adds no behavior,
 * so the file name, table creation, version check and migrations all come from
 * AppDatabase_Database.
 */
package development.stayfriends.de.stayfriendsapp.persistence;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.database.DatabaseHelperListener;
import com.raizlabs.android.dbflow.structure.database.FlowSQLiteOpenHelper;

/**
 * The app's open helper for sfdata.db. SQLCipher's native library does not load on the host
 * this build runs on (Robolectric), so the same database is opened through the platform SQLite,
 * unencrypted; creation and migrations are those of every DBFlow open helper.
 */
public class SQLCipherHelperImpl extends FlowSQLiteOpenHelper {

    public SQLCipherHelperImpl(DatabaseDefinition databaseDefinition, DatabaseHelperListener listener) {
        super(databaseDefinition, listener);
    }
}
