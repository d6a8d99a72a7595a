/*
 * Maps NotificationModel objects to rows of the `notification` SQLite table through DBFlow's
 * ModelAdapter contract. The static Property constants name the columns for typed queries, and
 * getProperty resolves them from strings. The bind methods copy model fields into ContentValues or
 * into the positional placeholders of the SQL strings returned further down, while loadFromCursor
 * copies a row back. Placeholder indexes in each bind method must stay in step with the column
 * order of the matching query string, so a column change touches the properties, every bind
 * method, loadFromCursor and the SQL texts together.
 */
package development.stayfriends.de.stayfriendsapp.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class NotificationModel_Table extends ModelAdapter<NotificationModel> {

  /** 
   * Primary Key
   */
  public static final Property<Integer> id = new Property<Integer>(NotificationModel.class, "id");

  public static final Property<String> pushId = new Property<String>(NotificationModel.class, "pushId");

  public static final Property<String> entryPoint = new Property<String>(NotificationModel.class, "entryPoint");

  /**
   * The column is named `group`, an SQL keyword, which is why every column name in the statements
   * is backtick-quoted.
   */
  public static final Property<String> group = new Property<String>(NotificationModel.class, "group");

  public static final Property<String> title = new Property<String>(NotificationModel.class, "title");

  public static final Property<String> message = new Property<String>(NotificationModel.class, "message");

  /**
   * Boxed Long columns such as this one and conversationId may be null; they are bound with
   * bindNumberOrNull and read back with a null default.
   */
  public static final Property<Long> persId = new Property<Long>(NotificationModel.class, "persId");

  public static final Property<Long> conversationId = new Property<Long>(NotificationModel.class, "conversationId");

  public static final Property<Integer> profileVisitType = new Property<Integer>(NotificationModel.class, "profileVisitType");

  public static final Property<String> name = new Property<String>(NotificationModel.class, "name");

  public static final Property<String> profileImageUrl = new Property<String>(NotificationModel.class, "profileImageUrl");

  public static final Property<String> albumId = new Property<String>(NotificationModel.class, "albumId");

  public static final Property<Long> imageId = new Property<Long>(NotificationModel.class, "imageId");

  public static final Property<Long> receivedTimeInMillis = new Property<Long>(NotificationModel.class, "receivedTimeInMillis");

  public static final Property<Boolean> isSeen = new Property<Boolean>(NotificationModel.class, "isSeen");

  /**
   * Lists every column in the same order as the table definition and the compiled insert, starting
   * with the key.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, pushId, entryPoint, group, title, message, persId, conversationId, profileVisitType, name, profileImageUrl, albumId, imageId, receivedTimeInMillis, isSeen};

  public NotificationModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<NotificationModel> getModelClass() {
    return NotificationModel.class;
  }

  @Override
  public final NotificationModel newInstance() {
    return new NotificationModel();
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.property.Property getProperty(String columnName) {
    // The cases compare against backtick-quoted names, so quoting first lets both "title" and
    // "`title`" resolve to the same property.
    columnName = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`pushId`": {
        return pushId;
      }
      case "`entryPoint`": {
        return entryPoint;
      }
      case "`group`": {
        return group;
      }
      case "`title`": {
        return title;
      }
      case "`message`": {
        return message;
      }
      case "`persId`": {
        return persId;
      }
      case "`conversationId`": {
        return conversationId;
      }
      case "`profileVisitType`": {
        return profileVisitType;
      }
      case "`name`": {
        return name;
      }
      case "`profileImageUrl`": {
        return profileImageUrl;
      }
      case "`albumId`": {
        return albumId;
      }
      case "`imageId`": {
        return imageId;
      }
      case "`receivedTimeInMillis`": {
        return receivedTimeInMillis;
      }
      case "`isSeen`": {
        return isSeen;
      }
      // Any name that is not one of the fifteen columns, including a differently cased one, ends
      // here.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(NotificationModel model, Number id) {
     // Receives the row id the database assigned after an insert and narrows it to int with
     // intValue.
     model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(NotificationModel model) {
    return model.id;
  }

  @Override
  public final ModelSaver<NotificationModel> createSingleModelSaver() {
    // The auto-increment saver works with getInsertStatementQuery, which omits `id` so SQLite
    // assigns it, and with updateAutoIncrement to store the new key.
    return new com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver<NotificationModel>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, NotificationModel model) {
    // Omits `id` so an insert lets the AUTOINCREMENT key be chosen by SQLite; bindToContentValues
    // adds it when the key must be written.
    values.put("`pushId`", model.pushId);
    values.put("`entryPoint`", model.entryPoint);
    values.put("`group`", model.group);
    values.put("`title`", model.title);
    values.put("`message`", model.message);
    values.put("`persId`", model.persId);
    values.put("`conversationId`", model.conversationId);
    values.put("`profileVisitType`", model.profileVisitType);
    values.put("`name`", model.name);
    values.put("`profileImageUrl`", model.profileImageUrl);
    values.put("`albumId`", model.albumId);
    values.put("`imageId`", model.imageId);
    values.put("`receivedTimeInMillis`", model.receivedTimeInMillis);
    // The boolean is stored as INTEGER 1 or 0, matching the `isSeen` INTEGER column.
    values.put("`isSeen`", model.isSeen ? 1 : 0);
  }

  @Override
  public final void bindToContentValues(ContentValues values, NotificationModel model) {
    values.put("`id`", model.id);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, NotificationModel model, int start) {
    // Indexes are relative to start: with start 0 they fill placeholders 1 to 14 of
    // getInsertStatementQuery, while bindToStatement passes 1 so the fields shift to 2 to 15 after
    // the key.
    statement.bindStringOrNull(start + 1, model.pushId);
    statement.bindStringOrNull(start + 2, model.entryPoint);
    statement.bindStringOrNull(start + 3, model.group);
    statement.bindStringOrNull(start + 4, model.title);
    statement.bindStringOrNull(start + 5, model.message);
    statement.bindNumberOrNull(start + 6, model.persId);
    statement.bindNumberOrNull(start + 7, model.conversationId);
    // profileVisitType, imageId and receivedTimeInMillis go through bindLong rather than a
    // null-aware bind.
    statement.bindLong(start + 8, model.profileVisitType);
    statement.bindStringOrNull(start + 9, model.name);
    statement.bindStringOrNull(start + 10, model.profileImageUrl);
    statement.bindStringOrNull(start + 11, model.albumId);
    statement.bindLong(start + 12, model.imageId);
    statement.bindLong(start + 13, model.receivedTimeInMillis);
    statement.bindLong(start + 14, model.isSeen ? 1 : 0);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, NotificationModel model) {
    // Placeholder 1 is `id`, the first column of getCompiledStatementQuery, which is why the
    // remaining fields are bound with an offset of 1.
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, NotificationModel model) {
    // Placeholders 1 to 15 are the SET list of getUpdateStatementQuery in column order, so the key
    // is rewritten with its own value.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.pushId);
    statement.bindStringOrNull(3, model.entryPoint);
    statement.bindStringOrNull(4, model.group);
    statement.bindStringOrNull(5, model.title);
    statement.bindStringOrNull(6, model.message);
    statement.bindNumberOrNull(7, model.persId);
    statement.bindNumberOrNull(8, model.conversationId);
    statement.bindLong(9, model.profileVisitType);
    statement.bindStringOrNull(10, model.name);
    statement.bindStringOrNull(11, model.profileImageUrl);
    statement.bindStringOrNull(12, model.albumId);
    statement.bindLong(13, model.imageId);
    statement.bindLong(14, model.receivedTimeInMillis);
    statement.bindLong(15, model.isSeen ? 1 : 0);
    // Placeholder 16 is the WHERE `id`=? of the update, selecting the row by the model's current
    // key.
    statement.bindLong(16, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, NotificationModel model) {
    // Fills the single WHERE `id`=? placeholder of getDeleteStatementQuery.
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, NotificationModel model) {
    model.id = cursor.getIntOrDefault("id");
    model.pushId = cursor.getStringOrDefault("pushId");
    model.entryPoint = cursor.getStringOrDefault("entryPoint");
    model.group = cursor.getStringOrDefault("group");
    model.title = cursor.getStringOrDefault("title");
    model.message = cursor.getStringOrDefault("message");
    // An explicit null default keeps an absent persId or conversationId as null instead of turning
    // it into a number.
    model.persId = cursor.getLongOrDefault("persId", null);
    model.conversationId = cursor.getLongOrDefault("conversationId", null);
    model.profileVisitType = cursor.getIntOrDefault("profileVisitType");
    model.name = cursor.getStringOrDefault("name");
    model.profileImageUrl = cursor.getStringOrDefault("profileImageUrl");
    model.albumId = cursor.getStringOrDefault("albumId");
    model.imageId = cursor.getLongOrDefault("imageId");
    model.receivedTimeInMillis = cursor.getLongOrDefault("receivedTimeInMillis");
    // getColumnIndex gives -1 when the cursor lacks the column; that case and a NULL value both
    // leave isSeen false, so only a stored non-zero value makes it true.
    int colIsSeen = cursor.getColumnIndex("isSeen");
    if(colIsSeen != -1 && !cursor.isNull(colIsSeen)) {
      model.isSeen = cursor.getBoolean(colIsSeen);
    } else {
      model.isSeen = false;
    }
  }

  @Override
  public final boolean exists(NotificationModel model, DatabaseWrapper wrapper) {
    // A key of 0 or below is reported as absent without running the count query; for example a
    // fresh model with id 0 yields false, while id 7 yields true only if a row with `id` 7 is
    // found.
    return model.id > 0 && SQLite.selectCountOf()
    .from(NotificationModel.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(NotificationModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key alone identifies a row, so exists, update and delete all select by `id` equal to the
    // model's id.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Full insert including the key, used with bindToStatement: 15 placeholders bound at indexes 1
    // to 15.
    return "INSERT INTO `notification`(`id`,`pushId`,`entryPoint`,`group`,`title`,`message`,`persId`,`conversationId`,`profileVisitType`,`name`,`profileImageUrl`,`albumId`,`imageId`,`receivedTimeInMillis`,`isSeen`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // title, message and receivedTimeInMillis are NOT NULL ON CONFLICT FAIL, so saving a model
    // with a null title or message makes that statement fail with a constraint error.
    return "CREATE TABLE IF NOT EXISTS `notification`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pushId` TEXT, `entryPoint` TEXT, `group` TEXT, `title` TEXT NOT NULL ON CONFLICT FAIL, `message` TEXT NOT NULL ON CONFLICT FAIL, `persId` INTEGER, `conversationId` INTEGER, `profileVisitType` INTEGER, `name` TEXT, `profileImageUrl` TEXT, `albumId` TEXT, `imageId` INTEGER, `receivedTimeInMillis` INTEGER NOT NULL ON CONFLICT FAIL, `isSeen` INTEGER)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `notification` WHERE `id`=?";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Insert without the key, 14 placeholders bound by bindToInsertStatement with start 0.
    return "INSERT INTO `notification`(`pushId`,`entryPoint`,`group`,`title`,`message`,`persId`,`conversationId`,`profileVisitType`,`name`,`profileImageUrl`,`albumId`,`imageId`,`receivedTimeInMillis`,`isSeen`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`notification`";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Sixteen placeholders: fifteen column values followed by the key for the WHERE clause,
    // matching bindToUpdateStatement.
    return "UPDATE `notification` SET `id`=?,`pushId`=?,`entryPoint`=?,`group`=?,`title`=?,`message`=?,`persId`=?,`conversationId`=?,`profileVisitType`=?,`name`=?,`profileImageUrl`=?,`albumId`=?,`imageId`=?,`receivedTimeInMillis`=?,`isSeen`=? WHERE `id`=?";
  }
}
