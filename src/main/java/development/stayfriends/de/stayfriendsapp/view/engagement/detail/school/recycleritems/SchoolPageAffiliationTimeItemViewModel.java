/*
 * Backs the row that shows the user's affiliation time with a school and runs its context menu. A
 * click opens a popup with edit and remove entries. Edit navigates to the school editor in EDIT
 * mode. Remove asks for confirmation, shows a blocking spinner, calls the REST API to drop the
 * affiliation, and then refreshes the school, profile, classmate, pupil count and graduating class
 * data. Network work is tracked in one CompositeDisposable that onCleared disposes. The spinner
 * dialog is opened before the request and closed on success or on error. init must run before any
 * click, equals or hashCode.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.DrawableRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.afollestad.materialdialogs.MaterialDialog;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.manager.GraduatingClassResource;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.NetworkBoundResource;
import development.stayfriends.de.stayfriendsapp.manager.PupilCountResource;
import development.stayfriends.de.stayfriendsapp.manager.SchoolResource;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.errors.SFError;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.ApiError;
import development.stayfriends.de.stayfriendsapp.network.restapi.classmates.AffiliationsClassmatesRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.SchoolPageFragmentDirections;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class SchoolPageAffiliationTimeItemViewModel extends ViewModel implements IBindableItemViewModel {
    private static final String LOG_TAG = SchoolPageAffiliationTimeItemViewModel.class.getSimpleName();
    /**
     * Marker searched for in the error body. When it is found, the error dialog explains that the
     * last affiliation cannot be removed, instead of showing the generic API error.
     */
    private static final String ERROR_REMOVE_LAST_AFFILIATION = "USER_NEEDS_AFFILIATION";
    /**
     * Collects the remove and refresh subscriptions so they stop when the view model is cleared.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();

    private final ObservableBoolean mClickable = new ObservableBoolean();
    private final ObservableField<String> mTitle = new ObservableField<>();
    private final ObservableBoolean mIsShowRightIcon = new ObservableBoolean();
    private final ObservableInt mRightIconDrawable = new ObservableInt();
    private SchoolModel mSchoolModel;
    private int mAffiliationId;
    private int mGradYearOfSelectedAffiliation;
    /**
     * Created on each remove request and kept here so cancelSpinnerDialog can close it from either
     * the success path or the error path.
     */
    private ProgressDialog mProgressDialog;

    public void init(boolean clickable,
                     String title,
                     @DrawableRes int rightIconResId,
                     SchoolModel schoolModel,
                     int affiliationId,
                     int gradYearOfSelectedAffiliation) {
        this.mClickable.set(clickable);
        this.mTitle.set(title);
        // A resource id of 0 or less hides the right icon. Any positive id shows the icon and is
        // also kept for binding.
        this.mIsShowRightIcon.set(rightIconResId > 0);
        this.mRightIconDrawable.set(rightIconResId);
        this.mSchoolModel = schoolModel;
        this.mAffiliationId = affiliationId;
        this.mGradYearOfSelectedAffiliation = gradYearOfSelectedAffiliation;
    }

    @Override
    public void onCleared() {
        // RxJava's CompositeDisposable immediately disposes anything added after this, so no
        // remove request can run on a cleared instance.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    public void onClick(View view) {
        // The profile is read once per click and decides whether the remove entry stays in the
        // menu.
        ProfileModel myProfileModel = MyDataManager.getInstance().getMyProfile();
        // Anchor the menu at the right icon if the root view has one, otherwise at the clicked view
        PopupMenu popupMenu = new PopupMenu(view.getRootView().findViewById(R.id.right_icon) == null ? view.getContext()
                                                                                                     : view.getRootView()
                                                                                                           .findViewById(
                                                                                                               R.id.right_icon).getContext(),
                                            view.getRootView().findViewById(R.id.right_icon) == null ? view : view.getRootView()
                                                                                                                  .findViewById(
                                                                                                                      R.id.right_icon));
        // Returning false marks the click as not consumed under PopupMenu's listener contract. The
        // chosen action has already run either way.
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.edit_school) {
                // EDIT is set both as the constructor argument and as the edit type. The
                // affiliation and school ids go as strings, so affiliation 7 at school 42 passes
                // "7" and "42".
                SchoolPageFragmentDirections.ActionOnEditSchoolClicked navDir =
                    SchoolPageFragmentDirections.ActionOnEditSchoolClicked(EditSchoolFragment.EditSchoolAction.EDIT.name());
                navDir.setEditType(EditSchoolFragment.EditSchoolAction.EDIT.name());
                navDir.setAffiliationid(String.valueOf(mAffiliationId));
                navDir.setSchoolid(String.valueOf(mSchoolModel.getId()));
                SfNavigation.navigate(view, navDir);
            } else if (item.getItemId() == R.id.remove_school) {
                handleRemoveFromSchool(view.getContext());
            }
            return false;
        });
        popupMenu.getMenuInflater().inflate(R.menu.menu_schoolpage, popupMenu.getMenu());
        // When the profile is known and holds zero or one affiliation, the remove entry is
        // dropped, so the user cannot leave their only school from this menu. If the profile is
        // null, both entries stay.
        if (myProfileModel != null && (ListUtils.isEmpty(myProfileModel.getAffiliations()) || myProfileModel.getAffiliations()
                                                                                                           .size() < 2)) {
            popupMenu.getMenu().removeItem(R.id.remove_school);
        }
        popupMenu.show();
    }

    public ObservableField<String> getTitle() {
        return mTitle;
    }

    public ObservableBoolean isShowRightIcon() {
        return mIsShowRightIcon;
    }

    public ObservableInt getRightIconResId() {
        return mRightIconDrawable;
    }

    private void handleRemoveFromSchool(Context context) {
        // Nothing happens unless the user confirms. Only the positive button starts the removal.
        new MaterialDialog.Builder(context).title(R.string.eng_schoolpage_menu_remove_school)
                                           .content(R.string.eng_schoolpage_alert_leave_school_text)
                                           .positiveText(R.string.eng_schoolpage_alert_leave_school_btn)
                                           .negativeText(R.string.button_cancel)
                                           .onPositive((dialog, which) -> removeAffiliationFromSchool(context))
                                           .build()
                                           .show();
    }

    private void removeAffiliationFromSchool(Context context) {
        // The spinner cannot be cancelled, so it blocks the screen until the profile refresh in
        // refreshSchoolData finishes or handleError closes it.
        showSpinnerDialog(context);
        // removeAffiliation completes without a value. On completion the refresh starts, and any
        // error goes to handleError.
        mDisposable.add(
            AffiliationsClassmatesRestApiCollectionImp.getInstance()
                                                      .removeAffiliation(
                                                          mAffiliationId)
                                                      .observeOn(AndroidSchedulers.mainThread())
                                                      .subscribeOn(Schedulers.io())
                                                      .subscribe(() -> refreshSchoolData(context),
                                                                 e -> handleError(context, e)));
    }

    private void showSpinnerDialog(Context context) {
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setTitle(context.getString(R.string.eng_schoolpage_menu_remove_school) + "...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    private void refreshSchoolData(Context context) {
        // Forces a REST reload of the school for the graduation year of the removed affiliation,
        // bypassing the cache through FORCE_REST.
        SchoolResource.getInstance()
                      .getSchool(mSchoolModel.getId(),
                                 mGradYearOfSelectedAffiliation,
                                 true,
                                 true,
                                 true,
                                 NetworkBoundResource.CacheStrategy.FORCE_REST);
        // On success, only this refresh closes the spinner, so the dialog stays up until the
        // profile and classmates have reloaded.
        mDisposable.add(MyDataManager.getInstance()
                                     .refreshMyClassmatesAndMyProfile(-1L)
                                     .subscribeOn(Schedulers.io())
                                     .observeOn(AndroidSchedulers.mainThread())
                                     .subscribe(classmateModelList -> cancelSpinnerDialog(),
                                                e -> handleError(context, e))
        );
        // The pupil count and graduating class caches are adjusted locally with the REMOVE action
        // instead of being reloaded, using the same school and year. Both calls run right after
        // the profile refresh is subscribed, without waiting for it.
        PupilCountResource.getInstance()
                          .updateLocalPupilCountsData(mSchoolModel.getId(),
                                                      mGradYearOfSelectedAffiliation,
                                                      EditSchoolFragment.EditSchoolAction.REMOVE);
        GraduatingClassResource.getInstance()
                               .updateLocalGraduatingClassmatesData(mSchoolModel.getId(),
                                                                    0,
                                                                    mGradYearOfSelectedAffiliation,
                                                                    EditSchoolFragment.EditSchoolAction.REMOVE);
    }

    private void handleError(Context context, Throwable throwable) {
        // The spinner is closed first so the error dialog is not hidden behind it. This path
        // serves both the remove call and the profile refresh.
        cancelSpinnerDialog();
        SFError error = ApiError.getApiError(throwable);
        int errorText = R.string.eng_schoolpage_alert_api_error;
        // Falls back to the generic message when the error cannot be parsed or its body is empty.
        // Only a body containing the marker selects the last-affiliation message.
        if (error != null &&
            !TextUtils.isEmpty(error.getErrorBodyStr()) &&
            error.getErrorBodyStr().contains(ERROR_REMOVE_LAST_AFFILIATION)) {
            errorText = R.string.eng_schoolpage_alert_remove_last_affiliation_error;
        }

        new MaterialDialog.Builder(context).title(R.string.eng_schoolpage_menu_remove_school)
                                           .content(errorText)
                                           .positiveText(R.string.button_ok)
                                           .build()
                                           .show();
    }

    private void cancelSpinnerDialog() {
        // Does nothing when no spinner exists or it is already closed, so both the success path
        // and the error path can call it.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SchoolPageAffiliationTimeItemViewModel that = (SchoolPageAffiliationTimeItemViewModel) o;

        // Compares the int fields first, then the observable values, and the school last. This
        // last step needs this side's school to be non-null.
        if (mAffiliationId != that.mAffiliationId) {
            return false;
        }
        if (mGradYearOfSelectedAffiliation != that.mGradYearOfSelectedAffiliation) {
            return false;
        }
        if (mClickable.get() != that.mClickable.get()) {
            return false;
        }
        if (!TextUtils.equals(mTitle.get(), that.mTitle.get())) {
            return false;
        }
        if (mIsShowRightIcon.get() != that.mIsShowRightIcon.get()) {
            return false;
        }
        if (mRightIconDrawable.get() != that.mRightIconDrawable.get()) {
            return false;
        }
        return mSchoolModel.equals(that.mSchoolModel);
    }

    @Override public int hashCode() {
        // Hashes the same seven values that equals compares. The order differs from equals, but
        // both use the same set. The icon id and the two ids are added as raw ints.
        int result = mClickable.get() ? 1 : 0;
        result = 31 * result + (mTitle.get() != null ? mTitle.get().hashCode() : 0);
        result = 31 * result + (mIsShowRightIcon.get() ? 1 : 0);
        result = 31 * result + mRightIconDrawable.get();
        result = 31 * result + mSchoolModel.hashCode();
        result = 31 * result + mAffiliationId;
        result = 31 * result + mGradYearOfSelectedAffiliation;
        return result;
    }

    @Override
    public int getType() {
        // Returns the affiliation time row layout id as this item's type.
        return R.layout.viewholder_eng_schoolpage_affiliation_time_item;
    }
}
