/*
 * Lets a SearchResultModel travel through an Android Parcel. write and read share one scheme: each
 * model gets an identity number in an IdentityCollection. A model already seen in the same
 * operation is written as that number alone, and read back as the same object. A new model is
 * followed by its fields in a fixed order (resultDataId, searchFromPersid, searchDate, searchTyp),
 * and read must consume them in that same order.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SearchResultModel$$Parcelable implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.engagement.SearchResultModel> {

public static final development.stayfriends.de.stayfriendsapp.model.engagement.SearchResultModel$$Parcelable.Creator<development.stayfriends.de.stayfriendsapp.model.engagement.SearchResultModel$$Parcelable> CREATOR = new Creator<development.stayfriends.de.stayfriendsapp.model.engagement.SearchResultModel$$Parcelable>() {
@Override
public development.stayfriends.de.stayfriendsapp.model.engagement.SearchResultModel$$Parcelable createFromParcel(Parcel parcel) {
// A fresh IdentityCollection per call keeps identity numbers scoped to this one parcel read.
return new development.stayfriends.de.stayfriendsapp.model.engagement.SearchResultModel$$Parcelable(read(parcel, new IdentityCollection()));
}

@Override
public development.stayfriends.de.stayfriendsapp.model.engagement.SearchResultModel$$Parcelable[] newArray(int size) {
return new development.stayfriends.de.stayfriendsapp.model.engagement.SearchResultModel$$Parcelable[size];
}
};
private development.stayfriends.de.stayfriendsapp.model.engagement.SearchResultModel searchResultModel;

public SearchResultModel$$Parcelable(SearchResultModel model) {
searchResultModel=model;
}
@Override
public void writeToParcel(Parcel parcel, int flags) {
write(searchResultModel, parcel, flags, new IdentityCollection());}

public static void write(development.stayfriends.de.stayfriendsapp.model.engagement.SearchResultModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
// getKey gives -1 for a model not written yet in this operation.
int identity = identityMap.getKey(model);
if (identity != -1) {
parcel.writeInt(identity);
return;
}
// First occurrence: register the instance and write its properties
int newIdentity = identityMap.put(model);
parcel.writeInt(newIdentity);
// Field order here must match the reads in read exactly, since a Parcel has no field names.
parcel.writeLong(model.getResultDataId());
parcel.writeLong(model.getSearchFromPersid());
// Date goes through Java serialization; a null date is written and read back as null.
parcel.writeSerializable(model.getSearchDate());
parcel.writeInt(model.getSearchTyp());
}

@Override
public SearchResultModel getParcel(){
return searchResultModel;
}

public static SearchResultModel read(Parcel parcel, IdentityCollection identityMap){
int identity = parcel.readInt();
if (identityMap.containsKey(identity)) {
// A reserved identity means its object is still being built, so a reference to it cannot be
// resolved.
if (identityMap.isReserved(identity))
  throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
return ((SearchResultModel)identityMap.get(identity));
}
// The slot is reserved before the model exists, then filled, and finally the model is also stored
// under the identity read from the parcel.
int reservedIdentity = identityMap.reserve();
SearchResultModel model = new SearchResultModel();
identityMap.put(reservedIdentity, model);
model.setResultDataId(parcel.readLong());
model.setSearchFromPersid(parcel.readLong());
// Cast is needed because readSerializable returns Serializable.
model.setSearchDate((Date) parcel.readSerializable());
model.setSearchTyp(parcel.readInt());
identityMap.put(identity, model);
return model;
}

@Override
public int describeContents() {
return 0;
}
}
