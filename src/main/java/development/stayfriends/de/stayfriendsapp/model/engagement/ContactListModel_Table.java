/*
 * Maps ContactListModel objects to rows of the SQLite table contacts for DBFlow, binding model
 * fields to the placeholders of the query strings it returns and reading rows back by column name.
 * The column order id, fromPersid, toPersid, urType is the same in the property array, the
 * creation query, the update and the compiled insert, and each binder follows it. The id key is
 * autoincrement: plain inserts leave it out and the generated value is copied back into the model.
 * urType is stored as the integer id the model keeps, not as an enum name.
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

public final class ContactListModel_Table extends ModelAdapter<ContactListModel> {

  /**
   * Primary Key
   */
  public static final Property<Long> id = new Property<Long>(ContactListModel.class, "id");

  public static final Property<Long> fromPersid =
      new Property<Long>(ContactListModel.class, "fromPersid");

  public static final Property<Long> toPersid =
      new Property<Long>(ContactListModel.class, "toPersid");

  public static final Property<Integer> urType =
      new Property<Integer>(ContactListModel.class, "urType");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[] {id, fromPersid, toPersid, urType};

  @Override
  public final Class<ContactListModel> getModelClass() {
    return ContactListModel.class;
  }

  @Override
  public final String getTableName() {
    return "`contacts`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ContactListModel model) {
    // Position 1 takes id, and the insert binder started at 1 fills 2 to 4, which together cover
    // the four placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ContactListModel model) {
    // id is omitted so that a fresh row gets a generated key; bindToContentValues puts id in first
    // when the full row is wanted.
    values.put("`fromPersid`", model.fromPersid);
    values.put("`toPersid`", model.toPersid);
    values.put("`urType`", model.urType);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ContactListModel model,
      int start) {
    // Each position is start plus the column's place, so a start of 0 gives 1, 2 and 3 for
    // getInsertStatementQuery.
    statement.bindLong(start + 1, model.fromPersid);
    statement.bindLong(start + 2, model.toPersid);
    statement.bindLong(start + 3, model.urType);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ContactListModel model) {
    // id is bound twice, at 1 as the value written by SET and at 5 in the WHERE clause, so an
    // update rewrites the row whose id the model already carries.
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.fromPersid);
    statement.bindLong(3, model.toPersid);
    statement.bindLong(4, model.urType);
    statement.bindLong(5, model.id);
  }

  @Override
  public final void bindToContentValues(ContentValues values, ContactListModel model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ContactListModel model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final boolean exists(ContactListModel model, DatabaseWrapper wrapper) {
    // A model with id 0 or less counts as unsaved and skips the database; any other model exists
    // only if a count of rows with that id finds data.
    return model.id > 0 && SQLite.selectCountOf()
      .from(ContactListModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ContactListModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ContactListModel model) {
    // Columns are looked up by name, and a missing or null column yields the getter's default
    // rather than failing.
    model.id = cursor.getLongOrDefault("id");
    model.fromPersid = cursor.getLongOrDefault("fromPersid");
    model.toPersid = cursor.getLongOrDefault("toPersid");
    model.urType = cursor.getIntOrDefault("urType");
  }

  @Override
  public final void updateAutoIncrement(ContactListModel model, Number id) {
    // The id field is a long, so the generated key is kept whole.
    model.id = id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(ContactListModel model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `contacts`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,"
        + " `fromPersid` INTEGER, `toPersid` INTEGER, `urType` INTEGER)";
  }

  @Override
  public final ContactListModel newInstance() {
    return new ContactListModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded adds backticks where they are missing, so urType and `urType` both match; any
    // other name throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`fromPersid`": {
        return fromPersid;
      }
      case "`toPersid`": {
        return toPersid;
      }
      case "`urType`": {
        return urType;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final ModelSaver<ContactListModel> createSingleModelSaver() {
    // Saving inserts without id and then writes the new key back through updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `contacts` SET `id`=?,`fromPersid`=?,`toPersid`=?,`urType`=? WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Three placeholders, filled by bindToInsertStatement from position 1.
    return "INSERT INTO `contacts`(`fromPersid`,`toPersid`,`urType`) VALUES (?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `contacts` WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Four placeholders including id, all filled by bindToStatement.
    return "INSERT INTO `contacts`(`id`,`fromPersid`,`toPersid`,`urType`) VALUES (?,?,?,?)";
  }

  public ContactListModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
