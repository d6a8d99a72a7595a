/*
 * Maps SaintsDay objects to the `saints_day` SQLite table for DBFlow. Each column has a static
 * Property, and the bind methods copy model fields into statements or ContentValues in the exact
 * column order of the matching SQL string below. loadFromCursor fills a model back from a query
 * row. The database assigns the `id` value, which reaches the model through updateAutoIncrement.
 * exists treats any id of zero or below as not saved, without running a query.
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

/**
 * DBFlow adapter; the statement builders rely on the parameter positions each bind method uses.
 */
public final class SaintsDay_Table extends ModelAdapter<SaintsDay> {

  /**
   * Primary Key
   */
  public static final Property<Integer> id =
    new Property<Integer>(SaintsDay.class, "id");

  public static final Property<String> name =
    new Property<String>(SaintsDay.class, "name");

  public static final Property<Integer> month =
    new Property<Integer>(SaintsDay.class, "month");

  public static final Property<Integer> day =
    new Property<Integer>(SaintsDay.class, "day");

  /**
   * Same order as the columns in getCreationQuery: id, name, month, day.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, name, month, day};

  public SaintsDay_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SaintsDay> getModelClass() {
    return SaintsDay.class;
  }

  @Override
  public final SaintsDay newInstance() {
    return new SaintsDay();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both `id` and an already backticked name match the backticked case
    // labels.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        return name;
      }
      case "`month`": {
        return month;
      }
      case "`day`": {
        return day;
      }
      default: {
        // Any name outside the four columns is rejected rather than mapped to a default property.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(SaintsDay model, Number id) {
    // Writes the key the database generated back into the model; the value is narrowed to int
    // because the field is an int.
    model.id= id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(SaintsDay model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Must equal the key column name in getCreationQuery for the saver to fill the key in after an
    // insert.
    return "id";
  }

  @Override
  public final ModelSaver<SaintsDay> createSingleModelSaver() {
    // The auto-increment saver works with getAutoIncrementingId and updateAutoIncrement to handle
    // the database-assigned key.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SaintsDay model) {
    // `id` is left out so SQLite assigns it through AUTOINCREMENT.
    values.put("`name`", model.name);
    values.put("`month`", model.month);
    values.put("`day`", model.day);
  }

  @Override
  public final void bindToContentValues(ContentValues values, SaintsDay model) {
    // Adds the key on top of the insert values, for writes that must carry an existing id.
    values.put("`id`", model.id);
    this.bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SaintsDay model,
      int start) {
    // Positions are shifted by start: with start 0 name, month and day fill ?1 to ?3 of
    // getInsertStatementQuery; with start 1 they fill ?2 to ?4.
    statement.bindStringOrNull(1 + start, model.name);
    statement.bindLong(2 + start, model.month);
    statement.bindLong(3 + start, model.day);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, SaintsDay model) {
    // id takes ?1 of getCompiledStatementQuery, so the remaining columns are bound from offset 1.
    statement.bindLong(1 , model.id);
    this.bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SaintsDay model) {
    // Parameters 1 to 4 are the SET values and 5 is the WHERE key, so id is bound twice and the
    // row is found by the model's current id.
    statement.bindLong(1 , model.id);
    statement.bindStringOrNull(2 , model.name);
    statement.bindLong(3 , model.month);
    statement.bindLong(4 , model.day);
    statement.bindLong(5 , model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SaintsDay model) {
    statement.bindLong(1 , model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SaintsDay model) {
    model.id = cursor.getIntOrDefault("id");
    model.name = cursor.getStringOrDefault("name");
    model.month = cursor.getIntOrDefault("month");
    model.day = cursor.getIntOrDefault("day");
  }

  @Override
  public final boolean exists(SaintsDay model, DatabaseWrapper wrapper) {
    // Short-circuit: an id of 0 or less returns false with no count query.
    return model.id > 0 && SQLite.selectCountOf()
    .from(SaintsDay.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SaintsDay model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT makes SQLite hand out increasing ids and not reuse ids of deleted rows.
    return "CREATE TABLE IF NOT EXISTS `saints_day`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `month` INTEGER, `day` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Three placeholders, matching bindToInsertStatement with start 0.
    return "INSERT INTO `saints_day`(`name`,`month`,`day`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Four placeholders with id first, matching bindToStatement.
    return "INSERT INTO `saints_day`(`id`,`name`,`month`,`day`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Five placeholders in the order used by bindToUpdateStatement.
    return "UPDATE `saints_day` SET `id`=?,`name`=?,`month`=?,`day`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `saints_day` WHERE `id`=?";
  }

  @Override
  public final String getTableName() {
    return "`saints_day`";
  }
}
