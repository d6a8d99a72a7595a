/*
 * Maps AccessTokenModel to the SQLite table access_token for DBFlow. It supplies the SQL text for
 * create, insert, update and delete, binds model fields into statements and ContentValues, and
 * fills a model from a cursor. The id column is an autoincrement primary key. Insert SQL leaves id
 * out so SQLite assigns it, and the AutoIncrementModelSaver writes the new key back through
 * updateAutoIncrement. Booleans are stored as INTEGER 1 or 0 and read back as booleans.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class AccessTokenModel_Table extends ModelAdapter<AccessTokenModel> {
  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<>(AccessTokenModel.class, "id");

  public static final Property<String> tokenTyp = new Property<>(AccessTokenModel.class, "tokenTyp");

  public static final Property<String> accessToken = new Property<>(AccessTokenModel.class, "accessToken");

  public static final Property<Boolean> isLightVersion = new Property<>(AccessTokenModel.class, "isLightVersion");

  public static final Property<Boolean> isValid = new Property<>(AccessTokenModel.class, "isValid");

  public static final Property<Long> lastRefreshDate = new Property<>(AccessTokenModel.class, "lastRefreshDate");

  /**
   * Order matches the column order used in the creation query and in the full-row statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, tokenTyp, accessToken, isLightVersion, isValid, lastRefreshDate};

  public AccessTokenModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AccessTokenModel> getModelClass() {
    return AccessTokenModel.class;
  }

  @Override
  public final String getTableName() {
    return "`access_token`";
  }

  @Override
  public final AccessTokenModel newInstance() {
    return new AccessTokenModel();
  }

  @Override
  public final Property getProperty(String name) {
    // Quoting first lets both "id" and "`id`" match the quoted case labels; any other name throws
    // below.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`id`": {
        return id;
      }
      case "`tokenTyp`": {
        return tokenTyp;
      }
      case "`accessToken`": {
        return accessToken;
      }
      case "`isLightVersion`": {
        return isLightVersion;
      }
      case "`isValid`": {
        return isValid;
      }
      case "`lastRefreshDate`": {
        return lastRefreshDate;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(AccessTokenModel model, Number id) {
    // Receives the key SQLite generated on insert; intValue keeps only the low 32 bits of a larger
    // number.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(AccessTokenModel model) {
    return model.getId();
  }

  @Override
  public final ModelSaver<AccessTokenModel> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Six placeholders including id, filled by bindToStatement.
    return "INSERT INTO `access_token`(`id`,`tokenTyp`,`accessToken`,`isLightVersion`,`isValid`,`lastRefreshDate`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `access_token`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `tokenTyp` TEXT, `accessToken` TEXT, `isLightVersion` INTEGER, `isValid` INTEGER, `lastRefreshDate` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Five placeholders without id, filled by bindToInsertStatement with start 0.
    return "INSERT INTO `access_token`(`tokenTyp`,`accessToken`,`isLightVersion`,`isValid`,`lastRefreshDate`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Seven placeholders: id is set to itself, and the seventh binds the WHERE key.
    return "UPDATE `access_token` SET `id`=?,`tokenTyp`=?,`accessToken`=?,`isLightVersion`=?,`isValid`=?,`lastRefreshDate`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `access_token` WHERE `id`=?";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, AccessTokenModel model,
      int start) {
    // start shifts every index: with start 0 tokenTyp binds at 1, and with start 1 (from
    // bindToStatement) it binds at 2 after id.
    sqLiteStatement.bindStringOrNull(1 + start, model.getTokenTyp());
    sqLiteStatement.bindStringOrNull(2 + start, model.getAccessToken());
    sqLiteStatement.bindLong(3 + start, model.isLightVersion() ? 1L : 0L);
    sqLiteStatement.bindLong(4 + start, model.isValid() ? 1L : 0L);
    sqLiteStatement.bindLong(5 + start, model.getLastRefreshDate());
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement,
      AccessTokenModel model) {
    // Position 1 rewrites id with the same value that position 7 uses in the WHERE clause, so the
    // row key does not change.
    sqLiteStatement.bindLong(1, model.getId());
    sqLiteStatement.bindStringOrNull(2, model.getTokenTyp());
    sqLiteStatement.bindStringOrNull(3, model.getAccessToken());
    sqLiteStatement.bindLong(4, model.isLightVersion() ? 1L : 0L);
    sqLiteStatement.bindLong(5, model.isValid() ? 1L : 0L);
    sqLiteStatement.bindLong(6, model.getLastRefreshDate());
    sqLiteStatement.bindLong(7, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, AccessTokenModel model) {
    sqLiteStatement.bindLong(1, model.getId());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, AccessTokenModel model) {
    // Keys carry backticks to match the quoted column names in the SQL text.
    contentValues.put("`id`", model.getId());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AccessTokenModel model) {
    values.put("`tokenTyp`", model.getTokenTyp());
    values.put("`accessToken`", model.getAccessToken());
    values.put("`isLightVersion`", model.isLightVersion() ? 1 : 0);
    values.put("`isValid`", model.isValid() ? 1 : 0);
    values.put("`lastRefreshDate`", model.getLastRefreshDate());
  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, AccessTokenModel model) {
    sqLiteStatement.bindLong(1, model.getId());
    // Passing start 1 leaves position 1 for id, so the remaining five fields land at positions 2
    // to 6 of the compiled insert.
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AccessTokenModel model) {
    model.setId(cursor.getIntOrDefault("id"));
    model.setTokenTyp(cursor.getStringOrDefault("tokenTyp"));
    model.setAccessToken(cursor.getStringOrDefault("accessToken"));
    int index_isLightVersion = cursor.getColumnIndex("isLightVersion");
    // A column absent from the cursor (index -1) or holding NULL reads as false rather than
    // raising an error.
    if (index_isLightVersion != -1 && !cursor.isNull(index_isLightVersion)) {
      model.setLightVersion(cursor.getBoolean(index_isLightVersion));
    } else {
      model.setLightVersion(false);
    }
    int index_isValid = cursor.getColumnIndex("isValid");
    if (index_isValid != -1 && !cursor.isNull(index_isValid)) {
      model.setValid(cursor.getBoolean(index_isValid));
    } else {
      model.setValid(false);
    }
    // Like the id and string reads above, a missing or NULL value falls back to the cursor's
    // default.
    model.setLastRefreshDate(cursor.getLongOrDefault("lastRefreshDate"));
  }

  @Override
  public final boolean exists(AccessTokenModel model, DatabaseWrapper wrapper) {
    // An id of 0 or less short-circuits to false without a query, so an unsaved model counts as
    // absent.
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(AccessTokenModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AccessTokenModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Rows are matched on id alone, which the update and delete statements also use.
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
