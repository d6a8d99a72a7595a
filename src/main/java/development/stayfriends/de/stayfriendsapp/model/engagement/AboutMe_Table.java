/*
 * Maps AboutMe objects to and from rows of the `about_me` SQLite table for DBFlow's ModelAdapter
 * machinery. The static Property fields name each column for query building, and getProperty
 * resolves a column name back to one of them. The SQL strings and the bind methods must agree on
 * column order: each placeholder position in a query is filled by the matching bind method.
 * PrivacyType values are stored as their enum names, saintsDay and familyStatus as the ids of
 * their own rows, and blurredFields as text through the adapter's ListConverter. loadFromCursor
 * reverses these mappings and runs a separate query for each foreign key.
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

import java.util.List;

/**
 * This is generated code. Please do not modify.
 * <p>
 * This is used internally by dbflow to perform various database operations.
 */
public final class AboutMe_Table extends ModelAdapter<AboutMe> {

    /**
     * Primary Key
     **/
    public static final Property<Integer> id = new Property<>(AboutMe.class, "id");

    /**
     * Plain TEXT column whose String value is copied directly between the model and the row.
     */
    public static final Property<String> nickname = new Property<>(AboutMe.class, "nickname");

    /**
     * The wrapper types say the column holds a String while the model field is a PrivacyType; the
     * bind methods write name() and loadFromCursor reads it back with valueOf.
     */
    public static final WrapperProperty<String, PrivacyType> nicknamePrivacy = new WrapperProperty<>(AboutMe.class, "nicknamePrivacy");

    public static final Property<String> signUp = new Property<>(AboutMe.class, "signUp");

    /**
     * Holds only the id of the referenced SaintsDay row, while the model keeps the whole saintsDay
     * object; familyStatus_id works the same way for FamilyStatus.
     */
    public static final Property<Integer> saintsDay_id = new Property<>(AboutMe.class, "saintsDay_id");

    public static final WrapperProperty<String, PrivacyType> saintsDayPrivacy = new WrapperProperty<>(AboutMe.class, "saintsDayPrivacy");

    public static final Property<Integer> familyStatus_id = new Property<>(AboutMe.class, "familyStatus_id");

    public static final Property<String> city = new Property<>(AboutMe.class, "city");

    public static final WrapperProperty<String, PrivacyType> cityPrivacy = new WrapperProperty<>(AboutMe.class, "cityPrivacy");

    public static final Property<String> jobTitle = new Property<>(AboutMe.class, "jobTitle");

    public static final WrapperProperty<String, PrivacyType> jobTitlePrivacy = new WrapperProperty<>(AboutMe.class, "jobTitlePrivacy");

    public static final Property<String> hobby = new Property<>(AboutMe.class, "hobby");

    public static final WrapperProperty<String, PrivacyType> hobbyPrivacy = new WrapperProperty<>(AboutMe.class, "hobbyPrivacy");

    public static final Property<String> miscellaneous = new Property<>(AboutMe.class, "miscellaneous");

    public static final WrapperProperty<String, PrivacyType> miscellaneousPrivacy = new WrapperProperty<>(AboutMe.class, "miscellaneousPrivacy");

    /**
     * The converter is not held statically; when asked, the getter looks up the adapter registered
     * for the model class and casts it to AboutMe_Table to reach its instance ListConverter. A
     * different adapter type registered for AboutMe would make that cast throw ClassCastException.
     */
    public static final TypeConvertedProperty<String, List<String>> blurredFields = new TypeConvertedProperty(AboutMe.class, "blurredFields", true,
    new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
            AboutMe_Table adapter = (AboutMe_Table)
                    FlowManager.getInstanceAdapter(modelClass);
            return adapter.typeConverterListConverter;
        }
    });

    /**
     * The 16 entries follow the same column order as the CREATE, INSERT and UPDATE strings below.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = {id,nickname,nicknamePrivacy,signUp,saintsDay_id,saintsDayPrivacy,familyStatus_id,city,cityPrivacy,jobTitle,jobTitlePrivacy,hobby,hobbyPrivacy,miscellaneous,miscellaneousPrivacy,blurredFields};

    /**
     * Shared by the bind methods and loadFromCursor, so a list is written and read back through
     * the same converter.
     */
    private final ListConverter typeConverterListConverter = new ListConverter();

    public AboutMe_Table(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<AboutMe> getModelClass() {
        return AboutMe.class;
    }

    @Override
    public final AboutMe newInstance() {
        return new AboutMe();
    }

    @Override
    public final Property getProperty(String name) {
        // Every case label is backtick-quoted, so the name is quoted first; "city" and "`city`"
        // both reach the same case.
        name = QueryBuilder.quoteIfNeeded(name);
        switch (name) {
            case "`id`": {
                return id;
            }
            case "`nickname`": {
                return nickname;
            }
            case "`nicknamePrivacy`": {
                return nicknamePrivacy;
            }
            case "`signUp`": {
                return signUp;
            }
            case "`saintsDay_id`": {
                return saintsDay_id;
            }
            case "`saintsDayPrivacy`": {
                return saintsDayPrivacy;
            }
            case "`familyStatus_id`": {
                return familyStatus_id;
            }
            case "`city`": {
                return city;
            }
            case "`cityPrivacy`": {
                return cityPrivacy;
            }
            case "`jobTitle`": {
                return jobTitle;
            }
            case "`jobTitlePrivacy`": {
                return jobTitlePrivacy;
            }
            case "`hobby`": {
                return hobby;
            }
            case "`hobbyPrivacy`": {
                return hobbyPrivacy;
            }
            case "`miscellaneous`": {
                return miscellaneous;
            }
            case "`miscellaneousPrivacy`": {
                return miscellaneousPrivacy;
            }
            case "`blurredFields`": {
                return blurredFields;
            }
            default:
                // Any name not in this table, including a valid column of another table, ends
                // here.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(AboutMe model, Number id) {
        // intValue() narrows the number to int, so a row id above Integer.MAX_VALUE would not
        // survive the conversion.
        model.id = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(AboutMe model) {
        return model.id;
    }

    /**
     * This column name must match the AUTOINCREMENT primary key declared in getCreationQuery.
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Unlike getInsertStatementQuery, this form includes `id`, giving 16 placeholders;
        // bindToStatement fills position 1 with the id and the other 15 through
        // bindToInsertStatement with start 1.
        return "INSERT INTO `about_me`(`id`,`nickname`,`nicknamePrivacy`,`signUp`,`saintsDay_id`,`saintsDayPrivacy`,`familyStatus_id`,`city`,`cityPrivacy`,`jobTitle`,`jobTitlePrivacy`,`hobby`,`hobbyPrivacy`,`miscellaneous`,`miscellaneousPrivacy`,`blurredFields`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // The referenced table names are looked up through FlowManager when the query is built,
        // not hard-coded. NO ACTION means deleting or changing a SaintsDay or FamilyStatus row
        // does not cascade into this table.
        return "CREATE TABLE IF NOT EXISTS `about_me`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `nickname` TEXT, `nicknamePrivacy` TEXT, `signUp` TEXT, `saintsDay_id` INTEGER, `saintsDayPrivacy` TEXT, `familyStatus_id` INTEGER, `city` TEXT, `cityPrivacy` TEXT, `jobTitle` TEXT, `jobTitlePrivacy` TEXT, `hobby` TEXT, `hobbyPrivacy` TEXT, `miscellaneous` TEXT, `miscellaneousPrivacy` TEXT, `blurredFields` TEXT, FOREIGN KEY(`saintsDay_id`) REFERENCES " + FlowManager.getTableName(SaintsDay.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`familyStatus_id`) REFERENCES " + FlowManager.getTableName(FamilyStatus.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    @Override
    public final String getTableName() {
        return "`about_me`";
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, AboutMe model) {
        // The id goes in first, and bindToInsertValues adds the other 15 columns, so the values
        // cover every column.
        contentValues.put("`id`", model.id);
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, AboutMe model) {
        statement.bindLong(1, model.id);
        // With start 1, nickname lands at position 2 and blurredFields at 16, right after the id
        // at position 1.
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, AboutMe model) {
        // The check yields null whenever the field is null, so a missing nickname becomes SQL
        // NULL.
        contentValues.put("`nickname`", model.nickname != null
        ? model.nickname : null);
        // Only the constant's name is stored. Renaming a PrivacyType constant would make existing
        // rows read back as null, because valueOf fails in loadFromCursor.
        contentValues.put("`nicknamePrivacy`", model.nicknamePrivacy != null
        ? model.nicknamePrivacy.name() : null);
        contentValues.put("`signUp`", model.signUp != null
        ? model.signUp : null);
        // Only the referenced object's id is written; the SaintsDay row itself is written by
        // saveForeignKeys, not here.
        if (model.saintsDay != null) {
            contentValues.put("`saintsDay_id`", model.saintsDay.id); }
        else {
            contentValues.putNull("`saintsDay_id`");
        }
        contentValues.put("`saintsDayPrivacy`", model.saintsDayPrivacy != null
        ? model.saintsDayPrivacy.name() : null);
        if (model.familyStatus != null) {
            contentValues.put("`familyStatus_id`", model.familyStatus.id); }
        else {
            contentValues.putNull("`familyStatus_id`");
        }
        contentValues.put("`city`", model.city != null
        ? model.city : null);
        contentValues.put("`cityPrivacy`", model.cityPrivacy != null
        ? model.cityPrivacy.name() : null);
        contentValues.put("`jobTitle`", model.jobTitle != null
        ? model.jobTitle : null);
        contentValues.put("`jobTitlePrivacy`", model.jobTitlePrivacy != null
        ? model.jobTitlePrivacy.name() : null);
        contentValues.put("`hobby`", model.hobby != null
        ? model.hobby : null);
        contentValues.put("`hobbyPrivacy`", model.hobbyPrivacy != null
        ? model.hobbyPrivacy.name() : null);
        contentValues.put("`miscellaneous`", model.miscellaneous != null
        ? model.miscellaneous : null);
        contentValues.put("`miscellaneousPrivacy`", model.miscellaneousPrivacy != null
        ? model.miscellaneousPrivacy.name() : null);
        // A null list becomes SQL NULL; otherwise the converter supplies the stored text.
        contentValues.put("`blurredFields`", model.blurredFields != null ? typeConverterListConverter.getDBValue(model.blurredFields) : null);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, AboutMe model, int start) {
        // Fills positions 1+start through 15+start. With start 0 this matches the 15 placeholders
        // of getInsertStatementQuery, which leaves out `id`.
        statement.bindStringOrNull(1 + start, model.nickname != null
        ? model.nickname : null);
        statement.bindStringOrNull(2 + start, model.nicknamePrivacy != null
        ? model.nicknamePrivacy.name() : null);
        statement.bindStringOrNull(3 + start, model.signUp != null
        ? model.signUp : null);
        if (model.saintsDay != null) {
            statement.bindLong(4 + start, model.saintsDay.id); }
        else {
            statement.bindNull(4 + start);
        }
        statement.bindStringOrNull(5 + start, model.saintsDayPrivacy != null
        ? model.saintsDayPrivacy.name() : null);
        if (model.familyStatus != null) {
            statement.bindLong(6 + start, model.familyStatus.id); }
        else {
            statement.bindNull(6 + start);
        }
        statement.bindStringOrNull(7 + start, model.city != null
        ? model.city : null);
        statement.bindStringOrNull(8 + start, model.cityPrivacy != null
        ? model.cityPrivacy.name() : null);
        statement.bindStringOrNull(9 + start, model.jobTitle != null
        ? model.jobTitle : null);
        statement.bindStringOrNull(10 + start, model.jobTitlePrivacy != null
        ? model.jobTitlePrivacy.name() : null);
        statement.bindStringOrNull(11 + start, model.hobby != null
        ? model.hobby : null);
        statement.bindStringOrNull(12 + start, model.hobbyPrivacy != null
        ? model.hobbyPrivacy.name() : null);
        statement.bindStringOrNull(13 + start, model.miscellaneous != null
        ? model.miscellaneous : null);
        statement.bindStringOrNull(14 + start, model.miscellaneousPrivacy != null
        ? model.miscellaneousPrivacy.name() : null);
        statement.bindStringOrNull(15 + start, model.blurredFields != null ? typeConverterListConverter.getDBValue(model.blurredFields) : null);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, AboutMe model) {
        // Positions 1 to 16 are the SET list in getUpdateStatementQuery order; the same id is
        // bound again at 17 for the WHERE clause.
        statement.bindLong(1, model.id);
        statement.bindStringOrNull(2, model.nickname != null
        ? model.nickname : null);
        statement.bindStringOrNull(3, model.nicknamePrivacy != null
        ? model.nicknamePrivacy.name() : null);
        statement.bindStringOrNull(4, model.signUp != null
        ? model.signUp : null);
        if (model.saintsDay != null) {
            statement.bindLong(5, model.saintsDay.id); }
        else {
            statement.bindNull(5);
        }
        statement.bindStringOrNull(6, model.saintsDayPrivacy != null
        ? model.saintsDayPrivacy.name() : null);
        if (model.familyStatus != null) {
            statement.bindLong(7, model.familyStatus.id); }
        else {
            statement.bindNull(7);
        }
        statement.bindStringOrNull(8, model.city != null
        ? model.city : null);
        statement.bindStringOrNull(9, model.cityPrivacy != null
        ? model.cityPrivacy.name() : null);
        statement.bindStringOrNull(10, model.jobTitle != null
        ? model.jobTitle : null);
        statement.bindStringOrNull(11, model.jobTitlePrivacy != null
        ? model.jobTitlePrivacy.name() : null);
        statement.bindStringOrNull(12, model.hobby != null
        ? model.hobby : null);
        statement.bindStringOrNull(13, model.hobbyPrivacy != null
        ? model.hobbyPrivacy.name() : null);
        statement.bindStringOrNull(14, model.miscellaneous != null
        ? model.miscellaneous : null);
        statement.bindStringOrNull(15, model.miscellaneousPrivacy != null
        ? model.miscellaneousPrivacy.name() : null);
        statement.bindStringOrNull(16, model.blurredFields != null ? typeConverterListConverter.getDBValue(model.blurredFields) : null);
        // The WHERE placeholder picks the row to update by the model's current id.
        statement.bindLong(17, model.id);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, AboutMe model) {
        // The only placeholder in getDeleteStatementQuery.
        statement.bindLong(1, model.id);
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `about_me` WHERE `id`=?";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `about_me` SET `id`=?,`nickname`=?,`nicknamePrivacy`=?,`signUp`=?,`saintsDay_id`=?,`saintsDayPrivacy`=?,`familyStatus_id`=?,`city`=?,`cityPrivacy`=?,`jobTitle`=?,`jobTitlePrivacy`=?,`hobby`=?,`hobbyPrivacy`=?,`miscellaneous`=?,`miscellaneousPrivacy`=?,`blurredFields`=? WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        // `id` is left out so SQLite's AUTOINCREMENT assigns it.
        return "INSERT INTO `about_me`(`nickname`,`nicknamePrivacy`,`signUp`,`saintsDay_id`,`saintsDayPrivacy`,`familyStatus_id`,`city`,`cityPrivacy`,`jobTitle`,`jobTitlePrivacy`,`hobby`,`hobbyPrivacy`,`miscellaneous`,`miscellaneousPrivacy`,`blurredFields`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, AboutMe model) {
        // Falls back to the cursor's default when the column is missing from the result or holds
        // NULL.
        model.id = cursor.getIntOrDefault("id");
        model.nickname = cursor.getStringOrDefault("nickname");
        // An index of -1 means the cursor's projection lacks the column; that case and a NULL
        // value both leave the field null.
        int nicknamePrivacyIndex = cursor.getColumnIndex("nicknamePrivacy");
        if (nicknamePrivacyIndex != -1 && !cursor.isNull(nicknamePrivacyIndex)) {
            try {
                model.nicknamePrivacy = PrivacyType.valueOf(cursor.getString(nicknamePrivacyIndex));
            } catch (IllegalArgumentException i) {
                model.nicknamePrivacy = null;
            }
        } else {
            model.nicknamePrivacy = null;
        }
        model.signUp = cursor.getStringOrDefault("signUp");
        int saintsDayIndex = cursor.getColumnIndex("saintsDay_id");
        if (saintsDayIndex != -1 && !cursor.isNull(saintsDayIndex)) {
            // Runs one extra select for each loaded row with a non-null saintsDay_id. querySingle
            // yields null when no SaintsDay has that id, so a dangling id leaves saintsDay null.
            model.saintsDay = SQLite.select()
            .from(SaintsDay.class)
            .where(SaintsDay_Table.id.eq(cursor.getInt(saintsDayIndex)))
            .querySingle();
        } else {
            model.saintsDay = null;
        }
        int saintsDayPrivacyIndex = cursor.getColumnIndex("saintsDayPrivacy");
        if (saintsDayPrivacyIndex != -1 && !cursor.isNull(saintsDayPrivacyIndex)) {
            try {
                model.saintsDayPrivacy = PrivacyType.valueOf(cursor.getString(saintsDayPrivacyIndex));
            } catch (IllegalArgumentException i) {
                model.saintsDayPrivacy = null;
            }
        } else {
            model.saintsDayPrivacy = null;
        }
        int familyStatusIndex = cursor.getColumnIndex("familyStatus_id");
        if (familyStatusIndex != -1 && !cursor.isNull(familyStatusIndex)) {
            // Same lookup as for saintsDay, against FamilyStatus by id; a missing row or NULL
            // column gives null.
            model.familyStatus = SQLite.select()
            .from(FamilyStatus.class)
            .where(FamilyStatus_Table.id.eq(cursor.getInt(familyStatusIndex)))
            .querySingle();
        } else {
            model.familyStatus = null;
        }
        model.city = cursor.getStringOrDefault("city");
        int cityPrivacyIndex = cursor.getColumnIndex("cityPrivacy");
        if (cityPrivacyIndex != -1 && !cursor.isNull(cityPrivacyIndex)) {
            try {
                model.cityPrivacy = PrivacyType.valueOf(cursor.getString(cityPrivacyIndex));
            } catch (IllegalArgumentException i) {
                model.cityPrivacy = null;
            }
        } else {
            model.cityPrivacy = null;
        }
        model.jobTitle = cursor.getStringOrDefault("jobTitle");
        int jobTitlePrivacyIndex = cursor.getColumnIndex("jobTitlePrivacy");
        if (jobTitlePrivacyIndex != -1 && !cursor.isNull(jobTitlePrivacyIndex)) {
            try {
                model.jobTitlePrivacy = PrivacyType.valueOf(cursor.getString(jobTitlePrivacyIndex));
            } catch (IllegalArgumentException i) {
                model.jobTitlePrivacy = null;
            }
        } else {
            model.jobTitlePrivacy = null;
        }
        model.hobby = cursor.getStringOrDefault("hobby");
        int hobbyPrivacyIndex = cursor.getColumnIndex("hobbyPrivacy");
        if (hobbyPrivacyIndex != -1 && !cursor.isNull(hobbyPrivacyIndex)) {
            try {
                model.hobbyPrivacy = PrivacyType.valueOf(cursor.getString(hobbyPrivacyIndex));
            } catch (IllegalArgumentException i) {
                model.hobbyPrivacy = null;
            }
        } else {
            model.hobbyPrivacy = null;
        }
        model.miscellaneous = cursor.getStringOrDefault("miscellaneous");
        int miscellaneousPrivacyIndex = cursor.getColumnIndex("miscellaneousPrivacy");
        if (miscellaneousPrivacyIndex != -1 && !cursor.isNull(miscellaneousPrivacyIndex)) {
            try {
                model.miscellaneousPrivacy = PrivacyType.valueOf(cursor.getString(miscellaneousPrivacyIndex));
            } catch (IllegalArgumentException i) {
                model.miscellaneousPrivacy = null;
            }
        } else {
            model.miscellaneousPrivacy = null;
        }
        // Missing column and NULL value both go down the else branch.
        int blurredFieldsIndex = cursor.getColumnIndex("blurredFields");
        if (blurredFieldsIndex != -1 && !cursor.isNull(blurredFieldsIndex)) {
            model.blurredFields = typeConverterListConverter.getModelValue(cursor.getString(blurredFieldsIndex));
        } else {
            // Null is still passed to the converter rather than assigned directly, so the field
            // takes whatever ListConverter returns for null.
            model.blurredFields = typeConverterListConverter.getModelValue(null);
        }
    }

    @Override
    public final void saveForeignKeys(AboutMe model, DatabaseWrapper wrapper) {
        // Each non-null referenced object is saved through the same wrapper as this row, so its id
        // is current for the foreign key column; null references are skipped.
        if (model.saintsDay != null) {
            model.saintsDay.save(wrapper);
        }
        if (model.familyStatus != null) {
            model.familyStatus.save(wrapper);
        }
    }

    @Override
    public final boolean exists(AboutMe model, DatabaseWrapper wrapper) {
        // An id of 0 or less short-circuits to false with no query; otherwise a count query on the
        // primary key clause decides.
        return model.id > 0 && SQLite.selectCountOf()
        .from(AboutMe.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(AboutMe model) {
        // The primary key is `id` alone, so the clause holds one equality.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.id));
        return clause;
    }

    @Override
    public final ModelSaver<AboutMe> createSingleModelSaver() {
        // This saver relies on getAutoIncrementingId, updateAutoIncrement and
        // getAutoIncrementingColumnName above to handle the id.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        // Returns the static array itself, so a caller that changes it changes it for every user
        // of this adapter.
        return ALL_COLUMN_PROPERTIES;
    }
}
