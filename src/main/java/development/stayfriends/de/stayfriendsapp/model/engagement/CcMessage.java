/*
 * Bean for a posted message: its text, an attached album, the likes and nested comment messages,
 * their counts, and whether the current user liked or commented. These sit on top of the fields
 * inherited from CcEntry. Comments are themselves CcMessage objects, so equals, hashCode and
 * toString walk the whole reply tree. equals and hashCode first defer to CcEntry for the inherited
 * fields and then add the message's own. Only content has a setter here, and it is the only own
 * field that CcMessage$$Parcelable carries.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement;

import development.stayfriends.de.stayfriendsapp.model.engagement.photos.AlbumModel;

import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class CcMessage extends CcEntry
{
    private String content;

    private AlbumModel album;

    private List<CcLike> likes;

    private List<CcMessage> comments;

    /**
     * This count is held separately from likes, and nothing in this class ties it to likes.size();
     * the same holds for commentsCount and comments.
     */
    private int likesCount;

    private int commentsCount;

    private boolean userLiked;

    private boolean userCommented;

    public String getContent()
    {
        return content;
    }

    public AlbumModel getAlbum()
    {
        return album;
    }

    public List<CcLike> getLikes()
    {
        return likes;
    }

    public List<CcMessage> getComments()
    {
        return comments;
    }

    public int getLikesCount()
    {
        return likesCount;
    }

    public int getCommentsCount()
    {
        return commentsCount;
    }

    public boolean isUserLiked()
    {
        return userLiked;
    }

    public boolean isUserCommented()
    {
        return userCommented;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // CcEntry.equals has already checked the class, so this rejects messages that differ in
        // id, profile, date, creator flag, permission or blurred fields before the message's own
        // fields are compared.
        if (!super.equals(o)) return false;

        final CcMessage ccMessage = (CcMessage) o;

        if (likesCount != ccMessage.likesCount) return false;
        if (commentsCount != ccMessage.commentsCount) return false;
        if (userLiked != ccMessage.userLiked) return false;
        if (userCommented != ccMessage.userCommented) return false;
        if (content != null ? !content.equals(ccMessage.content) : ccMessage.content != null) return false;
        if (album != null ? !album.equals(ccMessage.album) : ccMessage.album != null) return false;
        if (likes != null ? !likes.equals(ccMessage.likes) : ccMessage.likes != null) return false;
        return comments != null ? comments.equals(ccMessage.comments) : ccMessage.comments == null;
    }

    @Override
    public int hashCode()
    {
        // The hash starts from the CcEntry hash so the inherited fields count. Each own field is
        // then folded in as 31 * result + value, with null as 0 and booleans as 1 or 0.
        int result = super.hashCode();
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (album != null ? album.hashCode() : 0);
        result = 31 * result + (likes != null ? likes.hashCode() : 0);
        result = 31 * result + (comments != null ? comments.hashCode() : 0);
        result = 31 * result + likesCount;
        result = 31 * result + commentsCount;
        result = 31 * result + (userLiked ? 1 : 0);
        result = 31 * result + (userCommented ? 1 : 0);
        return result;
    }

    @Override
    public String toString()
    {
        // Lists only the message's own fields; inherited ones such as id and profile do not
        // appear.
        return "CcMessage{" +
                "content='" + content + '\'' +
                ", album=" + album +
                ", likes=" + likes +
                ", comments=" + comments +
                ", likesCount=" + likesCount +
                ", commentsCount=" + commentsCount +
                ", userLiked=" + userLiked +
                ", userCommented=" + userCommented +
                '}';
    }
}
