/*
 * Abstract base view model for an album image's comment and like screen. It holds the observable
 * state the layout binds to: send-button state and icon color, the typed comment, like and comment
 * counts, the liked flag and its label. Loading, sending, liking and building the comment list are
 * left to subclasses. mResources is read here but never assigned, so a subclass must set it before
 * onTextChanged, setBtnEnabled or setLiked run; setLiked calls it directly. Like clicks arrive
 * through the like subject, which subclasses subscribe to in subScribeToOnLikeClicked, and
 * subscriptions kept in mDisposable end in onCleared.
 */
package development.stayfriends.de.stayfriendsapp.base.album.viewmodels;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.util.image.ImageUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

public abstract class AlbumCLViewModel extends ViewModel
{
    // send button enabled?
    private final ObservableBoolean mIsSentBtnEnabled = new ObservableBoolean();
    // editfield is enabled
    protected final ObservableBoolean mIsEditFieldEnabled = new ObservableBoolean(true);
    // content of edit field
    protected final ObservableField<String> mUserComment = new ObservableField<>();
    // count of like's
    private final ObservableInt mLikeCount = new ObservableInt(0);
    // count of comments
    private final ObservableInt mCommentCount = new ObservableInt(0);
    // icon color, depends on the send button state
    private final ObservableInt mIconColor = new ObservableInt(R.color.grey);
    // observable for like button clicked
    protected ObservableField<Subject<Boolean>> mOnLikeClickedSubject = new ObservableField<>(PublishSubject.create());
    // composite disposable
    protected CompositeDisposable mDisposable = new CompositeDisposable();
    // was liked
    protected final ObservableBoolean mIsLiked = new ObservableBoolean();
    // text in the toggle button
    private final ObservableField<String> mLikeText = new ObservableField<>();
    // field for resources
    protected Resources mResources;

    public abstract LiveData<Resource<AlbumImageModel>> getLiveData();
    public abstract void onSendCommentClick(View v);
    public abstract void setLike(boolean liked);
    public abstract List<IBindableItemViewModel> generateCommentItemList();
    protected abstract void subScribeToOnLikeClicked();
    public abstract void init(Bundle arguments, Resources resources);
    public abstract int getCommentItemViewResId();

    public ObservableBoolean getIsSentBtnEnabled() {
        return mIsSentBtnEnabled;
    }

    public ObservableField<String> getComment() {
        return mUserComment;
    }

    public ObservableInt getColor() {
        return mIconColor;
    }

    public ObservableBoolean getIsEditFieldEnabled() {
        return mIsEditFieldEnabled;
    }

    public ObservableInt getCommentCount() {
        return mCommentCount;
    }

    public ObservableBoolean getIsLiked() {
        return mIsLiked;
    }

    public ObservableField<Subject<Boolean>> getLikeClickedSubject() {
        return mOnLikeClickedSubject;
    }

    /**
     * The signature matches TextWatcher.onTextChanged so the layout can bind it directly; only s
     * is used. Example: "   " trims to length 0 and disables sending, " hi" enables it.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        // text field not empty
        setBtnEnabled(text.trim().length() > 0);
    }

    /**
     * Keeps the button state and icon color in step: orange when enabled, grey when disabled.
     */
    protected void setBtnEnabled(boolean enabled) {
        mIsSentBtnEnabled.set(enabled);
        mIconColor.set(ImageUtils.getColor(mResources, enabled ? R.color.sf_orange : R.color.grey));
    }

    /**
     * true shows the album_i_like label, false the album_like label.
     */
    public void setLiked(boolean liked) {
        mIsLiked.set(liked);
        mLikeText.set(mResources.getString((liked ? R.string.album_i_like : R.string.album_like)));
    }

    @Override
    public void onCleared() {
        // A disposed CompositeDisposable disposes anything added later at once, so subscriptions
        // made after this do not stay active.
        if(!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public ObservableField<String> getLikeText() {
        return mLikeText;
    }

    public ObservableInt getLikeCount() {
        return mLikeCount;
    }

    public void setLikeCount(int likeCount) {
        this.mLikeCount.set(likeCount);
    }

    public void setCommentCount(int commentCount) {
        this.mCommentCount.set(commentCount);
    }
}
