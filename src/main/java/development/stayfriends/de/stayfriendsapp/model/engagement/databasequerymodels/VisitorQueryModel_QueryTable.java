/*
 * Loads rows of a profile-visitor query into VisitorQueryModel objects for DBFlow and provides
 * typed column handles for queries on that model. Plain properties carry column names. Three
 * converter-backed properties find this adapter through FlowManager to reach its converters. The
 * constructor takes the Date and Boolean converters from the DatabaseHolder. loadFromCursor reads
 * each column by name, so absent columns fall back instead of failing; it has no columns for
 * affiliations or contacts.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.databasequerymodels;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import development.stayfriends.de.stayfriendsapp.persistence.converter.ListConverter;

import java.util.Date;
import java.util.List;

public final class VisitorQueryModel_QueryTable extends QueryModelAdapter<VisitorQueryModel> {
  /**
   * Column names here must match the names loadFromCursor looks up and the names the query
   * returns, since both sides go by name.
   */
  public static final Property<Integer> id = new Property<Integer>(VisitorQueryModel.class, "id");

  public static final Property<Long> persid = new Property<Long>(VisitorQueryModel.class, "persid");

  public static final Property<String> birthDate = new Property<String>(VisitorQueryModel.class, "birthDate");

  public static final Property<String> firstName = new Property<String>(VisitorQueryModel.class, "firstName");

  /**
   * formerNames and blurredFields share one ListConverter; the getter casts whatever FlowManager
   * holds for the model class to this adapter, so it relies on this class being the registered
   * adapter.
   */
  public static final TypeConvertedProperty<String, List<String>> formerNames = new TypeConvertedProperty<String, List<String>>((Class<?>) VisitorQueryModel.class, "formerNames", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((VisitorQueryModel_QueryTable) FlowManager.getInstanceAdapter(modelClass)).typeConverterListConverter;
        }
      });

  public static final Property<String> lastName = new Property<String>(VisitorQueryModel.class, "lastName");

  public static final Property<String> nickName = new Property<String>(VisitorQueryModel.class, "nickName");

  public static final Property<Integer> gender = new Property<Integer>(VisitorQueryModel.class, "gender");

  public static final Property<String> status = new Property<String>(VisitorQueryModel.class, "status");

  public static final Property<String> imageUrl = new Property<String>(VisitorQueryModel.class, "imageUrl");

  public static final Property<String> thumbnailImageUrl = new Property<String>(VisitorQueryModel.class, "thumbnailImageUrl");

  public static final Property<Boolean> isGold = new Property<Boolean>(VisitorQueryModel.class, "isGold");

  /**
   * Integer in the database, Boolean in the model, via the holder's Boolean converter.
   */
  public static final TypeConvertedProperty<Integer, Boolean> isNew = new TypeConvertedProperty<Integer, Boolean>((Class<?>) VisitorQueryModel.class, "isNew", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((VisitorQueryModel_QueryTable) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterBooleanConverter;
        }
      });

  public static final Property<Boolean> isDeceased = new Property<Boolean>(VisitorQueryModel.class, "isDeceased");

  /**
   * Long column exposed as a Date.
   */
  public static final TypeConvertedProperty<Long, Date> lastRefresh = new TypeConvertedProperty<Long, Date>((Class<?>) VisitorQueryModel.class, "lastRefresh", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((VisitorQueryModel_QueryTable) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
        }
      });

  public static final Property<Integer> profileTyp = new Property<Integer>(VisitorQueryModel.class, "profileTyp");

  public static final TypeConvertedProperty<String, List<String>> blurredFields = new TypeConvertedProperty<String, List<String>>((Class<?>) VisitorQueryModel.class, "blurredFields", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((VisitorQueryModel_QueryTable) FlowManager.getInstanceAdapter(modelClass)).typeConverterListConverter;
        }
      });

  public static final Property<Long> fromPersid = new Property<Long>(VisitorQueryModel.class, "fromPersid");

  public static final Property<Long> toPersid = new Property<Long>(VisitorQueryModel.class, "toPersid");

  /**
   * visitType and visitDate stay plain strings here; the model converts visitType only when it is
   * read.
   */
  public static final Property<String> visitType = new Property<String>(VisitorQueryModel.class, "visitType");

  public static final Property<String> visitDate = new Property<String>(VisitorQueryModel.class, "visitDate");

  /**
   * Owned by this adapter instance and reached by the static property getters through the
   * registered adapter.
   */
  private final ListConverter typeConverterListConverter = new ListConverter();

  private final DateConverter global_typeConverterDateConverter;

  private final BooleanConverter global_typeConverterBooleanConverter;

  public VisitorQueryModel_QueryTable(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The casts throw ClassCastException if the holder maps Date or Boolean to some other
    // converter class.
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    global_typeConverterBooleanConverter = (BooleanConverter) holder.getTypeConverterForClass(Boolean.class);
  }

  @Override
  public final Class<VisitorQueryModel> getModelClass() {
    return VisitorQueryModel.class;
  }

  @Override
  public final VisitorQueryModel newInstance() {
    return new VisitorQueryModel();
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, VisitorQueryModel model) {
    // Each read looks up its column by name; for id, gender and profileTyp the int fallback
    // applies when the column is missing or NULL.
    model.id = cursor.getIntOrDefault("id");
    // The explicit null fallback keeps a missing persid null in the Long field.
    model.persid = cursor.getLongOrDefault("persid", null);
    model.birthDate = cursor.getStringOrDefault("birthDate");
    model.firstName = cursor.getStringOrDefault("firstName");
    int index_formerNames = cursor.getColumnIndex("formerNames");
    // Both an unselected column (index -1) and SQL NULL reach the else branch, which still calls
    // the converter, with null.
    if(index_formerNames != -1 && !cursor.isNull(index_formerNames)) {
      model.formerNames = typeConverterListConverter.getModelValue(cursor.getString(index_formerNames));
    } else {
      model.formerNames = typeConverterListConverter.getModelValue(null);
    }
    model.lastName = cursor.getStringOrDefault("lastName");
    model.nickName = cursor.getStringOrDefault("nickName");
    model.gender = cursor.getIntOrDefault("gender");
    model.status = cursor.getStringOrDefault("status");
    model.imageUrl = cursor.getStringOrDefault("imageUrl");
    model.thumbnailImageUrl = cursor.getStringOrDefault("thumbnailImageUrl");
    int index_isGold = cursor.getColumnIndex("isGold");
    if(index_isGold != -1 && !cursor.isNull(index_isGold)) {
      // The target is primitive, so a missing or NULL isGold reads as false.
      model.isGold = cursor.getBoolean(index_isGold);
    } else {
      model.isGold = false;
    }
    int index_isNew = cursor.getColumnIndex("isNew");
    if(index_isNew != -1 && !cursor.isNull(index_isNew)) {
      // getInt reads the stored integer, for example 1, and the Boolean converter turns it into
      // the model value; the else branch hands the converter null.
      model.isNew = global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_isNew));
    } else {
      model.isNew = global_typeConverterBooleanConverter.getModelValue(null);
    }
    int index_isDeceased = cursor.getColumnIndex("isDeceased");
    if(index_isDeceased != -1 && !cursor.isNull(index_isDeceased)) {
      model.isDeceased = cursor.getBoolean(index_isDeceased);
    } else {
      model.isDeceased = false;
    }
    int index_lastRefresh = cursor.getColumnIndex("lastRefresh");
    if(index_lastRefresh != -1 && !cursor.isNull(index_lastRefresh)) {
      // The stored long becomes a Date through the holder's converter; in the else branch null is
      // passed through the same converter.
      model.lastRefresh = global_typeConverterDateConverter.getModelValue(cursor.getLong(index_lastRefresh));
    } else {
      model.lastRefresh = global_typeConverterDateConverter.getModelValue(null);
    }
    model.profileTyp = cursor.getIntOrDefault("profileTyp");
    int index_blurredFields = cursor.getColumnIndex("blurredFields");
    if(index_blurredFields != -1 && !cursor.isNull(index_blurredFields)) {
      model.blurredFields = typeConverterListConverter.getModelValue(cursor.getString(index_blurredFields));
    } else {
      model.blurredFields = typeConverterListConverter.getModelValue(null);
    }
    // fromPersid and toPersid are primitive longs, so they use the fallback without a null
    // default.
    model.fromPersid = cursor.getLongOrDefault("fromPersid");
    model.toPersid = cursor.getLongOrDefault("toPersid");
    // visitDate is read as text and kept unparsed.
    model.visitType = cursor.getStringOrDefault("visitType");
    model.visitDate = cursor.getStringOrDefault("visitDate");
  }
}
