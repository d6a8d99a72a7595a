/*
 * Builds list-ready view models for a school's class-photo albums under one of two filter labels
 * read from string resources. convertToGridObject flattens the albums into a grid sequence of
 * header text items and image items. convertToDetailObject flattens the same images without
 * headers for a larger-image view. getAlbumNamesForSchool calls convertToGridObject to drop any
 * filter label that would give an empty grid. The filter is matched against the localized string,
 * so labels must come from the same Resources, and any string other than the own-classmates label
 * acts as "all".
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.album.helper;

import android.content.res.Resources;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.ObservableArrayList;
import development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumDetailImageViewModel;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumGridItemTextDifferViewModel;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumGridItemViewModel;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.ClassphotoAlbumModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel;

import java.util.ArrayList;
import java.util.List;

public class SchoolAlbumUtils {

    /**
     * Gets all albums from school.
     *
     * @param schoolModel the school model
     * @param resources   the resources
     * @return the album names for school
     */
    public static List<String> getAlbumNamesForSchool(final SchoolModel schoolModel, final Resources resources) {
        // Only affiliated viewers are offered the own-classmates filter. Everyone else gets just
        // the "all" label, which is returned even when the school has no photos at all.
        if (schoolModel.getViewerContext() != null && schoolModel.getViewerContext().isAffiliated()) {
            final List<String> range = new ArrayList<>();
            range.add(resources.getString(R.string.album_filter_own_classmates));
            range.add(resources.getString(R.string.album_filter_all));

            // Labels to drop are collected separately, because removing from range while iterating
            // over it would throw a ConcurrentModificationException.
            final List<String> albumsToRemove = new ArrayList<>();

            for (final String filter : range) {
                // The full grid is built only to test it for emptiness. For example, with no
                // grad-year photos but two albums, only the "all" label survives. If both grids
                // are empty, the returned list is empty.
                if (convertToGridObject(schoolModel, resources, filter).size() == 0) {
                    albumsToRemove.add(filter);
                }
            }

            range.removeAll(albumsToRemove);

            return range;
        } else {
            final List<String> albums = new ArrayList<>();
            albums.add(resources.getString(R.string.album_filter_all));
            return albums;
        }
    }

    /**
     * Prepares schoolModel object so that it can be used in RecyclerView.
     *
     * @param schoolModel the school model
     * @param resources   the resources
     * @param range       the range
     * @return the observable array list
     */
    public static ObservableArrayList<IBindableItemViewModel> convertToGridObject(final SchoolModel schoolModel, final Resources resources, final String range) {
        // A null classphotos list yields an empty result even for the own-classmates filter,
        // whether or not grad-year photos exist.
        if (schoolModel == null || schoolModel.getClassphotos() == null) {
            return new ObservableArrayList<>();
        }

        final ObservableArrayList<IBindableItemViewModel> items = new ObservableArrayList<>();

        // The own-classmates filter shows only the grad-year album's images, with no header items.
        if (range.equals(resources.getString(R.string.album_filter_own_classmates))) {
            if (schoolModel.getGradYearClassphotos() != null) {
                for (final AlbumImageModel albumImageModel : schoolModel.getGradYearClassphotos().getImages()) {
                    items.add(new AlbumGridItemViewModel(albumImageModel, resources));
                }
            }
            return items;
        }

        // Each album contributes one header followed by its images. For example, an album with
        // decade 1980 to 1989 and 3 images adds "1980 - 1989" and then 3 grid items, 4 entries in
        // all.
        for (final ClassphotoAlbumModel gradYearClassphotosModel : schoolModel.getClassphotos()) {
            if (gradYearClassphotosModel.getDecade() != null) {
                items.add(new AlbumGridItemTextDifferViewModel(
                        gradYearClassphotosModel.getDecade().getStartYear() + " - " + gradYearClassphotosModel.getDecade().getEndYear()
                ));
            } else {
                // An album without a decade uses its title as the header text.
                items.add(new AlbumGridItemTextDifferViewModel(gradYearClassphotosModel.getTitle()));
            }

            for (final AlbumImageModel albumImageModel : gradYearClassphotosModel.getImages()) {
                items.add(new AlbumGridItemViewModel(albumImageModel, resources));
            }
        }

        return items;
    }

    /**
     * Prepares itemModel object so that it can be shown as bigger image.
     *
     * @param schoolModel the school model
     * @param range       the range
     * @param resources   the resources
     * @return the list
     */
    public static List<AlbumDetailImageViewModel> convertToDetailObject(final SchoolModel schoolModel, final String range, final Resources resources) {
        if (schoolModel == null || schoolModel.getClassphotos() == null) {
            return new ArrayList<>();
        }

        final List<AlbumDetailImageViewModel> items = new ArrayList<>();

        // This mirrors the grid's filter branch. In the "all" case, grid positions are shifted by
        // the header items, so a grid index and a detail index for the same image differ.
        if (range.equals(resources.getString(R.string.album_filter_own_classmates))) {
            if (schoolModel.getGradYearClassphotos() != null) {
                for (final AlbumImageModel albumImageModel : schoolModel.getGradYearClassphotos().getImages()) {
                    items.add(new AlbumDetailImageViewModel(albumImageModel));
                }
            }
            return items;
        }

        // Images keep the same album and image order as the grid, minus the headers.
        for (final ClassphotoAlbumModel gradYearClassphotosModel : schoolModel.getClassphotos()) {
            for (final AlbumImageModel albumImageModel : gradYearClassphotosModel.getImages()) {
                items.add(new AlbumDetailImageViewModel(albumImageModel));
            }
        }

        return items;
    }
}
