/*
 * Backs one recycler row that previews up to six classmate thumbnails for a school, each slot with
 * a gold-badge flag and a visibility flag, plus a "+N" counter for classmates beyond the slots.
 * init fills three parallel lists of observables that the layout binds through the numbered
 * getters, so index 0 feeds getImageUrl1, isShowGoldBade1 and isVisible1. A tap initialises the
 * activity-scoped ClassmatesViewModel with the stored school id and graduation year and then
 * navigates to the classmates list. init must run before any getter, because the getters index
 * into lists that stay empty until then.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.SchoolPageFragmentDirections;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.classmates.ClassmatesViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SchoolPageClassmatesImageItemViewModel extends ViewModel implements IBindableItemViewModel {
    private static final String LOG_TAG = SchoolPageClassmatesImageItemViewModel.class.getSimpleName();
    /**
     * Number of thumbnail slots in the row; it caps how many profiles are shown and is subtracted
     * from the profile count to get the overflow number.
     */
    public static final int IMAGE_VIEWS = 6;

    /**
     * Both ids stay 0 until init runs, and onClick treats 0 as unset.
     */
    private int mSchoolId;
    private int mGradYearOfSelectedAffiliation;

    /**
     * Parallel lists indexed by slot: the same index holds one classmate's thumbnail URL,
     * gold-badge flag and visibility flag.
     */
    private final List<ObservableField<String>> mImageUrls = new ArrayList<>();
    private final List<ObservableBoolean> mIsShowGoldBades = new ArrayList<>();
    private final List<ObservableBoolean> mIsVisible = new ArrayList<>();

    private final ObservableField<String> mTitle = new ObservableField<>();
    /**
     * Holds this instance so bindings in the layout can reach the row object itself.
     */
    private final ObservableField<SchoolPageClassmatesImageItemViewModel> mViewModel = new ObservableField<>();

    private final ObservableField<String> mMoreText = new ObservableField<>();
    private final ObservableBoolean mIsShowMoreText = new ObservableBoolean(false);

    public void init(final int schoolId, final List<ProfileModel> classmateProfiles, final int gradYearOfSelectedAffiliation, final String title) {
        mSchoolId = schoolId;
        mGradYearOfSelectedAffiliation = gradYearOfSelectedAffiliation;

        mTitle.set(title);

        // Clearing first makes init repeatable, so a second call rebuilds the slots instead of
        // appending after the old ones.
        mIsVisible.clear();
        mImageUrls.clear();
        mIsShowGoldBades.clear();
        mViewModel.set(this);

        // pre-create the observable fields for all image views
        for (int i = 0; i <= IMAGE_VIEWS; i++) {
            mIsVisible.add(new ObservableBoolean(false));
            mImageUrls.add(new ObservableField<>(""));
            mIsShowGoldBades.add(new ObservableBoolean(false));
        }

        //sort profiles in order to show classmates with images at first
        Collections.sort(classmateProfiles, (p1, p2) -> -Boolean.compare(p1.hasProfileImage(), p2.hasProfileImage()));

        // The sort above reorders the caller's list in place; negating Boolean.compare puts
        // profiles with an image first, and because the sort is stable the incoming order is kept
        // within each group.
        int i = 0;
        // Only the first min(6, size) profiles fill slots: with 4 profiles, slots 0 to 3 become
        // visible and slots 4 and 5 stay hidden, and an empty list leaves every slot hidden.
        for (final ProfileModel modifyProfileImageModel : classmateProfiles.subList(0, Math.min(SchoolPageClassmatesImageItemViewModel.IMAGE_VIEWS, classmateProfiles.size()))) {
            // Each filled slot gets new observable objects carrying that profile's thumbnail URL
            // and gold flag.
            mImageUrls.set(i, new ObservableField<>(modifyProfileImageModel.getThumbnailImageUrl()));
            mIsShowGoldBades.set(i, new ObservableBoolean(modifyProfileImageModel.isGold()));
            mIsVisible.set(i, new ObservableBoolean(true));
            i++;
        }

        // The counter is flagged only when there are more profiles than slots: 9 profiles give 9 -
        // 6 = 3, so the flag becomes true and the next line sets the text "+3".
        mIsShowMoreText.set((classmateProfiles.size() - SchoolPageClassmatesImageItemViewModel.IMAGE_VIEWS) > 0);
        mMoreText.set("+" + (classmateProfiles.size() - SchoolPageClassmatesImageItemViewModel.IMAGE_VIEWS));
    }

    /**
     * Acts only after init has set a non-zero school id and graduation year; otherwise a tap does
     * nothing.
     */
    public void onClick(final View view) {
        if (mSchoolId != 0 && mGradYearOfSelectedAffiliation != 0) {
            final SchoolPageFragmentDirections.ActionOnMyClassMatesClicked actionOnMyClassMatesClicked =
                    SchoolPageFragmentDirections.ActionOnMyClassMatesClicked();
            // The destination receives the view model class by name, and the empty-state icon and
            // text as resource ids converted to strings.
            actionOnMyClassMatesClicked.setViewModelClass(ClassmatesViewModel.class.getName());
            actionOnMyClassMatesClicked.setEmptyStateIcon(String.valueOf(R.drawable.vec_ic_eng_empty_state_classlist));
            actionOnMyClassMatesClicked.setEmptyStateText(String.valueOf(R.string.eng_schoolpage_classmates_emptystate_text));

            // Requires the view's context to resolve to a FragmentActivity; the provider returns
            // the single ClassmatesViewModel scoped to that activity, so initialising it here,
            // before navigating, leaves the school and year in that shared instance.
            final ClassmatesViewModel classmatesViewModel = ViewModelProviders.of((FragmentActivity) Utils.getActivityFromContext(view.getContext())).
                    get(ClassmatesViewModel.class);
            classmatesViewModel.init(view.getContext().getResources(), mSchoolId, mGradYearOfSelectedAffiliation);

            SfNavigation.navigate(view, actionOnMyClassMatesClicked);
        }
    }

    public ObservableField<String> getTitle() {
        return mTitle;
    }

    /**
     * Getters 1 to 6 map to slot indexes 0 to 5 of the parallel lists.
     */
    public ObservableField<String> getImageUrl1() {
        return mImageUrls.get(0);
    }

    public ObservableField<String> getImageUrl2() {
        return mImageUrls.get(1);
    }

    public ObservableField<String> getImageUrl3() {
        return mImageUrls.get(2);
    }

    public ObservableField<String> getImageUrl4() {
        return mImageUrls.get(3);
    }

    public ObservableField<String> getImageUrl5() {
        return mImageUrls.get(4);
    }

    public ObservableField<String> getImageUrl6() {
        return mImageUrls.get(5);
    }

    public ObservableBoolean isShowGoldBade1() {
        return mIsShowGoldBades.get(0);
    }

    public ObservableBoolean isShowGoldBade2() {
        return mIsShowGoldBades.get(1);
    }

    public ObservableBoolean isShowGoldBade3() {
        return mIsShowGoldBades.get(2);
    }

    public ObservableBoolean isShowGoldBade4() {
        return mIsShowGoldBades.get(3);
    }

    public ObservableBoolean isShowGoldBade5() {
        return mIsShowGoldBades.get(4);
    }

    public ObservableBoolean isShowGoldBade6() {
        return mIsShowGoldBades.get(5);
    }

    public ObservableBoolean isVisible1() {
        return mIsVisible.get(0);
    }

    public ObservableBoolean isVisible2() {
        return mIsVisible.get(1);
    }

    public ObservableBoolean isVisible3() {
        return mIsVisible.get(2);
    }

    public ObservableBoolean isVisible4() {
        return mIsVisible.get(3);
    }

    public ObservableBoolean isVisible5() {
        return mIsVisible.get(4);
    }

    public ObservableBoolean isVisible6() {
        return mIsVisible.get(5);
    }

    public ObservableField<String> getMoreText() {
        return mMoreText;
    }

    public ObservableBoolean isShowMoreText() {
        return mIsShowMoreText;
    }

    public ObservableField<SchoolPageClassmatesImageItemViewModel> getViewModel() {
        return mViewModel;
    }

    /**
     * Equality is judged on displayed content: slot URLs, badges, visibility, title, counter text
     * and counter flag.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final SchoolPageClassmatesImageItemViewModel that = (SchoolPageClassmatesImageItemViewModel) o;

        if (!ListUtils.equalObservableField(mImageUrls, that.mImageUrls)) return false;
        if (!ListUtils.equalObservableBoolean(mIsShowGoldBades, that.mIsShowGoldBades)) return false;
        if (!ListUtils.equalObservableBoolean(mIsVisible, that.mIsVisible)) return false;
        if (!TextUtils.equals(mTitle.get(), that.mTitle.get())) return false;
        if (!TextUtils.equals(mMoreText.get(), that.mMoreText.get())) return false;
        return mIsShowMoreText.get() == that.mIsShowMoreText.get();
    }

    /**
     * Folds the fields together with the usual multiply-by-31 combination.
     */
    @Override
    public int hashCode() {
        int result = mImageUrls.hashCode();
        result = 31 * result + mIsShowGoldBades.hashCode();
        result = 31 * result + mIsVisible.hashCode();
        result = 31 * result + mTitle.hashCode();
        result = 31 * result + mMoreText.hashCode();
        return 31 * result + mIsShowMoreText.hashCode();
    }

    /**
     * The layout resource id serves as the item's view type, so this row is inflated from the
     * classmates section layout.
     */
    @Override
    public int getType() {
        return R.layout.viewholder_eng_schoolpage_classmates_section;
    }
}
