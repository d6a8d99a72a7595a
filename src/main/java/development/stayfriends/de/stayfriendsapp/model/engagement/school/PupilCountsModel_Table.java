/*
 * Maps PupilCountsModel to the SQLite table pupil_counts for DBflow, with the primary key made of
 * schoolId and gradYear together. The static Property objects name the columns for queries. The
 * bind methods copy model fields into insert, update and delete statements in the column order of
 * the matching SQL strings, and loadFromCursor copies a row back into a model. Dates are stored as
 * INTEGER through the DateConverter taken from the DatabaseHolder at construction; the lastRefresh
 * property reaches that converter by fetching this adapter from FlowManager.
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

public final class PupilCountsModel_Table extends ModelAdapter<PupilCountsModel> {
  public static final Property<Integer> schoolId = new Property<Integer>(PupilCountsModel.class, "schoolId");

  public static final Property<Integer> gradYear = new Property<Integer>(PupilCountsModel.class, "gradYear");

  public static final Property<Integer> pupilCount = new Property<Integer>(PupilCountsModel.class, "pupilCount");

  public static final Property<Boolean> affiliated = new Property<Boolean>(PupilCountsModel.class, "affiliated");

  /**
   * lastRefresh is a Date in the model but a Long in the column. A static field cannot reach the
   * instance's converter, so the getter fetches this adapter through FlowManager and returns its
   * DateConverter.
   */
  public static final TypeConvertedProperty<Long, Date> lastRefresh = new TypeConvertedProperty<Long, Date>(PupilCountsModel.class,
      "lastRefresh", true,
      new TypeConvertedProperty.TypeConverterGetter() {
      @Override public TypeConverter getTypeConverter(
      Class<?> modelClass) {
        PupilCountsModel_Table adapter = (PupilCountsModel_Table)FlowManager.getInstanceAdapter(modelClass);
        return adapter.global_typeConverterDateConverter;
      }
      });

  /**
   * Column order matches the INSERT statement and the creation query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{schoolId,gradYear,pupilCount,affiliated,lastRefresh};

  private final DateConverter global_typeConverterDateConverter;

  public PupilCountsModel_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The holder's converter registered for Date must be a DateConverter, or this cast throws
    // ClassCastException.
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<PupilCountsModel> getModelClass() {
    return PupilCountsModel.class;
  }

  @Override
  public final PupilCountsModel newInstance() {
    return new PupilCountsModel();
  }

  @Override
  public final Property getProperty(String name) {
    // Names are compared in backtick-quoted form after quoteIfNeeded; any name that is not one of
    // the five columns throws IllegalArgumentException.
    switch (QueryBuilder.quoteIfNeeded(name)) {
      case "`schoolId`": {
         return schoolId;
      }
      case "`lastRefresh`": {
         return lastRefresh;
      }
      case "`pupilCount`": {
         return pupilCount;
      }
      case "`gradYear`": {
         return gradYear;
      }
      case "`affiliated`": {
         return affiliated;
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
  public final void bindToInsertValues(ContentValues values, PupilCountsModel model) {
    values.put("`schoolId`", model.schoolId);
    values.put("`gradYear`", model.gradYear);
    values.put("`pupilCount`", model.pupilCount);
    // The boolean is stored as 1 or 0 in an INTEGER column.
    values.put("`affiliated`", model.affiliated ? 1 : 0);
    // A null lastRefresh is stored as SQL NULL; otherwise DateConverter turns the Date into its
    // Long value.
    values.put("`lastRefresh`", model.lastRefresh != null ? global_typeConverterDateConverter.getDBValue(model.lastRefresh) : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PupilCountsModel model,
                            int start) {
    // start shifts the five bind indexes, which are 1-based. With start 0 they fill placeholders 1
    // to 5 of the INSERT query.
    statement.bindLong(1 + start, model.schoolId);
    statement.bindLong(2 + start, model.gradYear);
    statement.bindLong(3 + start, model.pupilCount);
    statement.bindLong(4 + start, model.affiliated ? 1L : 0L);
    statement.bindNumberOrNull(5 + start, model.lastRefresh != null ? global_typeConverterDateConverter.getDBValue(model.lastRefresh) : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, PupilCountsModel model) {
    // Indexes 1 to 5 fill the SET list, and 6 and 7 fill the WHERE key, both from the same model.
    // If a model's schoolId or gradYear is changed before an update, the statement targets the row
    // with the new key, not the old one.
    statement.bindLong(1 , model.schoolId);
    statement.bindLong(2 , model.gradYear);
    statement.bindLong(3 , model.pupilCount);
    statement.bindLong(4 , model.affiliated ? 1L : 0L);
    statement.bindNumberOrNull(5 , model.lastRefresh != null ? global_typeConverterDateConverter.getDBValue(model.lastRefresh) : null);
    statement.bindLong(6 , model.schoolId);
    statement.bindLong(7 , model.gradYear);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, PupilCountsModel model) {
    // Binds the key pair in the order of the DELETE query's WHERE clause.
    statement.bindLong(1 , model.schoolId);
    statement.bindLong(2 , model.gradYear);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, PupilCountsModel model) {
    // The integer columns go through getIntOrDefault. affiliated and lastRefresh instead check
    // explicitly for a missing column (index -1) or SQL NULL.
    model.schoolId = cursor.getIntOrDefault("schoolId");
    model.gradYear = cursor.getIntOrDefault("gradYear");
    model.pupilCount = cursor.getIntOrDefault("pupilCount");
    int index_affiliated = cursor.getColumnIndex("affiliated");
    if(index_affiliated != -1 && !cursor.isNull(index_affiliated)) {
      model.affiliated = cursor.getBoolean(index_affiliated);
    } else {
      // A missing or NULL affiliated column reads as false.
      model.affiliated = false;
    }
    int index_lastRefresh = cursor.getColumnIndex("lastRefresh");
    if(index_lastRefresh != -1 && !cursor.isNull(index_lastRefresh)) {
      model.lastRefresh = global_typeConverterDateConverter.getModelValue(cursor.getLong(index_lastRefresh));
    } else {
      // For a missing or NULL column, the converter is asked for the model value of null rather
      // than null being assigned here.
      model.lastRefresh = global_typeConverterDateConverter.getModelValue(null);
    }
  }

  @Override
  public final boolean exists(PupilCountsModel model, DatabaseWrapper wrapper) {
    // Runs a count query limited to the model's schoolId and gradYear pair.
    return SQLite.selectCountOf()
    .from(PupilCountsModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(PupilCountsModel model) {
    // Builds schoolId = value AND gradYear = value from the model, matching the table's composite
    // key.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(schoolId.eq(model.schoolId));
    clause.and(gradYear.eq(model.gradYear));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `pupil_counts`(`schoolId`,`gradYear`,`pupilCount`,`affiliated`,`lastRefresh`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The composite key allows one row per school and grad year, so a plain INSERT of an existing
    // pair fails the key constraint.
    return "CREATE TABLE IF NOT EXISTS `pupil_counts`(`schoolId` INTEGER, `gradYear` INTEGER, `pupilCount` INTEGER, `affiliated` INTEGER, `lastRefresh` INTEGER, PRIMARY KEY(`schoolId`, `gradYear`))";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `pupil_counts` WHERE `schoolId`=? AND `gradYear`=?";
  }

  @Override
  public final String getTableName() {
    return "`pupil_counts`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `pupil_counts` SET `schoolId`=?,`gradYear`=?,`pupilCount`=?,`affiliated`=?,`lastRefresh`=? WHERE `schoolId`=? AND `gradYear`=?";
  }
}
