/*
 * Maps ConversationListModel to the SQLite table conversations for DBFlow: it holds the column
 * properties and the SQL for create, insert, update and delete, and it binds model fields to
 * statement placeholders or ContentValues. The id column is auto-incremented, so plain inserts
 * leave it out and updateAutoIncrement writes the generated key back into the model. Each bind
 * method must place values in the same order as the placeholders of its matching query string.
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

public final class ConversationListModel_Table extends ModelAdapter<ConversationListModel> {
  /**
   * Column handles for building typed queries, such as id.eq(...) in getPrimaryConditionClause.
   */
  public static final Property<Long> id = new Property<>(ConversationListModel.class, "id");

  public static final Property<Long> sender = new Property<>(ConversationListModel.class, "sender");

  public static final Property<Long> participant = new Property<>(ConversationListModel.class, "participant");

  /**
   * Every column in table order: id, sender, participant.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,sender,participant};

  public ConversationListModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ConversationListModel> getModelClass() {
    return ConversationListModel.class;
  }

  @Override
  public final String getTableName() {
    return "`conversations`";
  }

  @Override
  public final ConversationListModel newInstance() {
    return new ConversationListModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // The name is quoted first, so both id and `id` map to the same property; any other name
    // throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`sender`": {
        return sender;
      }
      case "`participant`": {
        return participant;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(ConversationListModel model, Number id) {
    // Stores the row id produced by an insert into the model, so later updates and deletes target
    // that row.
    model.id= id.longValue();
  }

  @Override
  public final Number getAutoIncrementingId(ConversationListModel model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ConversationListModel model) {
    // A null or missing column falls back to the cursor's default value instead of failing.
    model.id = cursor.getLongOrDefault("id");
    model.sender = cursor.getLongOrDefault("sender");
    model.participant = cursor.getLongOrDefault("participant");
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ConversationListModel model,
      int start) {
    // start shifts the placeholders: 0 for the insert query without id, and 1 when bindToStatement
    // has already bound id at position 1.
    statement.bindLong(1 + start, model.sender);
    statement.bindLong(2 + start, model.participant);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ConversationListModel model) {
    // Leaves out id so the database assigns it; bindToContentValues adds id on top.
    values.put("`sender`", model.sender);
    values.put("`participant`", model.participant);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ConversationListModel model) {
    // Positions 1 to 3 fill SET id, sender, participant, and position 4 fills WHERE id, so the row
    // is updated in place under its own id.
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.sender);
    statement.bindLong(3, model.participant);
    statement.bindLong(4, model.id);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, ConversationListModel model) {
    contentValues.put("`id`", model.id);
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      ConversationListModel model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final boolean exists(ConversationListModel model, DatabaseWrapper wrapper) {
    // An id of 0 or less returns false with no query, so a model that was never inserted counts as
    // new.
    return model.id > 0 && SQLite.selectCountOf()
    .from(ConversationListModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ConversationListModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ConversationListModel model) {
    statement.bindLong(1, model.id);
    // With id bound at 1, the insert fields land at 2 and 3, matching the three placeholders of
    // getCompiledStatementQuery.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final String getCreationQuery() {
    // Only id is constrained; sender and participant are plain INTEGER columns.
    return "CREATE TABLE IF NOT EXISTS `conversations`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sender` INTEGER, `participant` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `conversations`(`sender`,`participant`) VALUES (?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `conversations`(`id`,`sender`,`participant`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `conversations` SET `id`=?,`sender`=?,`participant`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `conversations` WHERE `id`=?";
  }

  @Override
  public final ModelSaver<ConversationListModel> createSingleModelSaver() {
    // The auto-increment saver fits because the id comes from the database, not from the model.
    return new AutoIncrementModelSaver<ConversationListModel>();
  }
}
