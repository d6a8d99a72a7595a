/*
 * Flattens a SchoolModel into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so an object met twice in one graph is written in full once and afterwards
 * only by its integer key. write and read must walk the fields in exactly the same order: first
 * the thirteen values the model's constructor takes, then the remaining properties, which read
 * applies through setters. Nested models go through their own write/read pairs, which share the
 * same identity map. Lists are prefixed by their size, or by -1 when the list is null. The wrapper
 * instance only holds the model for the Parcelable contract, and CREATOR starts each rebuild with
 * an empty identity map.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.school;

import android.os.Parcel;
import android.os.Parcelable;

import development.stayfriends.de.stayfriendsapp.model.engagement.image.ImageModel$$Parcelable;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumModel$$Parcelable;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.ClassphotoAlbumModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.ClassphotoAlbumModel$$Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SchoolModel$$Parcelable implements Parcelable, ParcelWrapper<SchoolModel> {

	/**
	 * The wrapped model; writeToParcel serializes it and getParcel hands back this same reference.
	 */
	private SchoolModel schoolModel;

	public SchoolModel$$Parcelable(SchoolModel schoolModel) {
		this.schoolModel = schoolModel;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A fresh identity map per top-level write means keys are shared only within this one
		// parcel.
		write(schoolModel, parcel, flags, new IdentityCollection());
	}

	/**
	 * Writes one school, or only its key if this map already holds it. Example: a school reached
	 * twice in one write emits its key plus all its fields the first time, and a lone int the
	 * second time.
	 */
	public static void write(SchoolModel schoolModel, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(schoolModel);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// put registers the instance and returns its new key, which goes first so read can
			// tell a new instance from a repeat.
			parcel.writeInt(identityMap.put(schoolModel));
			// The values from here up to lastRefresh are read back into locals before the instance
			// exists, so their order here must match read's order exactly.
			parcel.writeInt(schoolModel.getId());
			parcel.writeString(schoolModel.getName());
			parcel.writeInt(schoolModel.getType());
			parcel.writeInt(schoolModel.getPupilCount());
			parcel.writeInt(schoolModel.getGraduationClassCount());
			parcel.writeString(schoolModel.getCity());
			parcel.writeString(schoolModel.getUrl());
			parcel.writeString(schoolModel.getImageUrl());
			parcel.writeString(schoolModel.getPhone());
			parcel.writeString(schoolModel.getFax());
			parcel.writeString(schoolModel.getEmail());

			// A null list is marked by -1 so read can restore null; an empty list writes 0 and
			// comes back as an empty ArrayList.
			if (schoolModel.getBlurredFields() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(schoolModel.getBlurredFields().size());
				for (String blurredField : schoolModel.getBlurredFields()) {
					parcel.writeString(blurredField);
				}
			}
			// The Date goes through Java serialization, and read casts it back to Date.
			parcel.writeSerializable(schoolModel.getLastRefresh());

			if (schoolModel.getClassphotos() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(schoolModel.getClassphotos().size());
				for (ClassphotoAlbumModel classphotoAlbumModel : schoolModel.getClassphotos()) {
					// Nested writes share identityMap, so an album already written elsewhere in
					// this graph is emitted as its key only.
					ClassphotoAlbumModel$$Parcelable.write(classphotoAlbumModel, parcel, flags, identityMap);
				}
			}


			ClassphotoAlbumModel$$Parcelable.write(schoolModel.getGradYearClassphotos(), parcel, flags, identityMap);
			parcel.writeString(schoolModel.getTypeName());

			AlbumModel$$Parcelable.write(schoolModel.getSchoolImages(), parcel, flags, identityMap);
			parcel.writeString(schoolModel.getLinkcode());

			if (schoolModel.getOtherLocations() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(schoolModel.getOtherLocations().size());
				for (SchoolLocationModel schoolLocationModel : schoolModel.getOtherLocations()) {
					SchoolLocationModel$$Parcelable.write(schoolLocationModel, parcel, flags, identityMap);
				}
			}


			if (schoolModel.getSchoolNames() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(schoolModel.getSchoolNames().size());
				for (SchoolNameModel schoolNameModel : schoolModel.getSchoolNames()) {
					SchoolNameModel$$Parcelable.write(schoolNameModel, parcel, flags, identityMap);
				}
			}


			ImageModel$$Parcelable.write(schoolModel.getImage(), parcel, flags, identityMap);
			parcel.writeInt(schoolModel.getSchoolImagesCount());

			ViewerSchoolContextModel$$Parcelable.write(schoolModel.getViewerContext(), parcel, flags, identityMap);
			parcel.writeString(schoolModel.getFullName());

			if (schoolModel.getNewAlumnis() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(schoolModel.getNewAlumnis().size());
				for (AlumniModel alumniModel : schoolModel.getNewAlumnis()) {
					AlumniModel$$Parcelable.write(alumniModel, parcel, flags, identityMap);
				}
			}


			parcel.writeInt(schoolModel.getClassphotosCount());

			SchoolLocationModel$$Parcelable.write(schoolModel.getLocation(), parcel, flags, identityMap);
			parcel.writeString(schoolModel.getHomepage());
		}
	}

	@Override
	public int describeContents() {
		// 0 declares that the flattened form holds no special objects such as file descriptors.
		return 0;
	}

	@Override
	public SchoolModel getParcel() {
		return schoolModel;
	}

	public static final Creator<SchoolModel$$Parcelable> CREATOR = new Creator<SchoolModel$$Parcelable>() {
		@Override
		public SchoolModel$$Parcelable createFromParcel(Parcel parcel) {
			// Each rebuild starts from an empty identity map, matching the fresh map that
			// writeToParcel used.
			return new SchoolModel$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public SchoolModel$$Parcelable[] newArray(int size) {
			return new SchoolModel$$Parcelable[size];
		}
	};

	/**
	 * Mirrors write: reads the key, returns the already rebuilt instance for a known key, and
	 * otherwise reads the full field list in write's order.
	 */
	public static SchoolModel read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();

		if (identityMap.containsKey(identity)) {
			// A key that is known but still only reserved means this school is being rebuilt
			// further up the call stack; the constructor needs its values before the instance
			// exists, so such a loop cannot be resolved and the read stops with an exception.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (SchoolModel) identityMap.get(identity);
		}

		// Reserve a slot so that a reference back to this instance during construction is detected as a loop.
		int reservationId = identityMap.reserve();

		int id = parcel.readInt();
		String name = parcel.readString();
		int type = parcel.readInt();
		int pupilCount = parcel.readInt();
		int graduationClassCount = parcel.readInt();
		String city = parcel.readString();
		String url = parcel.readString();
		String imageUrl = parcel.readString();
		String phone = parcel.readString();
		String fax = parcel.readString();
		String email = parcel.readString();
		// A negative size means write saw a null list, so blurredFields stays null.
		int blurredFieldSize = parcel.readInt();
		List<String> blurredFields = null;
		if (blurredFieldSize >= 0) {
			blurredFields = new ArrayList<>(blurredFieldSize);
			for (int i = 0; i < blurredFieldSize; i++) {
				blurredFields.add(parcel.readString());
			}
		}
		Date lastRefresh = (Date) parcel.readSerializable();
		// The instance can be created only once all thirteen constructor values have been read;
		// everything after this point is applied through setters.
		SchoolModel schoolModel = new SchoolModel(id, name, type, pupilCount, graduationClassCount, city, url, imageUrl, phone, fax, email, blurredFields, lastRefresh);
		// The reserved slot is filled before any nested object is read, so a nested model that
		// refers back to this school can get this instance.
		identityMap.put(reservationId, schoolModel);


		// From here on, each setter consumes the value that write emitted at the same position
		// after the constructor block.
		int classphotosSize = parcel.readInt();
		List<ClassphotoAlbumModel> classphotos = null;
		if (classphotosSize >= 0) {
			classphotos = new ArrayList<ClassphotoAlbumModel>(classphotosSize);
			for (int i = 0; i < classphotosSize; i++) {
				classphotos.add(ClassphotoAlbumModel$$Parcelable.read(parcel, identityMap));
			}
		}
		schoolModel.setClassphotos(classphotos)
		;

		schoolModel.setGradYearClassphotos(ClassphotoAlbumModel$$Parcelable.read(parcel, identityMap));
		schoolModel.setTypeName(parcel.readString());

		schoolModel.setSchoolImages(AlbumModel$$Parcelable.read(parcel, identityMap));
		schoolModel.setLinkcode(parcel.readString());

		int otherLocationsSize = parcel.readInt();
		List<SchoolLocationModel> otherLocations = null;
		if (otherLocationsSize >= 0) {
			otherLocations = new ArrayList<SchoolLocationModel>(otherLocationsSize);
			for (int i = 0; i < otherLocationsSize; i++) {
				otherLocations.add(SchoolLocationModel$$Parcelable.read(parcel, identityMap));
			}
		}
		schoolModel.setOtherLocations(otherLocations)
		;

		int schoolnamesSize = parcel.readInt();
		List<SchoolNameModel> schoolnames = null;
		if (schoolnamesSize >= 0) {
			schoolnames = new ArrayList<SchoolNameModel>(schoolnamesSize);
			for (int i = 0; i < schoolnamesSize; i++) {
				schoolnames.add(SchoolNameModel$$Parcelable.read(parcel, identityMap));
			}
		}
		schoolModel.setSchoolNames(schoolnames)
		;

		schoolModel.setImage(ImageModel$$Parcelable.read(parcel, identityMap));
		schoolModel.setSchoolImagesCount(parcel.readInt());

		schoolModel.setViewerContext(ViewerSchoolContextModel$$Parcelable.read(parcel, identityMap));
		schoolModel.setFullName(parcel.readString());

		int newAlumnisSize = parcel.readInt();
		List<AlumniModel> newAlumnis = null;
		if (newAlumnisSize >= 0) {
			newAlumnis = new ArrayList<AlumniModel>(newAlumnisSize);
			for (int i = 0; i < newAlumnisSize; i++) {
				newAlumnis.add(AlumniModel$$Parcelable.read(parcel, identityMap));
			}
		}
		schoolModel.setNewAlumnis(newAlumnis)
		;

		schoolModel.setClassphotosCount(parcel.readInt());

		schoolModel.setLocation(SchoolLocationModel$$Parcelable.read(parcel, identityMap));
		schoolModel.setHomepage(parcel.readString());

		// Also records the instance under the key read from the parcel, so a later occurrence of
		// that key in this parcel returns it at the check above.
		identityMap.put(identity, schoolModel);
		return schoolModel;
	}

}
