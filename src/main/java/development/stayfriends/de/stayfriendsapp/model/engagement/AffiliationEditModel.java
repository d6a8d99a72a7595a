/*
 * Groups the start, end and graduation years with the name used at school for one affiliation, all
 * set once through its constructor.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

public class AffiliationEditModel {

    private int startYear;
    private int endYear;
    private int gradYear;
    private String nameAtSchool;

    public AffiliationEditModel(int startYear, int endYear, int gradYear, String nameAtSchool) {
        this.startYear = startYear;
        this.endYear = endYear;
        this.gradYear = gradYear;
        this.nameAtSchool = nameAtSchool;
    }
}
