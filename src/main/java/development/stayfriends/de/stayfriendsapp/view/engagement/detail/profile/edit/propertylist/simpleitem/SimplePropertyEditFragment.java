/*
 * Lets the user edit one free-text profile property (nickname, hobby, city, job or miscellaneous
 * text) and its privacy level, then sends it to the server and stores it locally. Navigation
 * arguments feed both this fragment, which reads the privacy and the toolbar title, and
 * SimplePropertyEditViewModel, which reads the property id, current value, length limit and line
 * mode. The text field's watcher keeps the view model's character counter and the clear button in
 * step with the input. A save click from the base edit view model starts the request, and only
 * after the server call succeeds is the value written into the profile's AboutMe and the screen
 * closed.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.edit.propertylist.simpleitem;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.BaseEditFragment;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.databinding.SimplePropertyEditBinding;
import development.stayfriends.de.stayfriendsapp.model.engagement.AboutMe;
import development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType;
import development.stayfriends.de.stayfriendsapp.network.restapi.profile.ProfileRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.util.Constants;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.util.Utils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A simple {#link Fragment} subclass. Simple property  (City,Job...) edit fragment
 *
 */
public class SimplePropertyEditFragment extends BaseEditFragment {

    /**
     * Property type that makes the input a single line; any other value gives five lines.
     */
    public static final int PROPERTY_TYP_SMALL = 1;
    private static final String LOG_TAG = "SimplePropertyEditFragment";
    public static final int PROPERTY_TYP_LARGE = 2;
    private SimplePropertyEditBinding mBinding;
    private SimplePropertyEditViewModel mViewModel;

    @Override
    public void onCreate() {
        super.onCreate();
        // Parses the privacyType argument as an integer id and keeps the result as the starting
        // selection that the save step compares and sends; a non-numeric argument makes
        // Integer.parseInt throw here.
        mSelectedPrivacy = PrivacyType.getPrivacyTypeById(Integer.parseInt(SimplePropertyEditFragmentArgs.fromBundle(getArguments()).getPrivacyType()));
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
        mViewModel = new SimplePropertyEditViewModel();
        addViewModel(mViewModel);
    }

    @Override
    public View onInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_eng_profile_edit_simple_property, container, false);
        mBinding.setViewModel(mViewModel);
        mBinding.setBaseEditViewModel(mBaseEditViewModel);
        // The base class gets the binding's inner container view as its parent, while this
        // fragment returns the layout root.
        super.onInflateView(inflater, mBinding.container, savedInstanceState);
        return mBinding.getRoot();
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        setupView();

        // Save clicks arrive as state from the shared base edit view model; both subscriptions end
        // when the view is destroyed.
        manageSubscription(mBaseEditViewModel.getState().subscribe(state -> {
            switch (state.getName()) {
                case ON_SAVE_CLICK:
                    changeOnServerAndSaveLocal();
                    break;
            }
        }), UnsubscribeLifeCycle.DESTROY_VIEW);

        manageSubscription(mViewModel.getState().subscribe(state -> {
            switch (state.getName()) {
                case ON_CLEAR_CLICK:
                    // Clearing the field fires the text watcher, which hides the clear button and
                    // resets the counter to zero.
                    mBinding.lv.setText(null);
                    break;
            }
        }), UnsubscribeLifeCycle.DESTROY_VIEW);

        // The titleResId argument holds a string resource id as decimal text, so it is parsed
        // before getString resolves the toolbar title.
        Utils.setSupportActionBar((AppCompatActivity) getActivity(), mBinding.toolbar,
                getString(Integer.parseInt(SimplePropertyEditFragmentArgs.fromBundle(getArguments()).getTitleResId())), true, true, true);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Menu creation and item selection are handed to base-class helpers together with this
        // view model.
        onMyCreateOptionsMenu(menu, inflater, mViewModel);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return onMyOptionsItemSelected(item.getItemId(), mViewModel);
    }


    /**********************************************************************************************************************************************************************
     * view stuff
     **********************************************************************************************************************************************************************/

    private void setupView() {
        // Loads the icon font from assets so the clear button can show the cross glyph as text.
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), AppProperties.ICON_MOON_FONT);
        mBinding.btnRemoveInputField.setTypeface(font);
        mBinding.btnRemoveInputField.setText(Constants.ICON_CROSS);
        setupEditView();
        setSavePropertyButtonTopMargin(50);
        SFTextUtils.showKeyboard(getView(), true);
    }

    /**
     * setting up edit text view properties..
     */
    private void setupEditView() {
        // The length filter is installed before any text is set, so the starting value is also
        // held to the limit; with a maximum of 32, a 40-character value keeps only its first 32
        // characters.
        mBinding.lv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mViewModel.getMaxLength())});
        // The watcher is attached before the text is filled in, so loading the current value
        // already updates the counter and the clear button.
        mBinding.lv.addTextChangedListener(lvWatcher);
        mBinding.lv.setLines(mViewModel.getPropertyType() == PROPERTY_TYP_SMALL ? 1 : 5);
        mBinding.lv.setText("");
        // The start value comes from getCurrentSelectedStr, which is empty when the stored value
        // is only teaser text.
        mBinding.lv.getText().append(mViewModel.getCurrentSelectedStr());
    }

    /**
     * Keeps the clear button and the view model's counter in step with the input length; 12 typed
     * characters set the counter to 12.
     */
    private final TextWatcher lvWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The clear button is shown only while there is text to clear.
            if (s.length() > 0) {
                mBinding.btnRemoveInputField.setVisibility(View.VISIBLE);
            } else {
                mBinding.btnRemoveInputField.setVisibility(View.GONE);
            }

            mViewModel.setCurrentNumber(s.length());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    /**********************************************************************************************************************************************************************
     * server stuff
     **********************************************************************************************************************************************************************/

    /**
     * Make rest request and change the value on server side
     */
    @Override
    protected void changeOnServerAndSaveLocal() {

       SFTextUtils.showKeyboard(mBinding.getRoot(), false);
        // Surrounding whitespace is dropped before comparing and sending, so " Berlin " is handled
        // as "Berlin".
        String value = mBinding.lv.getText().toString().trim();

        // Skips the request when neither text nor privacy changed: with a stored value "Berlin"
        // and the same privacy, entering " Berlin " just closes the screen. The comparison uses
        // the same teaser-filtered string the field was filled with.
        if (mViewModel.getCurrentSelectedStr().equals(value) && mViewModel.getPrivacy().equals(mSelectedPrivacy)) {
            closeEditDialogAndGoBack();
        } else {
            // A null Completable comes back for property ids outside the five handled ones, and
            // then no request is made and the screen stays open.
            Completable completable = getRestClientObs(value, mSelectedPrivacy);
            if (completable != null) {
                // The request runs on the IO scheduler and its outcome is handled on the main
                // thread, because both branches touch views and dialogs.
                completable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                () -> {
                                    // line breaks are stored locally as HTML breaks
                                    saveValue(value.replace("\n", "<br/>"), mSelectedPrivacy);
                                    closeEditDialogAndGoBack();
                                }, throwable -> {
                                    // On failure the saving flag is cleared and an alert is shown;
                                    // nothing is written locally and the screen stays open.
                                    mBaseEditViewModel.setIsSaving(false);
                                    showAlertDialog();
                                });
            }
        }
    }

    /**
     * Chooses the profile endpoint by property id: 2 nickname, 4 residence, 5 job, 6 hobby, 7
     * miscellaneous. Each call carries the person id from the base view model's profile, the new
     * text and the numeric privacy value.
     */
    private Completable getRestClientObs(String data, PrivacyType type) {
        switch (mViewModel.getPropertyId()) {
            case 2:
                return ProfileRestApiCollectionImp.getInstance().setNickname(mBaseEditViewModel.getMyProfile().getPersid(), data, type.getPrivacyValue());
            case 6:
                return ProfileRestApiCollectionImp.getInstance().setHobby(mBaseEditViewModel.getMyProfile().getPersid(), data, type.getPrivacyValue());
            case 7:
                return ProfileRestApiCollectionImp.getInstance().setMiscellaneous(mBaseEditViewModel.getMyProfile().getPersid(), data, type.getPrivacyValue());
            case 4:
                return ProfileRestApiCollectionImp.getInstance().setResidence(mBaseEditViewModel.getMyProfile().getPersid(), data, type.getPrivacyValue());
            case 5:
                return ProfileRestApiCollectionImp.getInstance().setJob(mBaseEditViewModel.getMyProfile().getPersid(), data, type.getPrivacyValue());
        }
        return null;
    }


    /**********************************************************************************************************************************************************************
     * local db stuff
     **********************************************************************************************************************************************************************/

    private void saveValue(String value, PrivacyType type) {
        // If the profile has no AboutMe yet, a new one is created, attached to it, filled and saved.
        AboutMe aboutMe = mBaseEditViewModel.getMyProfile().getAboutMe();
        if (aboutMe == null) {
            aboutMe = new AboutMe();
            mBaseEditViewModel.getMyProfile().setAboutMe(aboutMe);
        }
        // Uses the same id mapping as getRestClientObs; id 4, sent as residence, is stored locally
        // as the city.
        switch (mViewModel.getPropertyId()) {
            case 2:
                aboutMe.setNickname(value);
                aboutMe.setNicknamePrivacy(type);
                break;
            case 6:
                aboutMe.setHobby(value);
                aboutMe.setHobbyPrivacy(type);
                break;
            case 7:
                aboutMe.setMiscellaneous(value);
                aboutMe.setMiscellaneousPrivacy(type);
                break;
            case 4:
                aboutMe.setCity(value);
                aboutMe.setCityPrivacy(type);
                break;
            case 5:
                aboutMe.setJobTitle(value);
                aboutMe.setJobTitlePrivacy(type);
                break;
        }
        // The save follows the switch, so the value and its privacy are persisted together in one
        // call.
        aboutMe.save();
    }
}
