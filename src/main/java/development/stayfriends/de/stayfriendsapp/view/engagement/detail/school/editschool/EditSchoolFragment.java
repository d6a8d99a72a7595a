/*
 * Fragment for adding or editing a school affiliation, configured by EditSchoolFragmentArgs.
 * onCreate parses the string arguments into ints and an EditSchoolAction, then obtains an
 * EditSchoolViewModel scoped to the EngagementActivity. onCreateView binds that view model, and
 * onActivityCreated observes the school LiveData and hands loaded data to it. The ready menu item
 * validates the input, then calls add or edit depending on the action. mViewModel is set only when
 * onCreate finds an attached activity, and every later callback uses it.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.NewBaseFragment;
import development.stayfriends.de.stayfriendsapp.databinding.EditSchoolBinding;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.util.Utils;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfView;
import development.stayfriends.de.stayfriendsapp.view.engagement.EngagementActivity;

public class EditSchoolFragment extends NewBaseFragment implements Utils.KeyboardVisibilityListener {

    private static final String LOG_TAG = "EditSchoolFragment";
    private EditSchoolBinding mBinding;
    private EditSchoolViewModel mViewModel;
    private int mSchoolId;
    private EditSchoolAction mAction;
    private int mGradYear;
    private int mAffiliationId;
    private boolean mBackStackToProfile;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final EngagementActivity engagementActivity = (EngagementActivity) getActivity();

        if (engagementActivity != null) {
            setHasOptionsMenu(true);

            final EditSchoolFragmentArgs args = EditSchoolFragmentArgs.fromBundle(getArguments());
            // Integer.parseInt throws NumberFormatException for a non-numeric value. The argument
            // default "-1" becomes -1.
            mSchoolId = Integer.parseInt(args.getSchoolid());
            // valueOf throws IllegalArgumentException unless editType is exactly ADD, EDIT or
            // REMOVE.
            mAction = EditSchoolAction.valueOf(args.getEditType());
            mGradYear = Integer.parseInt(args.getGradYear());
            mAffiliationId = Integer.parseInt(args.getAffiliationid());
            // Only the exact string "1" turns this on. The default "0" and any other value mean
            // false.
            mBackStackToProfile = args.getBackStackToProfile().equals("1");

            // The key is built by string concatenation, so affiliation 42 with EDIT gives
            // "42EDIT". Because the scope is the activity, fragments with the same affiliation and
            // action share one view model, while different actions get separate ones.
            mViewModel = ViewModelProviders.of(engagementActivity).get(String.valueOf(mAffiliationId + mAction.name()), EditSchoolViewModel.class);
            mViewModel.init(mSchoolId, mAffiliationId, mGradYear);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mBinding = EditSchoolBinding.inflate(inflater, container, false);
        mBinding.setViewModel(mViewModel);

        Utils.setKeyboardVisibilityListener(getActivity(), this);

        return mBinding.getRoot();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The spinner is shown before observing, so it is visible while the first emission is
        // still pending.
        mViewModel.showSpinnerDialog(getContext(), R.string.eng_schoolpage_edit_school_load_school_data);

        mViewModel.getSchoolLiveData().observe(getViewLifecycleOwner(), schoolModelResource -> {
            // Other statuses, including a SUCCESS with null data, leave the spinner and the data
            // untouched.
            if (schoolModelResource.mStatus == Resource.Status.LOADING_REST) {
                mViewModel.showSpinnerDialog(getContext(), R.string.eng_schoolpage_edit_school_load_school_data);
            } else if (schoolModelResource.mStatus == Resource.Status.SUCCESS && schoolModelResource.mData != null) {
                // Update the data returned
                mViewModel.cancelSpinnerDialog();
                // The edit type is parsed from the arguments again instead of using mAction, but
                // it yields the same value.
                mViewModel.setSchoolData(schoolModelResource.mData, EditSchoolAction.valueOf(EditSchoolFragmentArgs.fromBundle(getArguments()).getEditType()));
            }
        });

        Utils.setSupportActionBar((AppCompatActivity) getActivity(),
                mBinding.toolbar, getString(R.string.eng_schoolpage_edit_school_headline), true, true, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_with_ready_btn, menu);
        Drawable drawable = menu.findItem(R.id.action_ready).getIcon();
        DrawableCompat.setTint(drawable, Color.WHITE);
        menu.findItem(R.id.action_ready).setIcon(drawable);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                    return true;
                }
                break;
            case R.id.action_ready:
                // A missing view model or invalid input both lead to the validation dialog.
                if (mViewModel != null && mViewModel.isValidData()) {
                    if (mAction == EditSchoolAction.ADD) {
                        mViewModel.addNewAffiliation(getContext(), getView(), mBackStackToProfile);
                    } else {
                        mViewModel.editAffiliation(getContext());
                    }
                } else {
                    if (getContext() != null) {
                        new MaterialDialog.Builder(getContext())
                                .title(R.string.eng_schoolpage_alert_validation_error_title)
                                .content(R.string.eng_schoolpage_alert_validation_error_text)
                                .positiveText(R.string.button_ok)
                                .build().show();
                    }
                }
                break;
            default:
                return false;
        }

        // The ready item and the home item without an activity both fall through to false.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onKeyboardVisibilityChanged(final boolean visible, final int keyboardHeight) {
        SFLog.d(LOG_TAG, "Keyboard is visible: %b", visible);

        if (!visible) {
            // Padding is reset only when the keyboard hides. Nothing is applied here when it
            // becomes visible.
            mBinding.relativeContainer.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroyView() {
        // This runs before super, while getView still returns the fragment's view.
        SFTextUtils.showKeyboard(getView(), false);
        super.onDestroyView();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        // The view model is scoped to the activity, so it is not cleared with this fragment. It is
        // told explicitly here.
        mViewModel.onDestroy();
        super.onDestroy();
    }

    /**
     * The constant names must match the editType argument string exactly, because onCreate
     * resolves them with valueOf.
     */
    public enum EditSchoolAction {
        ADD, EDIT, REMOVE
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SfView.ToolbarType toolbar() {
        return SfView.ToolbarType.TITLE_AND_BACK;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean bottombar() {
        return false;
    }

    @Override
    public int navigationIconResId() {
        return R.drawable.vec_ic_eng_close;
    }

    @Override
    public int titleRes() {
        return R.string.eng_schoolpage_edit_school_headline;
    }
}
