/*
 * Holds the display state for one alumni row in a school page list and opens that person's profile
 * when the row is clicked. init copies the name, thumbnail URL, gender and gold flag from an
 * AlumniModel into observable fields, builds a contact text through SFTextUtils and keeps the
 * model. That stored model is read later by onClick, equals and hashCode, so init has to run
 * before any of them. getType gives the row layout that the list uses for this item.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.AlumniModel;
import development.stayfriends.de.stayfriendsapp.util.ProfileVisitType;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.SchoolPageFragmentDirections;

@SuppressWarnings("Duplicates")
public class SchoolPageListItemViewModel extends ViewModel implements IBindableItemViewModel {

    private static final String LOG_TAG = SchoolPageListItemViewModel.class.getSimpleName();

    private final ObservableField<String> mFullName = new ObservableField<>();
    private final ObservableField<String> mProfileImageUrl = new ObservableField<>();
    private final ObservableInt mGender = new ObservableInt();
    private final ObservableField<Drawable> mPlaceHolder = new ObservableField<>();
    private final ObservableField<String> mContactStr = new ObservableField<>();
    private final ObservableBoolean mIsGold = new ObservableBoolean();
    /**
     * Set in init and used for the profile navigation arguments and for equality.
     */
    private AlumniModel mAlumniModel;


    public SchoolPageListItemViewModel() {

    }

    public void init(AlumniModel alumniModel,
                     Resources res) {
        mFullName.set(alumniModel.getFullName());
        mProfileImageUrl.set(alumniModel.getThumbnailImageUrl());
        mGender.set(alumniModel.getGender());
        mIsGold.set(alumniModel.isGold());

        // A missing viewer context is passed on as zero common contacts, so the null context is
        // never dereferenced.
        int commonContacts = alumniModel.getViewerContext() == null ? 0 : alumniModel.getViewerContext().getCommonContactCount();
        String contactString = SFTextUtils.getCommonContactsOrContactsString(commonContacts,
                alumniModel.getContactCount(),
                null,
                res);
        mContactStr.set(contactString);
        mAlumniModel = alumniModel;
    }


    public void onClick(View view) {
        // The cast needs the view's context to resolve to an EngagementActivity; a null activity
        // skips navigation entirely.
        EngagementActivity act = (EngagementActivity) Utils.getActivityFromContext(view.getContext());
        if (act != null) {
            SchoolPageFragmentDirections.ActionOnProfileClicked action = SchoolPageFragmentDirections.actionOnProfileClicked();
            // All navigation arguments are strings: persid is converted to text and the online
            // flag is encoded as "1" or "0".
            action.setPersid(String.valueOf(mAlumniModel.getPersid()));
            action.setName(mAlumniModel.getFullName());
            action.setOnlineStatus(mAlumniModel.isOnline() ? "1" : "0");
            // The visit type travels as the enum constant's name, here "CLASSLIST".
            action.setProfileVisitType(ProfileVisitType.CLASSLIST.name());
            SfNavigation.navigate(view, action);
        }
    }


    public ObservableField<String> getName() {
        return mFullName;
    }

    public ObservableField<String> getProfileImageUrl() {
        return mProfileImageUrl;
    }

    public ObservableField<String> getContactCount() {
        return mContactStr;
    }

    public ObservableBoolean isShowGoldBade() {
        return mIsGold;
    }

    /**
     * True only when init produced a non-empty contact text; both null and "" count as no
     * additional info.
     */
    public boolean isAdditionalInfoExisting() {
        return !TextUtils.isEmpty(mContactStr.get());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SchoolPageListItemViewModel that = (SchoolPageListItemViewModel) o;

        // Displayed values are compared with null-tolerant TextUtils.equals, then the stored
        // AlumniModel decides, so rows built from equal data compare equal.
        if (!TextUtils.equals(mFullName.get(), that.mFullName.get())) return false;
        if (!TextUtils.equals(mProfileImageUrl.get(), that.mProfileImageUrl.get())) return false;
        if (mGender.get() != that.mGender.get()) return false;
        // The placeholder drawable is compared by reference, not by content.
        if (mPlaceHolder.get() != that.mPlaceHolder.get()) return false;
        if (!TextUtils.equals(mContactStr.get(), that.mContactStr.get())) return false;
        if (mIsGold.get() != that.mIsGold.get()) return false;
        return mAlumniModel.equals(that.mAlumniModel);
    }

    @Override
    public int hashCode() {
        int result = mFullName.hashCode();
        result = 31 * result + mProfileImageUrl.hashCode();
        result = 31 * result + mGender.hashCode();
        result = 31 * result + mPlaceHolder.hashCode();
        result = 31 * result + mContactStr.hashCode();
        result = 31 * result + mIsGold.hashCode();
        result = 31 * result + mAlumniModel.hashCode();
        return result;
    }


    @Override
    public int getType() {
        // The layout resource id also serves as this item's view type.
        return R.layout.viewholder_eng_schoolpage_list_item;
    }

}
