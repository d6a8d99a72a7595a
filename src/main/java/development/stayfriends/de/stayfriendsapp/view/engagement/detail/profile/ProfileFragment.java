/*
 * Shows one person's profile as a RecyclerView list and turns events from four view models into
 * navigation, dialogs, photo uploads and empty, error, loading or blocking screens. The profile
 * view model holds the person id, the loaded profile and its images; when a profile arrives, this
 * fragment copies it into the content view model and rebuilds the whole list from both. On the
 * user's own profile, a photo change runs from a permission request to an image picker, then to a
 * photo edit screen, and comes back as a crop broadcast that starts the upload. The view models
 * must exist before onInflateView binds them, and the binding and recycler must exist before the
 * state subscriptions in onCreateView start calling updateRecyclerView. All subscriptions made in
 * onCreateView are disposed when the view is destroyed.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile;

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
 * Implements the crop receiver's listener so a finished crop from the photo edit screen comes back
 * through onCropSuccess, with the save tag that openPhotoEditFragment set.
 */
public class ProfileFragment extends BaseFragment implements CropIwaResultReceiver.Listener {
    private static final String LOG_TAG = "ProfileFragment";

    /**
     * Created in initRecyclerView with an empty list; updateRecyclerView replaces all of its items
     * on each call.
     */
    private ProfileRecyclerAdapter mRvAdapter;

    /**
     * Non-null only between onResume and onStop, while it is registered with the context.
     */
    private CropIwaResultReceiver mCropResultReceiver;

    // Disables visitor tracking
    protected boolean mDisableVisitorTracking;

    /**
     * Main source of the person id, the loaded profile and its images; its model identifier is
     * also given to the content view model and the adapter.
     */
    protected ProfileViewModel mViewModel;
    /**
     * Receives a copy of the profile on PROFILE_LOADED and supplies the profile data sections
     * shown below the header.
     */
    protected ProfileContentViewModel mContentViewModel;
    /**
     * Remembers which photo type, profile or background, the bottom sheet was opened for.
     */
    protected ProfileBottomSheetViewModel mBottomSheetViewModel;
    /**
     * Switched between empty, error, loading, blocking and blocked looks by the profile states;
     * its action button either retries the load or undoes a block.
     */
    protected EmptyErrorLoadingStateViewModel mEmptyStateViewModel;

    // DataBinding
    protected ProfileBinding mBinding;
    /**
     * Built once per inflated view in initBottomSheetDialog and reused each time
     * openBottomSheetDialog shows it.
     */
    protected BottomSheetDialog mBottomSheetDialog;


    /**
     * Reads the tracking preference only when it was stored; otherwise mDisableVisitorTracking
     * keeps its default of false.
     */
    public void onCreate() {
        super.onCreate();
        setHasOptionsMenu(true); // to enable customized toolbar search button
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The contains check matters because getBoolean falls back to false, which negated would
        // disable tracking for users who never set it. Example: stored false gives
        // mDisableVisitorTracking true; stored true gives false.
        if (sp.contains("prefVisitorTrackingEnabled")) {
            mDisableVisitorTracking = !sp.getBoolean("prefVisitorTrackingEnabled", false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        SFLog.d(LOG_TAG, "onResume()");
        // A fresh receiver is built on resume when none is registered, so the instance that onStop
        // unregisters and nulls is never registered again.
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
            mCropResultReceiver.unregister(getContext());
            mCropResultReceiver = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * mViewModel is created first because the content view model needs its identifier; all four
     * are then handed to the base fragment through addViewModel.
     */
    @Override
    public void onInitializeViewModels() {
        mViewModel = new ProfileViewModel();
        mContentViewModel = new ProfileContentViewModel();
        // Ties the content view model to this particular profile view model through its
        // identifier.
        mContentViewModel.setProfileViewModelIdentifier(mViewModel.getModelIdentifier());

        mBottomSheetViewModel = new ProfileBottomSheetViewModel();
        mEmptyStateViewModel = EmptyErrorLoadingStateViewModel.Builder
                .with(getContext())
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

    /**
     * Binds the page layout to the profile and empty-state view models, so both must already
     * exist; the bottom sheet is built here so each new view gets its own dialog bound to
     * mBottomSheetViewModel.
     */
    @Override
    public View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_eng_profile, container, false);
        mBinding.setViewModel(mViewModel);
        mBinding.setEmptyStateViewModel(mEmptyStateViewModel);
        initBottomSheetDialog(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        // The recycler is set up before any subscription, because several state handlers call
        // updateRecyclerView, which needs mRvAdapter.
        initRecyclerView();
        Utils.setSupportActionBar((AppCompatActivity) getActivity(), mBinding.toolbar, "", true, false, false);

        // Pull-to-refresh reloads the same person through fetchProfileFromRest, handing over the
        // refresh layout along with the person id.
        mBinding.rvSwipeRefresh.setOnRefreshListener(() -> {
            mViewModel.fetchProfileFromRest(mViewModel.getPersId(), mBinding.rvSwipeRefresh);
        });

        manageSubscription(mViewModel
                .getState()
                .subscribe(state -> {
                    // Each stream carries names of its own enum. All four subscriptions are
                    // disposed at DESTROY_VIEW.
                    switch (state.getName()) {
                        case PROFILE_LOADED:
                            // The profile is copied into the content view model before the
                            // rebuild, since updateRecyclerView reads the content view model's
                            // profile to decide on data sections.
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
                            // The tab model comes from the state data under "tabDataModel" and
                            // must be a ProfileTabbarItemDataModel for the cast.
                            ProfileTabbarItemDataModel dataModel = (ProfileTabbarItemDataModel) state.getData().get("tabDataModel");
                            handleTabClick(dataModel);
                            break;
                        case PROFILE_IMAGE_CLICKED:
                            // On the user's own profile a tap offers the view-or-replace sheet; on
                            // anyone else's it opens the image passed as "PHOTO_MODEL" in the
                            // state data.
                            if (MyDataManager.getInstance().isOwnProfile(mViewModel.getPersId())) {
                                openBottomSheetDialog(IQuery.ProfilePhotoType.profileimagenow);
                            } else {
                                openPhotoDetail((LocalAlbumImageModel) state.getData().get("PHOTO_MODEL"));
                            }
                            break;
                        case BACKGROUND_IMAGE_CLICKED:
                            if (MyDataManager.getInstance().isOwnProfile(mViewModel.getPersId())) {
                                openBottomSheetDialog(IQuery.ProfilePhotoType.profileimagebackground);
                            } else {
                                openPhotoDetail((LocalAlbumImageModel) state.getData().get("PHOTO_MODEL"));
                            }
                            break;
                        case EMPTY_PROFILE_IMAGE_CLICKED:
                            // An empty image slot starts the picker only on the user's own
                            // profile; on another person's profile the tap does nothing.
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
                            // The cast expects an Integer under "KEY_ERROR_CODE". A 404 shows the
                            // empty state with a fixed text in place of the default one; any other
                            // code shows the error state with a retry button.
                            if ((Integer)state.getData().get("KEY_ERROR_CODE") == 404) {
                                mEmptyStateViewModel.setText("Der nutzer existiert nicht mehr");
                                mEmptyStateViewModel.setEmptyState();
                            } else {
                                mEmptyStateViewModel.setErrorStateWithRetry();
                            }
                            break;
                        case SHOW_LOADINGSTATE:
                            mEmptyStateViewModel.setLoadingState();
                            break;
                        // Blocking and blocked both insert the profile's first name into their
                        // text, so the profile must be loaded; only the blocking state gets an
                        // action button, which undoes the block.
                        case SHOW_BLOCKINGSTATE:
                            mEmptyStateViewModel.setIcon(R.drawable.vec_ic_eng_blocking_state);
                            mEmptyStateViewModel.setBackground(R.drawable.background_eng_new_empty_state_background);
                            mEmptyStateViewModel.setText(getContext().getResources().getString(R.string.eng_profile_blockingstate_text,mViewModel.getProfile().getFirstName()));
                            mEmptyStateViewModel.setActionButtonText(R.string.eng_profile_undoblocking_text);
                            mEmptyStateViewModel.setBlockingState();
                            break;
                        case SHOW_BLOCKEDSTATE:
                            mEmptyStateViewModel.setIcon(R.drawable.vec_ic_eng_blocking_state);
                            mEmptyStateViewModel.setBackground(R.drawable.background_eng_new_empty_state_background);
                            mEmptyStateViewModel.setText(getContext().getResources().getString(R.string.eng_profile_blockedstate_text,mViewModel.getProfile().getFirstName()));
                            mEmptyStateViewModel.setBlockedState();
                            break;
                        case HIDE_ALLSTATES:
                            mEmptyStateViewModel.hide();
                            break;
                        case EDIT_PROFILE_ITEM:
                            // The edit request brings the current value, its privacy type and the
                            // item id; openEditFragment uses the id to pick the screen and its
                            // settings.
                            String currentValue = (String) state.getData().get("CURRENT_VALUE");
                            PrivacyType privacyType = (PrivacyType) state.getData().get("current_value_privacy");
                            openEditFragment((Integer) state.getData().get("TO_EDIT_ITEM_ID"), currentValue, privacyType);
                            break;
                    }
                ;
            }), UnsubscribeLifeCycle.DESTROY_VIEW);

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
                            // The persid entry must be a boxed Long for the cast; every id and the
                            // graduation year are turned into strings for the navigation
                            // arguments.
                            long persid = (long)state.getData().get("persid");
                            AffiliationModel affiliationData = (AffiliationModel) state.getData().get("affiliationData");
                            ProfileFragmentDirections.ActionProfileOnSchoolClicked action = ProfileFragmentDirections.ActionProfileOnSchoolClicked();
                            action.setSchoolid(String.valueOf(affiliationData.getSchool().getId()));
                            action.setAffiliationid(String.valueOf(affiliationData.getId()));
                            action.setPersid(String.valueOf(persid));
                            action.setGradYear(String.valueOf(affiliationData.getGradYear()));
                            SfNavigation.navigate(getView(), action);
                            break;
                        case GOLD_TEASER_CLICKED:
                            // The gold teaser goes to the global payment destination.
                            SfNavigation.navigate(getView(), R.id.globalActionPayment);
                            break;
                    }
                }),UnsubscribeLifeCycle.DESTROY_VIEW);

        manageSubscription(mBottomSheetViewModel
                .getState().subscribe(state -> {
                    // The image defaults to the profile image and switches to the background image
                    // when the sheet was opened for the background type, so both actions below act
                    // on the right picture.
                    LocalAlbumImageModel model = mViewModel.getProfileImage();
                    if (mBottomSheetViewModel.getPhotoType().equals(IQuery.ProfilePhotoType.profileimagebackground)) {
                        model = mViewModel.getBackgroundImage();
                    }

                    switch (state.getName()) {
                        case OPEN_PROFILE_IMAGE:
                            // The sheet is dismissed before navigating so it does not stay open
                            // over the next screen.
                            mBottomSheetDialog.dismiss();
                            openPhotoDetail(model);
                            break;
                        case UPLOAD_PROFILE_IMAGE:
                            mBottomSheetDialog.dismiss();
                            // Replacing a photo is offered only on the user's own profile;
                            // otherwise the action falls back to showing the photo.
                            if (mViewModel.getPersId() == MyDataManager.getInstance().getMyProfile().getPersid()) {
                                addProfilePhoto(mBottomSheetViewModel.getPhotoType());
                            } else {
                                openPhotoDetail(model);
                            }
                            break;
                    }
                }),UnsubscribeLifeCycle.DESTROY_VIEW);

        // Results are observed on the main thread because the handlers start loads that update the
        // views.
        manageSubscription(mEmptyStateViewModel.getState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    EmptyErrorLoadingStateViewModel.State onState = state.getName();
                    switch (onState) {
                        case ACTION_BUTTON_CLICKED:
                            SFLog.d(LOG_TAG, "ACTION_BUTTON_CLICKED");
                            // In the error state the button retries the load when a person id
                            // above zero is known. In the blocking state it first removes the
                            // contact relation, when a profile exists, and then reloads so the
                            // unblocked profile is shown.
                            if (mEmptyStateViewModel.isError()) {
                                if (mViewModel.getPersId()> 0) {
                                    mViewModel.fetchProfile(mViewModel.getPersId(), null);
                                }
                            } else if (mEmptyStateViewModel.isBlocking()) {
                                if (mViewModel.getProfile() != null) {
                                    removeContact(mViewModel.getProfile(), mViewModel);
                                }
                                if (mViewModel.getPersId()> 0) {
                                    mViewModel.fetchProfile(mViewModel.getPersId(), null);
                                }
                            }
                            break;
                    }
                }),UnsubscribeLifeCycle.DESTROY_VIEW);

        // The edit dialog's close event carries a Boolean; only true triggers a reload, and stream
        // errors are sent to Crashlytics.
        manageSubscription(SFEventBus.getInstance()
                .createEvent("EVENT_CLOSE_EDIT_DIALOG")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shouldRefresh -> {
                    if (shouldRefresh) {
                        mViewModel.fetchProfile(mViewModel.getPersId(), null);
                    }
                }, FirebaseCrashlytics.getInstance()::recordException), UnsubscribeLifeCycle.DESTROY_VIEW);

        // apply view state that is already present in the view model
        if (mViewModel.getTemporaryName() != null && !mViewModel.getTemporaryName().isEmpty()) {
            setTitle(mViewModel.getTemporaryName());
        }
        //manage fragment title, if it was opened from the bottom nav - it must be title only, therefore "search mode" is false
        if (mViewModel.getWorkMode() == ProfileViewModel.WorkMode.BOTTOM_NAV_ENTRY) {
            setToolbarType(SfView.ToolbarType.TITLE_ONLY);
        }
        // When the view model already holds a profile with a person id above zero, such as after
        // the view was rebuilt, the title and list are restored at once without waiting for
        // PROFILE_LOADED.
        if (mViewModel.getProfile() != null && mViewModel.getProfile().getPersid() > 0) {
            setTitle(mViewModel.getProfile().getFullName());
            mContentViewModel.setProfile(mViewModel.getProfile());
            updateRecyclerView();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the search action to the toolbar; setHasOptionsMenu in onCreate is what makes this
        // callback run.
        inflater.inflate(R.menu.menu_with_search, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the home and search items and false for any other, so other handlers
        // can still take those.
        boolean consumed = true;

        int id = item.getItemId();
        AppCompatActivity activity = (AppCompatActivity) getActivity();

        switch (id) {
            case android.R.id.home:
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;

            case R.id.action_search:
                SFLog.d(LOG_TAG, "Search clicked(): ");
                if (activity != null) {
                    SfNavigation.navigate(getView(), R.id.ActionGlobalOnStartSearch);
                }
                break;
            default:
                consumed = false;
        }
        return consumed;
    }

    @Override
    public void onCropSuccess(Uri uri, String tag) {
        // The cropped file's path is mapped to the SENDING image tag before the temporary folder
        // is cleared.
        Uri newUri = ImageUtils.switchImageTagToUri(uri.getPath(), ImageUtils.ImageTag.SENDING);
        ImageUtils.clearImageFolder(ImageUtils.ClearStrategy.TEMP, getContext());
        // The tag is the photo type name that addProfilePhoto gave as save tag; valueOf throws for
        // any other text.
        IQuery.ProfilePhotoType photoType = IQuery.ProfilePhotoType.valueOf(tag);
        // The upload starts only when the mapped path differs from the cropped path.
        if (!uri.getPath().equals(newUri.getPath())) {
            mViewModel.uploadProfileImage(photoType, newUri);
        }
    }


    @Override
    public void onCropFailed(String message, Throwable e) {
    }


    /**
     * Starts the adapter with an empty list and the profile view model's identifier, then fills it
     * through updateRecyclerView.
     */
    void initRecyclerView() {
        mRvAdapter = new ProfileRecyclerAdapter<>(this, new ArrayList<>(), mViewModel.getModelIdentifier());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        mBinding.rvProfile.setAdapter(mRvAdapter);
        mBinding.rvProfile.setLayoutManager(layoutManager);
        mBinding.rvProfile.setHasFixedSize(true);

        updateRecyclerView();
    }

    private void initBottomSheetDialog(LayoutInflater inflater) {
        mBottomSheetDialog = new BottomSheetDialog(getActivity());
        // The sheet layout is inflated without a parent and bound to the bottom sheet view model,
        // whose states are handled in onCreateView.
        View view = inflater.inflate(R.layout.bottomsheet_eng_profile, null);
        ProfileBottomSheetBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(mBottomSheetViewModel);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setOnDismissListener(dialog -> mBottomSheetDialog.dismiss());
    }

    void openBottomSheetDialog(IQuery.ProfilePhotoType profileImageType) {
        // The photo type is stored before showing, so later sheet states know whether to act on
        // the profile or the background image.
        mBottomSheetViewModel.setPhotoType(profileImageType);
        mBottomSheetDialog.show();
    }


    /**
     * Builds the item list from scratch on each call and then hides the state overlay. Needs a
     * non-null profile in mViewModel, and in the content view model whenever the person id is
     * above zero. Example: person id 0 gives an empty list; a valid id with a content profile id
     * of 1 gives header, tab bar and divider but no data sections.
     */
    public void updateRecyclerView() {
        List items = new ArrayList<>();
        if (mViewModel.getProfile().getPersid() > 0) {
            items.add(mViewModel.getProfileHeaderItem());
            items.add(mViewModel.getTabBarItem(2));
            items.add(new DividerItemDataModel.DividerItemBuilder(getContext())
                    .setHeightRes(R.dimen.eng_spacing_small)
                    .buildDivider(3));
            // Data sections are added only when the content profile's person id is above 1.
            if (mContentViewModel.getProfile().getPersid() > 1) {
                items.addAll(mContentViewModel.getProfileDataSections());
            }
        }
        mRvAdapter.updateItems(items);
        mViewModel.hideEmptyLoadingErrorStateView();
    }

    protected void handleTabClick(ProfileTabbarItemDataModel tabDataModel) {
        // A tab model without a tab is ignored.
        if (tabDataModel.getTab() != null) {
            switch (tabDataModel.getTab()) {
                case CONTACTS:
                    ProfileFragmentDirections.ActionProfileOnContactsClicked action = ProfileFragmentDirections.ActionProfileOnContactsClicked();

                    // The add-as-contact button is wanted only when a viewer context exists, no
                    // contact type links the viewer and this person, and the profile is not the
                    // user's own.
                    boolean hasAddAsContactButton = mViewModel.getProfile() != null
                                                && mViewModel.getProfile().getViewerContext() != null
                                                && mViewModel.getProfile().getViewerContext().getFromtoContactType() == null
                                                && !MyDataManager.getInstance().isOwnProfile(mViewModel.getPersId());

                    boolean hasCommonContacts = mViewModel.getProfile() != null
                                                && mViewModel.getProfile().getViewerContext() != null
                                                && mViewModel.getProfile().getViewerContext().getCommonContactCount() > 0;

                    // Only another person's profile sets the foreign-contacts work mode and the
                    // button flag; the user's own profile leaves those arguments at their
                    // defaults.
                    if (!MyDataManager.getInstance().isOwnProfile(mViewModel.getPersId())) {
                        action.setWorkmode(String.valueOf(ContactSectionViewModel.WorkMode.FOREIGN_CONTACTS));
                        action.setHasAddAsContactBtn(hasAddAsContactButton ? "1" : "0");
                    }
                    action.setPersid(String.valueOf(mViewModel.getPersId()));
                    action.setUseLoginEvent("1");
                    action.setTabPos(String.valueOf(0));
                    // Navigation arguments are strings, so both flags are passed as "1" or "0".
                    action.setHasCommenContacts(String.valueOf(hasCommonContacts ? "1" : "0"));


                    SfNavigation.navigate(getView(), action);
                    break;
                case PHOTOS:
                    ProfileFragmentDirections.ActionProfileOnPhotoSectionClicked photoAction = ProfileFragmentDirections.ActionProfileOnPhotoSectionClicked();
                    photoAction.setPersid(String.valueOf(mViewModel.getPersId()));
                    SfNavigation.navigate(getView(), photoAction);
                    break;
            }
        }
    }

    private NavDirections getMessagesDirections() {
        NavDirections action;
        // On the user's own profile the message action opens the message list with a back button;
        // on another profile it opens a chat with that person's id.
        if (MyDataManager.getInstance().isOwnProfile(mViewModel.getPersId())) {
            action = ProfileFragmentDirections.ActionForeignProfileOnMessageClicked();
            ((ProfileFragmentDirections.ActionForeignProfileOnMessageClicked)action).setHasBack("1");
        } else {
            action = ProfileFragmentDirections.ActionForeignProfileOnChatClicked();
            ((ProfileFragmentDirections.ActionForeignProfileOnChatClicked)action).setPersid(String.valueOf(mViewModel.getPersId()));
        }
        return action;
    }


    void openPhotoDetail(LocalAlbumImageModel model) {
        // A null model or one without a creator id is ignored.
        if(model !=null && model.getCreatorPersId() != null) {
            LocalAlbumModel albumModel = LocalAlbumModel.fromSingleImage(model, model.getCreatorPersId(), "");
            // The one-image album is stored through PhotoSectionHelper before navigating; the
            // action itself carries only the person id.
            PhotoSectionHelper.overrideImagePermissionAndStoreIntoResource(albumModel);
            ProfileFragmentDirections.ActionProfileOnPhotoClicked action = ProfileFragmentDirections.ActionProfileOnPhotoClicked();
            action.setPersid(String.valueOf(mViewModel.getPersId()));
            SfNavigation.navigate(getView(), action);
        }
    }

    /**
     * Asks for the picker's permissions first. Granted opens the picker, denied shows an
     * explanation dialog, and a failure in the request is logged and reported to Crashlytics.
     */
    void addProfilePhoto(IQuery.ProfilePhotoType photoType) {
        new RxPermissions(getActivity())
                .request(TedBottomPicker.requiredPermission().toArray(new String[0]))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(granted -> {
                    if (granted) {
                        int maxCount = 50;
                        // Single selection with the front camera by default; the preview shows up
                        // to 50 images, four per row, and the sheet's peek height is 300 scaled by
                        // SfApplication.scale.
                        TedBottomPicker.Builder pickerBuilder = new TedBottomPicker.Builder(getContext())
                                .setMaxPreviewImagesCount(maxCount).setPreviewImagesPerRow(4)
                                .disableMultiSelection()
                                .openSelfieCameraByDefault()
                                .setCameraImagePath("StayFriends/StayFriends")
                                .setCameraImageAffix("_temp")
                                .setOnImageSelectedListener(uriList -> {
                                    // Only the first chosen image is used, and the navigation is
                                    // moved to the main thread through a one-item Observable.
                                    if (uriList.get(0) != null) {
                                        Observable.just(1)
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(ignored -> {
                                                    int aspectRatioHeight = 1;
                                                    int aspectRatioWidth = 1;
                                                    // The crop ratio is 1:1 for the profile image and 18
                                                    // wide by 9 high for the background.
                                                    if (photoType.equals(IQuery.ProfilePhotoType.profileimagebackground)) {
                                                        aspectRatioHeight = 9;
                                                        aspectRatioWidth = 18;
                                                    }

                                                    // The photo type's name is the save tag that returns
                                                    // in onCropSuccess; no legal notice is given.
                                                    openPhotoEditFragment(photoType.toString(), uriList.get(0), aspectRatioHeight, aspectRatioWidth, "");

                                                }, FirebaseCrashlytics.getInstance()::recordException);
                                    }

                                })
                                .setPeekHeight(Math.round(SfApplication.scale * 300));
                        // A picker error is logged, shown to the user as a toast and reported to
                        // Crashlytics.
                        pickerBuilder.setOnErrorListener((message, t) -> {
                            SFLog.e(LOG_TAG,"Error in addNewPhotos() pick / take photo! Message=", t);
                            SFToast.makeText(getContext(), R.string.eng_toast_photo_upload_error, Toast.LENGTH_SHORT).show();
                            FirebaseCrashlytics.getInstance().recordException(t);
                        });
                        pickerBuilder.create().show(getActivity().getSupportFragmentManager());
                    } else {
                        new FancyDialogs().showOkDialog(getActivity(), R.string.eng_permission_camera_and_ext_storage_title, R.string.eng_permission_camera_and_ext_storage_message);
                    }
                }, error -> {
                    SFLog.e(LOG_TAG, "addProfilePhoto()::error", error);
                    FirebaseCrashlytics.getInstance().recordException(new Throwable("ProfileFragment::addProfilePhoto",error));
                });
    }

    /**
     * Every argument of the photo edit action is passed as a string, including the two aspect
     * ratio numbers.
     */
    private void openPhotoEditFragment(String tag, Uri uri, int height, int width, String legalNotice) {
        ProfileFragmentDirections.ActionProfileOnPhotoEditClicked action = ProfileFragmentDirections.ActionProfileOnPhotoEditClicked();
        action.setSaveTag(tag);
        action.setSourceUri(uri.toString());
        action.setAspectRatioHeight(String.valueOf(height));
        action.setAspectRatioWidth(String.valueOf(width));
        action.setLegalNotice(legalNotice);
        SfNavigation.navigate(getView(), action);
    }

    /**
     * Picks a title, field type and edit type from the item id, then opens the field edit screen.
     * Example: id 4 gives the place-of-residence title, field type 512 and edit type 2. Id 3 opens
     * the list edit screen instead and returns early; an unknown id keeps R.string.app and zeros.
     * privacyType must be non-null, and a null currentValue is passed as the text "null".
     */
    void openEditFragment(int toEdit, String currentValue, PrivacyType privacyType) {
        //Item to edit, Editfield or List edit, Title
        int editType = 0;
        int fieldType = 0;
        int title = R.string.app;
        switch (toEdit) {
            case 2:
                title = R.string.eng_profile_about_nickname;
                fieldType = 32;
                editType = 1;
                break;
            case 3:
                title = R.string.eng_profile_about_family_status ;
                ProfileFragmentDirections.ActionProfileOnListEditClicked listAction = ProfileFragmentDirections.ActionProfileOnListEditClicked(String.valueOf(title), String.valueOf(toEdit), String.valueOf(currentValue), String.valueOf(32), String.valueOf(1), String.valueOf(privacyType.getPrivacyId()));
                SfNavigation.navigate(getView(), listAction);
                return;
            case 4:
                title = R.string.eng_profile_about_place_of_residence;
                fieldType = 512;
                editType = 2;
                break;

            case 5:
                title = R.string.eng_profile_about_job;
                fieldType = 512;
                editType = 2;
                break;
            case 6:
                title = R.string.eng_profile_about_hobbies;
                fieldType = 512;
                editType = 2;
                break;
            case 7:
                title = R.string.eng_profile_about_miscellaneous;
                fieldType = 1024;
                editType = 2;
                break;
            default:
                break;
        }
        ProfileFragmentDirections.ActionOnProfileEditClicked action = ProfileFragmentDirections.ActionOnProfileEditClicked(String.valueOf(title), String.valueOf(toEdit), String.valueOf(currentValue), String.valueOf(fieldType), String.valueOf(editType), String.valueOf(privacyType.getPrivacyId()));
        SfNavigation.navigate(getView(), action);
    }
}
