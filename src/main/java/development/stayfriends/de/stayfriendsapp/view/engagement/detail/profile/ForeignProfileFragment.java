/*
 * Shows one member's profile as a scrolling list and turns the state streams of four view models
 * and an app-wide event into screen changes and navigation. onInitializeViewModels creates the
 * view models that onInflateView binds into the layout and bottom sheet, so it has to run first.
 * onCreateView then wires the list, pull-to-refresh and all subscriptions, each ended when the
 * view is destroyed. Tapping one's own photo opens a bottom sheet or the image picker, which
 * navigates to a crop screen. The crop result comes back through a broadcast receiver that is
 * registered only between onResume and onStop, and then goes to the upload.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavDirections;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.steelkiwi.cropiwa.image.CropIwaResultReceiver;
import com.tbruyelle.rxpermissions2.RxPermissions;

import development.stayfriends.de.sfimagepicker.TedBottomPicker;
import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseFragment;
import development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.base.SFEventBus;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.customview.FancyDialogs;
import development.stayfriends.de.stayfriendsapp.databinding.ProfileBinding;
import development.stayfriends.de.stayfriendsapp.databinding.ProfileBottomSheetBinding;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.AffiliationModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumImageModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.photos.LocalAlbumModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.IQuery;
import development.stayfriends.de.stayfriendsapp.util.SFToast;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.util.image.ImageUtils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.PhotoSectionHelper;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaritem.ProfileTabbarItemDataModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.ContactSectionViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.divider.DividerItemDataModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the crop receiver's listener so that finished crops started from addProfilePhoto
 * arrive in onCropSuccess.
 */
public class ForeignProfileFragment extends BaseFragment
        implements CropIwaResultReceiver.Listener {

    private static final String LOG_TAG = "ProfileFragment";

    protected ForeignProfileViewModel mViewModel;
    protected EmptyErrorLoadingStateViewModel mEmptyStateViewModel;
    private ProfileContentViewModel mContentViewModel;
    private ProfileBottomSheetViewModel mBottomSheetViewModel;

    protected ProfileBinding mBinding;
    /**
     * True only when the preference exists and holds false; a preference that was never written
     * leaves it false.
     */
    protected boolean mDisableVisitorTracking;

    private ProfileRecyclerAdapter mRvAdapter;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Non-null exactly while the receiver is registered; onResume and onStop keep that pairing.
     */
    private CropIwaResultReceiver mCropResultReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        setHasOptionsMenu(true);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // Visitor tracking stays enabled unless the preference is stored as disabled
        if (sharedPref.contains("prefVisitorTrackingEnabled")) {
            // Example: stored false gives true (tracking disabled), stored true gives false.
            mDisableVisitorTracking = !sharedPref.getBoolean("prefVisitorTrackingEnabled", false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check stops a second registration if onResume runs again before onStop has
        // released the receiver.
        if (mCropResultReceiver == null) {
            mCropResultReceiver = new CropIwaResultReceiver();
            mCropResultReceiver.setListener(this);
            mCropResultReceiver.register(getContext());
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (mCropResultReceiver != null) {
            // Unregistering and nulling means crop results sent while the fragment is stopped are
            // not delivered here, and the next onResume registers a fresh receiver.
            mCropResultReceiver.unregister(getContext());
            mCropResultReceiver = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onInitializeViewModels() {
        mViewModel = new ForeignProfileViewModel();
        mContentViewModel = new ProfileContentViewModel();
        // The content view model takes the main view model's identifier, the same one the recycler
        // adapter gets in initRecyclerView.
        mContentViewModel.setProfileViewModelIdentifier(mViewModel.getModelIdentifier());
        mBottomSheetViewModel = new ProfileBottomSheetViewModel();
        mEmptyStateViewModel = EmptyErrorLoadingStateViewModel.Builder.with(getContext())
                .setIcon(R.drawable.vec_ic_eng_emptystate_contacts)
                .setText(R.string.eng_profile_emptystate_text)
                .setHasActionButton(false)
                .setTextColor(getResources().getColor(R.color.black_transparent_i))
                .createEmptyStateViewModel();


        addViewModel(mViewModel);

        addViewModel(mContentViewModel);

        addViewModel(mBottomSheetViewModel);

        addViewModel(mEmptyStateViewModel);
    }

    @Override
    public View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_eng_profile, container, false);
        mBinding.setViewModel(mViewModel);
        mBinding.setEmptyStateViewModel(mEmptyStateViewModel);
        // The bottom sheet is built here, before any subscription exists, so openBottomSheetDialog
        // always finds a dialog when a photo-click state arrives.
        initBottomSheetDialog(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        initRecyclerView();

        // The toolbar starts with an empty title; setTitle fills it later from the temporary name
        // or from the loaded profile.
        Utils.setSupportActionBar((AppCompatActivity) getActivity(), mBinding.toolbar, "", true, true, true);

        // Pull-to-refresh always goes to REST for the current persId and passes the refresh layout
        // along to the fetch.
        mBinding.rvSwipeRefresh.setOnRefreshListener(() ->
                mViewModel.fetchProfileFromRest(mViewModel.getPersId(), mBinding.rvSwipeRefresh)
        );

        // Every subscription in this method is tied to DESTROY_VIEW, so it ends with the view and
        // is set up again on the next onCreateView.
        manageSubscription(mViewModel.getState()
                        .subscribe(state -> {
                            switch (state.getName()) {
                                case PROFILE_LOADED:
                                    // The profile is copied into the content view model before the
                                    // rebuild, because updateRecyclerView reads that copy to
                                    // decide whether to add the data sections.
                                    setTitle(mViewModel.getProfile().getFullName());
                                    mContentViewModel.setProfile(mViewModel.getProfile());
                                    updateRecyclerView();
                                    break;
                                case PROFILE_UPDATED:
                                    updateRecyclerView();
                                    break;
                                case ADD_CONTACT_CLICKED:
                                    addAsContact(mViewModel.getProfile(), mViewModel);
                                    break;
                                case TAB_CLICKED:
                                    // The tapped tab arrives in the state's data map under
                                    // "tabDataModel".
                                    handleTabClick((ProfileTabbarItemDataModel) state.getData().get("tabDataModel"));
                                    break;

                                case PROFILE_IMAGE_CLICKED:
                                    // The owner gets the bottom sheet to choose between viewing
                                    // and replacing the photo. For anyone else the photo is
                                    // wrapped in a one-image album, stored, and shown in the
                                    // detail view straight away.
                                    if (MyDataManager.getInstance().isOwnProfile(mViewModel.getPersId())) {
                                        openBottomSheetDialog(IQuery.ProfilePhotoType.profileimagenow);
                                    } else {
                                        LocalAlbumImageModel photoModel = ((LocalAlbumImageModel) state.getData().get("PHOTO_MODEL"));
                                        PhotoSectionHelper.overrideImagePermissionAndStoreIntoResource(LocalAlbumModel.fromSingleImage(photoModel, photoModel.getCreatorPersId(), ""));
                                        openPhotoDetail(photoModel);
                                    }
                                    break;
                                case BACKGROUND_IMAGE_CLICKED:
                                    if (MyDataManager.getInstance().isOwnProfile(mViewModel.getPersId())) {
                                        openBottomSheetDialog(IQuery.ProfilePhotoType.profileimagebackground);
                                    } else {
                                        // Same handling as the profile image, but for the
                                        // background photo carried in "PHOTO_MODEL".
                                        LocalAlbumImageModel photoModel = ((LocalAlbumImageModel) state.getData().get("PHOTO_MODEL"));
                                        PhotoSectionHelper.overrideImagePermissionAndStoreIntoResource(LocalAlbumModel.fromSingleImage(photoModel, photoModel.getCreatorPersId(), ""));
                                        openPhotoDetail(photoModel);
                                    }
                                    break;
                                case EMPTY_PROFILE_IMAGE_CLICKED:
                                    // An empty photo slot can only be filled by the owner; on a
                                    // foreign profile the tap does nothing.
                                    if (mViewModel.getPersId() == MyDataManager.getInstance().getMyProfile().getPersid()) {
                                        addProfilePhoto(IQuery.ProfilePhotoType.profileimagenow);
                                    }
                                    break;
                                case EMPTY_BACKGROUND_IMAGE_CLICKED:
                                    if (mViewModel.getPersId() == MyDataManager.getInstance().getMyProfile().getPersid()) {
                                        addProfilePhoto(IQuery.ProfilePhotoType.profileimagebackground);
                                    }
                                    break;
                                case SHOW_EMPTYSTATE:
                                    mEmptyStateViewModel.setEmptyState();
                                    break;

                                case SHOW_ERRORSTATE:
                                    // A 404 shows the empty state with a fixed text and no retry.
                                    // Any other code shows the error state with retry, whose
                                    // button is handled in the ACTION_BUTTON_CLICKED branch below.
                                    if ((int) state.getData().get("KEY_ERROR_CODE") == 404) {
                                        mEmptyStateViewModel.setText("Der nutzer existiert nicht mehr");
                                        mEmptyStateViewModel.setEmptyState();
                                        break;
                                    }
                                    mEmptyStateViewModel.setErrorStateWithRetry();
                                    break;
                                case SHOW_LOADINGSTATE:
                                    mEmptyStateViewModel.setLoadingState();
                                    break;
                                case HIDE_ALLSTATES:
                                    mEmptyStateViewModel.hide();
                                    break;
                                case SHOW_BLOCKINGSTATE:
                                    // Blocking state: the viewer has blocked this member. The
                                    // overlay names the member by first name and gets an undo
                                    // button, which the empty-state subscription below turns into
                                    // an unblock call.
                                    mEmptyStateViewModel.setIcon(R.drawable.vec_ic_eng_blocking_state);
                                    mEmptyStateViewModel.setBackground(R.drawable.background_eng_new_empty_state_background);
                                    mEmptyStateViewModel.setText(getContext().getResources().getString(R.string.blocked_user, mViewModel.getProfile().getFirstName()));
                                    mEmptyStateViewModel.setActionButtonText(R.string.eng_profile_undoblocking_text);
                                    mEmptyStateViewModel.setBlockingState();
                                    break;
                                case SHOW_BLOCKEDSTATE:
                                    // Blocked state uses the same icon and background as the
                                    // blocking state but sets no action button text.
                                    mEmptyStateViewModel.setIcon(R.drawable.vec_ic_eng_blocking_state);
                                    mEmptyStateViewModel.setBackground(R.drawable.background_eng_new_empty_state_background);
                                    mEmptyStateViewModel.setText(getContext().getResources().getString(R.string.eng_profile_blockedstate_text, mViewModel.getProfile().getFirstName()));
                                    mEmptyStateViewModel.setBlockedState();
                                    break;
                                case EDIT_PROFILE_ITEM:
                                    // The data map supplies the current value, its privacy and the
                                    // numeric item id, which picks the editor variant in
                                    // openEditFragment.
                                    String currentValue = (String) state.getData().get("CURRENT_VALUE");
                                    PrivacyType privacy = (PrivacyType) state.getData().get("current_value_privacy");
                                    openEditFragment((int) state.getData().get("TO_EDIT_ITEM_ID"), currentValue, privacy);
                                    break;
                            }
                        }),
                UnsubscribeLifeCycle.DESTROY_VIEW);

        manageSubscription(mContentViewModel.getState()
                        .subscribe(state -> {
                            AppCompatActivity activity = (AppCompatActivity) getActivity();

                            switch (state.getName()) {
                                case PROFILE_UPDATED:
                                    updateRecyclerView();
                                    break;
                                case CONGRATULATIONS_CLICKED:
                                    SfNavigation.navigate(getView(), getMessagesDirections());
                                    break;
                                case SCHOOL_CLICKED:
                                    // Navigation arguments are strings, so persid and the school,
                                    // affiliation and graduation-year values are each converted
                                    // with String.valueOf.
                                    long persid = (long) state.getData().get("persid");
                                    AffiliationModel affilData =
                                            (AffiliationModel) state.getData().get("affiliationData");

                                    ForeignProfileFragmentDirections.ActionForeignProfileOnSchoolClicked nav =
                                            ForeignProfileFragmentDirections.ActionForeignProfileOnSchoolClicked();
                                nav.setSchoolid(String.valueOf(affilData.getSchool().getId()));
                                nav.setAffiliationid(String.valueOf(affilData.getId()));
                                nav.setPersid(String.valueOf(persid));
                                nav.setGradYear(String.valueOf(affilData.getGradYear()));
                                SfNavigation.navigate(getView(), nav);
                                break;
                            case GOLD_TEASER_CLICKED:
                                SfNavigation.navigate(getView(), R.id.globalActionPayment);
                                break;

                        }
                }), UnsubscribeLifeCycle.DESTROY_VIEW
        );

        manageSubscription(mBottomSheetViewModel.getState()
                        .subscribe(state -> {

                            // The image is chosen by the photo type that openBottomSheetDialog
                            // stored: the background image for profileimagebackground, otherwise
                            // the profile image.
                            LocalAlbumImageModel model = mViewModel.getProfileImage();
                    if(mBottomSheetViewModel.getPhotoType().equals(IQuery.ProfilePhotoType.profileimagebackground)) {
                        model = mViewModel.getBackgroundImage();
                    }
                    switch (state.getName()) {
                        case OPEN_PROFILE_IMAGE:
                            mBottomSheetDialog.dismiss();
                            openPhotoDetail(model);
                            break;
                        case UPLOAD_PROFILE_IMAGE:
                            mBottomSheetDialog.dismiss();
                            // Only the owner reaches the picker; for any other persId the upload
                            // choice falls back to showing the photo.
                            if (mViewModel.getPersId() == MyDataManager.getInstance().getMyProfile().getPersid()) {
                                addProfilePhoto(mBottomSheetViewModel.getPhotoType());
                            } else {
                                openPhotoDetail(model);
                            }
                            break;
                    }
                }), UnsubscribeLifeCycle.DESTROY_VIEW
        );

        // Subscribing on io and observing on the main thread makes the handler run on the UI
        // thread, where it can touch the views and navigation.
        manageSubscription(mEmptyStateViewModel.getState()
                .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(state -> {
                            switch (state.getName()) {
                                case ACTION_BUTTON_CLICKED:
                                    SFLog.d(LOG_TAG, "ACTION_BUTTON_CLICKED");
                                    // The action button means "retry" in the error state, and only
                                    // a positive persId is refetched. Otherwise it is the undo
                                    // button of the blocking state: unblock first, then reload
                                    // from REST once that completes, and record any unblock error
                                    // to Crashlytics.
                                    if (mEmptyStateViewModel.isError()) {
                                        if (mViewModel.getPersId() > 0) {
                                            mViewModel.fetchProfile(mViewModel.getPersId(), null);
                                        }
                                    } else {
                                        mViewModel.unblock(mViewModel.getPersId()).subscribe(() ->
                                                mViewModel.fetchProfileFromRest(mViewModel.getPersId(), null),
                                                FirebaseCrashlytics.getInstance()::recordException);
                                    }
                                    break;
                            }
                        }), UnsubscribeLifeCycle.DESTROY_VIEW);

        // When an edit dialog closes with true the profile is reloaded so the edited value shows;
        // false leaves the list as it is, and stream errors go to Crashlytics.
        manageSubscription(SFEventBus.getInstance().createEvent("EVENT_CLOSE_EDIT_DIALOG")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> {
                            if ((boolean) event) {
                                mViewModel.fetchProfile(mViewModel.getPersId(), null);
                            }
                        }, FirebaseCrashlytics.getInstance()::recordException),
                UnsubscribeLifeCycle.DESTROY_VIEW
        );

        // A temporary name lets the title show before the full profile has loaded.
        if (mViewModel.getTemporaryName() != null && !mViewModel.getTemporaryName().isEmpty()) {
            setTitle(mViewModel.getTemporaryName());
        }
        if (mViewModel.getWorkMode() == ProfileViewModel.WorkMode.BOTTOM_NAV_ENTRY) {
            setToolbarType(SfView.ToolbarType.TITLE_ONLY);
        }
        // A profile the view model already holds with a positive persId is rendered now, without
        // waiting for a PROFILE_LOADED state.
        if (mViewModel.getProfile() != null && mViewModel.getProfile().getPersid() > 0) {
            setTitle(mViewModel.getProfile().getFullName());
            mContentViewModel.setProfile(mViewModel.getProfile());
            updateRecyclerView();
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_with_search, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the two handled ids and false otherwise, so other handlers can process
        // the item.
        boolean result = true;
        int id = item.getItemId();
        AppCompatActivity activity = (AppCompatActivity) getActivity();

        switch (id) {
            case R.id.action_search:
                SFLog.d(LOG_TAG, "Search clicked(): ");
                // The activity null check also guards the search navigation, although the
                // navigation itself uses the view.
                if (activity != null) {
                    SfNavigation.navigate(getView(), R.id.ActionGlobalOnStartSearch);
                }
                break;
            case android.R.id.home:
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            default:
                result = false;
                break;
        }
        return result;
    }


    @Override
    public void onCropSuccess(Uri croppedUri, String tag) {
        // The cropped file is retagged as SENDING and the TEMP image folder is cleared before the
        // upload starts.
        Uri newUri = ImageUtils.switchImageTagToUri(croppedUri.getPath(), ImageUtils.ImageTag.SENDING);
        ImageUtils.clearImageFolder(ImageUtils.ClearStrategy.TEMP, getContext());
        // valueOf expects the enum constant name that addProfilePhoto passed as the crop screen's
        // save tag; any other tag throws IllegalArgumentException.
        IQuery.ProfilePhotoType profileType = IQuery.ProfilePhotoType.valueOf(tag);
        // The upload starts only when retagging produced a different path from the cropped one.
        if (!croppedUri.getPath().equals(newUri.getPath())) {
            mViewModel.uploadProfileImage(profileType, newUri);
        }
    }

    @Override
    public void onCropFailed(String tag, Throwable e) {

    }

    void initRecyclerView() {
        // The adapter starts with an empty list and shares the main view model's identifier; the
        // first updateRecyclerView call fills it.
        mRvAdapter = new ProfileRecyclerAdapter(this, new ArrayList<>(),
                mViewModel.getModelIdentifier());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mBinding.rvProfile.setAdapter(mRvAdapter);
        mBinding.rvProfile.setLayoutManager(manager);
        mBinding.rvProfile.setHasFixedSize(true);
        updateRecyclerView();
    }

    private void initBottomSheetDialog(LayoutInflater inflater) {
        mBottomSheetDialog = new BottomSheetDialog(getActivity());
        View dialogLayout = inflater.inflate(R.layout.bottomsheet_eng_profile, null);
        // Binding the sheet layout to the bottom-sheet view model makes its buttons emit the
        // OPEN_PROFILE_IMAGE and UPLOAD_PROFILE_IMAGE states handled in onCreateView.
        ProfileBottomSheetBinding bottomSheetBinding = DataBindingUtil.bind(dialogLayout);
        bottomSheetBinding.setViewModel(mBottomSheetViewModel);
        mBottomSheetDialog.setContentView(dialogLayout);
        mBottomSheetDialog.setOnDismissListener(dialog -> {
            mBottomSheetDialog.dismiss();
        });
    }

    void openBottomSheetDialog(IQuery.ProfilePhotoType photoType) {
        // The type is set before the sheet is shown because the bottom-sheet subscription reads it
        // to choose between the profile and background image.
        mBottomSheetViewModel.setPhotoType(photoType);
        mBottomSheetDialog.show();
    }

    public void updateRecyclerView() {
        // A raw list is used because header, tab bar, divider and data-section items of different
        // types go into the same adapter.
        List items = new ArrayList<>();

        // With persId 0 or lower the list stays empty and the adapter is cleared. With a valid
        // persId it gets the header, the tab bar (id 2) and a small divider (id 3).
        if (mViewModel.getProfile().getPersid() > 0) {
            items.add(mViewModel.getProfileHeaderItem());
            items.add(mViewModel.getTabBarItem(2L));
            items.add(new DividerItemDataModel
                    .DividerItemBuilder(getContext())
                    .setHeightRes(R.dimen.eng_spacing_small)
                    .buildDivider(3L));

            // The data sections are added only when the content view model's profile has a persId
            // above 1, so they can lag behind the header until setProfile has been called.
            if (mContentViewModel.getProfile().getPersid() > 1) {
                items.addAll(mContentViewModel.getProfileDataSections());
            }
        }

        mRvAdapter.updateItems(items);
        // The loading, error and empty overlay is hidden after every rebuild, including one that
        // produced an empty list.
        mViewModel.hideEmptyLoadingErrorStateView();
    }

    protected void handleTabClick(ProfileTabbarItemDataModel item) {
        // A tab item with no tab is ignored.
        if (item.getTab() != null) {
            ForeignProfileFragmentDirections.ActionForeignProfileonContactSectionClicked nav;

            switch (item.getTab()) {
                case PHOTOS:
                    ForeignProfileFragmentDirections.ActionForeignProfileOnPhotoSectionClicked pNav =
                            ForeignProfileFragmentDirections.ActionForeignProfileOnPhotoSectionClicked();
                    pNav.setPersid(String.valueOf(mViewModel.getPersId()));
                    SfNavigation.navigate(getView(), pNav);
                    break;

                case CONTACTS:
                    // Example: a foreign profile whose viewer context or contact type is null
                    // gives type 1 (no existing contact relation). One's own profile, or a known
                    // contact type, gives 0.
                    int type = ((mViewModel.getProfile().getViewerContext() == null
                            || mViewModel.getProfile().getViewerContext().getFromtoContactType() == null)
                            && !MyDataManager.getInstance().isOwnProfile(mViewModel.getPersId())) ? 1 : 0;
                    // The common-contacts flag is true only when a viewer context exists and
                    // reports at least one common contact.
                    boolean hasCommontacts = (mViewModel.getProfile() != null && mViewModel.getProfile().getViewerContext() != null &&
                            mViewModel.getProfile().getViewerContext().getCommonContactCount() > 0);
                    nav = ForeignProfileFragmentDirections.ActionForeignProfileonContactSectionClicked();

                    // The foreign-contacts work mode is set only when viewing someone else's
                    // profile.
                    if (!MyDataManager.getInstance().isOwnProfile(mViewModel.getPersId())) {
                        nav.setWorkmode(String.valueOf(ContactSectionViewModel.WorkMode.FOREIGN_CONTACTS));
                        nav.setHasAddAsContactBtn(type != 0 ? "1" : "0");
                    }
                    nav.setPersid(String.valueOf(mViewModel.getPersId()));
                    // Final add-as-contact argument: type 1 sends "1", type 0 sends "-1".
                    nav.setHasAddAsContactBtn(String.valueOf(type != 0 ? 1 : -1));
                    nav.setUseLoginEvent("1");
                    nav.setTabPos(String.valueOf(0));
                    nav.setHasCommenContacts(String.valueOf(hasCommontacts ? "1" : "0"));
                    SfNavigation.navigate(getView(), nav);
                    break;

                case MESSAGES:
                    ForeignProfileFragmentDirections.ActionForeignProfileToChat cNav =
                            ForeignProfileFragmentDirections.ActionForeignProfileToChat();
                    cNav.setPersid(String.valueOf(mViewModel.getPersId()));
                    SfNavigation.navigate(getView(), cNav);
                    break;
            }
        }
    }

    /**
     * One's own profile leads to the message overview with a back flag; a foreign profile opens
     * the chat with that member's persId.
     */
    private NavDirections getMessagesDirections() {
        NavDirections action;

        if (MyDataManager.getInstance().isOwnProfile(mViewModel.getPersId())) {
            action = ForeignProfileFragmentDirections.ActionForeignProfileOnMessageClicked();
            ((ForeignProfileFragmentDirections.ActionForeignProfileOnMessageClicked) action).setHasBack("1");
        } else {
            action = ForeignProfileFragmentDirections.ActionForeignProfileOnChatClicked();
            ((ForeignProfileFragmentDirections.ActionForeignProfileOnChatClicked) action).setPersid(String.valueOf(mViewModel.getPersId()));
        }
        return action;
    }



    void openPhotoDetail(LocalAlbumImageModel imageModel) {
        // Without an image or its creator's persId nothing is stored and no navigation happens.
        if (imageModel != null && imageModel.getCreatorPersId() != null) {
            PhotoSectionHelper.overrideImagePermissionAndStoreIntoResource(LocalAlbumModel.fromSingleImage(imageModel,
                    imageModel.getCreatorPersId(), ""));
            ForeignProfileFragmentDirections.ActionProfileOnPhotoClicked nav = ForeignProfileFragmentDirections.ActionProfileOnPhotoClicked();
            // The detail screen gets the shown profile's persId, while the stored album uses the
            // image creator's persId.
            nav.setPersid(String.valueOf(mViewModel.getPersId()));
            SfNavigation.navigate(getView(), nav);
        }
    }

    /**
     * The returned Disposable is not kept, so this permission chain is not bound to the view
     * lifecycle the way manageSubscription chains are.
     */
    @SuppressLint("CheckResult")
    void addProfilePhoto(IQuery.ProfilePhotoType profilePhotoType) {
        new RxPermissions(getActivity())
                .request(TedBottomPicker.requiredPermission().toArray(new String[0]))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    // If any required permission is denied, an OK dialog explains that camera and
                    // storage access are needed, and no picker opens.
                    if (aBoolean) {
                        new TedBottomPicker.Builder(getContext())
                                .setMaxPreviewImagesCount(50)
                                .setPreviewImagesPerRow(4)
                                .disableMultiSelection()
                                .openSelfieCameraByDefault()
                                .setCameraImagePath("StayFriends/StayFriends")
                                .setCameraImageAffix("_temp")
                                .setOnImageSelectedListener(list -> {
                                    // Multi-selection is disabled, so only the first URI of the
                                    // selected list is used.
                                    if (list.get(0) != null) {
                                        // Emitting one dummy item observed on the main thread
                                        // moves the navigation to the crop screen onto the UI
                                        // thread.
                                        Observable.just(1)
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(integer -> {
                                                    // The ratios are passed as height then width: 1:1
                                                    // for the profile image, 9:18 for the background.
                                                    int heightRatio = 1;
                                                    int weidthRatio = 1;
                                                    if (profilePhotoType.equals(IQuery.ProfilePhotoType.profileimagebackground)) {
                                                        heightRatio = 9;
                                                        weidthRatio = 18;
                                                    }
                                                    openPhotoEditFragment(profilePhotoType.toString(),
                                                            list.get(0), heightRatio, weidthRatio, "");
                                                }, FirebaseCrashlytics.getInstance()::recordException);
                                    }
                                })
                                .setPeekHeight(Math.round(300 * SfApplication.scale))
                                .setOnErrorListener((s, throwable) -> {
                                    SFLog.e(LOG_TAG, "Error in addNewPhotos() pick / take photo! Message=", throwable);
                                    SFToast.makeText(getContext(),
                                            R.string.eng_toast_photo_upload_error,
                                            Toast.LENGTH_SHORT).show();
                                    FirebaseCrashlytics.getInstance().recordException(throwable);
                                })
                                .create().show(getActivity().getSupportFragmentManager());

                    } else {
                        new FancyDialogs()
                                .showOkDialog(getActivity(), R.string.eng_permission_camera_and_ext_storage_title,
                                        R.string.eng_permission_camera_and_ext_storage_message);
                    }
                }, e -> {
                    SFLog.e(LOG_TAG, "addProfilePhoto()::error", e);
                    FirebaseCrashlytics.getInstance().recordException(
                            new Throwable("ProfileFragment::addProfilePhoto", e));
                });
    }


    /**
     * All values go as strings. The tag comes back in onCropSuccess, where it is parsed into the
     * photo type.
     */
    private void openPhotoEditFragment(String tag, Uri uri, int heightRatio, int weidthRatio, String legalNoticeText) {
        ForeignProfileFragmentDirections.ActionForeignProfileOnPhotoEditClicked nav =
                ForeignProfileFragmentDirections.ActionForeignProfileOnPhotoEditClicked();
        nav.setSaveTag(tag);
        nav.setSourceUri(uri.toString());
        nav.setAspectRatioHeight(String.valueOf(heightRatio));
        nav.setAspectRatioWidth(String.valueOf(weidthRatio));
        nav.setLegalNotice(legalNoticeText);
        SfNavigation.navigate(getView(), nav);
    }

    /**
     * The key picks the editor variant. Each case fixes the inputType and flags sent as strings,
     * and every path passes privacy.getPrivacyId(), so privacy has to be non-null.
     */
    void openEditFragment(int key, String currentValue, PrivacyType privacy) {
        NavDirections action;
        String title = "";
        String itemId = String.valueOf(key);
        // These defaults, inputType 1 and flags 32, are what key 2 ends up using.
        int inputType = 1;
        int flags = 32;

        switch (key) {
            case 2:
                inputType = 1;
                // The title argument is the string resource id turned into its digits, not the
                // resolved text.
                title = String.valueOf(R.string.eng_profile_about_nickname);
                break;
            case 3:
                inputType = 1;
                flags = 32;
                title = String.valueOf(R.string.eng_profile_about_family_status);
                // Key 3 alone uses the list editor action and returns early. Example: currentValue
                // "x" with privacy id 1 sends title id, "3", "x", "32", "1", "1".
                action = ProfileFragmentDirections.ActionProfileOnListEditClicked(
                        title, itemId, String.valueOf(currentValue), String.valueOf(flags),
                        String.valueOf(inputType), String.valueOf(privacy.getPrivacyId()));
                SfNavigation.navigate(getView(), action);
                return;
            case 4:
                // Example: keys 4, 5 and 6 each send inputType "2" and flags "512"; key 7 sends
                // "2" and "1024".
                inputType = 2;
                flags = 512;
                title = String.valueOf(R.string.eng_profile_about_place_of_residence);
                break;
            case 5:
                inputType = 2;
                flags = 512;
                title = String.valueOf(R.string.eng_profile_about_job);
                break;
            case 6:
                inputType = 2;
                flags = 512;
                title = String.valueOf(R.string.eng_profile_about_hobbies);
                break;
            case 7:
                inputType = 2;
                title = String.valueOf(R.string.eng_profile_about_miscellaneous);
                flags = 1024;
                break;
            default:
                // Unknown keys send inputType "0", flags "0" and the app-name resource id as
                // title.
                inputType = 0;
                flags = 0;
                title = String.valueOf(R.string.app);
        }
        // Keys other than 3 share this action; currentValue goes through String.valueOf, so a null
        // value arrives as the string "null".
        action = development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.ProfileFragmentDirections
                .ActionOnProfileEditClicked(title, itemId, String.valueOf(currentValue),
                String.valueOf(flags), String.valueOf(inputType), String.valueOf(privacy.getPrivacyId()));
        SfNavigation.navigate(getView(), action);
    }


}
