/*
 * Lets a SuggestionListModel travel through an Android Parcel. Each model gets an identity number
 * in an IdentityCollection, so a repeat of the same instance is written as that number and read
 * back as the same object. Fields are written as fromPersid, toPersid, the URType constant name,
 * then id. read rebuilds the model with the three-argument constructor and then sets id, consuming
 * values in that same order.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.os.Parcel;
import android.os.Parcelable;

import development.stayfriends.de.stayfriendsapp.util.URType;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SuggestionListModel$$Parcelable implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionListModel> {

public static final development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionListModel$$Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionListModel$$Parcelable> CREATOR = new Creator<development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionListModel$$Parcelable>() {
@Override
public development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionListModel$$Parcelable createFromParcel(Parcel parcel) {
// Each createFromParcel starts a new IdentityCollection, so identities only apply within one
// parcel.
return new development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionListModel$$Parcelable(read(parcel, new IdentityCollection()));
}

@Override
public development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionListModel$$Parcelable[] newArray(int size) {
return new development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionListModel$$Parcelable[size];
}
};
private development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionListModel suggestionListModel;

public SuggestionListModel$$Parcelable(SuggestionListModel model) {
suggestionListModel=model;
}
@Override
public void writeToParcel(Parcel parcel, int flags) {
write(suggestionListModel, parcel, flags, new IdentityCollection());}

public static void write(development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionListModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
// -1 means this model has not been written yet in this operation.
int identity = identityMap.getKey(model);
if (identity != -1) {
parcel.writeInt(identity);
return;
}
// First occurrence: register the instance and write its properties
int newIdentity = identityMap.put(model);
parcel.writeInt(newIdentity);
parcel.writeLong(model.getFromPersid());
parcel.writeLong(model.getToPersid());
URType urType;
  urType = model.getUrType();
  // The enum is sent by name, and a null URType as a null string.
  parcel.writeString(urType == null ? null : urType.name());
parcel.writeLong(model.getId());
}

@Override
public SuggestionListModel getParcel(){
return suggestionListModel;
}

public static SuggestionListModel read(Parcel parcel, IdentityCollection identityMap){
int identity = parcel.readInt();
// A known identity returns the existing instance, unless it is still reserved, which means
// construction has not finished.
if (identityMap.containsKey(identity)) {
if (identityMap.isReserved(identity))
  throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
return ((SuggestionListModel)identityMap.get(identity));
}
// Reserving before the constructor call lets a reference to this object that turns up while its
// arguments are read be detected as a loop.
int reservedIdentity = identityMap.reserve();
long fromPersid = parcel.readLong();
long toPersid = parcel.readLong();
URType urType;
  String urTypeName = parcel.readString();
  // valueOf throws IllegalArgumentException if the name is not a URType constant.
  urType = urTypeName == null ? null : URType.valueOf(urTypeName);
SuggestionListModel model = new SuggestionListModel(  fromPersid,  toPersid,  urType);
identityMap.put(reservedIdentity, model);
// id is not a constructor parameter, so it is read after construction; it is the last value
// written.
model.setId(parcel.readLong());
identityMap.put(identity, model);
return model;
}

@Override
public int describeContents() {
return 0;
}
}
