/*
 * Wraps a SchoolLocationModel so it can travel in an Android Parcel, writing street, zip, city and
 * then the nested GeoLocation, and reading them back in that same order. Both directions track
 * objects in an IdentityCollection. An object already seen is sent as just its identity number and
 * is read back as the same instance. createFromParcel and writeToParcel each start a fresh
 * collection, while the static write and read accept one so nested wrappers such as
 * GeoLocation$$Parcelable share it. from and till are not written.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.school;

import android.os.Parcel;
import android.os.Parcelable;

import development.stayfriends.de.stayfriendsapp.model.engagement.GeoLocation$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SchoolLocationModel$$Parcelable implements Parcelable, ParcelWrapper<SchoolLocationModel> {

private SchoolLocationModel schoolLocationModel$$0;

public static final Parcelable.Creator<SchoolLocationModel$$Parcelable> CREATOR = new Creator<SchoolLocationModel$$Parcelable>() {
@Override
public SchoolLocationModel$$Parcelable createFromParcel(Parcel parcel) {
return new SchoolLocationModel$$Parcelable(read(parcel, new IdentityCollection()));
}

@Override
public SchoolLocationModel$$Parcelable[] newArray(int size) {
return new SchoolLocationModel$$Parcelable[size];
}
};

public SchoolLocationModel$$Parcelable(SchoolLocationModel schoolLocationModel) {
schoolLocationModel$$0 = schoolLocationModel;
}

@Override
public void writeToParcel(Parcel parcel, int flags) {
write(schoolLocationModel$$0, parcel, flags, new IdentityCollection());
}

public static void write(SchoolLocationModel schoolLocationModel, Parcel parcel, int flags, IdentityCollection identityMap) {
// getKey returns -1 for an object not yet seen in this write; a repeat is written as its identity
// number only.
int identity = identityMap.getKey(schoolLocationModel);
if (identity != -1) {
parcel.writeInt(identity);
} else {
identity = identityMap.put(schoolLocationModel);
parcel.writeInt(identity);
// The field order here must match the reads in read, or every later value would be read into the
// wrong field.
parcel.writeString(schoolLocationModel.getStreet());
parcel.writeString(schoolLocationModel.getZip());
parcel.writeString(schoolLocationModel.getCity());
GeoLocation$$Parcelable.write(schoolLocationModel.getGeoLocation(), parcel, flags, identityMap);
}
}

@Override
public int describeContents() {
return 0;
}

@Override
public SchoolLocationModel getParcel() {
return schoolLocationModel$$0;
}

public static SchoolLocationModel read(Parcel parcel, IdentityCollection identityMap) {
int identity = parcel.readInt();
// A known identity that is still reserved means the instance is still being built further up the
// same read, so it cannot be returned yet.
if (identityMap.containsKey(identity)) {
if (identityMap.isReserved(identity)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (SchoolLocationModel) identityMap.get(identity);
}

// The key is reserved before construction and then filled before the GeoLocation is read, so a
// nested object that points back to this location gets this instance.
int key = identityMap.reserve();
SchoolLocationModel schoolLocationModel;

String street = parcel.readString();
String zip = parcel.readString();
String city = parcel.readString();
// Uses the three-string constructor, so from and till stay null on the rebuilt object.
schoolLocationModel = new SchoolLocationModel(street, zip, city);
identityMap.put(key, schoolLocationModel);
schoolLocationModel.setGeoLocation(GeoLocation$$Parcelable.read(parcel, identityMap));

// Also registers the instance under the identity number read from the parcel, so later
// back-references to that number resolve to it.
identityMap.put(identity, schoolLocationModel);
return schoolLocationModel;
}
}
