/*
 * Turns a school's class photo albums into album screen data. getLiveData loads the SchoolModel by
 * the SCHOOL_ID argument. getAlbumFilterStrings offers an own-classmates filter and an all filter
 * to affiliated viewers, keeping only those whose grid would be non-empty. The chosen label then
 * drives both convertToGridObject and convertToDetailObject, which compare it against the same
 * string resource so that both lists pick the same images.
 */
package development.stayfriends.de.stayfriendsapp.base.album.helper;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.ObservableArrayList;
import development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumDetailImageViewModel;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumGridItemTextDifferViewModel;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumGridItemViewModel;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.manager.NetworkBoundResource;
import development.stayfriends.de.stayfriendsapp.manager.SchoolResource;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.ClassphotoAlbumModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;

import java.util.ArrayList;
import java.util.List;

public class SfSchoolAlbumConverter implements IAlbumConverter<SchoolModel> {
    @Override
    public String getTitle(Resources resources) {
        //TODO Classphoto? Schulfoto?
        return resources.getString(R.string.album_title_class_pictures);
    }

    @Override
    public List<String> getAlbumFilterStrings(SchoolModel model, Context context) {
        final List<String> scoolOptions = new ArrayList<>();

        // A viewer without a viewer context, or one that is not affiliated, gets an empty list and
        // so no filter labels at all.
        if (model.getViewerContext() == null || !model.getViewerContext().isAffiliated())
            return scoolOptions;

        //TODO think about better solution...?

        scoolOptions.add(context.getString(R.string.album_filter_own_classmates));
        scoolOptions.add(context.getString(R.string.album_filter_all));


        // Empty filters are collected first and removed after the loop, because removing from
        // scoolOptions while iterating it would throw ConcurrentModificationException. Each check
        // builds the full grid only to count its items.
        final List<String> toRemove = new ArrayList<>();
        for (String filter : scoolOptions) {
            if (convertToGridObject(model, context, filter).size() == 0) {
                toRemove.add(filter);
            }
        }
        scoolOptions.removeAll(toRemove);

        return scoolOptions;
    }

    @Override
    public ObservableArrayList<IBindableItemViewModel> convertToGridObject(
            SchoolModel model, Context context, String filter) {
        if (model == null || model.getClassphotos() == null) {
            return new ObservableArrayList<>();
        }

        final ObservableArrayList<IBindableItemViewModel> items = new ObservableArrayList<>();
        for (ClassphotoAlbumModel album : model.getClassphotos()) {
            // The own-classmates filter ignores the album being looped over. On the first pass it
            // adds the grad-year images and breaks, so they appear only once. If getClassphotos is
            // empty the loop never runs, and the result is empty even when grad-year images exist.
            if (filter.equals(context.getString(R.string.album_filter_own_classmates))) {
                if (model.getGradYearClassphotos() != null) {
                    for (AlbumImageModel imageModel : model.getGradYearClassphotos().getImages()) {
                        items.add(new AlbumGridItemViewModel(imageModel, context.getResources()));
                    }
                }
                break;
            } else {
                // Every other filter yields a title entry for each album followed by that album's
                // images. For example, albums of 3 and 2 images give 2 titles plus 5 images, 7
                // items.
                items.add(new AlbumGridItemTextDifferViewModel(album.getTitle()));
                for (AlbumImageModel imageModel : album.getImages()) {
                    items.add(new AlbumGridItemViewModel(imageModel, context.getResources()));
                }
            }
        }
        return items;
    }

    @Override
    public List<AlbumDetailImageViewModel> convertToDetailObject(SchoolModel model, String filter) {
        if (model == null || model.getClassphotos() == null) {
            return new ArrayList<>();
        }

        List<AlbumDetailImageViewModel> observableViewHolders = new ArrayList<>();
        for (ClassphotoAlbumModel album : model.getClassphotos()) {
            // This mirrors convertToGridObject but adds no title entries, so albums of 3 and 2
            // images give 5 entries. The own-classmates label is resolved through the application
            // context because no Context is passed in.
            if (filter.equals(SfApplication.getAppContext().getString(R.string.album_filter_own_classmates))) {
                if (model.getGradYearClassphotos() != null) {
                    for (AlbumImageModel imageModel : model.getGradYearClassphotos().getImages()) {
                        observableViewHolders.add(new AlbumDetailImageViewModel(imageModel));
                    }
                }
                break;
            } else {
                for (AlbumImageModel imageModel : album.getImages()) {
                    observableViewHolders.add(new AlbumDetailImageViewModel(imageModel));
                }
            }
        }
        return observableViewHolders;
    }

    @Override
    public LiveData<Resource<SchoolModel>> getLiveData(Bundle arguments) {
        // A Bundle without SCHOOL_ID yields 0 here, and getSchool is then called with that id
        // using the cached strategy.
        int schoolId = arguments.getInt(AlbumGlobals.SCHOOL_ID, 0);

        return SchoolResource.getInstance().getSchool(schoolId, 0, true, true, true, NetworkBoundResource.CacheStrategy.USING_CACHE);
    }
    
    @Override
    public int getBackIcon() {
        return 0;
    }

    @Override
    public void getPDVEnabled(SchoolModel model, Context context) {
        //TODO!! check if grad year is affiliated as void...
    }
}
