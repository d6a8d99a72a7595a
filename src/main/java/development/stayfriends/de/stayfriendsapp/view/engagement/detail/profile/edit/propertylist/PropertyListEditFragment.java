/*
 * Screen for editing the profile's family status and its privacy, showing the localized status
 * texts in a list with the current one checked. Start-up values come from the navigation
 * arguments: the privacy type in onCreate, the current selection through the view model, and the
 * toolbar title in onCreateView. When the shared edit view model reports a save click, the list is
 * locked. changeOnServerAndSaveLocal then maps the chosen text back to a status, sends it with the
 * privacy to the profile REST API, and on success writes it into the local profile before closing.
 * An unchanged choice closes without a request.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.edit.propertylist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseEditFragment;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.databinding.PropertyListEditBinding;
import development.stayfriends.de.stayfriendsapp.model.engagement.AboutMe;
import development.stayfriends.de.stayfriendsapp.model.engagement.FamilyStatus;
import development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType;
import development.stayfriends.de.stayfriendsapp.network.restapi.profile.ProfileRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.util.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public class PropertyListEditFragment extends BaseEditFragment {
    private static final String LOG_TAG = PropertyListEditFragment.class.getSimpleName();

    public static final String INTENT_ITEM_LIST = "ITEM_LIST";

    private PropertyListEditViewModel mViewModel;
    private PropertyListEditBinding mBinding = null;
    private PropertyAdapter mLvAdapter = null;

    @Override
    public void onCreate() {
        super.onCreate();

        // The privacy type arrives as a decimal string and is parsed to an int id; a non-numeric
        // value throws NumberFormatException here.
        mSelectedPrivacy = PrivacyType.getPrivacyTypeById(Integer.parseInt(PropertyListEditFragmentArgs.fromBundle(getArguments()).getPrivacyType()));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onInitializeViewModels() {
        super.onInitializeViewModels();

        mViewModel = new PropertyListEditViewModel();
        addViewModel(mViewModel);
    }

    @Override
    public View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_eng_profile_edit_property_list, container, false);
        mBinding.setViewModel(mViewModel);
        mBinding.setBaseEditViewModel(mBaseEditViewModel);

        super.onInflateView(inflater, mBinding.container, savedInstanceState);

        return mBinding.getRoot();
    }

    @Override
    public void onCreateView() {
        super.onCreateView();

        // Init ListView
        initListView();

        // Dispose subscriptions on change view
        manageSubscription(mBaseEditViewModel.getState().subscribe(state -> {
            switch (state.getName()) {
                case ON_SAVE_CLICK:
                    // Disabling the list first keeps the selection from changing while the request
                    // is running; only the error path turns it back on.
                    mBinding.lv.setEnabled(false);

                    changeOnServerAndSaveLocal();
                    break;

                default:
            }
        }), UnsubscribeLifeCycle.DESTROY_VIEW);

        // Setup toolbar
        Utils.setSupportActionBar((AppCompatActivity) getActivity(), mBinding.toolbar, getString(Integer.parseInt(PropertyListEditFragmentArgs.fromBundle(getArguments()).getTitleResId())), true, true, true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        onMyCreateOptionsMenu(menu, inflater,
                              mViewModel);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return onMyOptionsItemSelected(item.getItemId(),
                                       mViewModel);
    }

    private void initListView() {
        // The adapter starts with the view model's current selection, which restoreFromBundle took
        // from the currentSelection argument; the adapter's own listener is then attached, so taps
        // update its selection.
        mLvAdapter = new PropertyAdapter(getActivity(), FamilyStatus.FamilyStatusValues.getLocalizedFamilyStatusMap(getContext()), mViewModel.getCurrentSelectedStr());

        mBinding.lv.setAdapter(mLvAdapter);
        mBinding.lv.setOnItemClickListener(mLvAdapter.onItemClickListener);
    }

    @Override
    protected void changeOnServerAndSaveLocal() {
        FamilyStatus.FamilyStatusValues newFamilyStatus = getSelectedFamilyStatus();
        // A null status means nothing changed, or the text matched no status; in both cases the
        // screen closes without contacting the server.
        if (Objects.nonNull(newFamilyStatus)) {

            // The request runs on the IO scheduler and its callbacks on the main thread, because
            // both paths touch views and the view model. The enum constant's name, not its
            // localized text, is what gets sent.
            ProfileRestApiCollectionImp.getInstance().setFamilyStatus(mBaseEditViewModel.getMyProfile()
                    .getPersid(), newFamilyStatus.name(), mSelectedPrivacy.getPrivacyValue())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {

                        // The local copy is updated only after the server has accepted the change,
                        // and then the dialog closes.
                        saveNewFamilyStatus(newFamilyStatus);

                        closeEditDialogAndGoBack();

                    }, throwable -> {
                        // On failure the saving flag is reset and the list is re-enabled, so the
                        // user can retry after the alert.
                        mBaseEditViewModel.setIsSaving(false);

                        mBinding.lv.setEnabled(true);

                        showAlertDialog();
                    });
        } else {
            closeEditDialogAndGoBack();
        }
    }

    private FamilyStatus.FamilyStatusValues getSelectedFamilyStatus() {
        String selectionString = mLvAdapter.getSelectedStr();

        // Example: if the list still shows the current text and the privacy is unchanged, there is
        // nothing to save and null is returned. If only the privacy changed, the text still
        // matches its status in the loop below, so that status is returned and sent again with the
        // new privacy.
        if (selectionString.equals(mViewModel.getCurrentSelectedStr()) && mSelectedPrivacy.equals(mViewModel.getPrivacy())) {
            // no change in privacy or in selected string from current family status
            return null;
        } else {
            // either string or privacy selected is different from current family status
            for (FamilyStatus.FamilyStatusValues status : FamilyStatus.FamilyStatusValues.values()) {
                // Matching is by localized text, so a status is found only if its resource string
                // equals the chosen row's text in the current locale; the first equal constant
                // wins.
                if (getContext().getString(status.getResId()).equals(selectionString)) {
                    return status;
                }
            }

            return null;
        }
    }

    /**
     * Store the new family status value in the profile's {@link AboutMe}.
     *
     * @param selctionString the new family status
     */
    private void saveNewFamilyStatus(FamilyStatus.FamilyStatusValues selctionString) {
        // Three cases: an existing status object is updated in place, an AboutMe without one gets
        // a new status, and a profile without an AboutMe gets a new one attached. Each case ends
        // in the same save call.
        AboutMe aboutMe = mBaseEditViewModel.getMyProfile().getAboutMe();
        if (Objects.nonNull(aboutMe)) {
            if (Objects.nonNull(aboutMe.getFamilyStatus())) {
                aboutMe.getFamilyStatus().setStatus(selctionString);
                aboutMe.getFamilyStatus().setPrivacy(mSelectedPrivacy);
            } else {
                aboutMe.setFamilyStatus(new FamilyStatus(selctionString, null, mSelectedPrivacy, null));
            }

        } else {
            aboutMe = new AboutMe();
            aboutMe.setFamilyStatus(new FamilyStatus(selctionString, null, mSelectedPrivacy, null));
            mBaseEditViewModel.getMyProfile().setAboutMe(aboutMe);
        }

        aboutMe.save();
    }
}
