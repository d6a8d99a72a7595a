/*
 * Base for DBFlow models that carry a list of names of blurred fields; AffiliationModel implements
 * both accessors.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

public abstract class Blurred extends BaseModel {

    public abstract void setBlurredFields(List<String> blurredFields);

    public abstract List<String> getBlurredFields();

}
