/*
 * Adjusts the per-image permissions of an album for the current user, then caches the album in
 * ProfileAlbumResource under its creator's person id and returns the same object.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection;

import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.ProfileAlbumResource;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.PermissionsModel;

public class PhotoSectionHelper
{
    /**
     * @param localAlbumModel the album whose image permissions are adjusted and which is stored
     * @return the same object after modifying some permissions
     */
    public static LocalAlbumModel overrideImagePermissionAndStoreIntoResource(LocalAlbumModel localAlbumModel)
    {
        // Permissions change only when the own profile is loaded; a non-null album is cached below
        // either way.
        if(MyDataManager.getInstance().getMyProfile() != null && localAlbumModel != null) {
            for (LocalAlbumImageModel localAlbumImageModel : localAlbumModel.getImages()) {
                PermissionsModel permissions = localAlbumImageModel.getPermissions();
                // An image with no permissions gets a new object, so the two setters below always
                // have something to write to.
                if (permissions == null) {
                    permissions = new PermissionsModel();
                    localAlbumImageModel.setPermissions(permissions);
                }

                // Saveable is recomputed from scratch: true only when the user is gold and did not
                // create the image.
                permissions.setSaveable(MyDataManager.getInstance().getMyProfile().isGold()
                        && !MyDataManager.getInstance().isOwnProfile(localAlbumImageModel.getCreatorPersId()));
                // Deletable can only be cleared, never granted: it stays true only if it was
                // already true and the user created the image.
                permissions.setDeletable(MyDataManager.getInstance().isOwnProfile(localAlbumImageModel.getCreatorPersId())
                        && permissions.isDeletable());
            }
        }

        // A null album returns null and nothing is stored.
        if (localAlbumModel != null) {
            ProfileAlbumResource.getInstance().setProfileAlbum(localAlbumModel.getCreatorPersId(), localAlbumModel);
        }
        return localAlbumModel;
    }
}
