/*
 * Base class for album screens that share like and comment labels, observable flags, and filter
 * and position bookkeeping. Subclasses load the data into mLiveData in init and supply the title,
 * tab names, layout manager, and the grid and detail item lists built from that data. The base
 * turns a selected image's likes and comments into localized label text. mResources must be
 * assigned by a subclass before a non-null image is selected. Disposables added to mDisposable are
 * released in onCleared.
 */
package development.stayfriends.de.stayfriendsapp.base.album.viewmodels;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.ObservableArrayList;
import development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.model.engagement.CcLike;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

public abstract class AlbumViewModel<T> extends ViewModel {

    /**
     * Never assigned in this class, yet the label setters read it, so a subclass has to set it
     * before setSelectedImageModel receives a non-null model.
     */
    protected Resources mResources;
    protected LiveData<T> mLiveData = null;
    protected AlbumImageModel mSelectedImageModel = null;

    private final ObservableField<String> mCommentText = new ObservableField<>();
    private final ObservableField<String> mLikeText = new ObservableField<>();
    protected final ObservableBoolean mIsLiked = new ObservableBoolean();
    private final ObservableBoolean mIsCLVisible = new ObservableBoolean(true);

    /**
     * A PublishSubject inside a field that binding can read; subscribers added in
     * subScribeToOnLikeClicked get only clicks emitted after they subscribe.
     */
    protected ObservableField<Subject<Boolean>> mOnLikeClickedSubject = new ObservableField<>(PublishSubject.create());

    protected CompositeDisposable mDisposable = new CompositeDisposable();
    protected boolean mIsPDVEnabled = false;
    protected String mPDVDisabledText = "";

    private String mCurrentFilter = "";
    /**
     * Starts at -1 until a position is stored, so it cannot be confused with index 0.
     */
    private int mCurrentFilterPosition = -1;
    private int mCurrentPosition = 0;

    public abstract void init(Bundle arguments, Context context);

    public LiveData<T> getLiveData() {
        return mLiveData;
    }

    public abstract LiveData<Resource<AlbumImageModel>> getImageLiveData(AlbumDetailImageViewModel albumDetailImageViewModel);

    /**
     * A null model is stored, but the previous like and comment labels and the liked flag stay as
     * they were.
     */
    public void setSelectedImageModel(AlbumImageModel albumImageModel) {
        mSelectedImageModel = albumImageModel;

        if (albumImageModel != null) {
            setLikeText(albumImageModel.getLikes());
            // A null comment list counts as zero comments.
            setCommentText(albumImageModel.getComments() != null ? albumImageModel.getComments().size() : 0);
        }
    }

    private void setLikeText(List<CcLike> likes) {
        // Reset first so a liked flag from the previously selected image does not carry over; with
        // a null list only the plain like label is shown.
        mIsLiked.set(false);

        mLikeText.set(mResources.getString(R.string.album_like));
        if (likes != null) {
            for (CcLike ccLike : likes) {
                // Checks each liker's persid against the current user's profile, without breaking
                // early, so every like needs a non-null profile and persid.
                if (ccLike.getProfile().getPersid().equals(MyDataManager.getInstance().getMyProfile().getPersid())) {
                    mIsLiked.set(true);
                }
            }

            // For example, 1 like that is mine gives album_i_like, and 3 likes including mine give
            // album_i_and_other_likes with 3, the total count. An empty list leaves the flag false
            // and gives album_like_count with 0.
            if (mIsLiked.get()) {
                if (likes.size() == 1) {
                    mLikeText.set(mResources.getString(R.string.album_i_like));
                } else {
                    mLikeText.set(mResources.getString(R.string.album_i_and_other_likes, likes.size()));
                }
            } else {
                mLikeText.set(mResources.getString(R.string.album_like_count, likes.size()));
            }
        }
    }

    private void setCommentText(int commentCount) {
        // For example, 0 comments show the plain album_comment label, and 4 comments show
        // album_comment_count formatted with 4.
        if (commentCount > 0) {
            mCommentText.set(mResources.getString(R.string.album_comment_count, commentCount));
        } else {
            mCommentText.set(mResources.getString(R.string.album_comment));
        }
    }

    public AlbumImageModel getSelectedImageModel() {
        return mSelectedImageModel;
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

    public ObservableBoolean getIsCLVisible() { return mIsCLVisible; }

    public ObservableField<Subject<Boolean>> getLikeClickedSubject() {
        return mOnLikeClickedSubject;
    }

    public abstract Bundle getAlbumCLViewModelBundle(int entityId, boolean isliked);

    public void setIsCLEnabled(boolean isEnabled) {
        mIsCLVisible.set(isEnabled);
    }

    @Override
    public void onCleared() {
        // Disposes only once; RxJava's CompositeDisposable then disposes anything added later as
        // soon as it is added.
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public boolean isPDVEnabled() {
        return mIsPDVEnabled;
    }

    public String getPDVDisabledText() {
        return mPDVDisabledText;
    }

    public void setPDVDisabledText(String PDVDisabledText) {
        mPDVDisabledText = PDVDisabledText;
    }

    public abstract void setPDVEnabled(T data);

    public abstract String getTitle(Resources resources);

    public abstract List<String> getAlbumTabNames(T data, Resources resources);

    public abstract RecyclerView.LayoutManager getLayoutManager(Context context);

    public abstract List<AlbumDetailImageViewModel> getDetailObjects(T data);

    public abstract ObservableArrayList<IBindableItemViewModel> getGridObjects(T data, Resources resources, String imageUrl);

    public String getCurrentFilter() {
        return mCurrentFilter;
    }

    public void setCurrentFilter(String currentFilter) {
        mCurrentFilter = currentFilter;
    }

    public int getCurrentFilterPosition() {
        return mCurrentFilterPosition;
    }

    public void setCurrentFilterPosition(int currentFilterPosition) {
        mCurrentFilterPosition = currentFilterPosition;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        mCurrentPosition = currentPosition;
    }

    protected abstract void subScribeToOnLikeClicked();
}
