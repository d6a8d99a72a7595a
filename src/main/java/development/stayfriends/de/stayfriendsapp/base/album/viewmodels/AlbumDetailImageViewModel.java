/*
 * Holds the single AlbumImageModel one detail image page shows, fixed when constructed and exposed
 * read-only through its getter.
 */
package development.stayfriends.de.stayfriendsapp.base.album.viewmodels;

import androidx.lifecycle.ViewModel;

import development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel;

public class AlbumDetailImageViewModel extends ViewModel
{
    private final AlbumImageModel albumImageModel;

    public AlbumDetailImageViewModel(AlbumImageModel albumImageModel) {
        this.albumImageModel = albumImageModel;
    }

    public AlbumImageModel getAlbumImageModel() {
        return albumImageModel;
    }
}
