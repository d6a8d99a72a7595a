/*
 * Maps SettingsModel objects to and from the SQLite table `developer_settings`. The static
 * Property fields describe each column for building queries. The adapter instance binds model
 * fields into ContentValues and into insert, update and delete statements, and reads them back
 * from a cursor. The birthDate column passes through a DateConverter taken from the DatabaseHolder
 * in the constructor; both the static birthDate property and the binding methods use it. Bind
 * positions follow the column order in the SQL strings below, so any new column must go into the
 * same position in each of them.
 */
package development.stayfriends.de.stayfriendsapp.model.developer;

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
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

public final class SettingsModel_Table extends ModelAdapter<SettingsModel> {

  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(SettingsModel.class, "id");

  public static final Property<Integer> networkTimeout = new Property<Integer>(SettingsModel.class, "networkTimeout");

  public static final Property<Integer> imageUploadTimeout = new Property<Integer>(SettingsModel.class, "imageUploadTimeout");

  public static final Property<String> testServer = new Property<String>(SettingsModel.class, "testServer");

  /**
   * Booleans such as this one are stored as INTEGER 1 or 0 in the table and written that way by
   * every bind method.
   */
  public static final Property<Boolean> regUsingRegParameters = new Property<Boolean>(SettingsModel.class, "regUsingRegParameters");

  public static final Property<String> firstName = new Property<String>(SettingsModel.class, "firstName");

  public static final Property<String> lastName = new Property<String>(SettingsModel.class, "lastName");

  public static final Property<String> birthName = new Property<String>(SettingsModel.class, "birthName");

  public static final Property<String> password = new Property<String>(SettingsModel.class, "password");

  public static final Property<String> eMail = new Property<String>(SettingsModel.class, "eMail");

  /**
   * The column holds a Long while the model field is a Date. The getter looks up the registered
   * adapter through FlowManager on demand, so the converter is only reachable once that adapter
   * has been constructed with a holder.
   */
  public static final TypeConvertedProperty<Long, Date> birthDate = new TypeConvertedProperty<Long, Date>(SettingsModel.class, "birthDate", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override public TypeConverter getTypeConverter(Class<?> modelClass) {
        // The cast only succeeds when the adapter registered for modelClass is this class; any
        // other adapter throws ClassCastException here.
        SettingsModel_Table adapter = (SettingsModel_Table) FlowManager.getInstanceAdapter(modelClass);
        return adapter.global_typeConverterDateConverter;
      }
    });

  public static final Property<Integer> gender = new Property<Integer>(SettingsModel.class, "gender");

  public static final Property<Integer> startYear = new Property<Integer>(SettingsModel.class, "startYear");

  public static final Property<Integer> endYear = new Property<Integer>(SettingsModel.class, "endYear");

  public static final Property<Integer> gradYear = new Property<Integer>(SettingsModel.class, "gradYear");

  public static final Property<Boolean> acceptTermsOfBusiness = new Property<Boolean>(SettingsModel.class, "acceptTermsOfBusiness");

  public static final Property<Integer> schoolId = new Property<Integer>(SettingsModel.class, "schoolId");

  public static final Property<String> isoSelection = new Property<String>(SettingsModel.class, "isoSelection");

  public static final Property<Boolean> enableLoginPreFill = new Property<Boolean>(SettingsModel.class, "enableLoginPreFill");

  /**
   * Same order as the column lists in getCompiledStatementQuery and getCreationQuery, with id
   * first.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {id,networkTimeout,imageUploadTimeout,testServer,regUsingRegParameters,firstName,lastName,birthName,password,eMail,birthDate,gender,startYear,endYear,gradYear,acceptTermsOfBusiness,schoolId,isoSelection,enableLoginPreFill};

  /**
   * Shared by the static birthDate property and by every bind and load method; it turns Date
   * values into the Long stored in the column and back.
   */
  private final DateConverter global_typeConverterDateConverter;

  public SettingsModel_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The holder's converter for Date is cast to DateConverter, so registering a different
    // converter type for Date would fail here at construction.
    TypeConverter typeConverterForClass = holder.getTypeConverterForClass(Date.class);
    global_typeConverterDateConverter = (DateConverter) typeConverterForClass;
  }

  @Override
  public final Class<SettingsModel> getModelClass() {
    return SettingsModel.class;
  }

  @Override
  public final SettingsModel newInstance() {
    return new SettingsModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting makes bare and backticked names match the same case, e.g. "gender" becomes
    // "`gender`" and returns the gender property.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`networkTimeout`": {
        return networkTimeout;
      }
      case "`imageUploadTimeout`": {
        return imageUploadTimeout;
      }
      case "`testServer`": {
        return testServer;
      }
      case "`regUsingRegParameters`": {
        return regUsingRegParameters;
      }
      case "`firstName`": {
        return firstName;
      }
      case "`lastName`": {
        return lastName;
      }
      case "`birthName`": {
        return birthName;
      }
      case "`password`": {
        return password;
      }
      case "`eMail`": {
        return eMail;
      }
      case "`birthDate`": {
        return birthDate;
      }
      case "`gender`": {
        return gender;
      }
      case "`startYear`": {
        return startYear;
      }
      case "`endYear`": {
        return endYear;
      }
      case "`gradYear`": {
        return gradYear;
      }
      case "`acceptTermsOfBusiness`": {
        return acceptTermsOfBusiness;
      }
      case "`schoolId`": {
        return schoolId;
      }
      case "`isoSelection`": {
        return isoSelection;
      }
      case "`enableLoginPreFill`": {
        return enableLoginPreFill;
      }
      default: {
        // Any name not in this table, including a column of another table, ends up here instead of
        // returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(SettingsModel model, Number id) {
    // The new row id arrives as a Number and is narrowed with intValue, so ids beyond the int
    // range would wrap.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(SettingsModel model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Returned without backticks, unlike the names used in the SQL strings.
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes id, giving 19 placeholders that bindToStatement fills with id at position 1 and the
    // other columns from position 2 onward.
    return "INSERT INTO `developer_settings`(`id`,`networkTimeout`,`imageUploadTimeout`,`testServer`,`regUsingRegParameters`,`firstName`,`lastName`,`birthName`,`password`,`eMail`,`birthDate`,`gender`,`startYear`,`endYear`,`gradYear`,`acceptTermsOfBusiness`,`schoolId`,`isoSelection`,`enableLoginPreFill`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT lets SQLite assign id when an insert leaves it out. Dates and booleans are
    // stored in INTEGER columns.
    return "CREATE TABLE IF NOT EXISTS `developer_settings`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `networkTimeout` INTEGER, `imageUploadTimeout` INTEGER, `testServer` TEXT, `regUsingRegParameters` INTEGER, `firstName` TEXT, `lastName` TEXT, `birthName` TEXT, `password` TEXT, `eMail` TEXT, `birthDate` INTEGER, `gender` INTEGER, `startYear` INTEGER, `endYear` INTEGER, `gradYear` INTEGER, `acceptTermsOfBusiness` INTEGER, `schoolId` INTEGER, `isoSelection` TEXT, `enableLoginPreFill` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // Rows are deleted by id alone; bindToDeleteStatement supplies the single placeholder.
    return "DELETE FROM `developer_settings` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out id so SQLite assigns it; its 18 placeholders are filled by bindToInsertStatement
    // with start 0.
    return "INSERT INTO `developer_settings`(`networkTimeout`,`imageUploadTimeout`,`testServer`,`regUsingRegParameters`,`firstName`,`lastName`,`birthName`,`password`,`eMail`,`birthDate`,`gender`,`startYear`,`endYear`,`gradYear`,`acceptTermsOfBusiness`,`schoolId`,`isoSelection`,`enableLoginPreFill`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`developer_settings`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Has 20 placeholders: 19 for the SET list, including id itself, and a final one for the WHERE
    // match on id.
    return "UPDATE `developer_settings` SET `id`=?,`networkTimeout`=?,`imageUploadTimeout`=?,`testServer`=?,`regUsingRegParameters`=?,`firstName`=?,`lastName`=?,`birthName`=?,`password`=?,`eMail`=?,`birthDate`=?,`gender`=?,`startYear`=?,`endYear`=?,`gradYear`=?,`acceptTermsOfBusiness`=?,`schoolId`=?,`isoSelection`=?,`enableLoginPreFill`=? WHERE `id`=?";
  }

  @Override
  public final ModelSaver<SettingsModel> createSingleModelSaver() {
    // Works with the auto-increment accessors above, which read and write back the model's id.
    return new AutoIncrementModelSaver<SettingsModel>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SettingsModel model) {
    // Keys carry backticks to match the quoted column names. The int columns are primitives, so
    // they are always written and never null.
    values.put("`networkTimeout`", model.networkTimeout);
    values.put("`imageUploadTimeout`", model.imageUploadTimeout);
    // A null String is stored as an explicit SQL NULL instead of being left out of the values.
    if (model.testServer != null) {
      values.put("`testServer`", model.testServer);
    } else {
      values.putNull("`testServer`");
    }
    // Stores true as 1 and false as 0, matching the INTEGER column.
    values.put("`regUsingRegParameters`", model.regUsingRegParameters ? 1 : 0);
    if (model.firstName != null) {
      values.put("`firstName`", model.firstName);
    } else {
      values.putNull("`firstName`");
    }
    if (model.lastName != null) {
      values.put("`lastName`", model.lastName);
    } else {
      values.putNull("`lastName`");
    }
    if (model.birthName != null) {
      values.put("`birthName`", model.birthName);
    } else {
      values.putNull("`birthName`");
    }
    if (model.password != null) {
      values.put("`password`", model.password);
    } else {
      values.putNull("`password`");
    }
    if (model.eMail != null) {
      values.put("`eMail`", model.eMail);
    } else {
      values.putNull("`eMail`");
    }
    if (model.birthDate != null) {
      // The converter turns the Date into the Long value the INTEGER column expects.
      values.put("`birthDate`", global_typeConverterDateConverter.getDBValue(model.birthDate));
    } else {
      values.putNull("`birthDate`");
    }
    values.put("`gender`", model.gender);
    values.put("`startYear`", model.startYear);
    values.put("`endYear`", model.endYear);
    values.put("`gradYear`", model.gradYear);
    values.put("`acceptTermsOfBusiness`", model.acceptTermsOfBusiness ? 1 : 0);
    values.put("`schoolId`", model.schoolId);
    if (model.isoSelection != null) {
      values.put("`isoSelection`", model.isoSelection);
    } else {
      values.putNull("`isoSelection`");
    }
    values.put("`enableLoginPreFill`", model.enableLoginPreFill ? 1 : 0);
  }

  @Override
  public final void bindToContentValues(ContentValues values, SettingsModel model) {
    // Adds id ahead of every other column, so the values cover the full row including the primary
    // key, which bindToInsertValues omits.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SettingsModel model, int start) {
    // Positions are offset by start. With start 0, as for the insert query, networkTimeout goes to
    // position 1. With start 1, as in bindToStatement, it goes to position 2 because id occupies
    // position 1.
    statement.bindLong(1 + start, model.networkTimeout);
    statement.bindLong(2 + start, model.imageUploadTimeout);
    if (model.testServer != null) {
      statement.bindString(3 + start, model.testServer);
    } else {
      statement.bindNull(3 + start);
    }
    statement.bindLong(4 + start, model.regUsingRegParameters ? 1L : 0L);
    if (model.firstName != null) {
      statement.bindString(5 + start, model.firstName);
    } else {
      statement.bindNull(5 + start);
    }
    if (model.lastName != null) {
      statement.bindString(6 + start, model.lastName);
    } else {
      statement.bindNull(6 + start);
    }
    if (model.birthName != null) {
      statement.bindString(7 + start, model.birthName);
    } else {
      statement.bindNull(7 + start);
    }
    if (model.password != null) {
      statement.bindString(8 + start, model.password);
    } else {
      statement.bindNull(8 + start);
    }
    if (model.eMail != null) {
      statement.bindString(9 + start, model.eMail);
    } else {
      statement.bindNull(9 + start);
    }
    if (model.birthDate != null) {
      // bindNumber takes the Long from the converter as a Number.
      statement.bindNumber(10 + start, global_typeConverterDateConverter.getDBValue(model.birthDate));
    } else {
      statement.bindNull(10 + start);
    }
    statement.bindLong(11 + start, model.gender);
    statement.bindLong(12 + start, model.startYear);
    statement.bindLong(13 + start, model.endYear);
    statement.bindLong(14 + start, model.gradYear);
    statement.bindLong(15 + start, model.acceptTermsOfBusiness ? 1L : 0L);
    statement.bindLong(16 + start, model.schoolId);
    if (model.isoSelection != null) {
      statement.bindString(17 + start, model.isoSelection);
    } else {
      statement.bindNull(17 + start);
    }
    statement.bindLong(18 + start, model.enableLoginPreFill ? 1L : 0L);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, SettingsModel model) {
    // Position 1 is id in getCompiledStatementQuery; the rest follows by calling
    // bindToInsertStatement with start 1.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SettingsModel model) {
    // Binds the same values bindToInsertStatement would with start 1, positions 1 to 19 for the
    // SET list. The extra id at position 20 fills the WHERE clause.
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.networkTimeout);
    statement.bindLong(3, model.imageUploadTimeout);
    if (model.testServer != null) {
      statement.bindString(4, model.testServer);
    } else {
      statement.bindNull(4);
    }
    statement.bindLong(5, model.regUsingRegParameters ? 1L : 0L);
    if (model.firstName != null) {
      statement.bindString(6, model.firstName);
    } else {
      statement.bindNull(6);
    }
    if (model.lastName != null) {
      statement.bindString(7, model.lastName);
    } else {
      statement.bindNull(7);
    }
    if (model.birthName != null) {
      statement.bindString(8, model.birthName);
    } else {
      statement.bindNull(8);
    }
    if (model.password != null) {
      statement.bindString(9, model.password);
    } else {
      statement.bindNull(9);
    }
    if (model.eMail != null) {
      statement.bindString(10, model.eMail);
    } else {
      statement.bindNull(10);
    }
    if (model.birthDate != null) {
      statement.bindNumber(11, global_typeConverterDateConverter.getDBValue(model.birthDate));
    } else {
      statement.bindNull(11);
    }
    statement.bindLong(12, model.gender);
    statement.bindLong(13, model.startYear);
    statement.bindLong(14, model.endYear);
    statement.bindLong(15, model.gradYear);
    statement.bindLong(16, model.acceptTermsOfBusiness ? 1L : 0L);
    statement.bindLong(17, model.schoolId);
    if (model.isoSelection != null) {
      statement.bindString(18, model.isoSelection);
    } else {
      statement.bindNull(18);
    }
    statement.bindLong(19, model.enableLoginPreFill ? 1L : 0L);
    // A row is only changed if this id already exists in the table; the SET list also rewrites id
    // to the same value.
    statement.bindLong(20, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SettingsModel model) {
    // The only placeholder in getDeleteStatementQuery is the id match.
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SettingsModel model) {
    // Columns are looked up by name, so the cursor's column order does not matter. A missing or
    // NULL column falls back to the cursor's default for the type.
    model.id = cursor.getIntOrDefault("id");
    model.networkTimeout = cursor.getIntOrDefault("networkTimeout");
    model.imageUploadTimeout = cursor.getIntOrDefault("imageUploadTimeout");
    model.testServer = cursor.getStringOrDefault("testServer");
    // A column absent from the cursor gives index -1. Together with a NULL value, both cases leave
    // the flag false instead of reading an invalid index.
    int index_regUsingRegParameters = cursor.getColumnIndex("regUsingRegParameters");
    if (index_regUsingRegParameters != -1 && !cursor.isNull(index_regUsingRegParameters)) {
      model.regUsingRegParameters = cursor.getBoolean(index_regUsingRegParameters);
    } else {
      model.regUsingRegParameters = false;
    }
    model.firstName = cursor.getStringOrDefault("firstName");
    model.lastName = cursor.getStringOrDefault("lastName");
    model.birthName = cursor.getStringOrDefault("birthName");
    model.password = cursor.getStringOrDefault("password");
    model.eMail = cursor.getStringOrDefault("eMail");
    int index_birthDate = cursor.getColumnIndex("birthDate");
    if (index_birthDate != -1 && !cursor.isNull(index_birthDate)) {
      // The stored Long is turned back into a Date by the shared converter.
      model.birthDate = global_typeConverterDateConverter.getModelValue(cursor.getLong(index_birthDate));
    } else {
      // A missing or NULL column passes null to the converter, which decides the field's value.
      model.birthDate = global_typeConverterDateConverter.getModelValue(null);
    }
    model.gender = cursor.getIntOrDefault("gender");
    model.startYear = cursor.getIntOrDefault("startYear");
    model.endYear = cursor.getIntOrDefault("endYear");
    model.gradYear = cursor.getIntOrDefault("gradYear");
    int index_acceptTermsOfBusiness = cursor.getColumnIndex("acceptTermsOfBusiness");
    if (index_acceptTermsOfBusiness != -1 && !cursor.isNull(index_acceptTermsOfBusiness)) {
      model.acceptTermsOfBusiness = cursor.getBoolean(index_acceptTermsOfBusiness);
    } else {
      model.acceptTermsOfBusiness = false;
    }
    model.schoolId = cursor.getIntOrDefault("schoolId");
    model.isoSelection = cursor.getStringOrDefault("isoSelection");
    int index_enableLoginPreFill = cursor.getColumnIndex("enableLoginPreFill");
    if (index_enableLoginPreFill != -1 && !cursor.isNull(index_enableLoginPreFill)) {
      model.enableLoginPreFill = cursor.getBoolean(index_enableLoginPreFill);
    } else {
      model.enableLoginPreFill = false;
    }
  }

  @Override
  public final boolean exists(SettingsModel model, DatabaseWrapper wrapper) {
    // A model whose id is 0 or negative counts as not saved, with no query run; e.g. a fresh model
    // with id 0 returns false. Otherwise it counts rows matching the id clause.
    return model.id > 0 && SQLite.selectCountOf()
    .from(SettingsModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SettingsModel model) {
    // The clause matches only id, so exists compares rows on the primary key alone and ignores
    // every other column.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }
}
