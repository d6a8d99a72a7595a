/*
 * Maps FamilyStatus objects to and from the `family_status` SQLite table for the DBFlow ORM. The
 * static Property fields name the columns for query building. The bind methods write a model's
 * fields into prepared INSERT, UPDATE and DELETE statements or into ContentValues, and
 * loadFromCursor reads a row back into a model. The enum fields status and privacy are stored as
 * their name() text, and blurredFields goes through the adapter's one ListConverter instance in
 * both directions. Because id autoincrements, plain inserts leave it out and the saver writes the
 * new row id back through updateAutoIncrement.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import development.stayfriends.de.stayfriendsapp.persistence.converter.ListConverter;

import java.util.List;

public final class FamilyStatus_Table extends ModelAdapter<FamilyStatus> {

  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(FamilyStatus.class, "id");

  /**
   * Declared as String in SQL but as a FamilyStatusValues enum on the model; the enum is stored by
   * name() and read back with valueOf.
   */
  public static final WrapperProperty<String, FamilyStatus.FamilyStatusValues> status = new WrapperProperty<String, FamilyStatus.FamilyStatusValues>(FamilyStatus.class, "status");

  public static final Property<String> date = new Property<String>(FamilyStatus.class, "date");

  public static final WrapperProperty<String, PrivacyType> privacy = new WrapperProperty<String, PrivacyType>(FamilyStatus.class, "privacy");

  /**
   * The getter looks up the registered adapter through FlowManager each time a converter is
   * requested, so this column uses the same ListConverter instance as the bind and load methods
   * instead of creating its own.
   */
  public static final TypeConvertedProperty<String, List<String>> blurredFields = new TypeConvertedProperty<String, List<String>>(FamilyStatus.class, "blurredFields", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        FamilyStatus_Table adapter = (FamilyStatus_Table) FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterListConverter;
      }
    });

  /**
   * Same order as the columns in the creation query and in the compiled insert query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,status,date,privacy,blurredFields};

  /**
   * Converts blurredFields between the model list and the TEXT column, both when binding and when
   * loading.
   */
  private final ListConverter typeConverterListConverter = new ListConverter();

  public FamilyStatus_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<FamilyStatus> getModelClass() {
    return FamilyStatus.class;
  }

  @Override
  public final String getTableName() {
    return "`family_status`";
  }

  @Override
  public final FamilyStatus newInstance() {
    return new FamilyStatus();
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Property getProperty(String columnName) {
    // Quoting first means callers may pass either id or `id`, and both reach the same case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`status`": {
        return status;
      }
      case "`date`": {
        return date;
      }
      case "`privacy`": {
        return privacy;
      }
      case "`blurredFields`": {
        return blurredFields;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(FamilyStatus model, Number id) {
    // Called with the row id the database assigned on insert; the Number is narrowed to int with
    // intValue.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(FamilyStatus model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final ModelSaver<FamilyStatus> createSingleModelSaver() {
    // Saves through the autoincrement path, so new rows get their id from the database and not
    // from the model.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `family_status`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `status` TEXT, `date` TEXT, `privacy` TEXT, `blurredFields` TEXT)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out id so SQLite assigns it; bindToInsertStatement with start 0 fills placeholders 1
    // to 4.
    return "INSERT INTO `family_status`(`status`,`date`,`privacy`,`blurredFields`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes id: bindToStatement binds it at 1 and then shifts the other four columns to 2 to 5
    // by passing start 1.
    return "INSERT INTO `family_status`(`id`,`status`,`date`,`privacy`,`blurredFields`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Six placeholders: five SET values, then the current id for the WHERE clause, which is why
    // bindToUpdateStatement binds id twice.
    return "UPDATE `family_status` SET `id`=?,`status`=?,`date`=?,`privacy`=?,`blurredFields`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `family_status` WHERE `id`=?";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, FamilyStatus model,
                                    int start) {
    // Indices are 1-based and offset by start, so start 0 uses 1 to 4 and start 1 uses 2 to 5. A
    // null enum or list binds SQL NULL instead of calling name() or the converter.
    statement.bindStringOrNull(start + 1, model.status != null ? model.status.name() : null);
    statement.bindStringOrNull(start + 2, model.date);
    statement.bindStringOrNull(start + 3, model.privacy != null ? model.privacy.name() : null);
    statement.bindStringOrNull(start + 4, model.blurredFields != null ? typeConverterListConverter.getDBValue(model.blurredFields) : null);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, FamilyStatus model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, FamilyStatus model) {
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.status != null ? model.status.name() : null);
    statement.bindStringOrNull(3, model.date);
    statement.bindStringOrNull(4, model.privacy != null ? model.privacy.name() : null);
    statement.bindStringOrNull(5, model.blurredFields != null ? typeConverterListConverter.getDBValue(model.blurredFields) : null);
    // The WHERE placeholder takes the same id as the SET clause, so the row is updated in place.
    statement.bindLong(6, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, FamilyStatus model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, FamilyStatus model) {
    values.put("`status`", model.status != null ? model.status.name() : null);
    values.put("`date`", model.date);
    values.put("`privacy`", model.privacy != null ? model.privacy.name() : null);
    values.put("`blurredFields`", model.blurredFields != null ? typeConverterListConverter.getDBValue(model.blurredFields) : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, FamilyStatus model) {
    // Adds id only for the full value set; the insert values leave it out so the database can
    // assign it.
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, FamilyStatus model) {
    // getIntOrDefault gives a default value instead of failing when the column is missing or NULL.
    model.id = cursor.getIntOrDefault("id");
    int index_status = cursor.getColumnIndex("status");
    // A missing column (index -1) or SQL NULL leaves status null. Text that matches no constant
    // makes valueOf throw, and that is turned into null as well, so one bad row does not abort the
    // load.
    if (index_status != -1 && !cursor.isNull(index_status)) {
      // Check if valid, then load value
      try {
        FamilyStatus.FamilyStatusValues value = FamilyStatus.FamilyStatusValues.valueOf(cursor.getString(index_status));
        model.status = value;
      } catch(IllegalArgumentException e) {
        model.status = null;
      }
    } else {
      model.status = null;
    }
    model.date = cursor.getStringOrDefault("date");
    int index_privacy = cursor.getColumnIndex("privacy");
    if (index_privacy != -1 && !cursor.isNull(index_privacy)) {
      // Check if valid, then load value
      try {
        PrivacyType value = PrivacyType.valueOf(cursor.getString(index_privacy));
        model.privacy = value;
      } catch(IllegalArgumentException e) {
        model.privacy = null;
      }
    } else {
      model.privacy = null;
    }
    int index_blurredFields = cursor.getColumnIndex("blurredFields");
    if (index_blurredFields != -1 && !cursor.isNull(index_blurredFields)) {
      model.blurredFields = typeConverterListConverter.getModelValue(cursor.getString(index_blurredFields));
    } else {
      // For a missing or NULL column the converter itself receives null and decides the model
      // value; the field is not set to null directly here.
      model.blurredFields = typeConverterListConverter.getModelValue(null);
    }
  }

  @Override
  public final boolean exists(FamilyStatus model, DatabaseWrapper wrapper) {
    // An id of 0 or less is treated as not saved without touching the database; otherwise a COUNT
    // query on the primary key decides.
    return model.id > 0 && SQLite.selectCountOf()
    .from(FamilyStatus.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(FamilyStatus model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The row is matched by id alone, the only key column.
    clause.and(id.eq(model.id));
    return clause;
  }
}
