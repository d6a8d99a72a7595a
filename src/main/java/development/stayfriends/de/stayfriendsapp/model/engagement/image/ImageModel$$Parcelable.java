/*
 * Wraps an ImageModel for Android Parcel transport, writing its properties one by one and
 * rebuilding it through the no-argument constructor and setters. The nested sources object goes
 * through the AlbumImageSourcesModel wrapper with the same parcel and IdentityCollection, so one
 * numbering of instances covers the whole graph. Nullable numbers travel as a flag int followed by
 * the value only when present. write and read must keep the same field order.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.image;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ImageModel$$Parcelable implements Parcelable, ParcelWrapper<development.stayfriends.de.stayfriendsapp.model.engagement.image.ImageModel> {

	private development.stayfriends.de.stayfriendsapp.model.engagement.image.ImageModel imageModel$$0;

	public ImageModel$$Parcelable(development.stayfriends.de.stayfriendsapp.model.engagement.image.ImageModel imageModel$$2) {
		imageModel$$0 = imageModel$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$2, int flags) {
		write(imageModel$$0, parcel$$2, flags, new IdentityCollection());
	}

	public static void write(development.stayfriends.de.stayfriendsapp.model.engagement.image.ImageModel imageModel$$3, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
		// A key other than -1 means this image was already written in this pass, so only the key
		// is emitted.
		int key = identityMap$$0.getKey(imageModel$$3);
		if (key != -1) {
			parcel$$3.writeInt(key);
		} else {
			parcel$$3.writeInt(identityMap$$0.put(imageModel$$3));
			parcel$$3.writeString(imageModel$$3.getFileName());
			parcel$$3.writeString(imageModel$$3.getImageYear());
			parcel$$3.writeString(imageModel$$3.getObfImageId());
			// Null is encoded as the single int -1 and a present value as 1 followed by the value;
			// a height of 480 becomes the ints 1, 480.
			if (imageModel$$3.getOriginalHeight() == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeInt(imageModel$$3.getOriginalHeight());
			}
			// Sources are written at this position by their own wrapper, and read expects them
			// after originalHeight and before description.
			development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageSourcesModel$$Parcelable.write(imageModel$$3.getSources(), parcel$$3, flags, identityMap$$0);
			parcel$$3.writeString(imageModel$$3.getDescription());
			parcel$$3.writeString(imageModel$$3.getAlbumId());
			if (imageModel$$3.getId() == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeLong(imageModel$$3.getId());
			}
			parcel$$3.writeString(imageModel$$3.getCreationDate());
			if (imageModel$$3.getOriginalWidth() == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeInt(imageModel$$3.getOriginalWidth());
			}
			// blurred becomes 1 for true and 0 for false; read treats only 1 as true.
			parcel$$3.writeInt(imageModel$$3.isBlurred() ? 1 : 0);
		}
	}

	@Override
	public development.stayfriends.de.stayfriendsapp.model.engagement.image.ImageModel getParcel() {
		return imageModel$$0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static development.stayfriends.de.stayfriendsapp.model.engagement.image.ImageModel read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
		int key = parcel$$4.readInt();
		if (identityMap$$1.containsKey(key)) {
			if (identityMap$$1.isReserved(key)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (development.stayfriends.de.stayfriendsapp.model.engagement.image.ImageModel) identityMap$$1.get(key);
		}
		// The empty ImageModel goes into the reserved slot before its fields are read, so the
		// instance is already in the collection while sources are being read.
		int key2 = identityMap$$1.reserve();
		development.stayfriends.de.stayfriendsapp.model.engagement.image.ImageModel imageModel = new development.stayfriends.de.stayfriendsapp.model.engagement.image.ImageModel();
		identityMap$$1.put(key2, imageModel);
		imageModel.setFileName(parcel$$4.readString());
		imageModel.setImageYear(parcel$$4.readString());
		imageModel.setObfImageId(parcel$$4.readString());
		// The first readInt is the flag; only when it is not negative does the second call read
		// the value, mirroring the write side.
		imageModel.setOriginalHeight((parcel$$4.readInt() < 0 ? null : parcel$$4.readInt()));
		imageModel.setSources(development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumImageSourcesModel$$Parcelable.read(parcel$$4, identityMap$$1));
		imageModel.setDescription(parcel$$4.readString());
		imageModel.setAlbumId(parcel$$4.readString());
		imageModel.setId((parcel$$4.readInt() < 0 ? null : parcel$$4.readLong()));
		imageModel.setCreationDate(parcel$$4.readString());
		imageModel.setOriginalWidth((parcel$$4.readInt() < 0 ? null : parcel$$4.readInt()));
		imageModel.setBlurred(parcel$$4.readInt() == 1);
		// Storing under the key taken from the parcel lets later back-references in this pass find
		// the same instance.
		identityMap$$1.put(key, imageModel);
		return imageModel;
	}

    public static final Creator<development.stayfriends.de.stayfriendsapp.model.engagement.image.ImageModel$$Parcelable> CREATOR = new Creator<development.stayfriends.de.stayfriendsapp.model.engagement.image.ImageModel$$Parcelable>() {
		@Override
		public development.stayfriends.de.stayfriendsapp.model.engagement.image.ImageModel$$Parcelable createFromParcel(Parcel parcel$$5) {
			return new development.stayfriends.de.stayfriendsapp.model.engagement.image.ImageModel$$Parcelable(read(parcel$$5, new IdentityCollection()));
		}

		@Override
		public development.stayfriends.de.stayfriendsapp.model.engagement.image.ImageModel$$Parcelable[] newArray(int size) {
			return new development.stayfriends.de.stayfriendsapp.model.engagement.image.ImageModel$$Parcelable[size];
		}
	};
}
