/*
 * Maps AffiliationModel to the `affiliations` SQLite table for DBFlow: query Property constants,
 * binding of model fields into insert, update and delete statements or ContentValues, loading rows
 * from a cursor, and the table's creation SQL. The school is stored only as school_id and fetched
 * again by a separate select; blurredFields is stored as TEXT through ListConverter.
 * classmatesCount and classmates have no column, so loaded models keep their defaults for them.
 * Positional bindings must follow the column order in getCompiledStatementQuery and
 * getUpdateStatementQuery.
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
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel_Helper;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel_Table;
import development.stayfriends.de.stayfriendsapp.persistence.converter.ListConverter;

import java.util.List;

public final class AffiliationModel_Table
    extends ModelAdapter<AffiliationModel> {

  public static final Property<Integer> id = new Property<Integer>(AffiliationModel.class, "id");
  public static final Property<Long> persId = new Property<Long>(AffiliationModel.class, "persId");
  public static final Property<Integer> startYear = new Property<Integer>(AffiliationModel.class, "startYear");
  public static final Property<Integer> gradYear = new Property<Integer>(AffiliationModel.class, "gradYear");
  public static final Property<Integer> endYear = new Property<Integer>(AffiliationModel.class, "endYear");
  public static final Property<String> nameAtSchool = new Property<String>(AffiliationModel.class, "nameAtSchool");
  public static final Property<Integer> school_id = new Property<Integer>(AffiliationModel.class, "school_id");
  /**
   * The converter is looked up through the adapter instance FlowManager holds for the model class,
   * so the property uses that adapter's ListConverter.
   */
  public static final TypeConvertedProperty<String,List<String>> blurredFields = new TypeConvertedProperty<String,List<String>>(AffiliationModel.class, "blurredFields", true, new TypeConvertedProperty.TypeConverterGetter() {
    @Override
    public TypeConverter getTypeConverter(
        Class<?> modelClass) {
      return ((AffiliationModel_Table) FlowManager.getInstanceAdapter(modelClass)).typeConverterListConverter;
    }
  });

  /**
   * Order matches the column order of the insert query.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, persId, startYear, gradYear, endYear, nameAtSchool, school_id, blurredFields};

  /**
   * One ListConverter per adapter, used both to turn the list into column text and to turn text
   * back into a list.
   */
  private final ListConverter typeConverterListConverter;

  public AffiliationModel_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    typeConverterListConverter = new ListConverter();
  }

  @Override
  public final Class<AffiliationModel> getModelClass() {
    return AffiliationModel.class;
  }

  @Override
  public final String getTableName() {
    return "`affiliations`";
  }

  @Override
  public final AffiliationModel newInstance() {
    return new AffiliationModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Backtick-quoting first lets both plain and quoted names match the cases below; any other
    // name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`id`": {
        return id;
      }
      case "`persId`": {
        return persId;
      }
      case "`startYear`": {
        return startYear;
      }
      case "`gradYear`": {
        return gradYear;
      }
      case "`endYear`": {
        return endYear;
      }
      case "`nameAtSchool`": {
        return nameAtSchool;
      }
      case "`school_id`": {
        return school_id;
      }
      case "`blurredFields`": {
        return blurredFields;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void saveForeignKeys(AffiliationModel model,
      DatabaseWrapper wrapper) {
    if(model.school != null) {
      model.school.save(wrapper);
    }

  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      AffiliationModel model) {
    values.put("`id`", model.id);
    values.put("`persId`", model.persId);
    values.put("`startYear`", model.startYear);
    values.put("`gradYear`", model.gradYear);
    values.put("`endYear`", model.endYear);
    values.put("`nameAtSchool`", model.nameAtSchool != null ? model.nameAtSchool : null);
    if (model.school != null) {
      // The school's id, taken through SchoolModel_Helper, fills the foreign key; no school stores
      // NULL.
      values.put("`school_id`", SchoolModel_Helper.getId(model.school));
    } else {
      values.putNull("`school_id`");
    }
    values.put("`blurredFields`", model.blurredFields != null ? typeConverterListConverter.getDBValue(model.blurredFields) : null );
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AffiliationModel model,
      int start) {
    statement.bindLong(start + 1, model.id);
    statement.bindLong(start + 2, model.persId);
    statement.bindLong(start + 3, model.startYear);
    statement.bindLong(start + 4, model.gradYear);
    statement.bindLong(start + 5, model.endYear);
    statement.bindStringOrNull(start + 6, model.nameAtSchool != null ? model.nameAtSchool : null);
    if (model.school != null) {
      statement.bindLong(start + 7, SchoolModel_Helper.getId(model.school));
    } else {
      statement.bindNull(start + 7);
    }
    statement.bindStringOrNull(start + 8, model.blurredFields != null ? typeConverterListConverter.getDBValue(model.blurredFields) : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, AffiliationModel model) {
    statement.bindLong(1, model.id);
    statement.bindLong(2, model.persId);
    statement.bindLong(3, model.startYear);
    statement.bindLong(4, model.gradYear);
    statement.bindLong(5, model.endYear);
    statement.bindStringOrNull(6, model.nameAtSchool != null ? model.nameAtSchool : null);
    if (model.school != null) {
      statement.bindLong(7, SchoolModel_Helper.getId(model.school));
    } else {
      statement.bindNull(7);
    }
    statement.bindStringOrNull(8, model.blurredFields != null ? typeConverterListConverter.getDBValue(model.blurredFields) : null);
    statement.bindLong(9, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, AffiliationModel model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final String getCreationQuery() {
    // id is the primary key, and school_id references the id column of the table FlowManager
    // reports for SchoolModel.
    return "CREATE TABLE IF NOT EXISTS `affiliations`(`id` INTEGER, `persId` INTEGER, `startYear` INTEGER, `gradYear` INTEGER, `endYear` INTEGER, `nameAtSchool` TEXT, `school_id` INTEGER, `blurredFields` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`school_id`) REFERENCES " + FlowManager.getTableName(SchoolModel.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, AffiliationModel model) {
    model.id = cursor.getIntOrDefault("id");
    model.persId = cursor.getLongOrDefault("persId");
    model.startYear = cursor.getIntOrDefault("startYear");
    model.gradYear = cursor.getIntOrDefault("gradYear");
    model.endYear = cursor.getIntOrDefault("endYear");
    model.nameAtSchool = cursor.getStringOrDefault("nameAtSchool");
    int index_school_id = cursor.getColumnIndex("school_id");
    if(index_school_id != -1 && !cursor.isNull(index_school_id)) {
      // One extra query per loaded row; querySingle yields null when no school has that id.
      model.school = SQLite.select()
          .from(SchoolModel.class).where()
          .and(SchoolModel_Table.id.eq(cursor.getInt(index_school_id)))
          .querySingle();
    } else {
      model.school = null;
    }
    int index_blurredFields = cursor.getColumnIndex("blurredFields");
    if(index_blurredFields != -1 && !cursor.isNull(index_blurredFields)) {
      model.blurredFields = typeConverterListConverter.getModelValue(cursor.getString(index_blurredFields));
    } else {
      // A NULL or absent column still goes through the converter, so what blurredFields becomes
      // here depends on ListConverter.
      model.blurredFields = typeConverterListConverter.getModelValue(null);
    }
  }

  @Override
  public final boolean exists(AffiliationModel model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
        .from(AffiliationModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AffiliationModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `affiliations`(`id`,`persId`,`startYear`,`gradYear`,`endYear`,`nameAtSchool`,`school_id`,`blurredFields`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `affiliations` WHERE `id`=?";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `affiliations` SET `id`=?,`persId`=?,`startYear`=?,`gradYear`=?,`endYear`=?,`nameAtSchool`=?,`school_id`=?,`blurredFields`=? WHERE `id`=?";
  }
}
