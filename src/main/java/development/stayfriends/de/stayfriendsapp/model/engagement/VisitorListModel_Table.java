/*
 * Maps VisitorListModel objects to and from the `visitors` SQLite table for the DBFlow ORM. The
 * static Property fields name the columns for building queries. The adapter methods bind the
 * model's fields to insert, update and delete statements, and read them back from a cursor.
 * visitType is stored as the raw string the model holds, so no enum conversion happens here. The
 * auto-increment id is left out of inserts and written back into the model afterwards.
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

public final class VisitorListModel_Table extends ModelAdapter<VisitorListModel> {

    /**
     * The id of type long has a column type of INTEGER and serves as the primary key.
     * This is an auto-incrementing column.
     */
    public static final Property<Long> id = new Property<Long>(VisitorListModel.class, "id");

    /**
     * The fromPersid of type long.
     */
    public static final Property<Long> fromPersid = new Property<Long>(VisitorListModel.class, "fromPersid");

    /**
     * The toPersid of type long.
     */
    public static final Property<Long> toPersid = new Property<Long>(VisitorListModel.class, "toPersid");

    /**
     * The visitType of type String.
     */
    public static final Property<String> visitType = new Property<String>(VisitorListModel.class, "visitType");

    /**
     * The visitDate of type String.
     */
    public static final Property<String> visitDate = new Property<String>(VisitorListModel.class, "visitDate");

    public VisitorListModel_Table (DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<VisitorListModel> getModelClass() {
        return VisitorListModel.class;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Property getProperty(String columnName) {
        // Quotes a bare name with backticks so that "id" and "`id`" both match; any other name
        // throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`":{
                return id;
            }
            case "`fromPersid`":{
                return fromPersid;
            }
            case "`toPersid`":{
                return toPersid;
            }
            case "`visitType`":{
                return visitType;
            }
            case "`visitDate`":{
                return visitDate;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Updates a field in the provided model of type number to the provided id value.
     * Does not modify the passed in object besides the field
     *
     * @param model The model to update
     */
    @Override
    public final void updateAutoIncrement(VisitorListModel model, Number id) {
        // The model's id is a long, so the generated key is taken whole with longValue.
        model.id = id.longValue();
    }

    /**
     * Extracts and returns the auto-incrementing id from the model
     *
     * @param model VisitorListModel
     */
    @Override
    public final Number getAutoIncrementingId(VisitorListModel model) {
        // Boxed to Long for the Number return; 0 until an insert assigns a key.
        return model.id;
    }

    /**
     * @return The name of the auto-incrementing column
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final ModelSaver<VisitorListModel> createSingleModelSaver() {
        // Inserts without id and then hands the generated key to updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final VisitorListModel newInstance() {
        return new VisitorListModel();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // Column order matches ALL_COLUMN_PROPERTIES and the SQL strings below; visitType and
        // visitDate are TEXT.
        return "CREATE TABLE IF NOT EXISTS `visitors`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `fromPersid` INTEGER, `toPersid` INTEGER, `visitType` TEXT, `visitDate` TEXT)";
    }

    @Override
    public final void bindToInsertValues(ContentValues values, VisitorListModel object) {
        // id is omitted so SQLite assigns it; null strings are put as SQL NULL.
        values.put("`fromPersid`", Long.valueOf(object.fromPersid));
        values.put("`toPersid`", Long.valueOf(object.toPersid));
        values.put("`visitType`", object.visitType);
        values.put("`visitDate`", object.visitDate);
    }

    @Override
    public final void bindToContentValues(ContentValues values, VisitorListModel object) {
        // Adds the current id before the insert values, for writes that keep an existing key.
        values.put("`id`", Long.valueOf(object.id));
        bindToInsertValues(values, object);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement model, VisitorListModel object, int start) {
        // Offsets by start: with 0 these fill the four ? of the insert query, and bindToStatement
        // passes 1 so they land at 2 to 5 after id.
        model.bindLong(start + 1, object.fromPersid);
        model.bindLong(start + 2, object.toPersid);
        model.bindStringOrNull(start + 3, object.visitType);
        model.bindStringOrNull(start + 4, object.visitDate);
    }

    @Override
    public final void bindToStatement(DatabaseStatement model, VisitorListModel object) {
        // id goes to position 1, matching the first ? of getCompiledStatementQuery.
        model.bindLong(1, object.id);
        bindToInsertStatement(model, object, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement model, VisitorListModel object) {
        // Positions 1 to 5 set every column and position 6 is the WHERE id; for id 42, both 1 and
        // 6 receive 42.
        model.bindLong(1, object.id);
        model.bindLong(2, object.fromPersid);
        model.bindLong(3, object.toPersid);
        model.bindStringOrNull(4, object.visitType);
        model.bindStringOrNull(5, object.visitDate);
        model.bindLong(6, object.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement model, VisitorListModel object) {
        // Fills the single ? of getDeleteStatementQuery.
        model.bindLong(1, object.id);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(VisitorListModel object) {
        com.raizlabs.android.dbflow.sql.language.OperatorGroup clause = com.raizlabs.android.dbflow.sql.language.OperatorGroup.clause();
        // Builds the condition `id` = object.id used by exists.
        clause.and(id.eq(object.id));
        return clause;
    }

    /**
     * The array of all column properties in this table.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[] {id, fromPersid, toPersid, visitType, visitDate};

    @Override
    public final void loadFromCursor(FlowCursor cursor, VisitorListModel model) {
        // The OrDefault getters give 0 or null when a column is absent or NULL; no conversion is
        // needed, so no index checks are made here.
        model.id = cursor.getLongOrDefault("id");
        model.fromPersid = cursor.getLongOrDefault("fromPersid");
        model.toPersid = cursor.getLongOrDefault("toPersid");
        model.visitType = cursor.getStringOrDefault("visitType");
        model.visitDate = cursor.getStringOrDefault("visitDate");
    }

    @Override
    public final boolean exists(VisitorListModel object, DatabaseWrapper wrapper) {
        // Ids of 0 or less are absent without a query; otherwise a count on the primary condition
        // decides.
        return object.id > 0 && SQLite.selectCountOf().from(VisitorListModel.class).where(getPrimaryConditionClause(object)).hasData(wrapper);
    }

    @Override
    public final String getInsertStatementQuery() {
        // Four ? match bindToInsertStatement with start 0, and id is left to AUTOINCREMENT.
        return "INSERT INTO `visitors`(`fromPersid`,`toPersid`,`visitType`,`visitDate`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Six parameters in bindToUpdateStatement's order: five SET values, then the WHERE id.
        return "UPDATE `visitors` SET `id`=?,`fromPersid`=?,`toPersid`=?,`visitType`=?,`visitDate`=? WHERE `id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Five ? including id, matching bindToStatement.
        return "INSERT INTO `visitors`(`id`,`fromPersid`,`toPersid`,`visitType`,`visitDate`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        // Returned already quoted with backticks.
        return "`visitors`";
    }

    @Override
    public final String getDeleteStatementQuery() {
      // Deletes by primary key only.
      return "DELETE FROM `visitors` WHERE `id`=?";
    }
}
