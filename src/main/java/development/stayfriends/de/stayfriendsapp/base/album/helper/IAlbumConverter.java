/*
 * Defines how one album source of model type T becomes screen data. getLiveData loads T from the
 * fragment arguments, and getAlbumFilterStrings lists the filter labels. The chosen label is then
 * passed to both convertToGridObject and convertToDetailObject, so that the grid and the detail
 * pager select the same images. getTitle and getBackIcon supply the screen header.
 */
package development.stayfriends.de.stayfriendsapp.base.album.helper;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import development.stayfriends.de.stayfriendsapp.base.ObservableArrayList;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumDetailImageViewModel;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;

import java.util.List;

import javax.annotation.Nullable;

public interface IAlbumConverter<T> {

    String getTitle(Resources resources);

    List<String> getAlbumFilterStrings(T model, Context context);

    /**
     * In SfSchoolAlbumConverter the grid list can also hold one title entry per album, so grid
     * positions need not line up with detail-list positions.
     */
    ObservableArrayList<IBindableItemViewModel> convertToGridObject(T model, Context context,
                                                                    @Nullable String filter);
    /*
     * @param: filter. Is the string teh list object returns by IAlbumConverter::getAlbumFilterStrings
     */

    List<AlbumDetailImageViewModel> convertToDetailObject(T model, String filter);
    /*
     * @param: filter. Is the string teh list object returns by IAlbumConverter::getAlbumFilterStrings
     */

    LiveData<Resource<T>> getLiveData(Bundle arguments);

    int getBackIcon();

    void getPDVEnabled(T model, Context context);
}
