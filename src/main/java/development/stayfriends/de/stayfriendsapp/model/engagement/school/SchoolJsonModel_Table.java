/*
 * Maps SchoolJsonModel objects to and from the SQLite table `schooljson`, which keeps one JSON
 * text per school id together with the time it was last refreshed. The static properties name the
 * three columns for typed queries. The instance methods bind a model's fields into insert, update
 * and delete statements in the column order of the SQL strings at the end, and read the fields
 * back from a cursor. The Date column goes through a DateConverter taken from the DatabaseHolder
 * in the constructor, so lastRefresh is stored as an INTEGER. exists and getPrimaryConditionClause
 * match rows on schoolId alone.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.school;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

/**
 * This is generated code. Please do not modify
 */
public final class SchoolJsonModel_Table extends ModelAdapter<SchoolJsonModel> {

  /**
   * Primary Key
   */
  public static final Property<Integer> schoolId = new Property<Integer>(SchoolJsonModel.class, "schoolId");

  public static final Property<String> schoolJsonData = new Property<String>(SchoolJsonModel.class, "schoolJsonData");

  /**
   * The static property has no adapter instance of its own, so the getter borrows the converter
   * field from the adapter instance FlowManager holds for the model class.
   */
  public static final TypeConvertedProperty<Long, Date> lastRefresh = new TypeConvertedProperty<Long, Date>(SchoolJsonModel.class,
      "lastRefresh", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          // The cast assumes that the adapter registered for modelClass is this class; any other
          // adapter type throws ClassCastException here.
          return ((SchoolJsonModel_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
        }
      });

  /**
   * The order schoolId, schoolJsonData, lastRefresh matches the column order in the CREATE, INSERT
   * and UPDATE strings and the bind indexes.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{schoolId,schoolJsonData,lastRefresh};

  private final DateConverter global_typeConverterDateConverter;

  public SchoolJsonModel_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast requires the holder to have registered a DateConverter for Date; a different
    // converter type fails here when the adapter is built.
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<SchoolJsonModel> getModelClass() {
    return SchoolJsonModel.class;
  }

  @Override
  public final String getTableName() {
    return "`schooljson`";
  }

  @Override
  public final SchoolJsonModel newInstance() {
    return new SchoolJsonModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting lets callers pass either schoolId or `schoolId`, because both end up as the
    // backticked keys in the switch; any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`schoolId`": {
        return schoolId;
      }
      case "`schoolJsonData`": {
        return schoolJsonData;
      }
      case "`lastRefresh`": {
        return lastRefresh;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SchoolJsonModel model) {
    // Keys are the backticked column names. schoolId is bound as a primitive int, so this column
    // never receives null from here.
    values.put("`schoolId`", model.schoolId);
    values.put("`schoolJsonData`", model.schoolJsonData);
    // A null lastRefresh is stored as SQL NULL and is never passed to the converter.
    values.put("`lastRefresh`", model.lastRefresh != null ? global_typeConverterDateConverter.getDBValue(model.lastRefresh) : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SchoolJsonModel model,
      int start) {
    // start shifts the 1-based placeholder positions, so these values can fill a later slot of a
    // larger statement; with start 0 they fill the three placeholders of
    // getCompiledStatementQuery.
    statement.bindLong(1 + start, model.schoolId);
    statement.bindStringOrNull(2 + start, model.schoolJsonData);
    statement.bindNumberOrNull(3 + start, model.lastRefresh != null ? global_typeConverterDateConverter.getDBValue(model.lastRefresh) : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SchoolJsonModel model) {
    statement.bindLong(1, model.schoolId);
    statement.bindStringOrNull(2, model.schoolJsonData);
    statement.bindNumberOrNull(3, model.lastRefresh != null ? global_typeConverterDateConverter.getDBValue(model.lastRefresh) : null);
    // Position 4 fills the WHERE placeholder of getUpdateStatementQuery, so the row is found by
    // the same schoolId it is written with.
    statement.bindLong(4, model.schoolId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SchoolJsonModel model) {
    statement.bindLong(1, model.schoolId);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SchoolJsonModel model) {
    // Columns are read by name, so a cursor that lacks a column leaves the cursor's default value
    // in place instead of failing.
    model.schoolId = cursor.getIntOrDefault("schoolId");
    model.schoolJsonData = cursor.getStringOrDefault("schoolJsonData");
    int index_lastRefresh = cursor.getColumnIndex("lastRefresh");
    // An index of -1 means the column is absent from the cursor. In that case, or on SQL NULL, the
    // converter is asked for null instead of being skipped.
    if (index_lastRefresh != -1 && !cursor.isNull(index_lastRefresh)) {
      model.lastRefresh = global_typeConverterDateConverter.getModelValue(cursor.getLong(index_lastRefresh));
    } else {
      model.lastRefresh = global_typeConverterDateConverter.getModelValue(null);
    }
  }

  @Override
  public final boolean exists(SchoolJsonModel model, DatabaseWrapper wrapper) {
    // Counts the rows that have this model's schoolId; hasData is true when that count query finds
    // a match.
    return SQLite.selectCountOf()
    .from(SchoolJsonModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SchoolJsonModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(schoolId.eq(model.schoolId));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // schoolId is the INTEGER primary key and lastRefresh holds the converted date as INTEGER. IF
    // NOT EXISTS makes a repeated call harmless.
    return "CREATE TABLE IF NOT EXISTS `schooljson`(`schoolId` INTEGER, `schoolJsonData` TEXT, `lastRefresh` INTEGER, PRIMARY KEY(`schoolId`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `schooljson`(`schoolId`,`schoolJsonData`,`lastRefresh`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Four placeholders: three SET values followed by the key in WHERE, bound in that order by
    // bindToUpdateStatement.
    return "UPDATE `schooljson` SET `schoolId`=?,`schoolJsonData`=?,`lastRefresh`=? WHERE `schoolId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `schooljson` WHERE `schoolId`=?";
  }
}
