/*
 * Base fragment for profile-about edit screens with a title-and-back toolbar, a close icon and no
 * bottom bar. It creates and registers a BaseEditViewModel whose saving flag gates the screen:
 * while a save runs, menu items are swallowed and onBackPressed reports true. onInflateView looks
 * up the save button, so it must run before setSavePropertyButtonTopMargin. The visibility menu
 * item opens a popup whose entry launches a single-choice privacy dialog that writes back into
 * mSelectedPrivacy. closeEditDialogAndGoBack ends a save, has MyDataManager reload the own profile
 * and navigates back.
 */
package development.stayfriends.de.stayfriendsapp.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.MutableLiveData;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.listener.OnBackPressedListener;
import development.stayfriends.de.stayfriendsapp.base.views.SFPopupMenu;
import development.stayfriends.de.stayfriendsapp.customview.FancyDialogs;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType;
import development.stayfriends.de.stayfriendsapp.util.SFNumberUtils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;

/**
 * The base class for all profile-about editing dialog
 */
public class BaseEditFragment extends BaseFragment implements OnBackPressedListener {
    public static final String EVENT_CLOSE_EDIT_DIALOG = "EVENT_CLOSE_EDIT_DIALOG";
    public static final String INTENT_CURRENT_SELECTION = "INTENT_CURRENT_SELECTION";
    protected BaseEditViewModel  mBaseEditViewModel = null;
    private Menu                 mOptionsMenu;
    /**
     * Current privacy choice, used by the popup as label and by the dialog as preselected ordinal,
     * so it must be non-null before the visibility item is tapped.
     */
    protected PrivacyType        mSelectedPrivacy;
    /**
     * Stays null if the fragment has no arguments.
     */
    protected String             mTitle             = null;
    private SFPopupMenu          popupMenu;
    private Button               mSavePropertyBtn   = null;

    @Override
    public String title() {
        return mTitle;
    }

    @Override
    public SfView.ToolbarType toolbar() {
        return SfView.ToolbarType.TITLE_AND_BACK;
    }

    @Override
    public void onInitializeViewModels() {
        mBaseEditViewModel = new BaseEditViewModel();
        addViewModel(mBaseEditViewModel);
    }

    @Override
    public boolean bottombar() {
        return false;
    }

    @Override
    public int navigationIconResId() {
        return R.drawable.vec_ic_eng_close;
    }

    @Nullable
    @Override
    public View onInflateView(LayoutInflater inflater, @Nullable ViewGroup fragmentLayout, Bundle savedInstanceState) {
        // fragmentLayout must already contain btn_saveProperty. Clearing the transformation method
        // shows the button text as written instead of the default all-caps style.
        mSavePropertyBtn    = fragmentLayout.findViewById(R.id.btn_saveProperty);
        mSavePropertyBtn.setTransformationMethod(null);
        return fragmentLayout.getRootView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        if(getArguments() != null) {
            // Falls back to eng_profile_about_header when the argument bundle lacks INTENT_TITLE.
            int titleResId = getArguments().getInt("INTENT_TITLE", R.string.eng_profile_about_header);
            mTitle = getContext().getResources().getString(titleResId);
        }
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
    }

    /**
     * Inflates the visibility menu and stores the menu; the viewModel argument is not used here.
     */
    public void onMyCreateOptionsMenu(Menu menu, MenuInflater inflater, BaseViewModel viewModel) {
        mOptionsMenu = menu;
        inflater.inflate(R.menu.menu_profile_edit_visibility, menu);
        Drawable drawable = menu.findItem(R.id.action_visibility_settings).getIcon();
        // Tint the icon white
        DrawableCompat.setTint(drawable, -1);
        menu.findItem(R.id.action_visibility_settings).setIcon(drawable);
    }

    protected boolean onMyOptionsItemSelected(int menuItemId, BaseViewModel viewModel) {
        // While saving, every item is reported as handled and nothing else happens.
        if(mBaseEditViewModel.getIsSaving()) {
            return true;
        }

        EngagementActivity activity = (EngagementActivity) getActivity();
        boolean menuItemSelected = false;

        // Home and cancel both navigate back when an activity is attached and report the item as
        // handled either way.
        switch (menuItemId){
            case android.R.id.home:
                menuItemSelected = true;
                if(activity != null)
                    activity.onBackPressed();
                break;
            case R.id.action_cancel:
                menuItemSelected = true;
                if(activity != null) {
                    activity.onBackPressed();
                    break;
                }
        }
        // The visibility item is handled outside the switch, so the method returns false after
        // showing the popup.
        if (menuItemId == R.id.action_visibility_settings && activity != null) {
            View toolbarView = activity.findViewById(R.id.toolbar);
            View toolbarRootView = toolbarView.getRootView();

            // Anchors the popup at the toolbar's visibility action view, found through the
            // toolbar's root view.
            popupMenu = new SFPopupMenu(getContext(), toolbarRootView.findViewById(R.id.action_visibility_settings));
            popupMenu.getMenuInflater().inflate(R.menu.menu_visibility_selection, popupMenu.getMenu());
            // The first popup entry shows the label of the current privacy type.
            popupMenu.getMenu().getItem(0).setTitle(mSelectedPrivacy.mResId);
            popupMenu.setIconTint(getResources(), R.id.selected_visibility, R.color.grey_dark_iii);
            popupMenu.setForceIcons(true);
            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.selected_visibility: {
                        // Open privacy setting dialog
                        MutableLiveData<Integer> mutableLiveData = new MutableLiveData<>();
                        // Listen for user's privacy selection change
                        mutableLiveData.observe(getViewLifecycleOwner(), newSelectedPrivacy -> mSelectedPrivacy = PrivacyType.getPrivacyTypeById(SFNumberUtils.getPrimitiveIntValue(newSelectedPrivacy)));
                        // The dialog preselects the entry at mSelectedPrivacy's ordinal, e.g. the
                        // second privacy type preselects index 1. The chosen id comes back through
                        // the LiveData observer above, which lives only as long as the view.
                        new FancyDialogs().showSingleChoiceDialog(getContext(), R.string.eng_profile_about_edit_privacy_alert_box_title,
                                PrivacyType.getAllPrivacyTypeItemText(getContext()), mSelectedPrivacy.ordinal(), mutableLiveData);
                    }
                }
                return false;
            });
            popupMenu.show();
        }

        return menuItemSelected;
    }

    protected void setSavePropertyButtonTopMargin(int marginTop) {
        // The button's layout params must be ConstraintLayout params; only the top margin changes,
        // in pixels, and the other three margins are kept.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mSavePropertyBtn.getLayoutParams();
        params.setMargins(params.leftMargin, marginTop, params.rightMargin, params.bottomMargin);
        mSavePropertyBtn.setLayoutParams(params);
    }

    protected void showAlertDialog() {
        new FancyDialogs().showOkDialog(getActivity(), R.string.alert_network_servererror_title, R.string.alert_network_servererror_text);
    }

    protected void closeEditDialogAndGoBack() {
        // The saving flag is cleared first so onBackPressed no longer reports true during the back
        // navigation that follows.
        mBaseEditViewModel.setIsSaving(false);
        MyDataManager.getInstance().reloadMyProfileFromDataBase();
        if (getActivity() != null) {
            getActivity().onBackPressed();
            // The popup exists only if the visibility item was tapped earlier.
            if (popupMenu != null) {
                popupMenu.dismiss();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // True while a save is in progress, false otherwise.
        return mBaseEditViewModel.getIsSaving();
    }

    protected void changeOnServerAndSaveLocal() {

    }
}
