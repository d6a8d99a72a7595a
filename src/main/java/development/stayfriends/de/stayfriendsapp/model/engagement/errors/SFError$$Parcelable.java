/*
 * Wraps an SFError so Android can pass it in a Parcel, flattening its four properties into a fixed
 * run of ints and strings and rebuilding it through its four-argument constructor. writeToParcel
 * and the CREATOR each start a fresh IdentityCollection and hand off to the static write and read,
 * which take the collection as a parameter so one numbering of instances can span several objects.
 * write and read must visit the fields in the same order, since the parcel carries no field names.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.errors;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SFError$$Parcelable implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.engagement.errors.SFError> {

	private development.stayfriends.de.stayfriendsapp.model.engagement.errors.SFError sFError$$0;

	public SFError$$Parcelable(development.stayfriends.de.stayfriendsapp.model.engagement.errors.SFError sFError$$2) {
		sFError$$0 = sFError$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$2, int flags) {
		write(sFError$$0, parcel$$2, flags, new IdentityCollection());
	}

	public static void write(development.stayfriends.de.stayfriendsapp.model.engagement.errors.SFError sFError$$3, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
		// getKey gives -1 for an instance not yet written in this pass; any other value means it
		// was already written, so only that key goes out as a back-reference.
		int key = identityMap$$0.getKey(sFError$$3);
		if (key != -1) {
			parcel$$3.writeInt(key);
		} else {
			// A new instance's key comes first, then httpStatus, message, errorBody and
			// errorBodyStr; read consumes them in exactly this order.
			parcel$$3.writeInt(identityMap$$0.put(sFError$$3));
			parcel$$3.writeInt(sFError$$3.getHttpStatus());
			parcel$$3.writeString(sFError$$3.getMessage());
			parcel$$3.writeInt(sFError$$3.getErrorBody());
			parcel$$3.writeString(sFError$$3.getErrorBodyStr());
		}
	}

	@Override
	public development.stayfriends.de.stayfriendsapp.model.engagement.errors.SFError getParcel() {
		return sFError$$0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static development.stayfriends.de.stayfriendsapp.model.engagement.errors.SFError read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
		int key = parcel$$4.readInt();
		// A known key points at an earlier instance; a reserved one is still under construction,
		// which means a reference cycle, so reading stops with an exception.
		if (identityMap$$1.containsKey(key)) {
			if (identityMap$$1.isReserved(key)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (development.stayfriends.de.stayfriendsapp.model.engagement.errors.SFError) identityMap$$1.get(key);
		}
		// The slot is reserved before any field is read and filled only after the constructor
		// runs, because the constructor needs all four values at once.
		int key2 = identityMap$$1.reserve();
		int int1 = parcel$$4.readInt();
		String string = parcel$$4.readString();
		int int2 = parcel$$4.readInt();
		String string2 = parcel$$4.readString();
		development.stayfriends.de.stayfriendsapp.model.engagement.errors.SFError sFError = new development.stayfriends.de.stayfriendsapp.model.engagement.errors.SFError(int1, string, int2, string2);
		identityMap$$1.put(key2, sFError);
		identityMap$$1.put(key, sFError);
		return sFError;
	}

    public static final Creator<development.stayfriends.de.stayfriendsapp.model.engagement.errors.SFError$$Parcelable> CREATOR = new Creator<development.stayfriends.de.stayfriendsapp.model.engagement.errors.SFError$$Parcelable>() {
		@Override
		public development.stayfriends.de.stayfriendsapp.model.engagement.errors.SFError$$Parcelable createFromParcel(Parcel parcel$$5) {
			return new development.stayfriends.de.stayfriendsapp.model.engagement.errors.SFError$$Parcelable(read(parcel$$5, new IdentityCollection()));
		}

		@Override
		public development.stayfriends.de.stayfriendsapp.model.engagement.errors.SFError$$Parcelable[] newArray(int size) {
			return new development.stayfriends.de.stayfriendsapp.model.engagement.errors.SFError$$Parcelable[size];
		}
	};
}
