/*
 * Wraps a ProfileTabbarItemDataModel so it can travel in an Android Parcel through the Parceler
 * runtime. The static write and read share an IdentityCollection, so an object met twice in one
 * parcel is written once and afterwards referred to by its integer key. Each record is an identity
 * int, then the tab as its enum name or null, then the badge count. read must consume these values
 * in exactly that order.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaritem;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProfileTabbarItemDataModel$$Parcelable implements Parcelable, ParcelWrapper<ProfileTabbarItemDataModel> {

    public static final Parcelable.Creator<ProfileTabbarItemDataModel$$Parcelable> CREATOR = new Parcelable.Creator<ProfileTabbarItemDataModel$$Parcelable>() {

        @Override
        public ProfileTabbarItemDataModel$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each parcel gets a fresh IdentityCollection, so identity keys only mean something
            // within that one parcel.
            return new ProfileTabbarItemDataModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ProfileTabbarItemDataModel$$Parcelable[] newArray(int size) {
            return new ProfileTabbarItemDataModel$$Parcelable[size];
        }
    };

    private ProfileTabbarItemDataModel profileTabbarItemDataModel$$0;

    public ProfileTabbarItemDataModel$$Parcelable(ProfileTabbarItemDataModel profileTabbarItemDataModel$$2) {
        profileTabbarItemDataModel$$0 = profileTabbarItemDataModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(profileTabbarItemDataModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ProfileTabbarItemDataModel profileTabbarItemDataModel$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$1) {
        // getKey gives -1 for an object not yet written; any other value means it was written
        // earlier in this parcel, so only its key is emitted and its fields are skipped.
        int identity$$0 = identityCollection$$1.getKey(profileTabbarItemDataModel$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put assigns a new key, written before the fields so read can register the instance
            // under that same key.
            parcel$$1.writeInt(identityCollection$$1.put(profileTabbarItemDataModel$$1));

        {
            development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbar.ProfileTab tab$$1;
            tab$$1 = profileTabbarItemDataModel$$1.getTab();
            // A null tab is written as a null string and comes back as null.
            parcel$$1.writeString(tab$$1 == null ? null : tab$$1.name());
        }
            parcel$$1 .writeInt(profileTabbarItemDataModel$$1.getBadgeCount());


        }
    }

    @Override
    public ProfileTabbarItemDataModel getParcel() {
        return profileTabbarItemDataModel$$0;
    }

    public static ProfileTabbarItemDataModel read(Parcel parcel$$2, IdentityCollection identityCollection$$2) {
        ProfileTabbarItemDataModel profileTabbarItemDataModel3;
        int int$$0 = parcel$$2.readInt();
        // A known key is a back-reference; if its slot is still only reserved, that object is
        // still being built, and read aborts with an exception.
        if (identityCollection$$2.containsKey(int$$0)) {
            if(identityCollection$$2.isReserved(int$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProfileTabbarItemDataModel) identityCollection$$2.get(int$$0);
        } else {
            // Reserving a slot and storing the new instance at once lets back-references met while
            // reading fields resolve to it.
            int reservation$$0 = identityCollection$$2.reserve();
            ProfileTabbarItemDataModel profileTabbarItemDataModel$$6 = new ProfileTabbarItemDataModel();
            identityCollection$$2.put(reservation$$0, profileTabbarItemDataModel$$6);

            development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbar.ProfileTab profileTab$$1;
            java.lang.String string$$0 = parcel$$2.readString();
            // Enum.valueOf throws IllegalArgumentException if the stored name matches no
            // ProfileTab constant.
            profileTab$$1 = string$$0 == null ? null : (development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbar.ProfileTab) Enum.valueOf(development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbar.ProfileTab.class, string$$0);
            profileTabbarItemDataModel3 = profileTabbarItemDataModel$$6;
            profileTabbarItemDataModel3.setTab(profileTab$$1);


            profileTabbarItemDataModel3.setBadgeCount(parcel$$2.readInt());


            // Registers the finished instance under the key read from the parcel, so later
            // references with that key return this same object.
            identityCollection$$2.put(int$$0, profileTabbarItemDataModel$$6);
            return profileTabbarItemDataModel$$6;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
