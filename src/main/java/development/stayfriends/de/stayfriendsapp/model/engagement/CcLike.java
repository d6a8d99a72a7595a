/*
 * A kind of CcEntry with no fields of its own, which can be created directly from a profile.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class CcLike extends CcEntry
{

    public CcLike()
    {
    }

    public CcLike(ProfileModel profile)
    {
        this.setProfile(profile);
    }
}
