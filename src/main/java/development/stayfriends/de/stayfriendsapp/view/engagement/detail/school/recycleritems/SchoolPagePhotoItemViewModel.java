/*
 * Builds the class photos tile of the school page, which has a left and a right picture slot, each
 * with its own URL and caption, and opens the school album on click. init resets every field first
 * and then fills the slots in one of two modes. In graduation-year mode, the left slot takes the
 * first image of the graduation-year album when one exists. School class photos then fill the left
 * slot (with a second picture on the right) or, if the left slot is taken, the right slot. In the
 * other mode only the left slot gets the class-photo count and first image. The click handlers
 * open the album screen at a start position that depends on whether graduation-year photos were
 * found.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.album.repository.models.AlbumImageModel;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.ClassphotoAlbumModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.SchoolPageFragmentDirections;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.album.SchoolAlbumViewModel;

public class SchoolPagePhotoItemViewModel extends ViewModel implements IBindableItemViewModel {

    private static final String LOG_TAG = SchoolPagePhotoItemViewModel.class.getSimpleName();

    private final ObservableField<String> mUrlPhotoLeft = new ObservableField<>();
    private final ObservableField<String> mUrlPhotoRight = new ObservableField<>();
    private final ObservableField<String> mLeftText = new ObservableField<>();
    private final ObservableField<String> mRightText = new ObservableField<>();
    private final ObservableBoolean mIsShowDefaultImage = new ObservableBoolean();
    /**
     * Copied from the school in init and sent as the schoolid navigation argument.
     */
    private int mSchoolId;
    /**
     * True only when init placed a graduation-year image; it decides both the click target and the
     * album start position.
     */
    private boolean mHasGradYearPhotos = false;

    public SchoolPagePhotoItemViewModel() {

    }


    public void init(SchoolModel schoolModel,
                     boolean triggeredDueGradYearPhotos,
                     Resources res) {

        // Clearing first keeps captions and URLs from an earlier init from surviving when this
        // instance is reused.
        clearData();
        mSchoolId = schoolModel.getId();
        mHasGradYearPhotos = false;

        if (triggeredDueGradYearPhotos) {

            ClassphotoAlbumModel albumToProcessForOverview = schoolModel.getGradYearClassphotos();
            // The three checks (album present, image list non-empty, sources of the first image
            // non-null) guard the get(0).getSources() read that follows.
            if (albumToProcessForOverview != null && ListUtils.isNotEmpty(albumToProcessForOverview.getImages()) && albumToProcessForOverview.getImages().get(0).getSources() != null) {
                mHasGradYearPhotos = true;
                mLeftText.set(res.getString(R.string.eng_schoolpage_my_class_photos));
                mUrlPhotoLeft.set(albumToProcessForOverview.getImages().get(0).getSources().getUrlSmall());
            }

            if (ListUtils.isNotEmpty(schoolModel.getClassphotos())) {
                // An empty left caption means no graduation-year photo was placed, so the class
                // photos take the left slot.
                if (TextUtils.isEmpty(mLeftText.get())) {
                    mLeftText.set(res.getQuantityString(R.plurals.eng_schoolpage_class_photos, schoolModel.getClassphotosCount(), schoolModel.getClassphotosCount()));
                    mUrlPhotoLeft.set(schoolModel.getClassphotos().get(0).getImages().get(0).getSources().getUrlSmall());
                    // A right image needs either a second image in the first album or a second
                    // album.
                    if (schoolModel.getClassphotos().size() > 1 || schoolModel.getClassphotos().get(0).getImages().size() > 1) {
                        // An empty caption marks the right slot as picture only.
                        mRightText.set("");
                        // The first album's second image is preferred. For example, albums [A with
                        // 2 images] give A's second image, while [A with 1, B with 3] give B's
                        // first image.
                        AlbumImageModel imageModelForRight = schoolModel.getClassphotos().get(0).getImages().size() > 1
                                ? schoolModel.getClassphotos().get(0).getImages().get(1)
                                : schoolModel.getClassphotos().get(1).getImages().get(0);
                        mUrlPhotoRight.set(imageModelForRight.getSources().getUrlSmall());
                    }
                } else {
                    // The graduation-year photo holds the left slot, so the class photos move to
                    // the right slot with their count caption.
                    mRightText.set(res.getQuantityString(R.plurals.eng_schoolpage_class_photos, schoolModel.getClassphotosCount(), schoolModel.getClassphotosCount()));
                    mUrlPhotoRight.set(schoolModel.getClassphotos().get(0).getImages().get(0).getSources().getUrlSmall());
                }
            }

        } else {
            // This branch reads the first image of the first class photo album without checks, so
            // it needs at least one album with at least one image.
            mLeftText.set(res.getQuantityString(R.plurals.eng_schoolpage_class_photos, schoolModel.getClassphotosCount(), schoolModel.getClassphotosCount()));
            mUrlPhotoLeft.set(schoolModel.getClassphotos().get(0).getImages().get(0).getSources().getUrlSmall());
        }

        // The default image is shown whenever the right slot has no URL, for example when there is
        // only a single class photo, or only graduation-year photos.
        mIsShowDefaultImage.set(TextUtils.isEmpty(mUrlPhotoRight.get()));
    }


    /**
     * on click cases
     */
    public void onMyClassPhotosListClicked(View view) {
        // Graduation-year photos open the album at position 0; otherwise the click behaves like
        // the class photos handler.
        if (mHasGradYearPhotos) {
            SchoolPageFragmentDirections.ActionOnClassImagesClicked actionTriggered = SchoolPageFragmentDirections.actionOnClassImagesClicked();
            actionTriggered.setIntPos("0");
            actionTriggered.setModelClass(SchoolAlbumViewModel.class.getName());
            actionTriggered.setSchoolid(String.valueOf(mSchoolId));

            SfNavigation.navigate(view, actionTriggered);
        } else {
            onClassPhotosListClicked(view);
        }
    }

    public void onClassPhotosListClicked(View view) {
        SchoolPageFragmentDirections.ActionOnClassImagesClicked actionTriggered = SchoolPageFragmentDirections.actionOnClassImagesClicked();
        // The start position is 1 when graduation-year photos were found and 0 otherwise, matching
        // the 0 used above for those photos; it is passed as text.
        int idToScroll = mHasGradYearPhotos ? 1 : 0;
        actionTriggered.setIntPos(String.valueOf(idToScroll));
        actionTriggered.setModelClass(SchoolAlbumViewModel.class.getName());
        actionTriggered.setSchoolid(String.valueOf(mSchoolId));

        SfNavigation.navigate(view, actionTriggered);
    }


    /**
     * Getter
     */

    public ObservableField<String> getUrlPhotoLeft() {
        return mUrlPhotoLeft;
    }

    public ObservableField<String> getUrlPhotoRight() {
        return mUrlPhotoRight;
    }

    public ObservableField<String> getLeftText() {
        return mLeftText;
    }

    public ObservableField<String> getRightText() {
        return mRightText;
    }

    public ObservableBoolean isShowDefaultImage() {
        return mIsShowDefaultImage;
    }

    /**
     * Resets captions and URLs to null and hides the default image; called at the start of init.
     */
    private void clearData() {
        mLeftText.set(null);
        mRightText.set(null);
        mUrlPhotoLeft.set(null);
        mUrlPhotoRight.set(null);
        mIsShowDefaultImage.set(false);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SchoolPagePhotoItemViewModel that = (SchoolPagePhotoItemViewModel) o;

        if (!TextUtils.equals(mUrlPhotoLeft.get(), that.mUrlPhotoLeft.get())) return false;
        if (!TextUtils.equals(mUrlPhotoRight.get(), that.mUrlPhotoRight.get())) return false;
        if (!TextUtils.equals(mLeftText.get(), that.mLeftText.get())) return false;
        if (!TextUtils.equals(mRightText.get(), that.mRightText.get())) return false;
        return mIsShowDefaultImage.get() == that.mIsShowDefaultImage.get();
    }

    @Override
    public int hashCode() {
        // The hash covers the same five displayed values that equals compares, and null values
        // hash to 0.
        int result = mUrlPhotoLeft.get() != null ? mUrlPhotoLeft.get().hashCode() : 0;
        result = 31 * result + (mUrlPhotoRight.get() != null ? mUrlPhotoRight.get().hashCode() : 0);
        result = 31 * result + (mLeftText.get() != null ? mLeftText.get().hashCode() : 0);
        result = 31 * result + (mRightText.get() != null ? mRightText.get().hashCode() : 0);
        result = 31 * result + (mIsShowDefaultImage.get() ? 1 : 0);
        return result;
    }

    @Override
    public int getType() {
        // The tile's layout id, also used as its item type.
        return R.layout.viewholder_eng_schoolpage_photo_item;
    }

}
