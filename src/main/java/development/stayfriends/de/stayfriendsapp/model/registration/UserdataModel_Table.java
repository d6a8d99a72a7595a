/*
 * Maps UserdataModel objects to and from the `userdata` SQLite table through DBFlow's ModelAdapter
 * contract. Static Property objects name each column for query building. getCreationQuery defines
 * the schema, and loadFromCursor fills a model from a row. The bind methods write a model's fields
 * into ContentValues or prepared statements, and their placeholder order must match the SQL
 * strings returned further down. The created and lastUsed dates pass through one DateConverter,
 * fetched in the constructor. The registration reference is stored as the registration_id foreign
 * key: it is resolved by an extra query on load and saved through saveForeignKeys.
 */
package development.stayfriends.de.stayfriendsapp.model.registration;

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
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

public final class UserdataModel_Table extends ModelAdapter<UserdataModel> {

    public static final Property<Integer> id = new Property<>(UserdataModel.class, "id");

    public static final Property<Long> persId = new Property<>(UserdataModel.class, "persId");

    public static final Property<String> password = new Property<>(UserdataModel.class, "password");

    public static final Property<String> email = new Property<>(UserdataModel.class, "email");

    public static final Property<Integer> siteId = new Property<>(UserdataModel.class, "siteId");

    public static final Property<Boolean> autoLogin = new Property<>(UserdataModel.class, "autoLogin");

    public static final Property<Integer> registration_id = new Property<>(UserdataModel.class, "registration_id");

    /**
     * The column holds a Long while the model holds a Date. The converter is not captured here but
     * fetched from the adapter instance FlowManager holds for the model class, so this static
     * field can exist before any adapter is constructed.
     */
    public static final TypeConvertedProperty<Long, Date> created = new TypeConvertedProperty<Long, Date>(UserdataModel.class, "created", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
    return ((UserdataModel_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
    }
});

    public static final TypeConvertedProperty<Long, Date> lastUsed = new TypeConvertedProperty<Long, Date>(UserdataModel.class, "lastUsed", true,
    new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(Class<?> modelClass) {
    return ((UserdataModel_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
    }
});

    /**
     * Lists the columns in the same order as the table definition and the full insert statement.
     * getAllColumnProperties hands this shared array out as is.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, persId, password, email, siteId,
            autoLogin, registration_id, created, lastUsed};

    /**
     * Shared by the created and lastUsed properties and by every load and bind method. It is taken
     * from the holder's converter for Date, and the cast requires that converter to be a
     * DateConverter.
     */
    private final DateConverter global_typeConverterDateConverter;

    public UserdataModel_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition_) {
        super(databaseDefinition_);
        global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<UserdataModel> getModelClass() {
        return UserdataModel.class;
    }

    @Override
    public final String getTableName() {
        return "`userdata`";
    }

    @Override
    public final UserdataModel newInstance() {
        return new UserdataModel();
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets both "email" and "`email`" match the backticked cases. Any name not
        // in this table throws instead of returning null.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`persId`": {
                return persId;
            }
            case "`password`": {
                return password;
            }
            case "`email`": {
                return email;
            }
            case "`siteId`": {
                return siteId;
            }
            case "`autoLogin`": {
                return autoLogin;
            }
            case "`registration_id`": {
                return registration_id;
            }
            case "`created`": {
                return created;
            }
            case "`lastUsed`": {
                return lastUsed;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(UserdataModel model, Number id) {
         // Receives the row id SQLite assigned on insert and narrows it to int to match the
         // model's field.
         model.id = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(UserdataModel model) {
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
    public final ModelSaver<UserdataModel> createSingleModelSaver() {
        // Uses an insert that leaves id out, which getInsertStatementQuery provides. The assigned
        // id then comes back through updateAutoIncrement.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final String getCreationQuery() {
         // siteId is the only NOT NULL column, and a NULL there fails the statement. The
         // referenced table name is resolved at runtime. With NO ACTION on update and delete,
         // removing a registration row leaves userdata rows pointing at its old id.
         return "CREATE TABLE IF NOT EXISTS `userdata`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `persId` INTEGER, `password` TEXT, `email` TEXT, `siteId` INTEGER NOT NULL ON CONFLICT FAIL, `autoLogin` INTEGER, `registration_id` INTEGER, `created` INTEGER, `lastUsed` INTEGER, FOREIGN KEY(`registration_id`) REFERENCES " + FlowManager.getTableName(RegistrationModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, UserdataModel model) {
        // The OrDefault getters fall back to the type's default when the column is absent or NULL,
        // so a missing siteId loads as 0 rather than failing.
        model.id = cursor.getIntOrDefault("id");
        model.persId = cursor.getLongOrDefault("persId");
        model.password = cursor.getStringOrDefault("password");
        model.email = cursor.getStringOrDefault("email");
        model.siteId = cursor.getIntOrDefault("siteId");
        int index_autoLogin = cursor.getColumnIndex("autoLogin");
        // A missing or NULL autoLogin column loads as false, the same value bindToInsertValues
        // writes as 0.
        if(index_autoLogin != -1 && !cursor.isNull(index_autoLogin)) {
            model.autoLogin = cursor.getBoolean(index_autoLogin);
        } else {
            model.autoLogin = false;
        }
        int index_registration__fk_registration_id = cursor.getColumnIndex("registration_id");
        // Every row with a non-NULL registration_id costs one extra SELECT. If no registration row
        // has that id, querySingle yields nothing, and registration ends up empty as in the else
        // branch.
        if(index_registration__fk_registration_id != -1 && !cursor.isNull(index_registration__fk_registration_id)) {
            // resolve the referenced registration row by its id
            model.registration = (RegistrationModel) SQLite.select()
                    .from(RegistrationModel.class).where()
                    .and(RegistrationModel_Table.id.eq(cursor.getInt(index_registration__fk_registration_id)))
                    .querySingle();
        } else {
            model.registration = null;
        }
        int index_created = cursor.getColumnIndex("created");
        if(index_created != -1 && !cursor.isNull(index_created)) {
            model.created = global_typeConverterDateConverter.getModelValue((Long) cursor.getLong(index_created));
        } else {
            // A missing date is handed to the converter as null, so the converter decides what the
            // model gets.
            model.created = global_typeConverterDateConverter.getModelValue(null);
        }
        int index_lastUsed = cursor.getColumnIndex("lastUsed");
        if(index_lastUsed != -1 && !cursor.isNull(index_lastUsed)) {
            model.lastUsed = global_typeConverterDateConverter.getModelValue((Long) cursor.getLong(index_lastUsed));
        } else {
            model.lastUsed = global_typeConverterDateConverter.getModelValue(null);
        }
    }

    @Override
    public final boolean exists(UserdataModel model, DatabaseWrapper wrapper) {
         // An id of 0 or below means the model was never inserted, and the count query is skipped.
         // Otherwise the model exists only if a row with its id is found.
         return model.id > 0 && com.raizlabs.android.dbflow.sql.language.SQLite.selectCountOf()
                 .from(UserdataModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.language.OperatorGroup getPrimaryConditionClause(UserdataModel model) {
        com.raizlabs.android.dbflow.sql.language.OperatorGroup clause = com.raizlabs.android.dbflow.sql.language.OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, UserdataModel model) {
        // id is left out because inserts let SQLite assign it, while bindToContentValues adds it
        // for full writes. autoLogin becomes 1 or 0 because the column is INTEGER.
        values.put("`persId`", model.persId);
        values.put("`password`", model.password);
        values.put("`email`", model.email);
        values.put("`siteId`", model.siteId);
        values.put("`autoLogin`", model.autoLogin ? 1 : 0);
        if(model.registration != null) {
            values.put("`registration_id`", model.registration.getId());
        } else {
            values.putNull("`registration_id`");
        }
        // Dates are stored as the converter's Long value. A null date is written as SQL NULL
        // instead of being passed to the converter.
        values.put("`created`", model.created != null ? global_typeConverterDateConverter.getDBValue(model.created) : null);
        values.put("`lastUsed`", model.lastUsed != null ? global_typeConverterDateConverter.getDBValue(model.lastUsed) : null);
    }

    @Override
    public final void bindToContentValues(ContentValues values, UserdataModel model) {
        values.put("`id`", model.id);
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, UserdataModel model, int start) {
        // Positions are 1-based and offset by start. The plain insert uses start 0, so persId goes
        // to ?1. bindToStatement binds id to ?1 and passes start 1, shifting persId to ?2, which
        // matches the nine columns of getCompiledStatementQuery.
        statement.bindLong(1 + start, model.persId);
        statement.bindStringOrNull(2 + start, model.password);
        statement.bindStringOrNull(3 + start, model.email);
        statement.bindLong(4 + start, model.siteId);
        statement.bindLong(5 + start, model.autoLogin ? 1L : 0L);
        if(model.registration != null) {
            statement.bindLong(6 + start, model.registration.getId());
        } else {
            statement.bindNull(6 + start);
        }
        statement.bindNumberOrNull(7 + start, model.created != null ? global_typeConverterDateConverter.getDBValue(model.created) : null);
        statement.bindNumberOrNull(8 + start, model.lastUsed != null ? global_typeConverterDateConverter.getDBValue(model.lastUsed) : null);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, UserdataModel model) {
        statement.bindLong(1 , model.id);
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, UserdataModel model) {
        // Positions 1 to 9 fill the SET list in getUpdateStatementQuery's column order, and
        // position 10 repeats id for the WHERE clause. Reordering either side breaks the mapping.
        statement.bindLong(1, model.id);
        statement.bindLong(2, model.persId);
        statement.bindStringOrNull(3, model.password);
        statement.bindStringOrNull(4, model.email);
        statement.bindLong(5, model.siteId);
        statement.bindLong(6, model.autoLogin ? 1L : 0L);
        if(model.registration != null) {
            statement.bindLong(7, model.registration.getId());
        } else {
            statement.bindNull(7);
        }
        statement.bindNumberOrNull(8, model.created != null ? global_typeConverterDateConverter.getDBValue(model.created) : null);
        statement.bindNumberOrNull(9, model.lastUsed != null ? global_typeConverterDateConverter.getDBValue(model.lastUsed) : null);
        statement.bindLong(10, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, UserdataModel model) {
        statement.bindLong(1, model.id);
    }

    @Override
    public final String getCompiledStatementQuery() {
         return "INSERT INTO `userdata`(`id`,`persId`,`password`,`email`,`siteId`,`autoLogin`,`registration_id`,`created`,`lastUsed`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void saveForeignKeys(UserdataModel model, DatabaseWrapper wrapper) {
        // Saving the referenced registration here gives it a stored row whose getId() the bind
        // methods then write into registration_id. A null registration is skipped and stored as
        // NULL.
        if(model.registration != null) {
            model.registration.save(wrapper);
        }
    }

    @Override
    public final String getInsertStatementQuery() {
         return "INSERT INTO `userdata`(`persId`,`password`,`email`,`siteId`,`autoLogin`,`registration_id`,`created`,`lastUsed`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
         return "UPDATE `userdata` SET `id`=?,`persId`=?,`password`=?,`email`=?,`siteId`=?,`autoLogin`=?,`registration_id`=?,`created`=?,`lastUsed`=? WHERE `id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
         return "DELETE FROM `userdata` WHERE `id`=?";
    }

}
