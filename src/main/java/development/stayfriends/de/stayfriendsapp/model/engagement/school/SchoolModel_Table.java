/*
 * Maps SchoolModel objects to and from the `school` SQLite table through DBFlow's ModelAdapter
 * contract. The static Property fields name each column for typed queries. The adapter instance
 * binds a model's fields into the insert, update and delete statements whose SQL it also returns,
 * and copies cursor rows back into a model. Two columns pass through converters: blurredFields is
 * stored as TEXT via ListConverter, and lastRefresh as INTEGER via the Date converter registered
 * with the database holder. Bind indices, ALL_COLUMN_PROPERTIES and the SQL strings all share one
 * column order, so a change to one needs the same change to the others.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.school;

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
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import development.stayfriends.de.stayfriendsapp.persistence.converter.ListConverter;

import java.util.Date;
import java.util.List;

public final class SchoolModel_Table extends ModelAdapter<SchoolModel> {
  /**
   * Primary Key.
   */
  public static final Property<Integer> id = new Property<Integer>(SchoolModel.class, "id");

  public static final Property<String> name = new Property<String>(SchoolModel.class, "name");

  public static final Property<Integer> type = new Property<Integer>(SchoolModel.class, "type");

  public static final Property<String> imageUrl = new Property<String>(SchoolModel.class, "imageUrl");

  public static final Property<String> city = new Property<String>(SchoolModel.class, "city");

  public static final Property<String> url = new Property<String>(SchoolModel.class, "url");

  public static final Property<Integer> pupilCount = new Property<Integer>(SchoolModel.class, "pupilCount");

  /**
   * The converter is looked up on each use: FlowManager returns the adapter registered for
   * SchoolModel, which is cast to this class to reach its instance ListConverter. This only works
   * once FlowManager has registered this adapter.
   */
  public static final TypeConvertedProperty<String, List<String>> blurredFields = new TypeConvertedProperty<String, List<String>>(SchoolModel.class, "blurredFields", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> modelClass) {
          ModelAdapter adapter = FlowManager.getInstanceAdapter(modelClass);
          return ((SchoolModel_Table) adapter).typeConverterListConverter;
        }
      });

  /**
   * Resolved the same way as blurredFields, but it yields the holder-supplied Date converter,
   * which turns a Date into a Long column value.
   */
  public static final TypeConvertedProperty<Long, Date> lastRefresh = new TypeConvertedProperty<Long, Date>(SchoolModel.class, "lastRefresh", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(
            Class<?> modelClass) {
          ModelAdapter adapter = FlowManager.getInstanceAdapter(modelClass);
          return ((SchoolModel_Table) adapter).global_typeConverterDateConverter;
        }
      });

  /**
   * The order here matches the column order of the CREATE, INSERT and UPDATE strings and bind
   * positions 1 to 9.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name,type,imageUrl,city,url,pupilCount,blurredFields,lastRefresh};

  /**
   * Each adapter instance has its own ListConverter, and the blurredFields property reaches it
   * through the registered adapter.
   */
  private final ListConverter typeConverterListConverter = new ListConverter();

  private final DateConverter global_typeConverterDateConverter;

  public SchoolModel_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The Date converter comes from the holder's registry rather than being created here. The cast
    // fails with ClassCastException if the converter registered for Date is not a DateConverter.
    TypeConverter typeConverterForClass = holder.getTypeConverterForClass(Date.class);
    global_typeConverterDateConverter = (DateConverter) typeConverterForClass;
  }

  @Override
  public final Class<SchoolModel> getModelClass() {
    return SchoolModel.class;
  }

  @Override
  public final String getTableName() {
    return "`school`";
  }

  @Override
  public final SchoolModel newInstance() {
    return new SchoolModel();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "city" and "`city`" reach the "`city`"
    // case. Matching is case-sensitive, and any other name falls through to the exception.
    String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`id`": {
        return id;
      }
      case "`name`": {
        // Qualified because the parameter `name` hides the static column field of the same name.
        return SchoolModel_Table.name;
      }
      case "`type`": {
        return type;
      }
      case "`imageUrl`": {
        return imageUrl;
      }
      case "`city`": {
        return city;
      }
      case "`url`": {
        return url;
      }
      case "`pupilCount`": {
        return pupilCount;
      }
      case "`blurredFields`": {
        return blurredFields;
      }
      case "`lastRefresh`": {
        return lastRefresh;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SchoolModel model) {
    // Keys are the backtick-quoted column names used in the SQL strings.
    values.put("`id`", model.id);
    values.put("`name`", model.name);
    values.put("`type`", model.type);
    values.put("`imageUrl`", model.imageUrl);
    values.put("`city`", model.city);
    values.put("`url`", model.url);
    values.put("`pupilCount`", model.pupilCount);
    // A null list is stored as SQL NULL without calling the converter. The same guard is used for
    // lastRefresh and in both statement binders.
    values.put("`blurredFields`", model.blurredFields != null ? typeConverterListConverter.getDBValue(model.blurredFields) : null);
    values.put("`lastRefresh`", model.lastRefresh != null ? global_typeConverterDateConverter.getDBValue(model.lastRefresh) : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SchoolModel model,
      int start) {
    // `start` shifts every index, so these nine values can fill placeholders that begin after
    // earlier ones. With start 0 they fill placeholders 1 to 9 of getCompiledStatementQuery in
    // column order.
    statement.bindLong(1 + start, model.id);
    statement.bindStringOrNull(2 + start, model.name);
    statement.bindLong(3 + start, model.type);
    statement.bindStringOrNull(4 + start, model.imageUrl);
    statement.bindStringOrNull(5 + start, model.city);
    statement.bindStringOrNull(6 + start, model.url);
    statement.bindLong(7 + start, model.pupilCount);
    statement.bindStringOrNull(8 + start, model.blurredFields != null ? typeConverterListConverter.getDBValue(model.blurredFields) : null);
    // bindNumberOrNull is used because the converted lastRefresh value is a Long, or null when the
    // Date is null.
    statement.bindNumberOrNull(9 + start, model.lastRefresh != null ? global_typeConverterDateConverter.getDBValue(model.lastRefresh) : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SchoolModel model) {
    // Placeholders 1 to 9 are the SET values, in the same order as the insert.
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.name);
    statement.bindLong(3, model.type);
    statement.bindStringOrNull(4, model.imageUrl);
    statement.bindStringOrNull(5, model.city);
    statement.bindStringOrNull(6, model.url);
    statement.bindLong(7, model.pupilCount);
    statement.bindStringOrNull(8, model.blurredFields != null ? typeConverterListConverter.getDBValue(model.blurredFields) : null);
    statement.bindNumberOrNull(9, model.lastRefresh != null ? global_typeConverterDateConverter.getDBValue(model.lastRefresh) : null);
    // Placeholder 10 is the WHERE `id`=? condition, so the row is found by the model's current id,
    // and SET writes that same id back.
    statement.bindLong(10, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SchoolModel model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SchoolModel model) {
    // The OrDefault getters fall back to a default value when the column is absent from the cursor
    // or holds NULL, so a partial projection still loads.
    model.id = cursor.getIntOrDefault("id");
    model.name = cursor.getStringOrDefault("name");
    model.type = cursor.getIntOrDefault("type");
    model.imageUrl = cursor.getStringOrDefault("imageUrl");
    model.city = cursor.getStringOrDefault("city");
    model.url = cursor.getStringOrDefault("url");
    model.pupilCount = cursor.getIntOrDefault("pupilCount");
    // An index of -1 means the column is not in this cursor's projection. That case and a NULL
    // cell both pass null to the converter.
    int index_blurredFields = cursor.getColumnIndex("blurredFields");
    if (index_blurredFields != -1 && !cursor.isNull(index_blurredFields)) {
      model.blurredFields = typeConverterListConverter.getModelValue(cursor.getString(index_blurredFields));
    } else {
      model.blurredFields = typeConverterListConverter.getModelValue(null);
    }
    int index_lastRefresh = cursor.getColumnIndex("lastRefresh");
    if (index_lastRefresh != -1 && !cursor.isNull(index_lastRefresh)) {
      // The stored INTEGER is read as a long and turned back into a Date by the converter.
      model.lastRefresh = global_typeConverterDateConverter.getModelValue(cursor.getLong(index_lastRefresh));
    } else {
      model.lastRefresh = global_typeConverterDateConverter.getModelValue(null);
    }
  }

  @Override
  public final boolean exists(SchoolModel model, DatabaseWrapper wrapper) {
    // Counts the rows that match this model's id, so the result is true only when a row with that
    // id is already stored.
    return SQLite.selectCountOf()
    .from(SchoolModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SchoolModel model) {
    // The primary key is only `id`, so identity checks, updates and deletes all key on that single
    // column.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op when the table is already there. TEXT and INTEGER match how
    // the converters store blurredFields and lastRefresh.
    return "CREATE TABLE IF NOT EXISTS `school`(`id` INTEGER, `name` TEXT, `type` INTEGER, `imageUrl` TEXT, `city` TEXT, `url` TEXT, `pupilCount` INTEGER, `blurredFields` TEXT, `lastRefresh` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The nine placeholders are filled by bindToInsertStatement with start 0.
    return "INSERT INTO `school`(`id`,`name`,`type`,`imageUrl`,`city`,`url`,`pupilCount`,`blurredFields`,`lastRefresh`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `school` SET `id`=?,`name`=?,`type`=?,`imageUrl`=?,`city`=?,`url`=?,`pupilCount`=?,`blurredFields`=?,`lastRefresh`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // The single placeholder is filled by bindToDeleteStatement with the model's id.
    return "DELETE FROM `school` WHERE `id`=?";
  }
}
