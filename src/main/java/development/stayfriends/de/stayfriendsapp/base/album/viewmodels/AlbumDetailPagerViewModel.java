/*
 * Backs the pager of album detail images. init reads the album type from the arguments, picks a
 * matching album converter, asks it for the LiveData the pager observes, and sets the comment and
 * like button labels. Only "SCHOOL_TYPE" selects a converter, SfSchoolAlbumConverter. The liked
 * flag and the like subject are exposed for binding but not changed here.
 */
package development.stayfriends.de.stayfriendsapp.base.album.viewmodels;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.album.helper.IAlbumConverter;
import development.stayfriends.de.stayfriendsapp.base.album.helper.SfSchoolAlbumConverter;
import development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class AlbumDetailPagerViewModel extends ViewModel
{
    private IAlbumConverter mAlbumConverter;
    // info about the album type
    private String mType;
    // live data provided by the album converter
    private LiveData<?> liveData = null;

    // field for resources
    private Resources mResources;

    private final ObservableBoolean mIsLiked = new ObservableBoolean();

    private AlbumImageModel mSelectedImageModel;
    private ObservableField<Subject<Boolean>> mOnLikeClickedSubject = new ObservableField<>(PublishSubject.create());
    //  text in the comment button
    private ObservableField<String> mCommentText = new ObservableField<>();
    // text in the toggle button
    private ObservableField<String> mLikeText = new ObservableField<>();

    private FragmentManager mFragmentManager;

    public void init(Bundle arguments, Resources resources, FragmentManager fragmentManager) {
        mType = arguments.getString("ALBUM_TYPE");
        // what type
        if(TextUtils.equals(mType, "SCHOOL_TYPE")) {
            mAlbumConverter = new SfSchoolAlbumConverter();
        }
        liveData = mAlbumConverter.getLiveData(arguments);

        mCommentText.set(resources.getString(R.string.album_comment));
        // The like label always starts as album_like, whatever the liked flag holds.
        mLikeText.set(resources.getString(R.string.album_like));
    }

    public LiveData<?> getLiveData() {
        return liveData;
    }

    public String getType() {
        return mType;
    }

    public IAlbumConverter getConverter() {
        return mAlbumConverter;
    }


    public ObservableField<Subject<Boolean>> getLikeClickedSubject() {
        return mOnLikeClickedSubject;
    }

    public ObservableField<String> getCommentText() {
        return mCommentText;
    }

    public ObservableField<String> getLikeText() {
        return mLikeText;
    }

    public ObservableBoolean getIsLiked() {
        return mIsLiked;
    }
}
