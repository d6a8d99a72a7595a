/*
 * Maps EntryPoints to the `entry_points` SQLite table, with deeplink as the primary key and
 * entrypoint as the only other column. Insert binds the two columns in the order of
 * ALL_COLUMN_PROPERTIES. Update binds both columns and then deeplink again for its WHERE clause.
 * Delete, exists and the primary condition clause match on deeplink alone. Loading reads both
 * columns back by name.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class EntryPoints_Table extends ModelAdapter<EntryPoints> {
  public static final Property<String> deeplink = new Property<String>(EntryPoints.class, "deeplink");

  public static final Property<String> entrypoint = new Property<String>(EntryPoints.class, "entrypoint");

  /**
   * Column order here matches the column order of the insert query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{deeplink,entrypoint};

  public EntryPoints_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<EntryPoints> getModelClass() {
    return EntryPoints.class;
  }

  @Override
  public final String getTableName() {
    return "`entry_points`";
  }

  @Override
  public final EntryPoints newInstance() {
    return new EntryPoints();
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets a plain name such as deeplink match the backticked case labels.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`deeplink`": {
        return deeplink;
      }
      case "`entrypoint`": {
        return entrypoint;
      }
      default: {
        // Any name other than the two columns is rejected.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, EntryPoints model) {
    contentValues.put("`deeplink`", model.deeplink);
    contentValues.put("`entrypoint`", model.entrypoint);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, EntryPoints model,
                                          int start) {
    // start shifts the placeholders; with start 0, deeplink fills placeholder 1 and entrypoint
    // fills placeholder 2, as in getCompiledStatementQuery.
    databaseStatement.bindStringOrNull(1 + start, model.deeplink);
    databaseStatement.bindStringOrNull(2 + start, model.entrypoint);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, EntryPoints model) {
    databaseStatement.bindStringOrNull(1, model.deeplink);
    databaseStatement.bindStringOrNull(2, model.entrypoint);
    // Third placeholder is the WHERE `deeplink`=? of the update query, bound to the model's
    // current deeplink, so changing deeplink before an update targets the row under the new value,
    // not the old one.
    databaseStatement.bindStringOrNull(3, model.deeplink);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, EntryPoints model) {
    // Binds the single placeholder of the delete query.
    databaseStatement.bindStringOrNull(1, model.deeplink);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, EntryPoints model) {
    // Columns are looked up by name, so their position in the cursor does not matter.
    model.deeplink = cursor.getStringOrDefault("deeplink");
    model.entrypoint = cursor.getStringOrDefault("entrypoint");
  }

  @Override
  public final boolean exists(EntryPoints model, DatabaseWrapper wrapper) {
    // True when at least one row matches the primary key clause, that is, the model's deeplink.
    return SQLite.selectCountOf()
    .from(EntryPoints.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(EntryPoints model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only deeplink identifies a row; entrypoint takes no part in matching.
    clause.and(deeplink.eq(model.deeplink));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `entry_points`(`deeplink`,`entrypoint`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Both columns are NOT NULL ON CONFLICT FAIL, so saving a model with a null deeplink or
    // entrypoint fails. Because deeplink is the primary key, a second insert with the same
    // deeplink conflicts.
    return "CREATE TABLE IF NOT EXISTS `entry_points`(`deeplink` TEXT NOT NULL ON CONFLICT FAIL, `entrypoint` TEXT NOT NULL ON CONFLICT FAIL, PRIMARY KEY(`deeplink`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `entry_points` WHERE `deeplink`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `entry_points` SET `deeplink`=?,`entrypoint`=? WHERE `deeplink`=?";
  }
}
