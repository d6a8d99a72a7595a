/*
 * Holds the state for the change-password screen. Each click handler publishes one State value
 * through the inherited setState. restoreFromBundle reads the previous screen's title resource id
 * from a string argument.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement;

import android.os.Bundle;

import development.stayfriends.de.stayfriendsapp.base.BaseViewModel;

public class ChangePasswordViewModel extends BaseViewModel<ChangePasswordViewModel.State> {

    private static final String LOG_TAG = ChangePasswordViewModel.class.getSimpleName();

    private int mLastFragmentTitleRes;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
    }

    @Override
    public void restoreFromBundle(final Bundle bundle) {
        if (bundle != null && !bundle.isEmpty()) {
            // The title arrives as the decimal string of a resource id, so a missing or
            // non-numeric value throws NumberFormatException. A null or empty bundle leaves the
            // field at 0.
            mLastFragmentTitleRes = Integer.parseInt(bundle.getString("lastFragmentTitle"));
        }
    }

    @Override
    public Bundle getBundle() {
        return null;
    }

    public void onClickBtnRemoveNewPassword() {
        setState(State.CLICK_BTN_REMOVE_NEW_PASSWORD);
    }

    public void onClickBtnRemoveConfirmPassword() {
        setState(State.CLICK_BTN_REMOVE_CONFIRM_PASSWORD);
    }

    public void onClickBtnSubmit() {
        setState(State.CLICK_BTN_SUBMIT);
    }

    public void onClickShowPassword() {
        setState(State.CLICK_CHECKBOX_SHOW_PASSWORD);
    }

    int getLastFragmentTitleRes() {
        return mLastFragmentTitleRes;
    }

    public enum State {
        CLICK_BTN_REMOVE_NEW_PASSWORD,
        CLICK_BTN_REMOVE_CONFIRM_PASSWORD,
        CLICK_BTN_SUBMIT,
        CLICK_CHECKBOX_SHOW_PASSWORD
    }
}
