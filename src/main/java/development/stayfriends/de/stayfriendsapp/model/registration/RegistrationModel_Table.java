/*
 * Maps RegistrationModel objects to and from the SQLite table `registration` through DBFlow.
 * Static Property fields name each column for query building, and ALL_COLUMN_PROPERTIES lists them
 * in the same order as the CREATE TABLE string. Writes go through the bind methods, which place
 * model values into statement placeholders or ContentValues in the column order of the matching
 * SQL string; reads go through loadFromCursor. The id column is an autoincrement primary key:
 * inserts can leave it to SQLite and have the new key written back, while update, delete and
 * exists all match rows on id. The one Date field goes through a DateConverter held by the adapter
 * instance.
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

public final class RegistrationModel_Table extends ModelAdapter<RegistrationModel> {
  /**
   * Converts between the Date in birthDate and the Long stored in the column; every birthDate bind
   * and load in this class goes through it.
   */
  private final DateConverter global_typeConverterDateConverter;

  /**
   * Queries name columns through these Property objects, as getPrimaryConditionClause does with
   * id.eq.
   */
  public static final Property<Integer> id = new Property<Integer>(RegistrationModel.class, "id");

  public static final Property<String> firstName = new Property<String>(RegistrationModel.class, "firstName");

  public static final Property<String> lastName = new Property<String>(RegistrationModel.class, "lastName");

  /**
   * birthDate alone carries a converter getter: it fetches the RegistrationModel_Table instance
   * FlowManager holds and returns that instance's converter, so the static property relies on that
   * instance rather than on static state.
   */
  public static final TypeConvertedProperty<Long, Date> birthDate = new TypeConvertedProperty<Long, Date>(RegistrationModel.class, "birthDate", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        RegistrationModel_Table adapter = (RegistrationModel_Table) FlowManager.getInstanceAdapter(modelClass);
        return adapter.global_typeConverterDateConverter;
      }
    });

  public static final Property<Integer> gender = new Property<Integer>(RegistrationModel.class, "gender");

  public static final Property<Integer> startYear = new Property<Integer>(RegistrationModel.class, "startYear");

  public static final Property<Integer> endYear = new Property<Integer>(RegistrationModel.class, "endYear");

  public static final Property<Integer> gradYear = new Property<Integer>(RegistrationModel.class, "gradYear");

  public static final Property<Boolean> acceptTermsOfBusiness = new Property<Boolean>(RegistrationModel.class, "acceptTermsOfBusiness");

  public static final Property<Integer> schoolId = new Property<Integer>(RegistrationModel.class, "schoolId");

  public static final Property<String> schoolName = new Property<String>(RegistrationModel.class, "schoolName");

  public static final Property<String> birthName = new Property<String>(RegistrationModel.class, "birthName");

  public static final Property<String> nextPage = new Property<String>(RegistrationModel.class, "nextPage");

  public static final Property<Boolean> regLocalCompleted = new Property<Boolean>(RegistrationModel.class, "regLocalCompleted");

  public static final Property<Boolean> hasSelectProfileImage = new Property<Boolean>(RegistrationModel.class, "hasSelectProfileImage");

  public static final Property<Long> profileImageId = new Property<Long>(RegistrationModel.class, "profileImageId");

  /**
   * Holds the same sixteen columns, in the same order, as the CREATE TABLE and compiled INSERT
   * strings below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,firstName,lastName,birthDate,gender,startYear,endYear,gradYear,acceptTermsOfBusiness,schoolId,schoolName,birthName,nextPage,regLocalCompleted,hasSelectProfileImage,profileImageId};

  public RegistrationModel_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast expects the holder to have registered a DateConverter for Date; every birthDate
    // bind and load depends on this field being set here.
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<RegistrationModel> getModelClass() {
    return RegistrationModel.class;
  }

  @Override
  public final RegistrationModel newInstance() {
    return new RegistrationModel();
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both id and `id` reach the id case; any
    // other name, such as a column of another table, throws IllegalArgumentException.
    name = QueryBuilder.quoteIfNeeded(name);
    switch(name) {
      case "`id`": {
        return id;
      }
      case "`firstName`": {
        return firstName;
      }
      case "`lastName`": {
        return lastName;
      }
      case "`birthDate`": {
        return birthDate;
      }
      case "`gender`": {
        return gender;
      }
      case "`startYear`": {
        return startYear;
      }
      case "`endYear`": {
        return endYear;
      }
      case "`gradYear`": {
        return gradYear;
      }
      case "`acceptTermsOfBusiness`": {
        return acceptTermsOfBusiness;
      }
      case "`schoolId`": {
        return schoolId;
      }
      case "`schoolName`": {
        return schoolName;
      }
      case "`birthName`": {
        return birthName;
      }
      case "`nextPage`": {
        return nextPage;
      }
      case "`regLocalCompleted`": {
        return regLocalCompleted;
      }
      case "`hasSelectProfileImage`": {
        return hasSelectProfileImage;
      }
      case "`profileImageId`": {
        return profileImageId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void updateAutoIncrement(RegistrationModel model, Number id) {
    // Receives the row id from the saver after an insert and narrows it with intValue before
    // storing it on the model.
    model.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(RegistrationModel model) {
    return model.getId();
  }

  @Override
  public final ModelSaver<RegistrationModel> createSingleModelSaver() {
    // With AutoIncrementModelSaver the key SQLite assigns on insert is passed back through
    // updateAutoIncrement, so the in-memory id matches the stored row.
    return new AutoIncrementModelSaver<RegistrationModel>();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // Returns the shared static array itself, so a caller that changes its entries changes them
    // for every later caller.
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Has sixteen placeholders including id, filled by bindToStatement: id at index 1, then the
    // other fifteen columns at 2 through 16.
    return "INSERT INTO `registration`(`id`,`firstName`,`lastName`,`birthDate`,`gender`,`startYear`,`endYear`,`gradYear`,`acceptTermsOfBusiness`,`schoolId`,`schoolName`,`birthName`,`nextPage`,`regLocalCompleted`,`hasSelectProfileImage`,`profileImageId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Booleans are stored as INTEGER 1 or 0 and birthDate as the converter's Long; AUTOINCREMENT
    // lets SQLite assign id when an insert leaves it out.
    return "CREATE TABLE IF NOT EXISTS `registration`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `firstName` TEXT, `lastName` TEXT, `birthDate` INTEGER, `gender` INTEGER, `startYear` INTEGER, `endYear` INTEGER, `gradYear` INTEGER, `acceptTermsOfBusiness` INTEGER, `schoolId` INTEGER, `schoolName` TEXT, `birthName` TEXT, `nextPage` TEXT, `regLocalCompleted` INTEGER, `hasSelectProfileImage` INTEGER, `profileImageId` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves id out so SQLite assigns it; its fifteen placeholders are filled by
    // bindToInsertStatement.
    return "INSERT INTO `registration`(`firstName`,`lastName`,`birthDate`,`gender`,`startYear`,`endYear`,`gradYear`,`acceptTermsOfBusiness`,`schoolId`,`schoolName`,`birthName`,`nextPage`,`regLocalCompleted`,`hasSelectProfileImage`,`profileImageId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Carries the backticks used by every SQL string in this class.
    return "`registration`";
  }

  /**
   * Binds the fifteen non-id columns at 1 + start through 15 + start. With start 0 this fills the
   * insert query, firstName at 1 and profileImageId at 15; bindToStatement passes start 1, so they
   * land at 2 through 16 behind id. A null string or null birthDate binds SQL NULL.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, RegistrationModel model, int start) {
    if (model.getFirstName() != null) {
      sqLiteStatement.bindStringOrNull(1 + start, model.getFirstName());
    } else {
      sqLiteStatement.bindStringOrNull(1 + start, null);
    }
    if (model.getLastName() != null) {
      sqLiteStatement.bindStringOrNull(2 + start, model.getLastName());
    } else {
      sqLiteStatement.bindStringOrNull(2 + start, null);
    }
    if (model.getBirthDate() != null) {
      // The converter turns the Date into a Long before binding, matching the INTEGER column and
      // the Long read back in loadFromCursor.
      sqLiteStatement.bindNumberOrNull(3 + start, (Long) global_typeConverterDateConverter.getDBValue(model.getBirthDate()));
    } else {
      sqLiteStatement.bindNumberOrNull(3 + start, null);
    }
    // These numeric values are bound without a null check, so their getters must yield a value for
    // every model.
    sqLiteStatement.bindLong(4 + start, model.getGender());
    sqLiteStatement.bindLong(5 + start, model.getStartYear());
    sqLiteStatement.bindLong(6 + start, model.getEndYear());
    sqLiteStatement.bindLong(7 + start, model.getGradYear());
    // true becomes 1 and false 0; loadFromCursor turns them back into booleans with getBoolean.
    sqLiteStatement.bindLong(8 + start, model.isAcceptTermsOfBusiness() ? 1L : 0L);
    sqLiteStatement.bindLong(9 + start, model.getSchoolId());
    if (model.getSchoolName() != null) {
      sqLiteStatement.bindStringOrNull(10 + start, model.getSchoolName());
    } else {
      sqLiteStatement.bindStringOrNull(10 + start, null);
    }
    if (model.getBirthName() != null) {
      sqLiteStatement.bindStringOrNull(11 + start, model.getBirthName());
    } else {
      sqLiteStatement.bindStringOrNull(11 + start, null);
    }
    if (model.getNextPage() != null) {
      sqLiteStatement.bindStringOrNull(12 + start, model.getNextPage());
    } else {
      sqLiteStatement.bindStringOrNull(12 + start, null);
    }
    sqLiteStatement.bindLong(13 + start, model.isRegLocalCompleted() ? 1L : 0L);
    sqLiteStatement.bindLong(14 + start, model.isHasSelectProfileImage() ? 1L : 0L);
    sqLiteStatement.bindLong(15 + start, model.getProfileImageId());
  }

  /**
   * Puts id ahead of the fifteen insert values, so the result carries all sixteen columns.
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues, RegistrationModel model) {
    contentValues.put("`id`", model.getId());
    bindToInsertValues(contentValues, model);
  }

  /**
   * Mirrors bindToInsertStatement for ContentValues: the same fifteen columns, putNull for null
   * strings and birthDate, 1 or 0 for booleans, and no id.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, RegistrationModel model) {
    if (model.getFirstName() != null) {
      values.put("`firstName`", model.getFirstName());
    } else {
      values.putNull("`firstName`");
    }
    if (model.getLastName() != null) {
      values.put("`lastName`", model.getLastName());
    } else {
      values.putNull("`lastName`");
    }
    if (model.getBirthDate() != null) {
      values.put("`birthDate`", global_typeConverterDateConverter.getDBValue(model.getBirthDate()));
    } else {
      values.putNull("`birthDate`");
    }
    values.put("`gender`", model.getGender());
    values.put("`startYear`", model.getStartYear());
    values.put("`endYear`", model.getEndYear());
    values.put("`gradYear`", model.getGradYear());
    values.put("`acceptTermsOfBusiness`", model.isAcceptTermsOfBusiness() ? 1 : 0);
    values.put("`schoolId`", model.getSchoolId());
    if (model.getSchoolName() != null) {
      values.put("`schoolName`", model.getSchoolName());
    } else {
      values.putNull("`schoolName`");
    }
    if (model.getBirthName() != null) {
      values.put("`birthName`", model.getBirthName());
    } else {
      values.putNull("`birthName`");
    }
    if (model.getNextPage() != null) {
      values.put("`nextPage`", model.getNextPage());
    } else {
      values.putNull("`nextPage`");
    }
    values.put("`regLocalCompleted`", model.isRegLocalCompleted() ? 1 : 0);
    values.put("`hasSelectProfileImage`", model.isHasSelectProfileImage() ? 1 : 0);
    values.put("`profileImageId`", model.getProfileImageId());
  }

  /**
   * Fills the sixteen-placeholder compiled query: id at 1, then bindToInsertStatement with start 1
   * shifts the rest to 2 through 16.
   */
  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, RegistrationModel model) {
    sqLiteStatement.bindLong(1, model.getId());
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  /**
   * Sets every column, id included, at 1 through 16 in the SET order of getUpdateStatementQuery,
   * then binds id again at 17 for the WHERE clause; because both positions carry the same value,
   * the row keeps its id.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement sqLiteStatement, RegistrationModel model) {
    sqLiteStatement.bindLong(1, model.getId());
    if (model.getFirstName() != null) {
      sqLiteStatement.bindStringOrNull(2, model.getFirstName());
    } else {
      sqLiteStatement.bindStringOrNull(2, null);
    }
    if (model.getLastName() != null) {
      sqLiteStatement.bindStringOrNull(3, model.getLastName());
    } else {
      sqLiteStatement.bindStringOrNull(3, null);
    }
    if (model.getBirthDate() != null) {
      sqLiteStatement.bindNumberOrNull(4, (Long) global_typeConverterDateConverter.getDBValue(model.getBirthDate()));
    } else {
      sqLiteStatement.bindNumberOrNull(4, null);
    }
    sqLiteStatement.bindLong(5, model.getGender());
    sqLiteStatement.bindLong(6, model.getStartYear());
    sqLiteStatement.bindLong(7, model.getEndYear());
    sqLiteStatement.bindLong(8, model.getGradYear());
    sqLiteStatement.bindLong(9, model.isAcceptTermsOfBusiness() ? 1L : 0L);
    sqLiteStatement.bindLong(10, model.getSchoolId());
    if (model.getSchoolName() != null) {
      sqLiteStatement.bindStringOrNull(11, model.getSchoolName());
    } else {
      sqLiteStatement.bindStringOrNull(11, null);
    }
    if (model.getBirthName() != null) {
      sqLiteStatement.bindStringOrNull(12, model.getBirthName());
    } else {
      sqLiteStatement.bindStringOrNull(12, null);
    }
    if (model.getNextPage() != null) {
      sqLiteStatement.bindStringOrNull(13, model.getNextPage());
    } else {
      sqLiteStatement.bindStringOrNull(13, null);
    }
    sqLiteStatement.bindLong(14, model.isRegLocalCompleted() ? 1L : 0L);
    sqLiteStatement.bindLong(15, model.isHasSelectProfileImage() ? 1L : 0L);
    sqLiteStatement.bindLong(16, model.getProfileImageId());
    sqLiteStatement.bindLong(17, model.getId());
  }

  /**
   * The only placeholder is the id in the WHERE clause of getDeleteStatementQuery.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement sqLiteStatement, RegistrationModel model) {
    sqLiteStatement.bindLong(1, model.getId());
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `registration` WHERE `id`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // SET lists all sixteen columns in table order, so bindToUpdateStatement's indexes 1 to 16
    // follow ALL_COLUMN_PROPERTIES, and 17 is the WHERE id.
    return "UPDATE `registration` SET `id`=?,`firstName`=?,`lastName`=?,`birthDate`=?,`gender`=?,`startYear`=?,`endYear`=?,`gradYear`=?,`acceptTermsOfBusiness`=?,`schoolId`=?,`schoolName`=?,`birthName`=?,`nextPage`=?,`regLocalCompleted`=?,`hasSelectProfileImage`=?,`profileImageId`=? WHERE `id`=?";
  }

  /**
   * Fills the model by column name, so the cursor may come from a query that selects only some
   * columns. The OrDefault getters give 0 for numbers and null for strings when a column is absent
   * or NULL; birthDate and the booleans are checked by hand.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, RegistrationModel model) {
    model.setId(cursor.getIntOrDefault("id"));
    model.setFirstName(cursor.getStringOrDefault("firstName"));
    model.setLastName(cursor.getStringOrDefault("lastName"));
    // An index of -1 means the cursor lacks the column; in that case, or on NULL, the converter is
    // given null instead of a Long.
    int index_birthDate = cursor.getColumnIndex("birthDate");
    if (index_birthDate != -1 && !cursor.isNull(index_birthDate)) {
      model.setBirthDate(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_birthDate)));
    } else {
      model.setBirthDate(global_typeConverterDateConverter.getModelValue(null));
    }
    model.setGender(cursor.getIntOrDefault("gender"));
    model.setStartYear(cursor.getIntOrDefault("startYear"));
    model.setEndYear(cursor.getIntOrDefault("endYear"));
    model.setGradYear(cursor.getIntOrDefault("gradYear"));
    // A missing or NULL boolean column reads as false, the same as a stored 0.
    int index_acceptTermsOfBusiness = cursor.getColumnIndex("acceptTermsOfBusiness");
    if (index_acceptTermsOfBusiness != -1 && !cursor.isNull(index_acceptTermsOfBusiness)) {
      model.setAcceptTermsOfBusiness(cursor.getBoolean(index_acceptTermsOfBusiness));
    } else {
      model.setAcceptTermsOfBusiness(false);
    }
    model.setSchoolId(cursor.getIntOrDefault("schoolId"));
    model.setSchoolName(cursor.getStringOrDefault("schoolName"));
    model.setBirthName(cursor.getStringOrDefault("birthName"));
    model.setNextPage(cursor.getStringOrDefault("nextPage"));
    int index_regLocalCompleted = cursor.getColumnIndex("regLocalCompleted");
    if (index_regLocalCompleted != -1 && !cursor.isNull(index_regLocalCompleted)) {
      model.setRegLocalCompleted(cursor.getBoolean(index_regLocalCompleted));
    } else {
      model.setRegLocalCompleted(false);
    }
    int index_hasSelectProfileImage = cursor.getColumnIndex("hasSelectProfileImage");
    if (index_hasSelectProfileImage != -1 && !cursor.isNull(index_hasSelectProfileImage)) {
      model.setHasSelectProfileImage(cursor.getBoolean(index_hasSelectProfileImage));
    } else {
      model.setHasSelectProfileImage(false);
    }
    // profileImageId is read as a long, matching its Property<Long> and the bindLong used when
    // writing.
    model.setProfileImageId(cursor.getLongOrDefault("profileImageId"));
  }

  /**
   * The id > 0 test short-circuits: a model whose id is 0 or below counts as absent without any
   * query. Otherwise it checks whether a row matches getPrimaryConditionClause.
   */
  @Override
  public final boolean exists(RegistrationModel model, DatabaseWrapper wrapper) {
    return model.getId() > 0 && SQLite.selectCountOf()
    .from(RegistrationModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Builds the single condition `id` = model id, which exists uses to find the row.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(RegistrationModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
