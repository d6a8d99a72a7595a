/*
 * Gson-mapped response bodies for the registration endpoints. Each inner class extends
 * SFBaseResponse, adds the JSON keys named in its @SerializedName annotations and exposes them
 * through getters where it has any. The outer class adds no fields of its own and serves as the
 * plain response for calls that need only the base fields.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.registration;

import com.google.gson.annotations.SerializedName;

import development.stayfriends.de.stayfriendsapp.model.registration.SFBaseResponse;
import development.stayfriends.de.stayfriendsapp.model.registration.SchoolModel;

import java.util.List;
import java.util.Map;

public class RegistrationRestResponses extends SFBaseResponse {

    public class SchoolResponse extends SFBaseResponse {
        @SerializedName("schools")
        List<SchoolModel> schools;

        public List<SchoolModel> getSchools() {
            return schools;
        }
    }

    public class RegistrationResponse extends SFBaseResponse {

        /**
         * Boxed Integer, so a body without persId leaves it null rather than 0.
         */
        @SerializedName("persId")
        Integer persId;

        @SerializedName("detailErrorMessage")
        List<String> detailErrorMessage;

        public Integer getPersId() {
            return persId;
        }

        public List<String> getDetailErrorMessage() {
            return detailErrorMessage;
        }
    }

    public class GenderGuessingResponse extends SFBaseResponse {

        @SerializedName("genderId")
        Integer genderId;

        @SerializedName("detailErrorMessage")
        List<String> detailErrorMessage;

        public Integer getGenderId() {
            return genderId;
        }

        public List<String> getDetailErrorMessage() {
            return detailErrorMessage;
        }
    }

    public class RegistrationResendEmailResponse extends SFBaseResponse {

        @SerializedName("detailErrorMessage")
        List<String> detailErrorMessage;

        public List<String> getDetailErrorMessage() {
            return detailErrorMessage;
        }

        /**
         * True only when the error code contains PARAMETER_ERROR and the detail list holds an
         * element equal to eMail:invalid. For example, ["eMail:invalid"] matches, but
         * ["eMail:invalid format"] does not, because List.contains compares whole elements. A null
         * code or a null list gives false rather than throwing.
         */
        public boolean isInvalidEMail() {
            return getErrorCode() != null && getErrorCode().contains("PARAMETER_ERROR")
                    && getDetailErrorMessage() != null
                    && getDetailErrorMessage().contains("eMail:invalid");
        }
    }

    public class AffiliationGuessingResponse extends SFBaseResponse {

        @SerializedName("startYear")
        Integer startYear;

        @SerializedName("gradYear")
        Integer gradYear;

        @SerializedName("detailErrorMessage")
        List<String> detailErrorMessage;

        public Integer getStartYear() {
            return startYear;
        }

        public Integer getGradYear() {
            return gradYear;
        }

        public List<String> getDetailErrorMessage() {
            return detailErrorMessage;
        }
    }

    /**
     * JSON object keys are always strings, so Gson converts each key of entity to an Integer map
     * key; each value is a list of longs.
     */
    public class ClassmatesResponse extends SFBaseResponse {
        @SerializedName("entity")
        public Map<Integer, List<Long>> classmates;
    }

    /**
     * Maps the same entity key as ClassmatesResponse but as a flat list; it has no getter, so only
     * code in this package can read it.
     */
    public class VisitorsResponse extends SFBaseResponse {
        @SerializedName("entity")
        List<Long> visitors;
    }

}
