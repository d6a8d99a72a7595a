/*
 * Maps ViewerContext objects to and from the `viewer_context` SQLite table for the DBFlow ORM. The
 * static Property fields name each column for building queries. The adapter methods bind a model's
 * fields to insert, update and delete statements, and read them back from a cursor. The two URType
 * fields are stored as their constant names in TEXT columns, the boolean as 1 or 0, and the
 * blurredFields list as one TEXT value produced by a ListConverter. The id column auto-increments,
 * so the insert paths leave it out and the saver stores the assigned key back into the model.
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
import development.stayfriends.de.stayfriendsapp.util.URType;

import java.util.List;

public final class ViewerContext_Table extends ModelAdapter<ViewerContext> {

    /**
     * The id of type int has a column type of INTEGER and serves as the primary key.
     * This is an auto-incrementing column.
     */
    public static final Property<Integer> id = new Property<Integer>(ViewerContext.class, "id");

    /**
     * The conversationId of type int.
     */
    public static final Property<Integer> conversationId = new Property<Integer>(ViewerContext.class, "conversationId");

    /**
     * The blocked of type boolean.
     */
    public static final Property<Boolean> blocked = new Property<Boolean>(ViewerContext.class, "blocked");

    /**
     * The fromtoContactType of type URType.
     */
    public static final WrapperProperty<String, URType> fromtoContactType = new WrapperProperty<String, URType>(ViewerContext.class, "fromtoContactType");

    /**
     * The tofromContactType of type URType.
     */
    public static final WrapperProperty<String, URType> tofromContactType = new WrapperProperty<String, URType>(ViewerContext.class, "tofromContactType");

    /**
     * The commonContactCount of type int.
     */
    public static final Property<Integer> commonContactCount = new Property<Integer>(ViewerContext.class, "commonContactCount");

    /**
     * The blurredFields of type List<String>.
     */
    public static final TypeConvertedProperty<String, List<String>> blurredFields = new TypeConvertedProperty<String, List<String>>(ViewerContext.class, "blurredFields", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    // DBFlow calls this to get the converter for blurredFields, because the static property cannot
    // hold the instance field itself.
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
     // Looks up the adapter registered for modelClass and casts it to this class to reach its
     // converter, so the cast only holds when modelClass is ViewerContext.
     return ((ViewerContext_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterListConverter;
    }
    });

    /**
     * This single converter instance handles blurredFields in every bind method and in
     * loadFromCursor, and it is also what the static blurredFields property resolves to.
     */
    private final ListConverter typeConverterListConverter = new ListConverter();

    public ViewerContext_Table (DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<ViewerContext> getModelClass() {
        return ViewerContext.class;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Property getProperty(String columnName) {
        // Wraps a bare name in backticks so that both "id" and "`id`" match the cases below; any
        // name outside these seven columns falls through to the exception.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`":{
                return id;
            }
            case "`conversationId`":{
                return conversationId;
            }
            case "`blocked`":{
                return blocked;
            }
            case "`fromtoContactType`":{
                return fromtoContactType;
            }
            case "`tofromContactType`":{
                return tofromContactType;
            }
            case "`commonContactCount`":{
                return commonContactCount;
            }
            case "`blurredFields`":{
                return blurredFields;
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
    public final void updateAutoIncrement(ViewerContext model, Number id) {
        // The model's id is an int, so the Number from the database is narrowed with intValue.
        model.id = id.intValue();
    }

    /**
     * Extracts and returns the auto-incrementing id from the model
     *
     * @param model ViewerContext
     */
    @Override
    public final Number getAutoIncrementingId(ViewerContext model) {
        // The int is boxed to satisfy the Number return type; 0 means the row has not been
        // inserted, and exists treats that as absent without querying.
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
    public final ModelSaver<ViewerContext> createSingleModelSaver() {
        // Uses the auto-increment save path, which inserts without id and then passes the
        // generated key to updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final ViewerContext newInstance() {
        return new ViewerContext();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        // The array is a static field declared further down; static initialisers run when the
        // class loads, before any instance method can return it.
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // Column order matches ALL_COLUMN_PROPERTIES and the statement strings below; blocked is
        // an INTEGER holding 1 or 0.
        return "CREATE TABLE IF NOT EXISTS `viewer_context`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `conversationId` INTEGER, `blocked` INTEGER, `fromtoContactType` TEXT, `tofromContactType` TEXT, `commonContactCount` INTEGER, `blurredFields` TEXT)";
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ViewerContext object) {
        // id is left out so that SQLite assigns it; a null enum or null list is stored as SQL NULL
        // instead of being converted.
        values.put("`conversationId`", Integer.valueOf(object.conversationId));
        values.put("`blocked`", Integer.valueOf(object.blocked ? 1 : 0));
        values.put("`fromtoContactType`", object.fromtoContactType != null ? object.fromtoContactType.name() : null);
        values.put("`tofromContactType`", object.tofromContactType != null ? object.tofromContactType.name() : null);
        values.put("`commonContactCount`", Integer.valueOf(object.commonContactCount));
        // The converter is called only for a non-null list, so a null list never reaches
        // getDBValue.
        values.put("`blurredFields`", object.blurredFields != null ? typeConverterListConverter.getDBValue(object.blurredFields) : null);
    }

    @Override
    public final void bindToContentValues(ContentValues values, ViewerContext object) {
        // Same as the insert values but with the current id first, for writes that must keep an
        // existing key.
        values.put("`id`", Integer.valueOf(object.id));
        bindToInsertValues(values, object);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement model, ViewerContext object, int start) {
        // Positions are offset by start, so one method serves two queries: with start 0 it fills
        // the six ? of getInsertStatementQuery, and bindToStatement passes 1 so these fields land
        // at 2 through 7 after id at 1.
        model.bindLong(start + 1, object.conversationId);
        model.bindLong(start + 2, object.blocked ? 1L : 0L);
        model.bindStringOrNull(start + 3, object.fromtoContactType != null ? object.fromtoContactType.name() : null);
        model.bindStringOrNull(start + 4, object.tofromContactType != null ? object.tofromContactType.name() : null);
        model.bindLong(start + 5, object.commonContactCount);
        model.bindStringOrNull(start + 6, object.blurredFields != null ? typeConverterListConverter.getDBValue(object.blurredFields) : null);
    }

    @Override
    public final void bindToStatement(DatabaseStatement model, ViewerContext object) {
        // Binds id at position 1, then offsets the remaining six columns by one to fill the seven
        // ? of getCompiledStatementQuery.
        model.bindLong(1, object.id);
        bindToInsertStatement(model, object, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement model, ViewerContext object) {
        // Positions 1 to 7 set every column including id, and position 8 fills WHERE `id`=?; for a
        // model with id 5, both 1 and 8 receive 5, so the row keeps its key.
        model.bindLong(1, object.id);
        model.bindLong(2, object.conversationId);
        model.bindLong(3, object.blocked ? 1L : 0L);
        model.bindStringOrNull(4, object.fromtoContactType != null ? object.fromtoContactType.name() : null);
        model.bindStringOrNull(5, object.tofromContactType != null ? object.tofromContactType.name() : null);
        model.bindLong(6, object.commonContactCount);
        model.bindStringOrNull(7, object.blurredFields != null ? typeConverterListConverter.getDBValue(object.blurredFields) : null);
        model.bindLong(8, object.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement model, ViewerContext object) {
        // Fills the single ? in getDeleteStatementQuery.
        model.bindLong(1, object.id);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ViewerContext object) {
        // Builds the condition `id` = object.id, which exists uses to find the row.
        com.raizlabs.android.dbflow.sql.language.OperatorGroup clause = com.raizlabs.android.dbflow.sql.language.OperatorGroup.clause();
        clause.and(id.eq(object.id));
        return clause;
    }

    /**
     * The array of all column properties in this table.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[] {id, conversationId, blocked, fromtoContactType, tofromContactType, commonContactCount, blurredFields};

    @Override
    public final void loadFromCursor(FlowCursor cursor, ViewerContext model) {
        // getIntOrDefault yields 0 when the column is absent from the cursor or NULL, so partial
        // projections still load.
        model.id = cursor.getIntOrDefault("id");
        model.conversationId = cursor.getIntOrDefault("conversationId");
        // A missing or NULL blocked column loads as false rather than failing.
        final int blockedIndex = cursor.getColumnIndex("blocked");
        if(blockedIndex != -1 && !cursor.isNull(blockedIndex)) {
            model.blocked = cursor.getBoolean(blockedIndex);
        } else {
            model.blocked = false;
        }
        final int fromtoContactTypeIndex = cursor.getColumnIndex("fromtoContactType");
        if(fromtoContactTypeIndex != -1 && !cursor.isNull(fromtoContactTypeIndex)) {
            // valueOf throws IllegalArgumentException for text that matches no URType constant; it
            // is caught so one bad value leaves this field null instead of aborting the whole
            // load.
            try {
                model.fromtoContactType = URType.valueOf(cursor.getString(fromtoContactTypeIndex));
            } catch (java.lang.IllegalArgumentException e) {
                model.fromtoContactType = null;
            }
        } else {
            model.fromtoContactType = null;
        }
        final int tofromContactTypeIndex = cursor.getColumnIndex("tofromContactType");
        if(tofromContactTypeIndex != -1 && !cursor.isNull(tofromContactTypeIndex)) {
            try {
                model.tofromContactType = URType.valueOf(cursor.getString(tofromContactTypeIndex));
            } catch (java.lang.IllegalArgumentException e) {
                model.tofromContactType = null;
            }
        } else {
            model.tofromContactType = null;
        }
        model.commonContactCount = cursor.getIntOrDefault("commonContactCount");
        final int blurredFieldsIndex = cursor.getColumnIndex("blurredFields");
        if(blurredFieldsIndex != -1 && !cursor.isNull(blurredFieldsIndex)) {
            // The stored text goes back through the same converter that produced it in the bind
            // methods.
            model.blurredFields = typeConverterListConverter.getModelValue(cursor.getString(blurredFieldsIndex));
        } else {
            // For a missing or NULL column the converter is still called, with null, so what the
            // field holds depends on getModelValue(null) and not on this method.
            model.blurredFields = typeConverterListConverter.getModelValue(null);
        }
    }

    @Override
    public final boolean exists(ViewerContext object, DatabaseWrapper wrapper) {
        // Ids of 0 or less are reported as absent without a query; otherwise a count query with
        // the primary condition decides.
        return object.id > 0 && SQLite.selectCountOf().from(ViewerContext.class).where(getPrimaryConditionClause(object)).hasData(wrapper);
    }

    @Override
    public final String getInsertStatementQuery() {
        // Omits id so that AUTOINCREMENT assigns it; the six ? match bindToInsertStatement with
        // start 0.
        return "INSERT INTO `viewer_context`(`conversationId`,`blocked`,`fromtoContactType`,`tofromContactType`,`commonContactCount`,`blurredFields`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Eight parameters: seven SET values and the WHERE id, in the order bindToUpdateStatement
        // binds them.
        return "UPDATE `viewer_context` SET `id`=?,`conversationId`=?,`blocked`=?,`fromtoContactType`=?,`tofromContactType`=?,`commonContactCount`=?,`blurredFields`=? WHERE `id`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Includes id explicitly; the seven ? match bindToStatement.
        return "INSERT INTO `viewer_context`(`id`,`conversationId`,`blocked`,`fromtoContactType`,`tofromContactType`,`commonContactCount`,`blurredFields`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        // The name is returned already quoted with backticks, as in the SQL strings above.
        return "`viewer_context`";
    }

    @Override
    public final String getDeleteStatementQuery() {
      // Deletes by primary key only; the ? is bound by bindToDeleteStatement.
      return "DELETE FROM `viewer_context` WHERE `id`=?";
    }
}
