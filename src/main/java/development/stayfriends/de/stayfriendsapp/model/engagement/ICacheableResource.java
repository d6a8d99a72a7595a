/*
 * Lets an object report and record the Date it was last refreshed.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import java.util.Date;

public interface ICacheableResource {

  Date getLastRefresh();

  void setLastRefresh(Date date);

}
