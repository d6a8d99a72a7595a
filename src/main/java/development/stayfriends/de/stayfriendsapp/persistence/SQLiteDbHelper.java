/*
 * Android SQLiteOpenHelper for the database named appData at version 1. Its create hook only logs
 * whether that database file can already be opened, and its upgrade and downgrade hooks do
 * nothing.
 */
package development.stayfriends.de.stayfriendsapp.persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;

public class SQLiteDbHelper extends SQLiteOpenHelper
{
	private static final String LOG_TAG = SQLiteDbHelper.class.getSimpleName();

	public static final int DATABASE_VERSION = 1;
	public static final String DATABASE_NAME = "appData";

	private Context context;

	/**
	 * Constructor
	 * 
	 * @param context Das Anwendungskontext
	 */
	public SQLiteDbHelper(Context context)
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		if (checkDataBase())
        	SFLog.d(LOG_TAG, "onCreate()::find database");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * Prüft, ob die Datenbank bereits existiert.
	 * 
	 * @return true, wenn die Datenbank existiert, andernfalls false
	 */
	public boolean checkDataBase() {
		// Opens the appData file read-only at the path given by SfApplication's context, not the
		// stored one. A failed open is logged with version -1 and leaves checkDb null, so the
		// result is true only when the file opened, and that handle is closed at once.
		final String databasePath;
		SQLiteDatabase checkDb = null;

		int dbVersion = -1;

		databasePath = SfApplication.getAppContext().getDatabasePath(DATABASE_NAME).getPath();

		try {
			checkDb = SQLiteDatabase.openDatabase(databasePath, null,
					SQLiteDatabase.OPEN_READONLY);
			dbVersion = checkDb.getVersion();
		} catch (SQLiteException e) {
			SFLog.d(LOG_TAG,"checkDataBase()::could not find database [%s] version [%d]", databasePath, dbVersion);
		}

		if (checkDb != null) {
			checkDb.close();
		}

		return checkDb != null;
	}
}
