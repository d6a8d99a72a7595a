/*
 * Holds one school name record: a short and a full name, a type name, an official flag and a
 * from/till pair of ints. Parceler's BEAN mode rebuilds it through the @ParcelConstructor
 * constructor, and its companion parcelable class passes the fields in that constructor's order.
 * from(source) makes a field-by-field copy. equals and hashCode cover all six fields, and a null
 * string is equal only to null. Setters make instances mutable, so changing a field of an instance
 * held as a hash key changes its hash.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.school;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class SchoolNameModel {
  String name;
  String fullName;
  boolean officialName;
  int from;
  int till;
  String typeName;

  /**
   * The parceling code calls this with arguments in this exact order; typeName comes third even
   * though it is declared last.
   */
  @ParcelConstructor
  public SchoolNameModel(String name, String fullName, String typeName, boolean officialName, int from, int till) {
    this.name = name;
    this.fullName = fullName;
    this.officialName = officialName;
    this.from = from;
    this.till = till;
    this.typeName = typeName;
  }

  /**
   * Reached only through from(source). It copies each field, so later setter calls on either
   * object do not affect the other.
   */
  private SchoolNameModel(SchoolNameModel source) {
    this.name = source.name;
    this.fullName = source.fullName;
    this.officialName = source.officialName;
    this.from = source.from;
    this.till = source.till;
    this.typeName = source.typeName;
  }

  /**
   * Shares its name with the `from` field but returns a new instance. A null source throws
   * NullPointerException when the copy constructor reads its fields.
   */
  public static SchoolNameModel from(SchoolNameModel source) {
    return new SchoolNameModel(source);
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getFullName() {
    return fullName;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public String getTypeName() {
    return typeName;
  }

  public void setTypeName(String typeName) {
    this.typeName = typeName;
  }

  public boolean isOfficialName() {
    return officialName;
  }

  public void setOfficialName(boolean officialName) {
    this.officialName = officialName;
  }

  public int getFrom() {
    return from;
  }

  public void setFrom(int from) {
    this.from = from;
  }

  public int getTill() {
    return till;
  }

  public void setTill(int till) {
    this.till = till;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    SchoolNameModel that = (SchoolNameModel) o;

    if (officialName != that.officialName) return false;
    if (from != that.from) return false;
    if (till != that.till) return false;
    // A null name equals only a null name. A non-null name is compared with String.equals.
    if (name != null ? !name.equals(that.name) : that.name != null) return false;
    if (fullName != null ? !fullName.equals(that.fullName) : that.fullName != null)
      return false;
    return typeName != null ? typeName.equals(that.typeName) : that.typeName == null;
  }

  @Override
  public int hashCode() {
    // The fields are folded in with factor 31 in the order name, fullName, typeName, officialName,
    // from, till. For example, with all strings null, officialName true, from 1990 and till 1995:
    // 0, 0, 0, then 1, then 31+1990=2021, then 2021*31+1995=64646.
    int result = name != null ? name.hashCode() : 0;
    result = 31 * result + (fullName != null ? fullName.hashCode() : 0);
    result = 31 * result + (typeName != null ? typeName.hashCode() : 0);
    result = 31 * result + (officialName ? 1 : 0);
    result = 31 * result + from;
    result = 31 * result + till;
    return result;
  }

  @Override
  public String toString() {
    return "SchoolNameModel{" +
        "name='" + name + '\'' +
        ", fullName='" + fullName + '\'' +
        ", typeName='" + typeName + '\'' +
        ", officialName=" + officialName +
        ", from=" + from +
        ", till=" + till +
        '}';
  }
}
