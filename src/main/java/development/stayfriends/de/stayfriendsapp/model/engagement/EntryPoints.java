/*
 * Bean with a deep link and an entry point string, stored through EntryPoints_Table and passed in
 * parcels through EntryPoints$$Parcelable.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import com.raizlabs.android.dbflow.structure.BaseModel;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class EntryPoints extends BaseModel{

    /**
     * Package-private so EntryPoints_Table can read and assign these fields directly, bypassing
     * the getters and setters.
     */
    String deeplink;
    String entrypoint;

    public EntryPoints() {
        super();
    }

    public String getDeepLink() {
        return deeplink;
    }

    public void setDeepLink(String deepLink) {
        this.deeplink = deepLink;
    }

    public String getEntryPoint() {
        return entrypoint;
    }

    public void setEntryPoint(String entryPoint) {
        this.entrypoint = entryPoint;
    }

}
