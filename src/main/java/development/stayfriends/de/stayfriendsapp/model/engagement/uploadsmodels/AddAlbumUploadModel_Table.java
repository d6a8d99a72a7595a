/*
 * Maps AddAlbumUploadModel to the SQLite table add_album_uploads for DBFlow. It supplies column
 * properties for queries, binds model fields to insert, update and delete statements, and reads
 * rows back from a cursor. localAlbumId is the primary key, and each update, delete and existence
 * check matches on it. Status is stored as the enum name and creationDate as a number through the
 * database's Date converter. Each save, insert, update and delete writes the album row first and
 * then applies the same operation to the album's image uploads, and loading a row also fetches its
 * images.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels;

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
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

public final class AddAlbumUploadModel_Table extends ModelAdapter<AddAlbumUploadModel> {
  /**
   * Type Converter for {@link Date}
   */
  private final DateConverter global_typeConverterDateConverter;

  public static final Property<String> localAlbumId = new Property<String>(AddAlbumUploadModel.class, "localAlbumId");

  public static final Property<String> albumId = new Property<String>(AddAlbumUploadModel.class, "albumId");

  public static final Property<Long> persid = new Property<Long>(AddAlbumUploadModel.class, "persid");

  public static final Property<String> albumTitel = new Property<String>(AddAlbumUploadModel.class, "albumTitel");

  public static final Property<String> albumDescription = new Property<String>(AddAlbumUploadModel.class, "albumDescription");

  /**
   * Wraps the enum as its String name, matching how the bind methods write status.name().
   */
  public static final WrapperProperty<String, IUpload.Status> status = new WrapperProperty<String, IUpload.Status>(AddAlbumUploadModel.class, "status");

  public static final TypeConvertedProperty<Long, Date> creationDate = new TypeConvertedProperty<Long, Date>(AddAlbumUploadModel.class, "creationDate", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      // Looks this adapter up through FlowManager on each call, so the static property uses the
      // converter held by the registered instance.
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        AddAlbumUploadModel_Table adapter = (AddAlbumUploadModel_Table)
            FlowManager.getInstanceAdapter(modelClass);
        return adapter.global_typeConverterDateConverter;
      }
    });

  /**
   * The order matches the insert statement's columns, so the properties line up with bound
   * positions 1 to 7.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{localAlbumId,albumId,persid,albumTitel,albumDescription,status,creationDate};

  public AddAlbumUploadModel_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // If the holder registers a converter of another type for Date, this cast throws
    // ClassCastException.
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<AddAlbumUploadModel> getModelClass() {
    return AddAlbumUploadModel.class;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final AddAlbumUploadModel newInstance() {
    return new AddAlbumUploadModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both localAlbumId and `localAlbumId` reach
    // the first case. Any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`localAlbumId`": {
        return localAlbumId;
      }
      case "`albumId`": {
        return albumId;
      }
      case "`persid`": {
        return persid;
      }
      case "`albumTitel`": {
        return albumTitel;
      }
      case "`albumDescription`": {
        return albumDescription;
      }
      case "`status`": {
        return status;
      }
      case "`creationDate`": {
        return creationDate;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AddAlbumUploadModel model) {
    // The ternaries pass null through unchanged. persid is a primitive long and is always written,
    // so a model that was never given one stores 0.
    values.put("`localAlbumId`", model.localAlbumId != null ? model.localAlbumId : null);
    values.put("`albumId`", model.albumId != null ? model.albumId : null);
    values.put("`persid`", model.persid);
    values.put("`albumTitel`", model.albumTitel != null ? model.albumTitel : null);
    values.put("`albumDescription`", model.albumDescription != null ? model.albumDescription : null);
    // status is converted to its constant name, and creationDate goes through the converter's
    // getDBValue (epoch milliseconds for DateConverter).
    values.put("`status`", model.status != null ? model.status.name() : null);
    values.put("`creationDate`", model.creationDate != null ? global_typeConverterDateConverter.getDBValue(model.creationDate) : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AddAlbumUploadModel model,
                                          int start) {
    // Positions are 1-based and shifted by start. With start 0, localAlbumId goes to ?1 and
    // creationDate to ?7, matching getCompiledStatementQuery.
    statement.bindStringOrNull(1 + start, model.localAlbumId != null ? model.localAlbumId : null);
    statement.bindStringOrNull(2 + start, model.albumId != null ? model.albumId : null);
    statement.bindLong(3 + start, model.persid);
    statement.bindStringOrNull(4 + start, model.albumTitel != null ? model.albumTitel : null);
    statement.bindStringOrNull(5 + start, model.albumDescription != null ? model.albumDescription : null);
    statement.bindStringOrNull(6 + start, model.status != null ? model.status.name() : null);
    statement.bindNumberOrNull(7 + start, model.creationDate != null ? global_typeConverterDateConverter.getDBValue(model.creationDate) : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AddAlbumUploadModel model) {
    statement.bindStringOrNull(1, model.localAlbumId != null ? model.localAlbumId : null);
    statement.bindStringOrNull(2, model.albumId != null ? model.albumId : null);
    statement.bindLong(3, model.persid);
    statement.bindStringOrNull(4, model.albumTitel != null ? model.albumTitel : null);
    statement.bindStringOrNull(5, model.albumDescription != null ? model.albumDescription : null);
    statement.bindStringOrNull(6, model.status != null ? model.status.name() : null);
    statement.bindNumberOrNull(7, model.creationDate != null ? global_typeConverterDateConverter.getDBValue(model.creationDate) : null);
    // The eighth placeholder is the WHERE key. Because it is bound from the same field as the SET
    // value, changing localAlbumId on a loaded model makes the update match no existing row.
    statement.bindStringOrNull(8, model.localAlbumId != null ? model.localAlbumId : null);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AddAlbumUploadModel model) {
    // Fills the single WHERE placeholder of getDeleteStatementQuery.
    statement.bindStringOrNull(1, model.localAlbumId != null ? model.localAlbumId : null);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AddAlbumUploadModel model) {
    // A missing or NULL column gives the default: null for the strings and 0 for persid.
    model.localAlbumId = cursor.getStringOrDefault("localAlbumId");
    model.albumId = cursor.getStringOrDefault("albumId");
    model.persid = cursor.getLongOrDefault("persid");
    model.albumTitel = cursor.getStringOrDefault("albumTitel");
    model.albumDescription = cursor.getStringOrDefault("albumDescription");
    int index_status = cursor.getColumnIndex("status");
    // A NULL or absent status column leaves status null instead of failing the load. So does a
    // stored name that no longer matches a Status constant, where valueOf throws
    // IllegalArgumentException.
    if (index_status != -1 && !cursor.isNull(index_status)) {
      // Use a Wrapper Adapter
      try {
        model.status = IUpload.Status.valueOf(cursor.getString(index_status));
      } catch (IllegalArgumentException e) {
        model.status = null;
      }
    } else
    { model.status = null; }
    int index_creationDate = cursor.getColumnIndex("creationDate");
    if (index_creationDate != -1 && !cursor.isNull(index_creationDate)) {
      model.creationDate = global_typeConverterDateConverter.getModelValue(cursor.getLong(index_creationDate));
    } else
    { model.creationDate = global_typeConverterDateConverter.getModelValue(null); }
    // Loading a row also loads its image uploads. This runs a further query unless the model
    // already holds a non-empty list.
    model.getImageUploadModels();
  }

  @Override
  public final boolean exists(AddAlbumUploadModel model, DatabaseWrapper wrapper) {
    // Counts rows with this model's localAlbumId. hasData is true when that count is above zero.
    return SQLite.selectCountOf()
    .from(AddAlbumUploadModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AddAlbumUploadModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(localAlbumId.eq(model.localAlbumId));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // localAlbumId is the only key column. The image list has no column and lives in the
    // ImageUploadModel table.
    return "CREATE TABLE IF NOT EXISTS `add_album_uploads`(`localAlbumId` TEXT, `albumId` TEXT, `persid` INTEGER, `albumTitel` TEXT, `albumDescription` TEXT, `status` TEXT, `creationDate` INTEGER, PRIMARY KEY(`localAlbumId`))";
  }

  @Override
  public final String getTableName() {
    return "`add_album_uploads`";
  }

  @Override
  public final boolean delete(AddAlbumUploadModel model) {
    // The album row is deleted first. Its images are then fetched, with a query if the cache is
    // null or empty, and deleted whether or not the album delete succeeded. The returned flag
    // reflects only the album row.
    boolean deleted = super.delete(model);
    if (model.getImageUploadModels() != null) {
      FlowManager.getModelAdapter(ImageUploadModel.class).deleteAll(model.getImageUploadModels());
    }
    // Clearing the cache makes a later getImageUploadModels call query again instead of returning
    // the deleted images.
    model.imageUploadModels = null;
    return deleted;
  }

  @Override
  public final boolean delete(AddAlbumUploadModel model, DatabaseWrapper wrapper) {
    // Works like delete(model), but both deletes run on the given wrapper so they share that
    // connection.
    boolean deleted = super.delete(model, wrapper);
    if (model.getImageUploadModels() != null) {
      FlowManager.getModelAdapter(ImageUploadModel.class).deleteAll(model.getImageUploadModels(), wrapper);
    }
    model.imageUploadModels = null;
    return deleted;
  }

  @Override
  public final boolean save(AddAlbumUploadModel model) {
    // Only the album row's result is returned; the outcome of saveAll on the images is not
    // checked. Because the image list is loaded first, images already in the table are saved again
    // along with any set on the model.
    boolean successful = super.save(model);
    if (model.getImageUploadModels() != null) {
      FlowManager.getModelAdapter(ImageUploadModel.class).saveAll(model.getImageUploadModels());
    }
    return successful;
  }

  @Override
  public final boolean save(AddAlbumUploadModel model, DatabaseWrapper wrapper) {
    boolean successful = super.save(model, wrapper);
    if (model.getImageUploadModels() != null) {
      FlowManager.getModelAdapter(ImageUploadModel.class).saveAll(model.getImageUploadModels(), wrapper);
    }
    return successful;
  }

  @Override
  public final long insert(AddAlbumUploadModel model) {
    // Returns the album's row id from the insert. The images are inserted afterwards with
    // insertAll, and their result is not returned.
    long id = super.insert(model);
    if (model.getImageUploadModels() != null) {
      FlowManager.getModelAdapter(ImageUploadModel.class).insertAll(model.getImageUploadModels());
    }
    return id;
  }

  @Override
  public final long insert(AddAlbumUploadModel model, DatabaseWrapper wrapper) {
    long id = super.insert(model, wrapper);
    if (model.getImageUploadModels() != null) {
      FlowManager.getModelAdapter(ImageUploadModel.class).insertAll(model.getImageUploadModels(), wrapper);
    }
    return id;
  }

  @Override
  public final boolean update(AddAlbumUploadModel model) {
    // Updates the album row, then every image in the cached or freshly queried list. The flag
    // covers only the album row.
    boolean updated = super.update(model);
    if (model.getImageUploadModels() != null) {
      FlowManager.getModelAdapter(ImageUploadModel.class).updateAll(model.getImageUploadModels());
    }
    return updated;
  }

  @Override
  public final boolean update(AddAlbumUploadModel model, DatabaseWrapper wrapper) {
    boolean updated = super.update(model, wrapper);
    if (model.getImageUploadModels() != null) {
      FlowManager.getModelAdapter(ImageUploadModel.class).updateAll(model.getImageUploadModels(), wrapper);
    }
    return updated;
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Rewrites every column, including the key. The trailing placeholder is the WHERE key bound by
    // bindToUpdateStatement.
    return "UPDATE `add_album_uploads` SET `localAlbumId`=?,`albumId`=?,`persid`=?,`albumTitel`=?,`albumDescription`=?,`status`=?,`creationDate`=? WHERE `localAlbumId`=?";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Seven placeholders in the order of ALL_COLUMN_PROPERTIES, filled by bindToInsertStatement.
    return "INSERT INTO `add_album_uploads`(`localAlbumId`,`albumId`,`persid`,`albumTitel`,`albumDescription`,`status`,`creationDate`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `add_album_uploads` WHERE `localAlbumId`=?";
  }
}
