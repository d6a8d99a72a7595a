/*
 * Abstract DBFlow BaseModel whose subclasses must store and return a long persid value.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import com.raizlabs.android.dbflow.structure.BaseModel;

public abstract class ListModel extends BaseModel {
  public abstract void setFromPersid(long persid);

  public abstract long getFromPersid();
}
