/*
 * Wraps a GeoLocation for Android parcels. writeToParcel and CREATOR delegate to the static write
 * and read, which share an IdentityCollection so an instance already seen is written only as its
 * key. read reserves a key before building the object, so a reference back to an instance still
 * being built is caught as a loop.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for GeoLocation, written in the form of the other generated wrappers. Write
 * order: identity, latitude, longitude; read rebuilds the instance through the
 * @ParcelConstructor.
 */
public class GeoLocation$$Parcelable implements Parcelable, ParcelWrapper<GeoLocation> {

private GeoLocation geoLocation$$0;

public static final Parcelable.Creator<GeoLocation$$Parcelable> CREATOR = new Creator<GeoLocation$$Parcelable>() {
@Override
public GeoLocation$$Parcelable createFromParcel(Parcel parcel) {
return new GeoLocation$$Parcelable(read(parcel, new IdentityCollection()));
}

@Override
public GeoLocation$$Parcelable[] newArray(int size) {
return new GeoLocation$$Parcelable[size];
}
};

public GeoLocation$$Parcelable(GeoLocation geoLocation) {
geoLocation$$0 = geoLocation;
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
write(geoLocation$$0, parcel, flags, new IdentityCollection());
}

/**
 * null is key 0 of every identity collection, so a missing location is written as 0 and read
 * back as null.
 */
public static void write(GeoLocation geoLocation, Parcel parcel, int flags, IdentityCollection identityMap) {
// A result of -1 means the instance has not been written yet. A first occurrence gets a new key
// from put, followed by both coordinates, while a repeat writes only the key.
int identity = identityMap.getKey(geoLocation);
if (identity != -1) {
parcel.writeInt(identity);
} else {
parcel.writeInt(identityMap.put(geoLocation));
parcel.writeDouble(geoLocation.getLatitude());
parcel.writeDouble(geoLocation.getLongitude());
}
}

@Override
public int describeContents() {
return 0;
}

@Override
public GeoLocation getParcel() {
return geoLocation$$0;
}

public static GeoLocation read(Parcel parcel, IdentityCollection identityMap) {
int identity = parcel.readInt();
// A key seen before returns the same instance. A reserved key means its object is still being
// built, which raises the loop error.
if (identityMap.containsKey(identity)) {
if (identityMap.isReserved(identity)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (GeoLocation) identityMap.get(identity);
}

int key = identityMap.reserve();
double latitude = parcel.readDouble();
double longitude = parcel.readDouble();
GeoLocation geoLocation = new GeoLocation(latitude, longitude);
identityMap.put(key, geoLocation);
// The object is stored under both the reserved key and the written identity, so later references
// by either key resolve to it.
identityMap.put(identity, geoLocation);
return geoLocation;
}
}
