/*
 * Row view model for one comment in an album's comment list. init copies the author's name,
 * thumbnail, deceased and gold flags, the comment text and a date label from a CcMessage into
 * observable fields the row layout binds to. When the author is the signed-in user, the cached
 * profile from MyDataManager replaces the one carried by the message. Clicking the row opens the
 * author's profile. getType returns the layout id passed to init, and equals compares rows by
 * their shown values and id.
 */
package development.stayfriends.de.stayfriendsapp.base.album.viewmodels;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.model.engagement.BlurField;
import development.stayfriends.de.stayfriendsapp.model.engagement.CcMessage;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.util.ProfileVisitType;
import development.stayfriends.de.stayfriendsapp.util.SFDateUtils;
import development.stayfriends.de.stayfriendsapp.util.TextBlurUtil;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;

import java.util.Calendar;
import java.util.Date;

public class AlbumCommentListItemViewModel extends ViewModel implements IBindableItemViewModel
{
    //============================================  MVVM  ========================================

    // private member profile
    private ProfileModel mProfile;
    // full name
    private final ObservableField<String> mFullName = new ObservableField<>();
    // image url
    private final ObservableField<String> mImageUrl = new ObservableField<>();
    // comment text
    private final ObservableField<BlurField> mCommentText = new ObservableField<>();
    // comment date
    private final ObservableField<String> mCommentDate = new ObservableField<>();
    // is deceased
    private final ObservableBoolean mIsDeceased = new ObservableBoolean();
    // is gold
    private final ObservableBoolean mIsGold = new ObservableBoolean();


    //============================================  common  ======================================

    // the layout resource id
    private int mItemViewResId;

    // private member comment id
    private Long mId;


    //============================================  logic  =======================================

    public void init(CcMessage ccComment, int itemViewResId, Resources resources) {
        // getType returns 0 until init has run.
        mItemViewResId = itemViewResId;
        // private member profile
        mProfile = ccComment.getProfile();
        // profile not null
        if(mProfile != null) {
            // are we the owner of the current profile?
            if (mProfile.getPersid().equals(MyDataManager.getInstance().getMyProfile().getPersid())) {
                // replace the local profile with the cached profile in the data manager
                mProfile = MyDataManager.getInstance().getMyProfile();
            }
            // These four fields are set only when a profile exists; with a null profile they keep
            // their earlier values, which are null and false on first use.
            mFullName.set(mProfile.getFullName());
            mImageUrl.set(mProfile.getThumbnailImageUrl());
            mIsDeceased.set(mProfile.isDeceased());
            mIsGold.set(mProfile.isGold());
        }

        // private member comment id
        mId = ccComment.getId();

        mCommentText.set(TextBlurUtil.createBlurField(ccComment, "content"));
        // An empty string results when the message has no creation date.
        mCommentDate.set(createCommentDateString(ccComment.getCreationDate(), resources));
    }

    /**
     * Navigate to the profile
     * @param view the view that was clicked
     */
    public void onClick(View view) {
        // The cast throws ClassCastException if the view sits in any other activity; a null
        // activity or profile skips navigation.
        EngagementActivity host = (EngagementActivity)Utils.getActivityFromContext(view.getContext());
        if (host != null && mProfile != null) {
            SfNavGraphDirections.GlobalActionProfileInListClicked globalActionProfileClicked = SfNavGraphDirections.globalActionProfileInListClicked();
            // The destination takes the persid as a string and the online status as "1" or "0".
            globalActionProfileClicked.setPersid(String.valueOf(mProfile.getPersid()));
            globalActionProfileClicked.setName(mProfile.getFullName());
            globalActionProfileClicked.setOnlineStatus(mProfile.isOnline() ? "1" : "0");
            globalActionProfileClicked.setProfileVisitType(String.valueOf(ProfileVisitType.CLASSLIST));
            SfNavigation.navigate(view, globalActionProfileClicked);
        }
    }

    //========================================  get/set  =========================================

    // only the getter is needed here

    public ObservableField<String> getFullName() {
        return mFullName;
    }

    /**
     * Throws NullPointerException if init found no profile.
     */
    public long getPersId() {
        return mProfile.getPersid();
    }

    public ObservableBoolean getIsDeceased() {
        return mIsDeceased;
    }

    public ObservableBoolean getIsGold() {
        return mIsGold;
    }

    public ObservableField<String> getImageUrl() {
        return mImageUrl;
    }

    public ObservableField<BlurField> getCommentText() {
        return mCommentText;
    }

    public ObservableField<String> getCommentDate() {
        return mCommentDate;
    }

    public Long getId() {
        return mId;
    }

    @Override
    public int getType() {
        return mItemViewResId;
    }

    /**
     * Counts calendar month boundaries, not elapsed days, and shows a month count only when it
     * exceeds 1; otherwise the localized date is shown. Calendar.MONTH is zero-based: creation in
     * MONTH 10 and now MONTH 0 one YEAR later gives 1*12 + 0 - 10 = 2, so the
     * album_comment_create_date text is used with 2. A comment one day old across a month end
     * gives 1 and shows the date, as does a future date, which gives a negative count.
     */
    private String createCommentDateString(Date creationDate, Resources resources) {
        String commentDateString = "";

        // creation date not null
        if(creationDate != null) {
            // current
            Calendar current = Calendar.getInstance();
            // creation date
            Calendar creation = Calendar.getInstance();
            creation.setTime(creationDate);
            // difference in months, including years
            int monthsSinceCreated = (current.get(Calendar.YEAR) - creation.get(Calendar.YEAR)) * 12
                    + current.get(Calendar.MONTH) - creation.get(Calendar.MONTH);
            // months above 1
            commentDateString = monthsSinceCreated > 1 ?
                    resources.getString(R.string.album_comment_create_date, monthsSinceCreated) :
                    SFDateUtils.getLocalizedDateString(creationDate);
        }

        return commentDateString;
    }



    @Override
    public boolean equals(Object o) {
        // Compares the values held in the observable fields, not the field objects; mProfile is
        // not compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AlbumCommentListItemViewModel that = (AlbumCommentListItemViewModel) o;
        // Null-safe comparison: two null names count as equal, a null and a non-null do not.
        if (mFullName.get() != null ? !mFullName.get().equals(that.mFullName.get()) : that.mFullName.get() != null)
            return false;
        if (mImageUrl.get() != null ? !mImageUrl.get().equals(that.mImageUrl.get()) : that.mImageUrl.get() != null)
            return false;
        if (mCommentText.get() != null ? !mCommentText.get().equals(that.mCommentText.get()) : that.mCommentText.get() != null)
            return false;
        if (mCommentDate.get() != null ? !mCommentDate.get().equals(that.mCommentDate.get()) : that.mCommentDate.get() != null)
            return false;
        if (mIsDeceased.get() != that.mIsDeceased.get())
            return false;
        // The Long ids are compared by value, and two null ids count as equal.
        if (mId != null ? !mId.equals(that.mId) : that.mId != null) return false;
        return (mIsGold.get() == that.mIsGold.get());
    }

    @Override
    public int hashCode() {
        // Combines the hashes of the observable field objects, the profile and the id, in a fixed
        // order with the factor 31.
        int result = mFullName != null ? mFullName.hashCode() : 0;
        result = 31 * result + (mImageUrl != null ? mImageUrl.hashCode() : 0);
        result = 31 * result + (mCommentText != null ? mCommentText.hashCode() : 0);
        result = 31 * result + (mCommentDate != null ? mCommentDate.hashCode() : 0);
        result = 31 * result + (mIsDeceased != null ? mIsDeceased.hashCode() : 0);
        result = 31 * result + (mIsGold != null ? mIsGold.hashCode() : 0);
        result = 31 * result + (mProfile != null ? mProfile.hashCode() : 0);
        result = 31 * result + (mId != null ? mId.hashCode() : 0);
        return result;
    }
}
