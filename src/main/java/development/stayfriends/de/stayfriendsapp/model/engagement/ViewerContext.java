/*
 * Holds an id, a conversation id, a blocked flag, two URType contact types, a common contact count
 * and a list of blurred field names. Parceler rebuilds it through the annotated seven-argument
 * constructor, a copy constructor duplicates another instance, and equals and hashCode both cover
 * all seven fields, so they stay consistent with each other.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import development.stayfriends.de.stayfriendsapp.util.URType;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class ViewerContext extends Blurred {
    int id;
    int conversationId;
    boolean blocked;
    URType fromtoContactType;
    URType tofromContactType;
    int commonContactCount;
    /**
     * Read and written through the overriding accessors further down.
     */
    List<String> blurredFields;

    /**
     * Leaves the ints at 0, blocked false and the enum and list references null.
     */
    public ViewerContext() {
    }

    /**
     * ViewerContext$$Parcelable.read calls this with its values in this parameter order, so
     * reordering the parameters means changing that call too.
     */
    @ParcelConstructor
    public ViewerContext(int id, int conversationId, boolean blocked, URType fromtoContactType,
                         URType tofromContactType, int commonContactCount,
                         List<String> blurredFields) {
        this.id = id;
        this.conversationId = conversationId;
        this.blocked = blocked;
        this.fromtoContactType = fromtoContactType;
        this.tofromContactType = tofromContactType;
        this.commonContactCount = commonContactCount;
        this.blurredFields = blurredFields;
    }

    /**
     * Copies each field; a null argument throws NullPointerException.
     */
    public ViewerContext(ViewerContext viewerContext) {
        this.id = viewerContext.id;
        this.conversationId = viewerContext.conversationId;
        this.blocked = viewerContext.blocked;
        this.fromtoContactType = viewerContext.fromtoContactType;
        this.tofromContactType = viewerContext.tofromContactType;
        this.commonContactCount = viewerContext.commonContactCount;
        // Goes through the getter, so the copy shares the same list object and a subclass override
        // of getBlurredFields decides what is copied.
        this.blurredFields = viewerContext.getBlurredFields();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getConversationId() {
        return conversationId;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }

    public boolean getBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public URType getFromtoContactType() {
        return fromtoContactType;
    }

    public void setFromtoContactType(URType fromtoContactType) {
        this.fromtoContactType = fromtoContactType;
    }

    public URType getTofromContactType() {
        return tofromContactType;
    }

    public void setTofromContactType(URType tofromContactType) {
        this.tofromContactType = tofromContactType;
    }

    public int getCommonContactCount() {
        return commonContactCount;
    }

    public void setCommonContactCount(int commonContactCount) {
        this.commonContactCount = commonContactCount;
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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ViewerContext that = (ViewerContext) o;

        if (id != that.id) return false;
        if (conversationId != that.conversationId) return false;
        if (blocked != that.blocked) return false;
        if (commonContactCount != that.commonContactCount) return false;
        if (fromtoContactType != that.fromtoContactType) return false;
        if (tofromContactType != that.tofromContactType) return false;
        return blurredFields != null ? blurredFields.equals(that.blurredFields) : that.blurredFields == null;

    }

    @Override
    public int hashCode() {
        // Folds the same seven fields as equals with the multiplier 31, so equal objects hash
        // equally; null references add 0, e.g. id 1 with every other field 0, false or null gives
        // 31 to the sixth, 887503681.
        int result = id;
        result = 31 * result + conversationId;
        result = 31 * result + (blocked ? 1 : 0);
        result = 31 * result + (fromtoContactType != null ? fromtoContactType.hashCode() : 0);
        result = 31 * result + (tofromContactType != null ? tofromContactType.hashCode() : 0);
        result = 31 * result + commonContactCount;
        result = 31 * result + (blurredFields != null ? blurredFields.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ViewerContext{" +
                "conversationId=" + conversationId +
                ", blocked=" + blocked +
                ", fromtoContactType=" + fromtoContactType +
                ", tofromContactType=" + tofromContactType +
                ", commonContactCount=" + commonContactCount +
                ", blurredFields=" + blurredFields +
                '}';
    }
}
