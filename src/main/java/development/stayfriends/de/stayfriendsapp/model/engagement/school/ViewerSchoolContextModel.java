/*
 * Plain bean for the viewer's relation to a school: a list of affiliations, an affiliated flag and
 * a guessed graduation year. Parceler's BEAN mode rebuilds it through the default constructor and
 * the setters. The affiliation list may be null, and the setter keeps the given list reference as
 * is. equals and hashCode cover all three fields.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.school;

import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;

import java.util.List;

import javax.annotation.Nullable;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class ViewerSchoolContextModel {
  private List<AffiliationModel> affiliations;
  private boolean affiliated;
  private int guessedGradYear;

  @Nullable
  public List<AffiliationModel> getAffiliations() {
    return affiliations;
  }

  /**
   * Stores the caller's list without copying it, so later changes to that list show through this
   * model.
   */
  public void setAffiliations(List<AffiliationModel> affiliations) {
    this.affiliations = affiliations;
  }

  public boolean isAffiliated() {
    return affiliated;
  }

  public void setAffiliated(boolean affiliated) {
    this.affiliated = affiliated;
  }

  public int getGuessedGradYear() {
    return guessedGradYear;
  }

  public void setGuessedGradYear(int guessedGradYear) {
    this.guessedGradYear = guessedGradYear;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ViewerSchoolContextModel that = (ViewerSchoolContextModel) o;

    if (affiliated != that.affiliated) return false;
    if (guessedGradYear != that.guessedGradYear) return false;
    // Lists are compared with List.equals, so element order and each element's equals decide the
    // result. Two null lists are equal.
    return affiliations != null ? affiliations.equals(that.affiliations) : that.affiliations == null;
  }

  @Override
  public int hashCode() {
    // Combines the list hash, then the flag as 1 or 0, then the year, each step multiplying by 31.
    // For example, a null list, true and 2005 give (0*31+1)*31+2005 = 2036.
    int result = affiliations != null ? affiliations.hashCode() : 0;
    result = 31 * result + (affiliated ? 1 : 0);
    result = 31 * result + guessedGradYear;
    return result;
  }

  @Override
  public String toString() {
    return "ViewerSchoolContextModel{" +
        "affiliations=" + affiliations +
        ", affiliated=" + affiliated +
        ", guessedGradYear=" + guessedGradYear +
        '}';
  }
}
