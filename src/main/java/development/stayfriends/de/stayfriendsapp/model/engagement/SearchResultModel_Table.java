/*
 * Maps SearchResultModel to the `search_results` SQLite table for DBFlow. The primary key is made
 * of three columns: searchFromPersid, resultPersid and searchTyp. The model field resultDataId is
 * stored in the column named resultPersid. The date is kept as an INTEGER through the
 * DateConverter registered for Date. Every update, delete and existence check matches rows on the
 * model's current values of those three key fields.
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

import java.util.Date;

public final class SearchResultModel_Table extends ModelAdapter<SearchResultModel> {

  public static final Property<Long> searchFromPersid =
    new Property<Long>(SearchResultModel.class, "searchFromPersid");

  public static final Property<Long> resultPersid =
    new Property<Long>(SearchResultModel.class, "resultPersid");

  public static final Property<Integer> searchTyp =
    new Property<Integer>(SearchResultModel.class, "searchTyp");

  /**
   * The converter is looked up when needed, from the adapter registered for the model class, so
   * that adapter must already exist and hold dateConverter.
   */
  public static final TypeConvertedProperty<Long, Date> searchDate =
    new TypeConvertedProperty<Long, Date>(SearchResultModel.class, "searchDate", true,
    new TypeConvertedProperty.TypeConverterGetter() {
      @Override
      public TypeConverter getTypeConverter(Class<?> modelClass) {
        return ((SearchResultModel_Table) FlowManager.getInstanceAdapter(modelClass)).dateConverter;
      }
    });

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{searchFromPersid, resultPersid, searchTyp, searchDate};

  /**
   * Converts between Date and the long stored in the `searchDate` column.
   */
  private final DateConverter dateConverter;

  public SearchResultModel_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Cast assumes the holder registers a DateConverter for Date.
    dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<SearchResultModel> getModelClass() {
    return SearchResultModel.class;
  }

  @Override
  public final SearchResultModel newInstance() {
    return new SearchResultModel();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets plain and backticked column names both match.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`searchFromPersid`": {
        return searchFromPersid;
      }
      case "`resultPersid`": {
        return resultPersid;
      }
      case "`searchTyp`": {
        return searchTyp;
      }
      case "`searchDate`": {
        return searchDate;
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
  public final void bindToInsertValues(ContentValues values, SearchResultModel model) {
    values.put("`searchFromPersid`", model.searchFromPersid);
    // Field resultDataId goes into the column resultPersid; the names differ on purpose of this
    // mapping and must stay paired in every bind and in loadFromCursor.
    values.put("`resultPersid`", model.resultDataId);
    values.put("`searchTyp`", model.searchTyp);
    // A null date is stored as SQL NULL instead of being handed to the converter.
    values.put("`searchDate`", model.searchDate != null ? dateConverter.getDBValue(model.searchDate) : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SearchResultModel model,
      int start) {
    // With start 0 the four values fill ?1 to ?4 of getCompiledStatementQuery in column order.
    statement.bindLong(1 + start, model.searchFromPersid);
    statement.bindLong(2 + start, model.resultDataId);
    statement.bindLong(3 + start, model.searchTyp);
    statement.bindNumberOrNull(4 + start, model.searchDate != null ? dateConverter.getDBValue(model.searchDate) : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SearchResultModel model) {
    // Parameters 1 to 4 are the SET values and 5 to 7 the WHERE key. Both come from the same
    // model, so an update only rewrites the date of the row whose key already equals the model's
    // key.
    statement.bindLong(1 , model.searchFromPersid);
    statement.bindLong(2 , model.resultDataId);
    statement.bindLong(3 , model.searchTyp);
    statement.bindNumberOrNull(4 , model.searchDate != null ? dateConverter.getDBValue(model.searchDate) : null);
    statement.bindLong(5 , model.searchFromPersid);
    statement.bindLong(6 , model.resultDataId);
    statement.bindLong(7 , model.searchTyp);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, SearchResultModel model) {
    // Binds the three key parts in the WHERE order of getDeleteStatementQuery.
    statement.bindLong(1 , model.searchFromPersid);
    statement.bindLong(2 , model.resultDataId);
    statement.bindLong(3 , model.searchTyp);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SearchResultModel model) {
    model.searchFromPersid = cursor.getLongOrDefault("searchFromPersid");
    model.resultDataId = cursor.getLongOrDefault("resultPersid");
    model.searchTyp = cursor.getIntOrDefault("searchTyp");
    // getColumnIndex gives -1 when the query did not select `searchDate`; that case and SQL NULL
    // both go through the converter with null.
    int index_searchDate = cursor.getColumnIndex("searchDate");
    if(index_searchDate != -1 && !cursor.isNull(index_searchDate)) {
      model.searchDate = dateConverter.getModelValue(cursor.getLong(index_searchDate));
    } else {
      model.searchDate = dateConverter.getModelValue(null);
    }
  }

  @Override
  public final boolean exists(SearchResultModel model, DatabaseWrapper wrapper) {
    // No key guard here, unlike an auto-increment table, so a count query always runs.
    return SQLite.selectCountOf()
    .from(SearchResultModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SearchResultModel model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(searchFromPersid.eq(model.searchFromPersid));
    clause.and(resultPersid.eq(model.resultDataId));
    clause.and(searchTyp.eq(model.searchTyp));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The composite PRIMARY KEY rejects a second row with the same person, result and search type.
    return "CREATE TABLE IF NOT EXISTS `search_results`(`searchFromPersid` INTEGER, `resultPersid` INTEGER, `searchTyp` INTEGER, `searchDate` INTEGER, PRIMARY KEY(`searchFromPersid`, `resultPersid`, `searchTyp`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `search_results`(`searchFromPersid`,`resultPersid`,`searchTyp`,`searchDate`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `search_results` SET `searchFromPersid`=?,`resultPersid`=?,`searchTyp`=?,`searchDate`=? WHERE `searchFromPersid`=? AND `resultPersid`=? AND `searchTyp`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `search_results` WHERE `searchFromPersid`=? AND `resultPersid`=? AND `searchTyp`=?";
  }

  @Override
  public final String getTableName() {
    return "`search_results`";
  }
}
