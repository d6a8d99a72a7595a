/*
 * Maps SuggestionListModel objects to rows of the SQLite table `suggestions` for DBFlow. The
 * static properties name the four columns for queries, the bind methods copy model fields into
 * ContentValues or prepared statements, and loadFromCursor copies a row back into a model. The
 * `id` column is an autoincrement key, so the insert forms leave it out and updateAutoIncrement
 * writes the generated key back into the model. The urType enum is stored as its name in a TEXT
 * column and is turned back into the enum on load, with null for a missing or unknown name. Bind
 * positions in each method must match the column order of the SQL strings below.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import development.stayfriends.de.stayfriendsapp.util.URType;

public final class SuggestionListModel_Table extends ModelAdapter<SuggestionListModel> {

  public static final Property<Long> id = new Property<Long>(SuggestionListModel.class, "id");

  public static final Property<Long> fromPersid = new Property<Long>(SuggestionListModel.class, "fromPersid");

  public static final Property<Long> toPersid = new Property<Long>(SuggestionListModel.class, "toPersid");

  public static final WrapperProperty<String, URType> urType = new WrapperProperty<String, URType>(SuggestionListModel.class
      , "urType");

  /**
   * Same column order as the compiled INSERT and the CREATE statement: id, fromPersid, toPersid,
   * urType.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,fromPersid,toPersid,urType};

  public SuggestionListModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SuggestionListModel> getModelClass() {
    return SuggestionListModel.class;
  }

  /**
   * Accepts a column name with or without backticks, because quoteIfNeeded turns a bare name such
   * as id into `id` before the match; any other name throws IllegalArgumentException.
   */
  public final Property getProperty(String columnName) {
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

  /**
   * Receives the key SQLite generated for a new row; longValue converts whatever Number type is
   * passed into the long field.
   */
  public final void updateAutoIncrement(SuggestionListModel model, Number id) {
    model.id = id.longValue();
  }

  /**
   * exists treats a value of 0 or less as a row that has not been inserted yet.
   */
  public final Number getAutoIncrementingId(SuggestionListModel model) {
    return model.id;
  }

  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * The backticks are part of the returned name and match the quoting in the SQL strings.
   */
  public final String getTableName() {
    return "`suggestions`";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SuggestionListModel model) {
    values.put("`fromPersid`", model.fromPersid);
    values.put("`toPersid`", model.toPersid);
    values.put("`urType`", model.urType != null ? model.urType.name() : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values, SuggestionListModel model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SuggestionListModel model,
      int start) {
    statement.bindLong(1 + start, model.fromPersid);
    statement.bindLong(2 + start, model.toPersid);
    statement.bindStringOrNull(3 + start, (model.urType != null ? model.urType.name() : null));
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, SuggestionListModel model) {
    // Fills position 1 with id to match getCompiledStatementQuery, then shifts the other three
    // columns by one.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SuggestionListModel model) {
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.fromPersid);
    statement.bindLong(3, model.toPersid);
    statement.bindStringOrNull(4, (model.urType != null ? model.urType.name() : null));
    statement.bindLong(5, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SuggestionListModel model) {
    // Binds the only placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.id);
  }

  @Override
  public final boolean exists(SuggestionListModel model, DatabaseWrapper wrapper) {
    return model.id > 0 && SQLite.selectCountOf()
    .from(SuggestionListModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SuggestionListModel model) {
    // A row is identified by `id` alone.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SuggestionListModel model) {
    model.id = cursor.getLongOrDefault("id");
    model.fromPersid = cursor.getLongOrDefault("fromPersid");
    model.toPersid = cursor.getLongOrDefault("toPersid");
    int index_urType = cursor.getColumnIndex("urType");
    if (index_urType != -1
        && !cursor.isNull(index_urType)) {
      try {
        // valueOf throws IllegalArgumentException for a stored name that matches no constant; the
        // catch maps that to null instead of failing the whole load.
        model.urType = URType.valueOf(cursor.getString(index_urType));
      } catch (IllegalArgumentException e) {
        // unknown enum names are stored as null
        model.urType = null;
      }
    } else {
    model.urType = null;
    }
  }

  @Override
  public final SuggestionListModel newInstance() {
    return new SuggestionListModel();
  }

  @Override
  public final ModelSaver<SuggestionListModel> createSingleModelSaver() {
    // Pairs with the autoincrement methods above, which report and update the generated id.
    return new AutoIncrementModelSaver<SuggestionListModel>();
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `suggestions`(`id`,`fromPersid`,`toPersid`,`urType`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS lets this run against a database where the table already exists without an
    // error.
    return "CREATE TABLE IF NOT EXISTS `suggestions`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `fromPersid` INTEGER, `toPersid` INTEGER, `urType` TEXT)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `suggestions` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Has no `id` column, so SQLite picks the next key; bindToInsertStatement with start 0 fills
    // its three placeholders.
    return "INSERT INTO `suggestions`(`fromPersid`,`toPersid`,`urType`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `suggestions` SET `id`=?,`fromPersid`=?,`toPersid`=?,`urType`=? WHERE `id`=?";
  }
}
