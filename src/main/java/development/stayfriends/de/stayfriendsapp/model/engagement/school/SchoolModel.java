/*
 * Holds one school's data as a mutable bean: numbers, contact strings, names, locations, photo
 * albums, alumni and a viewer context, plus the blurredFields list and lastRefresh date it exposes
 * through overridden accessors. Parceler's BEAN mode pairs it with SchoolModel$$Parcelable:
 * thirteen values come in through the annotated constructor and the rest through setters, so a new
 * field has to be added to that writer and reader in the same order. equals and hashCode cover
 * every instance field except lastRefresh, so a copy that differs only in refresh time still
 * compares equal. getAllSchoolNames merges the alternative names with a name entry built from this
 * model's own fields.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.school;

import development.stayfriends.de.stayfriendsapp.model.engagement.Blurred;
import development.stayfriends.de.stayfriendsapp.model.engagement.ICacheableResource;
import development.stayfriends.de.stayfriendsapp.model.engagement.image.ImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.ClassphotoAlbumModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@org.parceler.Parcel(org.parceler.Parcel.Serialization.BEAN)
public class SchoolModel extends Blurred implements ICacheableResource {

	private static final String LOG_TAG = "SchoolModel";

	/**
	 * Fields have package access, which SchoolModel_Helper uses to reach id without going through
	 * the accessors.
	 */
	int id;

	String name;

	String fullName;

	int type;

	String typeName;

	/**
	 * Still written to the parcel, passed to the constructor and compared in equals despite the
	 * deprecation.
	 */
	@Deprecated
	String imageUrl;

	ImageModel image;

	@Deprecated
	String city;

	String phone;

	String fax;

	String email;

	String url;

	String homepage;

	String linkcode;

	int pupilCount;

	int graduationClassCount;

	/**
	 * Named schoolnames, but exposed as getSchoolNames and setSchoolNames; toString prints it
	 * under schoolnames.
	 */
	List<SchoolNameModel> schoolnames;

	/**
	 * An explicit null is the same as the field default; the parcel reader overwrites it through
	 * setLocation.
	 */
	SchoolLocationModel location = null;

	List<SchoolLocationModel> otherLocations;

	AlbumModel schoolImages;

	/**
	 * Stored apart from schoolImages; nothing in this class derives it from that album or keeps
	 * the two in step.
	 */
	int schoolImagesCount;

	ClassphotoAlbumModel gradYearClassphotos;

	List<ClassphotoAlbumModel> classphotos;

	int classphotosCount;

	List<AlumniModel> newAlumnis;

	ViewerSchoolContextModel viewerContext;

	/**
	 * The accessors return and replace this reference directly; no copy is made, so later changes
	 * to the list show up here and in equals.
	 */
	List<String> blurredFields;

	/**
	 * Excluded from equals and hashCode but printed by toString.
	 */
	Date lastRefresh;

	/**
	 * Leaves every field at its default; callers then fill the bean through setters.
	 */
	public SchoolModel() {
	}

	/**
	 * SchoolModel$$Parcelable.read calls this constructor with the values it reads before the
	 * instance can exist; the two ParcelProperty names tie name and city to the getters annotated
	 * with the same names.
	 */
	@org.parceler.ParcelConstructor
	public SchoolModel(int id,
					   @org.parceler.ParcelProperty("name") String name,
					   int type,
					   int pupilCount,
					   int graduationClassCount,
					   @org.parceler.ParcelProperty("city") String city,
					   String url,
					   String imageUrl,
					   String phone,
					   String fax,
					   String email,
					   List<String> blurredFields,
					   Date lastRefresh) {
		// Runs the no-arg constructor first; the assignments below set the thirteen values, and
		// every other field keeps its default, with location explicitly null.
		this();
		this.id = id;
		this.name = name;
		this.type = type;
		this.pupilCount = pupilCount;
		this.graduationClassCount = graduationClassCount;
		this.city = city;
		this.url = url;
		this.imageUrl = imageUrl;
		this.phone = phone;
		this.fax = fax;
		this.email = email;
		this.blurredFields = blurredFields;
		this.lastRefresh = lastRefresh;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public int getPupilCount() {
		return pupilCount;
	}

	public void setPupilCount(int pupilCount) {
		this.pupilCount = pupilCount;
	}

	public int getGraduationClassCount() {
		return graduationClassCount;
	}

	public void setGraduationClassCount(int graduationClassCount) {
		this.graduationClassCount = graduationClassCount;
	}

	/**
	 * Pairs this getter with the constructor's name parameter under the same property name.
	 */
	@org.parceler.ParcelProperty("name")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	/**
	 * Pairs this getter with the constructor's city parameter under the same property name.
	 */
	@org.parceler.ParcelProperty("city")
	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public SchoolLocationModel getLocation() {
		return location;
	}

	public void setLocation(SchoolLocationModel location) {
		this.location = location;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public ImageModel getImage() {
		return image;
	}

	public void setImage(ImageModel image) {
		this.image = image;
	}

	public String getHomepage() {
		return homepage;
	}

	public void setHomepage(String homepage) {
		this.homepage = homepage;
	}

	public String getLinkcode() {
		return linkcode;
	}

	public void setLinkcode(String linkcode) {
		this.linkcode = linkcode;
	}

	/**
	 * Builds a new list on each call: the alternative names in their stored order, then one entry
	 * made from name, fullName and typeName. Example: two stored names give three entries with
	 * this school's own entry last, and a null or empty schoolnames gives a single entry. Changing
	 * the returned list leaves schoolnames untouched, though the elements are the same objects.
	 */
	public List<SchoolNameModel> getAllSchoolNames(){
		List<SchoolNameModel> schoolNameModels = new ArrayList<>();
		if(schoolnames != null && !schoolnames.isEmpty()) {
			schoolNameModels.addAll(schoolnames);
		}
		SchoolNameModel schoolNameModel = new SchoolNameModel(name, fullName, typeName, true, 0, 0);
		schoolNameModels.add(schoolNameModel);
		return schoolNameModels;
	}

	/**
	 * Returns the field itself, which may be null, unlike getAllSchoolNames.
	 */
	public List<SchoolNameModel> getSchoolNames() {
		return schoolnames;
	}

	public void setSchoolNames(List<SchoolNameModel> schoolnames) {
		this.schoolnames = schoolnames;
	}

	public List<SchoolLocationModel> getOtherLocations() {
		return otherLocations;
	}

	public void setOtherLocations(List<SchoolLocationModel> otherLocations) {
		this.otherLocations = otherLocations;
	}

	public AlbumModel getSchoolImages() {
		return schoolImages;
	}

	public void setSchoolImages(AlbumModel schoolImages) {
		this.schoolImages = schoolImages;
	}

	public int getSchoolImagesCount() {
		return schoolImagesCount;
	}

	public void setSchoolImagesCount(int schoolImagesCount) {
		this.schoolImagesCount = schoolImagesCount;
	}

	public ClassphotoAlbumModel getGradYearClassphotos() {
		return gradYearClassphotos;
	}

	public void setGradYearClassphotos(ClassphotoAlbumModel gradYearClassphotos) {
		this.gradYearClassphotos = gradYearClassphotos;
	}

	public List<ClassphotoAlbumModel> getClassphotos() {
		return classphotos;
	}

	public void setClassphotos(List<ClassphotoAlbumModel> classphotos) {
		this.classphotos = classphotos;
	}

	public int getClassphotosCount() {
		return classphotosCount;
	}

	public void setClassphotosCount(int classphotosCount) {
		this.classphotosCount = classphotosCount;
	}

	public List<AlumniModel> getNewAlumnis() {
		return newAlumnis;
	}

	public void setNewAlumnis(List<AlumniModel> newAlumnis) {
		this.newAlumnis = newAlumnis;
	}

	public ViewerSchoolContextModel getViewerContext() {
		return viewerContext;
	}

	public void setViewerContext(ViewerSchoolContextModel viewerContext) {
		this.viewerContext = viewerContext;
	}

	@Override
	public void setBlurredFields(List<String> blurredFields) {
		this.blurredFields = blurredFields;
	}

	@Override
	public List<String> getBlurredFields() {
		return blurredFields;
	}

	@Override
	public Date getLastRefresh() {
		return lastRefresh;
	}

	@Override
	public void setLastRefresh(Date date) {
		this.lastRefresh = date;
	}

	/**
	 * The exact class must match, so a subclass instance never equals a SchoolModel. Primitives
	 * are compared first as a cheap early exit; references use a null-safe equals, and lists
	 * compare element by element, so the nested models' own equals decide the outcome.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		SchoolModel that = (SchoolModel) o;

		if (id != that.id) return false;
		if (type != that.type) return false;
		if (pupilCount != that.pupilCount) return false;
		if (graduationClassCount != that.graduationClassCount) return false;
		if (schoolImagesCount != that.schoolImagesCount) return false;
		if (classphotosCount != that.classphotosCount) return false;
		if (name != null ? !name.equals(that.name) : that.name != null)
			return false;
		if (fullName != null ? !fullName.equals(that.fullName) : that.fullName != null)
			return false;
		if (typeName != null ? !typeName.equals(that.typeName) : that.typeName != null)
			return false;
		if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)
			return false;
		if (image != null ? !image.equals(that.image) : that.image != null)
			return false;
		if (city != null ? !city.equals(that.city) : that.city != null)
			return false;
		if (phone != null ? !phone.equals(that.phone) : that.phone != null)
			return false;
		if (fax != null ? !fax.equals(that.fax) : that.fax != null)
			return false;
		if (email != null ? !email.equals(that.email) : that.email != null)
			return false;
		if (url != null ? !url.equals(that.url) : that.url != null)
			return false;
		if (homepage != null ? !homepage.equals(that.homepage) : that.homepage != null)
			return false;
		if (linkcode != null ? !linkcode.equals(that.linkcode) : that.linkcode != null)
			return false;
		if (schoolnames != null ? !schoolnames.equals(that.schoolnames) : that.schoolnames != null)
			return false;
		if (location != null ? !location.equals(that.location) : that.location != null)
			return false;
		if (otherLocations != null ? !otherLocations.equals(that.otherLocations) : that.otherLocations != null)
			return false;
		if (schoolImages != null ? !schoolImages.equals(that.schoolImages) : that.schoolImages != null)
			return false;
		if (gradYearClassphotos != null ? !gradYearClassphotos.equals(that.gradYearClassphotos) : that.gradYearClassphotos != null)
			return false;
		if (classphotos != null ? !classphotos.equals(that.classphotos) : that.classphotos != null)
			return false;
		if (newAlumnis != null ? !newAlumnis.equals(that.newAlumnis) : that.newAlumnis != null)
			return false;
		if (viewerContext != null ? !viewerContext.equals(that.viewerContext) : that.viewerContext != null)
			return false;
		// The last check returns directly: equal only if both blurredFields are null or both hold
		// equal elements in the same order.
		return blurredFields != null ? blurredFields.equals(that.blurredFields) : that.blurredFields == null;
	}

	/**
	 * Folds the same fields as equals, in a fixed order, multiplying by 31 at each step and
	 * counting null as 0; int overflow simply wraps. Example: id 1 with a null name gives 31, a
	 * null fullName then gives 961, and type 2 gives 31 * 961 + 2 = 29793. Because the fields are
	 * mutable, changing one after the model is placed in a hash-based collection changes its hash.
	 */
	@Override
	public int hashCode() {
		int result = id;
		result = 31 * result + (name != null ? name.hashCode() : 0);
		result = 31 * result + (fullName != null ? fullName.hashCode() : 0);
		result = 31 * result + type;
		result = 31 * result + (typeName != null ? typeName.hashCode() : 0);
		result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
		result = 31 * result + (image != null ? image.hashCode() : 0);
		result = 31 * result + (city != null ? city.hashCode() : 0);
		result = 31 * result + (phone != null ? phone.hashCode() : 0);
		result = 31 * result + (fax != null ? fax.hashCode() : 0);
		result = 31 * result + (email != null ? email.hashCode() : 0);
		result = 31 * result + (url != null ? url.hashCode() : 0);
		result = 31 * result + (homepage != null ? homepage.hashCode() : 0);
		result = 31 * result + (linkcode != null ? linkcode.hashCode() : 0);
		result = 31 * result + pupilCount;
		result = 31 * result + graduationClassCount;
		result = 31 * result + (schoolnames != null ? schoolnames.hashCode() : 0);
		result = 31 * result + (location != null ? location.hashCode() : 0);
		result = 31 * result + (otherLocations != null ? otherLocations.hashCode() : 0);
		result = 31 * result + (schoolImages != null ? schoolImages.hashCode() : 0);
		result = 31 * result + schoolImagesCount;
		result = 31 * result + (gradYearClassphotos != null ? gradYearClassphotos.hashCode() : 0);
		result = 31 * result + (classphotos != null ? classphotos.hashCode() : 0);
		result = 31 * result + classphotosCount;
		result = 31 * result + (newAlumnis != null ? newAlumnis.hashCode() : 0);
		result = 31 * result + (viewerContext != null ? viewerContext.hashCode() : 0);
		result = 31 * result + (blurredFields != null ? blurredFields.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "SchoolModel{" +
				"id=" + id +
				", name='" + name + '\'' +
				", fullName='" + fullName + '\'' +
				", type=" + type +
				", typeName='" + typeName + '\'' +
				", imageUrl='" + imageUrl + '\'' +
				", image=" + image +
				", city='" + city + '\'' +
				", phone='" + phone + '\'' +
				", fax='" + fax + '\'' +
				", email='" + email + '\'' +
				", url='" + url + '\'' +
				", homepage='" + homepage + '\'' +
				", linkcode='" + linkcode + '\'' +
				", pupilCount=" + pupilCount +
				", graduationClassCount=" + graduationClassCount +
				", schoolnames=" + schoolnames +
				", location=" + location +
				", otherLocations=" + otherLocations +
				", schoolImages=" + schoolImages +
				", schoolImagesCount=" + schoolImagesCount +
				", gradYearClassphotos=" + gradYearClassphotos +
				", classphotos=" + classphotos +
				", classphotosCount=" + classphotosCount +
				", newAlumnis=" + newAlumnis +
				", viewerContext=" + viewerContext +
				", blurredFields=" + blurredFields +
				", lastRefresh=" + lastRefresh +
				'}';
	}
}
