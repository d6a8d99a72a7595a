/*
 * Bean for one engagement entry: an id, a profile, a creation date, a flag for whether the current
 * user created it, permissions, and the names of fields shown blurred. It is marked for Parceler
 * bean serialization. Only profile and blurredFields have setters here, which matches the two
 * values CcEntry$$Parcelable writes and restores. equals and hashCode cover all six fields and
 * treat a null field as equal only to null. CcMessage builds its own versions on top of them.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel;

import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class CcEntry extends Blurred
{
    private Long id;

    private ProfileModel profile;

    private Date creationDate;

    private boolean creatorIsCurrentUser;

    private PermissionsModel permission;

    /**
     * Names of the fields to show blurred, reached through the Blurred overrides below; parcelling
     * keeps null and an empty list distinct.
     */
    List<String> blurredFields;

    public Long getId()
    {
        return id;
    }

    public ProfileModel getProfile()
    {
        return profile;
    }

    public Date getCreationDate()
    {
        return creationDate;
    }

    public boolean isCreatorIsCurrentUser()
    {
        return creatorIsCurrentUser;
    }

    public PermissionsModel getPermission()
    {
        return permission;
    }

    @Override
    public void setBlurredFields(final List<String> blurredFields)
    {
        this.blurredFields = blurredFields;
    }

    @Override
    public List<String> getBlurredFields()
    {
        return blurredFields;
    }

    public void setProfile(final ProfileModel profile)
    {
        this.profile = profile;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o) return true;
        // The check uses getClass rather than instanceof, so a CcEntry never equals a CcLike or
        // CcMessage with the same field values, and equals stays symmetric across the subclasses.
        if (o == null || getClass() != o.getClass()) return false;

        final CcEntry ccEntry = (CcEntry) o;

        if (creatorIsCurrentUser != ccEntry.creatorIsCurrentUser) return false;
        if (id != null ? !id.equals(ccEntry.id) : ccEntry.id != null) return false;
        if (profile != null ? !profile.equals(ccEntry.profile) : ccEntry.profile != null) return false;
        if (creationDate != null ? !creationDate.equals(ccEntry.creationDate) : ccEntry.creationDate != null)
            return false;
        if (permission != null ? !permission.equals(ccEntry.permission) : ccEntry.permission != null) return false;
        return blurredFields != null ? blurredFields.equals(ccEntry.blurredFields) : ccEntry.blurredFields == null;
    }

    @Override
    public int hashCode()
    {
        // Each field is folded in as 31 * result + its hash, with null as 0 and the flag as 1 or
        // 0, covering the same fields equals compares so that equal entries hash alike.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (profile != null ? profile.hashCode() : 0);
        result = 31 * result + (creationDate != null ? creationDate.hashCode() : 0);
        result = 31 * result + (creatorIsCurrentUser ? 1 : 0);
        result = 31 * result + (permission != null ? permission.hashCode() : 0);
        result = 31 * result + (blurredFields != null ? blurredFields.hashCode() : 0);
        return result;
    }

    @Override
    public String toString()
    {
        return "CcEntry{" +
                "id=" + id +
                ", profile=" + profile +
                ", creationDate=" + creationDate +
                ", creatorIsCurrentUser=" + creatorIsCurrentUser +
                ", permission=" + permission +
                ", blurredFields=" + blurredFields +
                '}';
    }
}
