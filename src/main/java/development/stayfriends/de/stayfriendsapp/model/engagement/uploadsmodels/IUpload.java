/*
 * Lets upload records report and change their upload status, and update or delete their stored
 * row.
 */
package development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels;

public interface IUpload {
    enum Status{
        SUCCESS, RETRY, RUNNING
    }

    Status getStatus();
    void setStatus(IUpload.Status status);
    boolean update();
    boolean delete();
}
