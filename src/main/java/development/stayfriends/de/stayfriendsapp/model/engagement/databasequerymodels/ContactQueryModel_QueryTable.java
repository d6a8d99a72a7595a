/*
 * Maps rows of a contact query onto ContactQueryModel objects for DBFlow, and provides one typed
 * column handle per field for building queries against that model. The plain Property fields carry
 * only column names. The three converter-backed properties look up this adapter through
 * FlowManager when used, to reach the converter instances held in its fields. The constructor
 * takes the Date and Boolean converters from the DatabaseHolder. loadFromCursor then reads every
 * column by name, so a query that selects only some columns still loads and leaves the rest at
 * their fallbacks.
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
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import development.stayfriends.de.stayfriendsapp.persistence.converter.ListConverter;
import development.stayfriends.de.stayfriendsapp.util.URType;

import java.util.Date;
import java.util.List;

public final class ContactQueryModel_QueryTable extends QueryModelAdapter<ContactQueryModel> {
  /**
   * Each Property names a column of the query result; the string must match the name
   * loadFromCursor looks up, since both sides go by column name rather than position.
   */
  public static final Property<Integer> id = new Property<Integer>(ContactQueryModel.class, "id");

  public static final Property<Long> persid = new Property<Long>(ContactQueryModel.class, "persid");

  public static final Property<String> birthDate = new Property<String>(ContactQueryModel.class, "birthDate");

  public static final Property<String> firstName = new Property<String>(ContactQueryModel.class, "firstName");

  /**
   * formerNames is stored in one text column and turned into a List by the ListConverter; the
   * getter casts the adapter FlowManager holds for the model class to this class, so it relies on
   * this adapter being the one registered for ContactQueryModel.
   */
  public static final TypeConvertedProperty<String, List<String>> formerNames = new TypeConvertedProperty<String, List<String>>((Class<?>) ContactQueryModel.class, "formerNames", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((ContactQueryModel_QueryTable) FlowManager.getInstanceAdapter(modelClass)).typeConverterListConverter;
        }
      });

  public static final Property<String> lastName = new Property<String>(ContactQueryModel.class, "lastName");

  public static final Property<String> nickName = new Property<String>(ContactQueryModel.class, "nickName");

  public static final Property<Integer> gender = new Property<Integer>(ContactQueryModel.class, "gender");

  public static final Property<String> status = new Property<String>(ContactQueryModel.class, "status");

  public static final Property<String> imageUrl = new Property<String>(ContactQueryModel.class, "imageUrl");

  public static final Property<String> thumbnailImageUrl = new Property<String>(ContactQueryModel.class, "thumbnailImageUrl");

  public static final Property<Boolean> isGold = new Property<Boolean>(ContactQueryModel.class, "isGold");

  /**
   * isNew sits in an integer column but is a Boolean in the model, converted by the Boolean
   * converter the constructor takes from the holder.
   */
  public static final TypeConvertedProperty<Integer, Boolean> isNew = new TypeConvertedProperty<Integer, Boolean>((Class<?>) ContactQueryModel.class, "isNew", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((ContactQueryModel_QueryTable) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterBooleanConverter;
        }
      });

  public static final Property<Boolean> isDeceased = new Property<Boolean>(ContactQueryModel.class, "isDeceased");

  /**
   * lastRefresh is stored as a long and exposed as a Date through the holder's Date converter.
   */
  public static final TypeConvertedProperty<Long, Date> lastRefresh = new TypeConvertedProperty<Long, Date>((Class<?>) ContactQueryModel.class, "lastRefresh", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((ContactQueryModel_QueryTable) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
        }
      });

  public static final Property<Integer> viewerContext_id = new Property<Integer>(ContactQueryModel.class, "viewerContext_id");

  public static final TypeConvertedProperty<String, List<String>> blurredFields = new TypeConvertedProperty<String, List<String>>((Class<?>) ContactQueryModel.class, "blurredFields", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          return ((ContactQueryModel_QueryTable) FlowManager.getInstanceAdapter(modelClass)).typeConverterListConverter;
        }
      });

  public static final Property<Integer> profileTyp = new Property<Integer>(ContactQueryModel.class, "profileTyp");

  public static final Property<Long> fromPersid = new Property<Long>(ContactQueryModel.class, "fromPersid");

  public static final Property<Long> toPersid = new Property<Long>(ContactQueryModel.class, "toPersid");

  public static final Property<Integer> urType = new Property<Integer>(ContactQueryModel.class, "urType");

  public static final Property<Integer> contactCount = new Property<Integer>(ContactQueryModel.class, "contactCount");

  public static final Property<Integer> conversationId = new Property<Integer>(ContactQueryModel.class, "conversationId");

  public static final Property<Boolean> blocked = new Property<Boolean>(ContactQueryModel.class, "blocked");

  /**
   * Both contact-type columns hold text and are mapped to URType constants by name in
   * loadFromCursor.
   */
  public static final WrapperProperty<String, URType> fromtoContactType = new WrapperProperty<String, URType>(ContactQueryModel.class, "fromtoContactType");

  public static final WrapperProperty<String, URType> tofromContactType = new WrapperProperty<String, URType>(ContactQueryModel.class, "tofromContactType");

  public static final Property<Integer> commonContactCount = new Property<Integer>(ContactQueryModel.class, "commonContactCount");

  /**
   * Created per adapter instance, unlike the two converters below, which come from the
   * DatabaseHolder; the lazy getters above reach whichever instance the registered adapter owns.
   */
  private final ListConverter typeConverterListConverter = new ListConverter();

  private final DateConverter global_typeConverterDateConverter;

  private final BooleanConverter global_typeConverterBooleanConverter;

  public ContactQueryModel_QueryTable(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The casts assume the holder registered a DateConverter for Date and a BooleanConverter for
    // Boolean; any other converter class there throws ClassCastException when this adapter is
    // built.
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    global_typeConverterBooleanConverter = (BooleanConverter) holder.getTypeConverterForClass(Boolean.class);
  }

  @Override
  public final Class<ContactQueryModel> getModelClass() {
    return ContactQueryModel.class;
  }

  @Override
  public final ContactQueryModel newInstance() {
    return new ContactQueryModel();
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ContactQueryModel model) {
    // Every read looks its column up by name, so column order in the query does not matter; the
    // single-argument OrDefault calls fall back to FlowCursor's default when the column is absent
    // or NULL.
    model.id = cursor.getIntOrDefault("id");
    // persid passes null as the fallback, so a missing id stays null in the Long field instead of
    // becoming a number.
    model.persid = cursor.getLongOrDefault("persid", null);
    model.birthDate = cursor.getStringOrDefault("birthDate");
    model.firstName = cursor.getStringOrDefault("firstName");
    int index_formerNames = cursor.getColumnIndex("formerNames");
    // -1 means the query did not select the column; both that case and SQL NULL go to the else
    // branch.
    if(index_formerNames != -1 && !cursor.isNull(index_formerNames)) {
      model.formerNames = typeConverterListConverter.getModelValue(cursor.getString(index_formerNames));
    } else {
      // Null is still handed to the converter, so ListConverter decides what an absent list
      // becomes.
      model.formerNames = typeConverterListConverter.getModelValue(null);
    }
    model.lastName = cursor.getStringOrDefault("lastName");
    model.nickName = cursor.getStringOrDefault("nickName");
    model.gender = cursor.getIntOrDefault("gender");
    model.status = cursor.getStringOrDefault("status");
    model.imageUrl = cursor.getStringOrDefault("imageUrl");
    model.thumbnailImageUrl = cursor.getStringOrDefault("thumbnailImageUrl");
    // isGold is a primitive in the model, so an absent or NULL column becomes false rather than
    // null.
    int index_isGold = cursor.getColumnIndex("isGold");
    if(index_isGold != -1 && !cursor.isNull(index_isGold)) {
      model.isGold = cursor.getBoolean(index_isGold);
    } else {
      model.isGold = false;
    }
    int index_isNew = cursor.getColumnIndex("isNew");
    if(index_isNew != -1 && !cursor.isNull(index_isNew)) {
      // An integer such as 1 is read with getInt and passed to the Boolean converter; the else
      // branch gives the converter null and leaves the result for that input to it.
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
      // The stored long goes through the Date converter; a NULL or unselected column passes null
      // instead.
      model.lastRefresh = global_typeConverterDateConverter.getModelValue(cursor.getLong(index_lastRefresh));
    } else {
      model.lastRefresh = global_typeConverterDateConverter.getModelValue(null);
    }
    model.viewerContext_id = cursor.getIntOrDefault("viewerContext_id");
    int index_blurredFields = cursor.getColumnIndex("blurredFields");
    if(index_blurredFields != -1 && !cursor.isNull(index_blurredFields)) {
      model.blurredFields = typeConverterListConverter.getModelValue(cursor.getString(index_blurredFields));
    } else {
      model.blurredFields = typeConverterListConverter.getModelValue(null);
    }
    model.profileTyp = cursor.getIntOrDefault("profileTyp");
    // Unlike persid, these use the plain fallback, so a missing column yields the cursor default
    // rather than null.
    model.fromPersid = cursor.getLongOrDefault("fromPersid");
    model.toPersid = cursor.getLongOrDefault("toPersid");
    model.urType = cursor.getIntOrDefault("urType");
    model.contactCount = cursor.getIntOrDefault("contactCount");
    model.conversationId = cursor.getIntOrDefault("conversationId");
    int index_blocked = cursor.getColumnIndex("blocked");
    if(index_blocked != -1 && !cursor.isNull(index_blocked)) {
      model.blocked = cursor.getBoolean(index_blocked);
    } else {
      model.blocked = false;
    }
    int index_fromtoContactType = cursor.getColumnIndex("fromtoContactType");
    if(index_fromtoContactType != -1 && !cursor.isNull(index_fromtoContactType)) {
      // valueOf needs the text to equal a constant name exactly, including case; any other text
      // throws IllegalArgumentException, which is caught so the row still loads with a null type
      // instead of aborting the whole load.
      try {
        model.fromtoContactType = URType.valueOf(cursor.getString(index_fromtoContactType));
      } catch (IllegalArgumentException e) {
        model.fromtoContactType = null;
      }
    } else {
      model.fromtoContactType = null;
    }
    int index_tofromContactType = cursor.getColumnIndex("tofromContactType");
    if(index_tofromContactType != -1 && !cursor.isNull(index_tofromContactType)) {
      try {
        // Same mapping for the reverse direction; an unknown or NULL value leaves
        // tofromContactType null.
        model.tofromContactType = URType.valueOf(cursor.getString(index_tofromContactType));
      } catch (IllegalArgumentException e) {
        model.tofromContactType = null;
      }
    } else {
      model.tofromContactType = null;
    }
    model.commonContactCount = cursor.getIntOrDefault("commonContactCount");
  }
}
