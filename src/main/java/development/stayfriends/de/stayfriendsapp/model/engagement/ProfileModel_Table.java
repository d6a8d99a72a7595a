/*
 * Maps ProfileModel objects to rows of the profiles table through DBFlow's ModelAdapter contract.
 * Static Property objects name each column for queries, the bind methods copy a model's fields
 * into prepared INSERT, UPDATE and DELETE statements or ContentValues, and loadFromCursor fills a
 * model from a row. The two list fields go through one ListConverter, and lastRefresh goes through
 * the database's registered Date converter, which is fetched in the constructor. The referenced
 * viewerContext and aboutMe objects are stored only as integer ids: saveForeignKeys writes them
 * separately, and loadFromCursor reloads each with its own query. Column positions in the SQL
 * strings and the bind methods must stay in the same order.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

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

/**
 * This is generated code. Please do not modify
 *
 */
public final class ProfileModel_Table extends ModelAdapter<ProfileModel> {
    /**
     * Primary Key
     */
    public static final Property<Long> persid = new Property<>(ProfileModel.class, "persid");

    public static final Property<String> birthDate = new Property<>(ProfileModel.class, "birthDate");

    public static final Property<String> firstName = new Property<>(ProfileModel.class, "firstName");

    /**
     * Stored as TEXT. The getter fetches the registered adapter instance when the converter is
     * needed and returns its ListConverter, so queries on this column convert a List<String>
     * exactly as the bind and load methods do.
     */
    public static final TypeConvertedProperty<String, List<String>> formerNames = new TypeConvertedProperty<>(ProfileModel.class, "formerNames", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        ProfileModel_Table adapter = (ProfileModel_Table) FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterListConverter;
      }
    });

    public static final Property<String> lastName = new Property<>(ProfileModel.class, "lastName");

    public static final Property<Integer> gender = new Property<>(ProfileModel.class, "gender");

    public static final Property<String> status = new Property<>(ProfileModel.class, "status");

    public static final Property<String> imageUrl = new Property<>(ProfileModel.class, "imageUrl");

    public static final Property<String> thumbnailImageUrl = new Property<>(ProfileModel.class, "thumbnailImageUrl");

    public static final Property<String> backgroundImageUrl = new Property<>(ProfileModel.class, "backgroundImageUrl");

    public static final Property<String> backgroundSmallImageUrl = new Property<>(ProfileModel.class, "backgroundSmallImageUrl");

    public static final Property<Boolean> isGold = new Property<>(ProfileModel.class, "isGold");

    public static final Property<Boolean> isNew = new Property<>(ProfileModel.class, "isNew");

    /**
     * Stored as an INTEGER column holding a Long. The converter is the adapter's shared
     * DateConverter, so query conversions match those used when binding and loading.
     */
    public static final TypeConvertedProperty<Long, Date> lastRefresh = new TypeConvertedProperty<>(ProfileModel.class, "lastRefresh", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        ProfileModel_Table adapter = (ProfileModel_Table) FlowManager.getInstanceAdapter(modelClass);
        return adapter.global_typeConverterDateConverter;
      }
    });

    public static final Property<Integer> contactCount = new Property<>(ProfileModel.class, "contactCount");

    public static final Property<Integer> profileTyp = new Property<>(ProfileModel.class, "profileTyp");

    public static final Property<Boolean> isDeceased = new Property<>(ProfileModel.class, "isDeceased");

    /**
     * Holds the id of the model's viewerContext object, which the model keeps as an object rather
     * than as this id.
     */
    public static final Property<Integer> viewerContext_id = new Property<>(ProfileModel.class, "viewerContext_id");

    public static final Property<Integer> aboutMe_id = new Property<>(ProfileModel.class, "aboutMe_id");

    /**
     * Also converted by the adapter's single ListConverter, the same instance used for
     * formerNames.
     */
    public static final TypeConvertedProperty<String, List<String>> blurredFields = new TypeConvertedProperty<>(ProfileModel.class, "blurredFields", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        ProfileModel_Table adapter = (ProfileModel_Table) FlowManager.getInstanceAdapter(modelClass);
        return adapter.typeConverterListConverter;
      }
    });

    /**
     * Twenty entries in the same order as the table's columns.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{persid,birthDate,firstName,formerNames,lastName,gender,status,imageUrl,thumbnailImageUrl,backgroundImageUrl,backgroundSmallImageUrl,isGold,isNew,lastRefresh,contactCount,profileTyp,isDeceased,viewerContext_id,aboutMe_id,blurredFields};

  /**
   * One instance per adapter, shared by formerNames and blurredFields in binding, loading and the
   * property getters.
   */
  private final ListConverter typeConverterListConverter = new ListConverter();

  private final DateConverter global_typeConverterDateConverter;

  public ProfileModel_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Taken from the holder's converter registry by Date.class. The cast requires that the
    // converter registered for Date is a DateConverter.
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<ProfileModel> getModelClass() {
    return ProfileModel.class;
  }

  @Override
  public final ProfileModel newInstance() {
    return new ProfileModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Names are normalized to backtick-quoted form, so that for example both persid and `persid`
    // reach the first case.
    String name = QueryBuilder.quoteIfNeeded(columnName);
    switch (name) {
      case "`persid`": {
        return persid;
      }
      case "`birthDate`": {
        return birthDate;
      }
      case "`firstName`": {
        return firstName;
      }
      case "`formerNames`": {
        return formerNames;
      }
      case "`lastName`": {
        return lastName;
      }
      case "`gender`": {
        return gender;
      }
      case "`status`": {
        return status;
      }
      case "`imageUrl`": {
        return imageUrl;
      }
      case "`thumbnailImageUrl`": {
        return thumbnailImageUrl;
      }
      case "`backgroundImageUrl`": {
        return backgroundImageUrl;
      }
      case "`backgroundSmallImageUrl`": {
        return backgroundSmallImageUrl;
      }
      case "`isGold`": {
        return isGold;
      }
      case "`isNew`": {
        return isNew;
      }
      case "`lastRefresh`": {
        return lastRefresh;
      }
      case "`contactCount`": {
        return contactCount;
      }
      case "`profileTyp`": {
        return profileTyp;
      }
      case "`isDeceased`": {
        return isDeceased;
      }
      case "`viewerContext_id`": {
        return viewerContext_id;
      }
      case "`aboutMe_id`": {
        return aboutMe_id;
      }
      case "`blurredFields`": {
        return blurredFields;
      }
      default: {
        // An unknown column throws instead of returning null, so a column name from another table
        // fails immediately.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void saveForeignKeys(ProfileModel model, DatabaseWrapper wrapper) {
    // Only the referenced objects are saved here, with the caller's wrapper; the profile row
    // stores just their ids. A null reference is skipped, and its column is written as NULL by the
    // bind methods.
    if (model.viewerContext != null) {
      model.viewerContext.save(wrapper);
    }
    if (model.aboutMe != null) {
      model.aboutMe.save(wrapper);
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    return "`profiles`";
  }

  @Override
  public final String getCreationQuery() {
    // persid is the primary key. When SQLite enforces foreign keys, deleting or re-keying a
    // ViewerContext row cascades to the profiles that point at it, while aboutMe references use NO
    // ACTION.
    return "CREATE TABLE IF NOT EXISTS `profiles`(`persid` INTEGER, `birthDate` TEXT, `firstName` TEXT, `formerNames` TEXT, `lastName` TEXT, `gender` INTEGER, `status` TEXT, `imageUrl` TEXT, `thumbnailImageUrl` TEXT, `backgroundImageUrl` TEXT, `backgroundSmallImageUrl` TEXT, `isGold` INTEGER, `isNew` INTEGER, `lastRefresh` INTEGER, `contactCount` INTEGER, `profileTyp` INTEGER, `isDeceased` INTEGER, `viewerContext_id` INTEGER, `aboutMe_id` INTEGER, `blurredFields` TEXT, PRIMARY KEY(`persid`), FOREIGN KEY(`viewerContext_id`) REFERENCES " + FlowManager.getTableName(ViewerContext.class) + "(`id`) ON UPDATE CASCADE ON DELETE CASCADE, FOREIGN KEY(`aboutMe_id`) REFERENCES " + FlowManager.getTableName(AboutMe.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ProfileModel model, int start) {
    // Statement parameters are 1-based, and start shifts them all. With start 0, persid fills
    // parameter 1 and blurredFields fills 20, matching the twenty placeholders in
    // getCompiledStatementQuery.
    statement.bindNumberOrNull(start + 1, model.persid);
    statement.bindStringOrNull(start + 2, model.birthDate);
    statement.bindStringOrNull(start + 3, model.firstName);
    // A null list is bound as SQL NULL without calling the converter; otherwise the converter's
    // string form is stored.
    statement.bindStringOrNull(start + 4, model.formerNames != null ? typeConverterListConverter.getDBValue(model.formerNames) : null);
    statement.bindStringOrNull(start + 5, model.lastName);
    statement.bindLong(start + 6, model.gender);
    statement.bindStringOrNull(start + 7, model.status);
    statement.bindStringOrNull(start + 8, model.imageUrl);
    statement.bindStringOrNull(start + 9, model.thumbnailImageUrl);
    statement.bindStringOrNull(start + 10, model.backgroundImageUrl);
    statement.bindStringOrNull(start + 11, model.backgroundSmallImageUrl);
    // SQLite has no boolean type, so flags are stored as 1 or 0 and read back with getBoolean in
    // loadFromCursor.
    statement.bindLong(start + 12, model.isGold ? 1L : 0L);
    statement.bindLong(start + 13, model.isNew ? 1L : 0L);
    // A Date is converted to a Long through the shared DateConverter, and a null Date stays SQL
    // NULL.
    statement.bindNumberOrNull(start + 14, model.lastRefresh != null ? global_typeConverterDateConverter.getDBValue(model.lastRefresh) : null);
    statement.bindLong(start + 15, model.contactCount);
    statement.bindLong(start + 16, model.profileTyp);
    statement.bindLong(start + 17, model.isDeceased ? 1L : 0L);
    // Only the referenced object's id is written. A missing object becomes NULL, and
    // loadFromCursor turns NULL back into a null reference.
    if (model.viewerContext != null) {
      statement.bindLong(start + 18, model.viewerContext.id);
    } else {
      statement.bindNull(start + 18);
    }
    if (model.aboutMe != null) {
      statement.bindLong(start + 19, model.aboutMe.id);
    } else {
      statement.bindNull(start + 19);
    }
    statement.bindStringOrNull(start + 20, model.blurredFields != null ? typeConverterListConverter.getDBValue(model.blurredFields) : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ProfileModel model) {
    // Parameters 1 to 20 carry the SET values in column order, and 21 is the WHERE key. Because
    // persid fills both, the row is found by its key and keeps that key.
    statement.bindNumberOrNull(1, model.persid);
    statement.bindStringOrNull(2, model.birthDate);
    statement.bindStringOrNull(3, model.firstName);
    statement.bindStringOrNull(4, model.formerNames != null ? typeConverterListConverter.getDBValue(model.formerNames) : null);
    statement.bindStringOrNull(5, model.lastName);
    statement.bindLong(6, model.gender);
    statement.bindStringOrNull(7, model.status);
    statement.bindStringOrNull(8, model.imageUrl);
    statement.bindStringOrNull(9, model.thumbnailImageUrl);
    statement.bindStringOrNull(10, model.backgroundImageUrl);
    statement.bindStringOrNull(11, model.backgroundSmallImageUrl);
    statement.bindLong(12, model.isGold ? 1L : 0L);
    statement.bindLong(13, model.isNew ? 1L : 0L);
    statement.bindNumberOrNull(14, model.lastRefresh != null ? global_typeConverterDateConverter.getDBValue(model.lastRefresh) : null);
    statement.bindLong(15, model.contactCount);
    statement.bindLong(16, model.profileTyp);
    statement.bindLong(17, model.isDeceased ? 1L : 0L);
    if (model.viewerContext != null) {
      statement.bindLong(18, model.viewerContext.id);
    } else {
      statement.bindNull(18);
    }
    if (model.aboutMe != null) {
      statement.bindLong(19, model.aboutMe.id);
    } else {
      statement.bindNull(19);
    }
    statement.bindStringOrNull(20, model.blurredFields != null ? typeConverterListConverter.getDBValue(model.blurredFields) : null);
    // Fills the WHERE `persid`=? placeholder that follows the twenty SET placeholders.
    statement.bindNumberOrNull(21, model.persid);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ProfileModel model) {
    // Delete needs only the primary key, which fills the single placeholder of
    // getDeleteStatementQuery.
    statement.bindNumberOrNull(1, model.persid);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ProfileModel model) {
    // Keys use the same backtick-quoted column names as the creation query.
    values.put("`persid`", model.persid);
    values.put("`birthDate`", model.birthDate);
    values.put("`firstName`", model.firstName);
    values.put("`formerNames`", model.formerNames != null ? typeConverterListConverter.getDBValue(model.formerNames) : null);
    values.put("`lastName`", model.lastName);
    values.put("`gender`", model.gender);
    values.put("`status`", model.status);
    values.put("`imageUrl`", model.imageUrl);
    values.put("`thumbnailImageUrl`", model.thumbnailImageUrl);
    values.put("`backgroundImageUrl`", model.backgroundImageUrl);
    values.put("`backgroundSmallImageUrl`", model.backgroundSmallImageUrl);
    values.put("`isGold`", model.isGold ? 1 : 0);
    values.put("`isNew`", model.isNew ? 1 : 0);
    values.put("`lastRefresh`", model.lastRefresh != null ? global_typeConverterDateConverter.getDBValue(model.lastRefresh) : null);
    values.put("`contactCount`", model.contactCount);
    values.put("`profileTyp`", model.profileTyp);
    values.put("`isDeceased`", model.isDeceased ? 1 : 0);
    if (model.viewerContext != null) {
      values.put("`viewerContext_id`", model.viewerContext.id);
    } else {
      // putNull writes an explicit NULL, so an insert through ContentValues clears the reference
      // just as bindNull does.
      values.putNull("`viewerContext_id`");
    }
    if (model.aboutMe != null) {
      values.put("`aboutMe_id`", model.aboutMe.id);
    } else {
      values.putNull("`aboutMe_id`");
    }
    values.put("`blurredFields`", model.blurredFields != null ? typeConverterListConverter.getDBValue(model.blurredFields) : null);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ProfileModel model) {
    // A null default keeps a missing or NULL key as null rather than turning it into 0.
    model.persid = cursor.getLongOrDefault("persid", null);
    model.birthDate = cursor.getStringOrDefault("birthDate");
    model.firstName = cursor.getStringOrDefault("firstName");
    // A column that is missing returns index -1; that case and a NULL value both take the fallback
    // branch.
    int index_formerNames = cursor.getColumnIndex("formerNames");
    if (index_formerNames != -1 && !cursor.isNull(index_formerNames)) {
      model.formerNames = typeConverterListConverter.getModelValue(cursor.getString(index_formerNames));
    } else {
      // Even without a stored value, null still passes through the converter, so the field gets
      // whatever ListConverter returns for null.
      model.formerNames = typeConverterListConverter.getModelValue(null);
    }
    model.lastName = cursor.getStringOrDefault("lastName");
    model.gender = cursor.getIntOrDefault("gender");
    model.status = cursor.getStringOrDefault("status");
    model.imageUrl = cursor.getStringOrDefault("imageUrl");
    model.thumbnailImageUrl = cursor.getStringOrDefault("thumbnailImageUrl");
    model.backgroundImageUrl = cursor.getStringOrDefault("backgroundImageUrl");
    model.backgroundSmallImageUrl = cursor.getStringOrDefault("backgroundSmallImageUrl");
    int index_isGold = cursor.getColumnIndex("isGold");
    if (index_isGold != -1 && !cursor.isNull(index_isGold)) {
      model.isGold = cursor.getBoolean(index_isGold);
    } else {
      // A missing or NULL flag column reads as false.
      model.isGold = false;
    }
    int index_isNew = cursor.getColumnIndex("isNew");
    if (index_isNew != -1 && !cursor.isNull(index_isNew)) {
      model.isNew = cursor.getBoolean(index_isNew);
    } else {
      model.isNew = false;
    }
    int index_lastRefresh = cursor.getColumnIndex("lastRefresh");
    if (index_lastRefresh != -1 && !cursor.isNull(index_lastRefresh)) {
      model.lastRefresh = global_typeConverterDateConverter.getModelValue(cursor.getLong(index_lastRefresh));
    } else {
      // As with the lists, a null value goes through the converter, so the result is whatever
      // DateConverter gives for null.
      model.lastRefresh = global_typeConverterDateConverter.getModelValue(null);
    }
    model.contactCount = cursor.getIntOrDefault("contactCount");
    model.profileTyp = cursor.getIntOrDefault("profileTyp");
    int index_isDeceased = cursor.getColumnIndex("isDeceased");
    if (index_isDeceased != -1 && !cursor.isNull(index_isDeceased)) {
      model.isDeceased = cursor.getBoolean(index_isDeceased);
    } else {
      model.isDeceased = false;
    }
    int index_viewerContext_id = cursor.getColumnIndex("viewerContext_id");
    if (index_viewerContext_id != -1 && !cursor.isNull(index_viewerContext_id)) {
      // Each stored id triggers its own select on the ViewerContext table. If no row matches,
      // querySingle yields null, and the reference is left null even though an id was stored.
      model.viewerContext = SQLite.select()
          .from(ViewerContext.class)
          .where(ViewerContext_Table.id.eq(cursor.getInt(index_viewerContext_id)))
          .querySingle();
    } else {
      model.viewerContext = null;
    }
    int index_aboutMe_id = cursor.getColumnIndex("aboutMe_id");
    if (index_aboutMe_id != -1 && !cursor.isNull(index_aboutMe_id)) {
      // Uses the same per-row lookup as viewerContext, against the AboutMe table by id.
      model.aboutMe = SQLite.select()
          .from(AboutMe.class)
          .where(AboutMe_Table.id.eq(cursor.getInt(index_aboutMe_id)))
          .querySingle();
    } else {
      model.aboutMe = null;
    }
    int index_blurredFields = cursor.getColumnIndex("blurredFields");
    if (index_blurredFields != -1 && !cursor.isNull(index_blurredFields)) {
      // Converted back from TEXT by the same ListConverter that produced the stored string.
      model.blurredFields = typeConverterListConverter.getModelValue(cursor.getString(index_blurredFields));
    } else {
      model.blurredFields = typeConverterListConverter.getModelValue(null);
    }
  }

  @Override
  public final boolean exists(ProfileModel model, DatabaseWrapper wrapper) {
    // Counts rows whose persid equals the model's key, and reports true when that count shows
    // data.
    return SQLite.selectCountOf()
    .from(ProfileModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ProfileModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key is persid alone, so exists and DBFlow's key-based operations find a profile only by
    // that value.
    clause.and(persid.eq(model.persid));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The column order here is the order bindToInsertStatement fills the placeholders, from persid
    // through blurredFields.
    return "INSERT INTO `profiles`(`persid`,`birthDate`,`firstName`,`formerNames`,`lastName`,`gender`,`status`,`imageUrl`,`thumbnailImageUrl`,`backgroundImageUrl`,`backgroundSmallImageUrl`,`isGold`,`isNew`,`lastRefresh`,`contactCount`,`profileTyp`,`isDeceased`,`viewerContext_id`,`aboutMe_id`,`blurredFields`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The SET list follows the same order as the insert, and the last placeholder is the key bound
    // by bindToUpdateStatement.
    return "UPDATE `profiles` SET `persid`=?,`birthDate`=?,`firstName`=?,`formerNames`=?,`lastName`=?,`gender`=?,`status`=?,`imageUrl`=?,`thumbnailImageUrl`=?,`backgroundImageUrl`=?,`backgroundSmallImageUrl`=?,`isGold`=?,`isNew`=?,`lastRefresh`=?,`contactCount`=?,`profileTyp`=?,`isDeceased`=?,`viewerContext_id`=?,`aboutMe_id`=?,`blurredFields`=? WHERE `persid`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // The single placeholder is bound by bindToDeleteStatement with the model's persid.
    return "DELETE FROM `profiles` WHERE `persid`=?";
  }
}
