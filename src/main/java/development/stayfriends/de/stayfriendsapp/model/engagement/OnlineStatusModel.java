/*
 * Holds one persid with its online flag; the constructor sets both, and only the flag can change
 * afterwards, through setOnline.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Whether the profile with this persid is online, as answered by GET onlinestatus and broadcast
 * (wrapped with Parcels) by the OnlineStatusService.
 */
@Parcel(Parcel.Serialization.BEAN)
public class OnlineStatusModel {

    /**
     * Boxed so it may be null; the parcel wrapper writes a null marker for it.
     */
    private Long persid;
    private boolean online;

    @ParcelConstructor
    public OnlineStatusModel(Long persid, boolean online) {
        this.persid = persid;
        this.online = online;
    }

    public Long getPersid() {
        return persid;
    }

    public boolean getOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
