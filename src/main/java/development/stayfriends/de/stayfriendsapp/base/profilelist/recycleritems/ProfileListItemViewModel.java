/*
 * Item view model for one profile row. init copies a ProfileModel into observable fields the row
 * layout binds to: it derives the online flag, a contacts line and a comma-joined list of former
 * names, and picks a gender placeholder image. A click on the row navigates to that person's
 * profile through a global navigation action. equals compares the displayed values plus the person
 * id, so a list diff can tell unchanged rows from changed ones. getType gives the layout the
 * adapters inflate.
 */
package development.stayfriends.de.stayfriendsapp.base.profilelist.recycleritems;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.ProfileVisitType;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.ProfileViewModel;

import java.util.Objects;

public class ProfileListItemViewModel extends ViewModel implements IBindableItemViewModel {

    private static final String LOG_TAG = ProfileListItemViewModel.class.getSimpleName();

    private final ObservableField<Drawable> mGenderSpecificPlaceholder = new ObservableField<>();
    private final ObservableField<String> mFullName = new ObservableField<>();
    private final ObservableField<String> mImageUrl = new ObservableField<>();
    private final ObservableField<String> mAdditionalInfo = new ObservableField<>();
    private final ObservableField<String> mFormerNames = new ObservableField<>();
    private final ObservableBoolean mIsOnline = new ObservableBoolean();
    private final ObservableBoolean mIsDeceased = new ObservableBoolean();
    private final ObservableBoolean mIsGold = new ObservableBoolean();

    /**
     * Set by init and read by getPersId, onClick and equals, so init must run before any of them.
     */
    protected ProfileModel mProfile;

    public void init(ProfileModel profile, Resources resources) {
        // Assigned first because getAdditionalInfo and crateFormerNames read mProfile rather than
        // the parameter.
        mProfile = profile;

        mFullName.set(profile.getFullName());
        mImageUrl.set(profile.getThumbnailImageUrl());
        // A deceased person is never shown online, even when the model reports online: deceased
        // and online together give false.
        mIsOnline.set(!profile.isDeceased() && profile.isOnline());
        mIsDeceased.set(profile.isDeceased());
        mIsGold.set(profile.isGold());
        mAdditionalInfo.set(getAdditionalInfo(resources));
        mFormerNames.set(crateFormerNames());
        // gender 1 is male
        mGenderSpecificPlaceholder.set(resources.getDrawable(
                (mProfile.getGender() == 1)
                        ? R.drawable.img_eng_profile_placeholder_male
                        : R.drawable.img_eng_profile_placeholder_female));
    }

    public ObservableField<String> getFullName() {
        return mFullName;
    }

    public long getPersId() {
        return mProfile.getPersid();
    }

    public ObservableBoolean getIsOnline() {
        return mIsOnline;
    }

    /**
     * Lets a caller update presence after init; unlike init, it does not check the deceased flag.
     */
    public void setIsOnline(boolean isOnline) {
        mIsOnline.set(isOnline);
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

    public ObservableField<Drawable> getGenderSpecificPlaceholder() {
        return mGenderSpecificPlaceholder;
    }

    public ObservableField<String> getFormerNames() {
        return mFormerNames;
    }

    public ObservableField<String> getAdditionalInfo() {
        return mAdditionalInfo;
    }

    /**
     * Packs the person id as a decimal string, the name, the CLASSLIST visit type and the DEFAULT
     * work mode (both by enum name) into the action's arguments, then navigates from the clicked
     * view.
     */
    public void onClick(View view) {
        SfNavGraphDirections.GlobalActionProfileInListClicked action = SfNavGraphDirections.globalActionProfileInListClicked();

        action.setPersid(String.valueOf(mProfile.getPersid()));
        action.setName(mProfile.getFullName());
        action.setProfileVisitType(ProfileVisitType.CLASSLIST.name());
        action.setWorkmode(ProfileViewModel.WorkMode.DEFAULT.name());

        SfNavigation.navigate(view, action);
    }

    /**
     * Gives an empty string when there is no profile or no viewer context. Otherwise SFTextUtils
     * builds the text from the common contact count and the profile's own contact count.
     */
    private String getAdditionalInfo(Resources resources) {
        if (mProfile != null && mProfile.getViewerContext() != null) {
            return SFTextUtils.getCommonContactsOrContactsString(
                    mProfile.getViewerContext().getCommonContactCount(),
                    mProfile.getContactCount(),
                    null,
                    resources);
        }
        return "";
    }

    /**
     * Joins former names with a comma and a space, so ["A", "B"] becomes "A, B"; a missing or
     * empty list gives an empty string.
     */
    private String crateFormerNames() {
        if (mProfile != null && ListUtils.isNotEmpty(mProfile.getFormerNames())) {
            return TextUtils.join(", ", mProfile.getFormerNames().toArray());
        }
        return "";
    }

    /**
     * Compares what the row shows: name, image URL, contacts line, former names, the online, gold
     * and deceased flags, and the person id. The placeholder drawable is left out. Each ternary is
     * a null-safe string comparison, so null on both sides counts as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        ProfileListItemViewModel viewModel = (ProfileListItemViewModel) o;
        return ((mFullName.get() != null) ? mFullName.get().equals(viewModel.mFullName.get()) : viewModel.mFullName.get() == null)
                && ((mImageUrl.get() != null) ? mImageUrl.get().equals(viewModel.mImageUrl.get()) : viewModel.mImageUrl.get() == null)
                && ((mAdditionalInfo.get() != null) ? mAdditionalInfo.get().equals(viewModel.mAdditionalInfo.get()) : viewModel.mAdditionalInfo.get() == null)
                && ((mFormerNames.get() != null) ? mFormerNames.get().equals(viewModel.mFormerNames.get()) : viewModel.mFormerNames.get() == null)
                && mIsOnline.get() == viewModel.mIsOnline.get()
                && mIsGold.get() == viewModel.mIsGold.get()
                && Objects.equals(mProfile.getPersid(), viewModel.mProfile.getPersid())
                && mIsDeceased.get() == viewModel.mIsDeceased.get();
    }

    @Override
    public int hashCode() {
        int result = mGenderSpecificPlaceholder.hashCode();
        result = 31 * result + mFullName.hashCode();
        result = 31 * result + mImageUrl.hashCode();
        result = 31 * result + mAdditionalInfo.hashCode();
        result = 31 * result + mFormerNames.hashCode();
        result = 31 * result + mIsOnline.hashCode();
        result = 31 * result + mIsDeceased.hashCode();
        result = 31 * result + mIsGold.hashCode();
        result = 31 * result + mProfile.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ProfileListItemViewModel{" +
                "mGenderSpecificPlaceholder=" + mGenderSpecificPlaceholder +
                ", mFullName=" + mFullName +
                ", mImageUrl=" + mImageUrl +
                ", mAdditionalInfo=" + mAdditionalInfo +
                ", mFormerNames=" + mFormerNames +
                ", mIsOnline=" + mIsOnline +
                ", mIsDeceased=" + mIsDeceased +
                ", mIsGold=" + mIsGold +
                ", mProfile=" + mProfile +
                '}';
    }

    @Override
    public int getType() {
        // A layout id that the adapters use as this row's view type and inflate for it.
        return R.layout.viewholder_eng_schoolpage_classmate_item;
    }
}
