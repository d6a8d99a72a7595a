/*
 * Maps ClassmatesListModel objects to rows of the SQLite table classmates for DBFlow, which calls
 * this adapter to build, bind and read its SQL. Each Property names one column. Every binder fills
 * the placeholders of one of the query strings below in the same column order, so a new column
 * must be added to all of them, to loadFromCursor and to getProperty. The id column is an
 * autoincrement key: plain inserts leave it out, and the generated value is written back into the
 * model through updateAutoIncrement.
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

public final class ClassmatesListModel_Table extends ModelAdapter<ClassmatesListModel> {

  /**
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(ClassmatesListModel.class, "id");

  public static final Property<Integer> affiliationId =
      new Property<Integer>(ClassmatesListModel.class, "affiliationId");

  public static final Property<Long> fromPersid =
      new Property<Long>(ClassmatesListModel.class, "fromPersid");

  public static final Property<Long> toPersid =
      new Property<Long>(ClassmatesListModel.class, "toPersid");

  /**
   * Column order here is id, affiliationId, fromPersid, toPersid, the same order that the
   * creation, update and compiled insert queries use.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[] {id, affiliationId, fromPersid, toPersid};

  @Override
  public final Class<ClassmatesListModel> getModelClass() {
    return ClassmatesListModel.class;
  }

  @Override
  public final String getTableName() {
    return "`classmates`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      ClassmatesListModel model) {
    // Binds id at position 1, then calls bindToInsertStatement with start 1 so the other three
    // columns land at 2, 3 and 4, matching the four placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      ClassmatesListModel model) {
    // Leaves id out so the database assigns it; bindToContentValues adds id first when the whole
    // row is wanted.
    values.put("`affiliationId`", model.affiliationId);
    values.put("`fromPersid`", model.fromPersid);
    values.put("`toPersid`", model.toPersid);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ClassmatesListModel model, int start) {
    // Positions are offset by start: a start of 0 gives 1 to 3 for the three placeholders of
    // getInsertStatementQuery, and a start of 1 gives 2 to 4.
    statement.bindLong(start + 1, model.affiliationId);
    statement.bindLong(start + 2, model.fromPersid);
    statement.bindLong(start + 3, model.toPersid);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement,
      ClassmatesListModel model) {
    // Five placeholders: id is bound once as the new value in SET and again at position 5 in the
    // WHERE clause, so the row updated is the one whose id the model already holds.
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.affiliationId);
    statement.bindLong(3, model.fromPersid);
    statement.bindLong(4, model.toPersid);
    statement.bindLong(5, model.id);
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      ClassmatesListModel model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      ClassmatesListModel model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final boolean exists(ClassmatesListModel model,
      DatabaseWrapper wrapper) {
    // An id of 0 or less counts as never saved and answers false without a query; otherwise a
    // count restricted by the primary key clause decides.
    return model.id > 0 && SQLite.selectCountOf()
      .from(ClassmatesListModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(
      ClassmatesListModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor,
      ClassmatesListModel model) {
    // Reads by column name, so the cursor's column order does not matter, and a missing or null
    // column yields the getter's default value.
    model.id = cursor.getIntOrDefault("id");
    model.affiliationId = cursor.getIntOrDefault("affiliationId");
    model.fromPersid = cursor.getLongOrDefault("fromPersid");
    model.toPersid = cursor.getLongOrDefault("toPersid");
  }

  @Override
  public final void updateAutoIncrement(ClassmatesListModel model,
      Number id) {
    // The generated row id arrives as a Number and is narrowed to int because the id field is an
    // int.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(ClassmatesListModel model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `classmates`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,"
        + " `affiliationId` INTEGER, `fromPersid` INTEGER, `toPersid` INTEGER)";
  }

  @Override
  public final ClassmatesListModel newInstance() {
    return new ClassmatesListModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both id and `id` reach the same case; any name that is not a column of
    // this table throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`affiliationId`": {
        return affiliationId;
      }
      case "`fromPersid`": {
        return fromPersid;
      }
      case "`toPersid`": {
        return toPersid;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final ModelSaver<ClassmatesListModel> createSingleModelSaver() {
    // The autoincrement saver inserts without id and then stores the generated key through
    // updateAutoIncrement.
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `classmates` SET `id`=?,`affiliationId`=?,`fromPersid`=?,`toPersid`=? WHERE "
            + "`id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits id so that SQLite AUTOINCREMENT picks the key.
    return "INSERT INTO `classmates`(`affiliationId`,`fromPersid`,`toPersid`) VALUES (?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `classmates` WHERE `id`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike the plain insert this one includes id, which bindToStatement fills at position 1.
    return "INSERT INTO `classmates`(`id`,`affiliationId`,`fromPersid`,`toPersid`) VALUES (?,?,?,"
        + "?)";
  }

  public ClassmatesListModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
