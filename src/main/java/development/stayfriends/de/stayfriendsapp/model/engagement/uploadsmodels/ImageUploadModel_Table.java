/*
 * Maps ImageUploadModel to the SQLite table image_uploads for DBFlow. It creates the table, binds
 * model fields into insert, update and delete statements and into ContentValues, and copies cursor
 * rows back into a model. Each column has a static Property for building typed queries;
 * getProperty looks one up by name, and ALL_COLUMN_PROPERTIES lists them all. Booleans are stored
 * as 0 or 1, the status enum by its name, and the Date through a DateConverter taken from the
 * DatabaseHolder. The id column auto-increments, so plain inserts leave it out and the generated
 * key is written back into the model.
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
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

/**
 * FlowManager keeps one instance of this adapter per model class, which is how the creationDate
 * property below reaches dateConverter.
 */
public final class ImageUploadModel_Table extends ModelAdapter<ImageUploadModel> {
    /**
     * Primary Key
     */
    public static final Property<Integer> id = new Property<Integer>(ImageUploadModel.class, "id");

    public static final Property<Long> persid = new Property<Long>(ImageUploadModel.class, "persid");

    public static final Property<String> albumId = new Property<String>(ImageUploadModel.class, "albumId");

    public static final Property<Boolean> isDefaultAlbum = new Property<Boolean>(ImageUploadModel.class, "isDefaultAlbum");

    public static final Property<Long> imageId = new Property<Long>(ImageUploadModel.class, "imageId");

    public static final Property<String> imageText = new Property<String>(ImageUploadModel.class, "imageText");

    public static final Property<String> urlSmall = new Property<String>(ImageUploadModel.class, "urlSmall");

    public static final Property<String> urlBig = new Property<String>(ImageUploadModel.class, "urlBig");

    public static final Property<String> imageUri = new Property<String>(ImageUploadModel.class, "imageUri");

    /**
     * The model holds an IUpload.Status, but the column is compared as a String, the status.name()
     * value the bind methods write.
     */
    public static final WrapperProperty<String, IUpload.Status> status = new WrapperProperty<String, IUpload.Status>(ImageUploadModel.class, "status");

    /**
     * At call time the getter fetches the converter from the registered adapter instance. Queries
     * on this property therefore convert a Date with the same dateConverter used for binding.
     */
    public static final TypeConvertedProperty<Long, Date> creationDate = new TypeConvertedProperty<Long, Date>(ImageUploadModel.class, "creationDate", true,
            new TypeConvertedProperty.TypeConverterGetter() {
                @Override
                public TypeConverter getTypeConverter(Class<?> fieldType) {
                    return ((ImageUploadModel_Table) FlowManager.getInstanceAdapter(fieldType)).dateConverter;
                }
            });

    /**
     * Turns a Date into the number stored in creationDate and back, and every bind and load method
     * below shares it.
     */
    private final DateConverter dateConverter;

    public ImageUploadModel_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The holder's converter registered for Date is cast to DateConverter, and the cast fails
        // if a converter of another type is registered.
        dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<ImageUploadModel> getModelClass() {
        return ImageUploadModel.class;
    }

    @Override
    public final String getTableName() {
        // The backticks quote the table name wherever it is spliced into SQL.
        return "`image_uploads`";
    }

    @Override
    public final ImageUploadModel newInstance() {
        return new ImageUploadModel();
    }

    @Override
    public final Number getAutoIncrementingId(ImageUploadModel model) {
        return model.id;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final String getCreationQuery() {
        // Columns appear in the same order the bind methods use. Because id is INTEGER PRIMARY KEY
        // AUTOINCREMENT, SQLite assigns it when an insert leaves it out.
        return "CREATE TABLE IF NOT EXISTS `image_uploads`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `persid` INTEGER, `albumId` TEXT, `isDefaultAlbum` INTEGER, `imageId` INTEGER, `imageText` TEXT, `urlSmall` TEXT, `urlBig` TEXT, `imageUri` TEXT, `status` TEXT, `creationDate` INTEGER)";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, ImageUploadModel model, int start) {
        // Indexes are offset by start. With start 0 they fill the ten placeholders of
        // getInsertStatementQuery. With start 1 they fill positions 2 to 11 of
        // getCompiledStatementQuery, after id at 1.
        databaseStatement.bindLong(start + 1, model.persid);
        databaseStatement.bindStringOrNull(start + 2, model.albumId);
        // The boolean becomes 1 or 0 for the INTEGER column.
        databaseStatement.bindLong(start + 3, (long) (model.isDefaultAlbum ? 1 : 0));
        databaseStatement.bindLong(start + 4, model.imageId);
        databaseStatement.bindStringOrNull(start + 5, model.imageText);
        databaseStatement.bindStringOrNull(start + 6, model.urlSmall);
        databaseStatement.bindStringOrNull(start + 7, model.urlBig);
        databaseStatement.bindStringOrNull(start + 8, model.imageUri);
        // A null status or date is bound as SQL NULL. Otherwise the status goes in by enum name
        // and the date through dateConverter.
        databaseStatement.bindStringOrNull(start + 9, model.status != null ? model.status.name() : null);
        databaseStatement.bindNumberOrNull(start + 10, model.creationDate != null ? dateConverter.getDBValue(model.creationDate) : null);
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, ImageUploadModel model) {
        // Binds id at index 1, then shifts the other ten columns up by one to fit
        // getCompiledStatementQuery.
        databaseStatement.bindLong(1, model.id);
        bindToInsertStatement(databaseStatement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement databaseStatement, ImageUploadModel model) {
        // Indexes 1 to 11 fill the SET list of getUpdateStatementQuery in column order, and index
        // 12 fills the WHERE clause. Both carry the same id, so the row keeps its key.
        databaseStatement.bindLong(1, model.id);
        databaseStatement.bindLong(2, model.persid);
        databaseStatement.bindStringOrNull(3, model.albumId);
        databaseStatement.bindLong(4, (long) (model.isDefaultAlbum ? 1 : 0));
        databaseStatement.bindLong(5, model.imageId);
        databaseStatement.bindStringOrNull(6, model.imageText);
        databaseStatement.bindStringOrNull(7, model.urlSmall);
        databaseStatement.bindStringOrNull(8, model.urlBig);
        databaseStatement.bindStringOrNull(9, model.imageUri);
        databaseStatement.bindStringOrNull(10, model.status != null ? model.status.name() : null);
        databaseStatement.bindNumberOrNull(11, model.creationDate != null ? dateConverter.getDBValue(model.creationDate) : null);
        databaseStatement.bindLong(12, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement databaseStatement, ImageUploadModel model) {
        // Only the key is bound, matching the single placeholder of getDeleteStatementQuery.
        databaseStatement.bindLong(1, model.id);
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `image_uploads`(`persid`,`albumId`,`isDefaultAlbum`,`imageId`,`imageText`,`urlSmall`,`urlBig`,`imageUri`,`status`,`creationDate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `image_uploads` SET `id`=?,`persid`=?,`albumId`=?,`isDefaultAlbum`=?,`imageId`=?,`imageText`=?,`urlSmall`=?,`urlBig`=?,`imageUri`=?,`status`=?,`creationDate`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `image_uploads` WHERE `id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Unlike getInsertStatementQuery, this one includes id, matching the eleven values bound
        // by bindToStatement.
        return "INSERT INTO `image_uploads`(`id`,`persid`,`albumId`,`isDefaultAlbum`,`imageId`,`imageText`,`urlSmall`,`urlBig`,`imageUri`,`status`,`creationDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, ImageUploadModel model) {
        // id is added before the insert values; bindToInsertValues alone leaves id out so the
        // database can assign it.
        contentValues.put("`id`", model.id);
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, ImageUploadModel model) {
        contentValues.put("`persid`", model.persid);
        contentValues.put("`albumId`", model.albumId);
        // Uses the same encodings as the statement binds: 1 or 0 for the boolean, the enum name,
        // the converted date, and null for null.
        contentValues.put("`isDefaultAlbum`", model.isDefaultAlbum ? 1 : 0);
        contentValues.put("`imageId`", model.imageId);
        contentValues.put("`imageText`", model.imageText);
        contentValues.put("`urlSmall`", model.urlSmall);
        contentValues.put("`urlBig`", model.urlBig);
        contentValues.put("`imageUri`", model.imageUri);
        contentValues.put("`status`", model.status != null ? model.status.name() : null);
        contentValues.put("`creationDate`", model.creationDate != null ? dateConverter.getDBValue(model.creationDate) : null);
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ImageUploadModel model) {
        // The OrDefault getters fall back to a default such as 0 or null when a column is missing
        // or NULL, so a partial projection still loads.
        model.id = cursor.getIntOrDefault("id");
        model.persid = cursor.getLongOrDefault("persid");
        model.albumId = cursor.getStringOrDefault("albumId");
        int index_isDefaultAlbum = cursor.getColumnIndex("isDefaultAlbum");
        // A missing or NULL column loads as false.
        if (index_isDefaultAlbum != -1 && !cursor.isNull(index_isDefaultAlbum)) {
            model.isDefaultAlbum = cursor.getBoolean(index_isDefaultAlbum);
        } else {
            model.isDefaultAlbum = false;
        }
        model.imageId = cursor.getLongOrDefault("imageId");
        model.imageText = cursor.getStringOrDefault("imageText");
        model.urlSmall = cursor.getStringOrDefault("urlSmall");
        model.urlBig = cursor.getStringOrDefault("urlBig");
        model.imageUri = cursor.getStringOrDefault("imageUri");
        int index_status = cursor.getColumnIndex("status");
        if (index_status != -1 && !cursor.isNull(index_status)) {
            try {
                // A stored name that matches no IUpload.Status constant loads as null instead of
                // throwing.
                model.status = IUpload.Status.valueOf(cursor.getString(index_status));
            } catch (IllegalArgumentException e) {
                model.status = null;
            }
        } else {
            model.status = null;
        }
        int index_creationDate = cursor.getColumnIndex("creationDate");
        if (index_creationDate != -1 && !cursor.isNull(index_creationDate)) {
            model.creationDate = dateConverter.getModelValue(cursor.getLong(index_creationDate));
        } else {
            // A missing or NULL creationDate is handed to the converter as null.
            model.creationDate = dateConverter.getModelValue(null);
        }
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ImageUploadModel model) {
        // Rows are identified by id alone.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final boolean exists(ImageUploadModel model, DatabaseWrapper wrapper) {
        // An id of 0 or below returns false without a query, so a model that was never saved
        // counts as new.
        return model.id > 0 && SQLite.selectCountOf()
                .from(ImageUploadModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void updateAutoIncrement(ImageUploadModel model, Number id) {
        // Stores the key the database generated, narrowed to int.
        model.id = id.intValue();
    }

    @Override
    public final ModelSaver<ImageUploadModel> createSingleModelSaver() {
        // Pairs with the auto-increment methods above, so saving a new model lets the database
        // choose id and stores the key back.
        return new AutoIncrementModelSaver<ImageUploadModel>();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets callers pass names with or without backticks; for example "persid"
        // becomes "`persid`" and matches its case.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`":
                return id;
            case "`persid`":
                return persid;
            case "`albumId`":
                return albumId;
            case "`isDefaultAlbum`":
                return isDefaultAlbum;
            case "`imageId`":
                return imageId;
            case "`imageText`":
                return imageText;
            case "`urlSmall`":
                return urlSmall;
            case "`urlBig`":
                return urlBig;
            case "`imageUri`":
                return imageUri;
            case "`status`":
                return status;
            case "`creationDate`":
                return creationDate;
            default:
                // Any name outside these eleven columns is rejected.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * The eleven properties, in the same column order as the table.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, persid, albumId, isDefaultAlbum, imageId, imageText, urlSmall, urlBig, imageUri, status, creationDate};

}
