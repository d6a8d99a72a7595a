/*
 * Base fragment that merges saved state and arguments into one bundle for restoring, pushes its
 * toolbar, title and bottom-bar settings to a navigation callback, and runs an "add as contact"
 * flow for a shown profile. The flow begins at addAsContact, which opens one of two item dialogs.
 * A picked item goes to setNewContactRelation, and the remove button goes to removeContact. Each
 * calls the contacts REST service on an io thread and updates local database rows and the own
 * profile's contact count on the main thread. Failures end in handleThrowable. The UI setters do
 * nothing until setUICallback has supplied a callback.
 */
package development.stayfriends.de.stayfriendsapp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.listener.AddAsContactListener;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMFragment;
import development.stayfriends.de.stayfriendsapp.base.mvvm.SimpleViewModel;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.model.engagement.ContactListModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ContactListModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionListModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.SuggestionListModel_Table;
import development.stayfriends.de.stayfriendsapp.model.engagement.errors.SFError;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.ApiError;
import development.stayfriends.de.stayfriendsapp.network.restapi.contacts.ContactsRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.util.URType;
import development.stayfriends.de.stayfriendsapp.util.navigation.FragmentNavigation;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfViewState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseFragment extends MVVMFragment implements SfView {

    private static final String LOG_TAG = BaseFragment.class.getSimpleName();

    public static final String KEY_PROFILE_MODEL = "KEY_PROFILE_MODEL";

    public static final String INTENT_TITLE = "INTENT_TITLE";
    public static final String INTENT_TOOLBAR_TYPE = "INTENT_TOOLBAR_TYPE";
    public static final String INTENT_BOTTOMBAR = "INTENT_BOTTOMBAR";
    public static final String INTENT_FULLSCREEN = "INTENT_FULLSCREEN";

    /**
     * Compared with the error body of a 400 response in handleThrowable; that pair counts as
     * "relation already exists" rather than as a failure.
     */
    private static final int ALREADY_EXISTS = 2;
    FragmentNavigation.NavigationUICallback mUICallback;
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private boolean mIsOverlayFragment = false;
    /**
     * Static cache shared by every fragment instance; it starts empty and is filled on first use
     * in getContactTypItemsOnListView.
     */
    private static List<String> contactTypes = new ArrayList<>(URType.values().length);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state goes in first and arguments second, so a key present in both ends up with
        // the argument's value.
        Bundle bundle = new Bundle();

        if (savedInstanceState != null) {
            bundle.putAll(savedInstanceState);
        }

        if (getArguments() != null) {
            bundle.putAll(getArguments());
        }

        // Always called, with an empty bundle when there are neither saved state nor arguments.
        onRestoreInstanceState(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Each view model's bundle is merged in turn, so a key written by a later view model
        // replaces the same key from an earlier one; a null bundle adds nothing.
        for (SimpleViewModel viewModel : mViewModels) {
            outState.putAll(viewModel.getBundle() != null ? viewModel.getBundle() : new Bundle());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SFLog.d(getClass().getSimpleName(), "onResume()");

        // Reapplied on every resume so the shared toolbar and bottom bar show this fragment's
        // settings again after another screen changed them.
        setupUI();
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        SFLog.d(getClass().getSimpleName(), "onCreateView()");

        setupUI();
    }

    public boolean isOverlayFragment() {
        return mIsOverlayFragment;
    }

    public void setIsOverlayFragment(boolean overlay) {
        this.mIsOverlayFragment = overlay;
    }

    /**
     * Defaults for the SfView contract, handed to the navigation through
     * SfViewState.fromSfView(this) in setupUI; subclasses override these to change bottom bar,
     * title, toolbar type, navigation icon and fullscreen.
     */
    @Override
    public boolean bottombar() {
        return true;
    }

    @Override
    public String title() {
        return "";
    }

    @Override
    public int titleRes() {
        return 0;
    }

    @Override
    public ToolbarType toolbar() {
        return ToolbarType.TITLE_ONLY;
    }

    @Override
    public int navigationIconResId() {
        return 0;
    }

    @Override
    public boolean fullscreen() {
        return false;
    }

    @Override
    public void setupToolbar() {

    }

    public void setupUI() {
        // mUICallback is passed as it is, so it may be null here if setUICallback was not called
        // yet.
        FragmentNavigation.setupUI(mUICallback, SfViewState.fromSfView(this));
    }

    protected void setToolbarType(ToolbarType toolbarType) {
        if (mUICallback != null) {
            // NONE hides the toolbar but still shows the back button; any other enum value falls
            // to default and changes nothing.
            switch (toolbarType) {
                case NONE:
                    mUICallback.onHideToolbar();
                    mUICallback.onShowBackButton();
                    break;
                case TITLE_AND_BACK:
                    mUICallback.onShowToolbar();
                    mUICallback.onShowBackButton();
                    break;
                case TITLE_ONLY:
                    mUICallback.onShowToolbar();
                    mUICallback.onHideBackButton();
                    break;
                default:
                    break;
            }
        }
    }

    protected void setTitle(String title) {
        if (mUICallback != null) {
            mUICallback.setToolbarTitle(title);
        }
    }

    protected void setTitleRes(int titleRes) {
        if (mUICallback != null) {
            mUICallback.setToolbarTitleRes(titleRes);
        }
    }



    public void setUICallback(FragmentNavigation.NavigationUICallback mUICallback) {
        this.mUICallback = mUICallback;
    }

    public FragmentNavigation.NavigationUICallback getUICallback() {
        return mUICallback;
    }

    protected <T> void addAsContact(ProfileModel profileModel, AddAsContactListener listener) {
        // When the viewer context already records a contact type, the dialog also offers removal,
        // and the current type is passed on as the previous relation.
        if (profileModel.getViewerContext() != null && profileModel.getViewerContext().getFromtoContactType() != null) {
            openMaterialDialogWithRemoveItem(profileModel, listener, profileModel.getViewerContext().getFromtoContactType());
        } else {
            openMaterialDialog(profileModel, listener);
        }
    }

    private void openMaterialDialog(ProfileModel profileModel, AddAsContactListener listener) {
        new MaterialDialog.Builder(getActivity())
                .title(new StringBuffer(profileModel.getFirstName()).append(" ").append(getActivity().getResources().getString(R.string.eng_profile_tabs_button_contact_i_know_as)).toString())
                .items(getContactTypItemsOnListView())
                .cancelable(true)
                .positiveText(R.string.button_cancel)
                .itemsCallback((dialog, view, which, text) -> {
                    // The tapped item's text is mapped back to its URType, and the listener is
                    // told (false) before the request starts, so the button changes state while
                    // the call is pending.
                    URType urtype = URType.getURTypeByResText(text.toString());
                    listener.toggleButtonVisibility(false, URType.getURTypeByResText(text.toString()));
                    setNewContactRelation(profileModel, listener, urtype, null);
                })
                .onPositive((dialog, which) -> {})
                .show();
    }

    private void openMaterialDialogWithRemoveItem(ProfileModel profileModel, AddAsContactListener listener, URType urType) {
        new MaterialDialog.Builder(getActivity())
                .title(new StringBuffer(profileModel.getFirstName()).append(" ").append(getActivity().getResources().getString(R.string.eng_profile_tabs_button_contact_i_know_as)).toString())
                .items(getContactTypItemsOnListView())
                .cancelable(true)
                .positiveText(R.string.button_cancel)
                .neutralText(R.string.eng_profile_tabs_button_contact_remove_contact)
                .neutralColor(ContextCompat.getColor(getContext(), R.color.red))
                .itemsCallback((dialog, view, which, text) -> {
                    URType urtype = URType.getURTypeByResText(text.toString());
                    listener.toggleButtonVisibility(false, URType.getURTypeByResText(text.toString()));
                    // Passing the existing type as previousRelation keeps the contact count
                    // unchanged when only the kind of relation changes.
                    setNewContactRelation(profileModel, listener, urtype, urType);
                })
                .onPositive((dialog, which) -> {})
                .onNeutral((dialog, which) -> {
                    listener.toggleButtonVisibility(true, URType.CONTACTLIST_REMOVE_CONTACT);
                    removeContact(profileModel, listener);
                })
                .show();
    }

    protected void removeContact(ProfileModel profileModel, AddAsContactListener listener) {
        // The delete uses the own profile's persid as the source; work runs on the io scheduler
        // and both callbacks run on the main thread because they touch views.
        ContactsRestApiCollectionImp.getInstance().deleteContact(
                MyDataManager.getInstance().getMyProfile().getPersid(),
                profileModel.getPersid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> {
                            // On success the local row is deleted, the own contact count drops by
                            // one, the viewer context's type is cleared so the next dialog shows
                            // no remove option, and the own profile is reloaded from the database.
                            SQLite.delete().from(ContactListModel.class).where(ContactListModel_Table.fromPersid.eq(MyDataManager.getInstance().getMyProfile().getPersid()))
                                    .and(SuggestionListModel_Table.toPersid.eq(profileModel.getPersid())).execute();
                            addContactToMyProfileContactCount(-1);
                            profileModel.getViewerContext().setFromtoContactType(null);
                            profileModel.save();
                            MyDataManager.getInstance().reloadMyProfileFromDataBase();
                            listener.toggleButtonVisibility(true, URType.CONTACTLIST_REMOVE_CONTACT);
                        },
                        e -> handleThrowable(e, listener, profileModel, URType.CONTACTLIST_REMOVE_CONTACT)
                );
    }

    private void setNewContactRelation(ProfileModel profileModel, AddAsContactListener listener, URType urType, URType previousRelation) {
        ContactsRestApiCollectionImp.getInstance().addContact(profileModel.getPersid(), urType.name())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        contactModel -> {
                            // The local row stores the contact type returned by the server, while
                            // the listener below gets the type the user picked.
                            saveAsContact(profileModel, contactModel.getContactType());
                            // Only a new relation raises the count: with no previous type the
                            // count goes from, say, 5 to 6; changing from one type to another
                            // leaves it at 5.
                            if (previousRelation == null) {
                                addContactToMyProfileContactCount(1);
                            }
                            listener.toggleButtonVisibility(false, urType);
                        },
                        e -> handleThrowable(e, listener, profileModel, urType)
                );
    }


    /**
     * Does nothing for a null profile. Old rows are deleted first, so after saving there is one
     * contact row from the own profile to this persid; the profile is saved too so its updated
     * viewer context persists.
     */
    protected void saveAsContact(ProfileModel profileModel, URType urType) {
        if (profileModel != null) {
            removeOldRelations(profileModel.getPersid());
            ContactListModel contactListModel = new ContactListModel(
                    MyDataManager.getInstance().getMyProfile().getPersid(),
                    profileModel.getPersid(),
                    urType);
            if (profileModel.getViewerContext() != null) {
                profileModel.getViewerContext().setFromtoContactType(urType);
            }
            contactListModel.save();
            profileModel.save();
        }
    }


    /**
     * Adds amount, +1 or -1 from the callers here, e.g. 5 + -1 = 4. It is skipped when there is no
     * own profile, and the reload keeps the manager's copy in step with the saved row.
     */
    private void addContactToMyProfileContactCount(int amount) {
        ProfileModel myProfile = MyDataManager.getInstance().getMyProfile();
        if (myProfile != null) {
            myProfile.setContactCount(myProfile.getContactCount() + amount);
            myProfile.save();
            MyDataManager.getInstance().reloadMyProfileFromDataBase();
        }
    }

    protected <T> void handleThrowable(Throwable throwable, AddAsContactListener listener, ProfileModel profileModel, URType urType) {
        // A 400 whose error body equals ALREADY_EXISTS is handled like a success: the relation is
        // stored locally with the attempted type and the listener gets false. Any other error
        // gives the listener true with a null type.
        SFError apiError = ApiError.getApiError(throwable);
        if (apiError.getHttpStatus() == 400 && apiError.getErrorBody() == ALREADY_EXISTS) {
            saveAsContact(profileModel, urType);
            listener.toggleButtonVisibility(false, urType);
        } else {
            listener.toggleButtonVisibility(true, null);
        }
    }

    protected Collection<String> getContactTypItemsOnListView() {
        // Loaded once and then reused by all fragments; if the loaded list is empty, the load is
        // repeated on the next call.
        if (contactTypes.isEmpty()) {
            contactTypes = URType.getSortedVisibleResTexts();
        }
        return contactTypes;
    }

    private void removeOldRelations(long linkedProfilePersid) {
        // Removes both the suggestion row and the contact row that lead from the own profile to
        // the given persid.
        SQLite.delete().from(SuggestionListModel.class).where(SuggestionListModel_Table.fromPersid.eq(MyDataManager.getInstance().getMyProfile().getPersid())).and(SuggestionListModel_Table.toPersid.eq(linkedProfilePersid)).execute();
        SQLite.delete().from(ContactListModel.class).where(ContactListModel_Table.fromPersid.eq(MyDataManager.getInstance().getMyProfile().getPersid())).and(ContactListModel_Table.toPersid.eq(linkedProfilePersid)).execute();
    }
}
