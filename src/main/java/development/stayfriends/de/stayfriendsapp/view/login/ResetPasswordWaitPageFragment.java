/*
 * Shows the address a reset was requested for, underlined, with one button that tries to open the
 * device's e-mail app. If no app can handle that, the button returns to the login page with the
 * address prefilled. initActivity registers the reset page as the back target with this fragment's
 * arguments. Those arguments carry only "email", so going back shows the reset form prefilled
 * without starting a new request.
 */
package development.stayfriends.de.stayfriendsapp.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.listener.OnSwipeTouchListener;
import development.stayfriends.de.stayfriendsapp.customview.AutoResizeTextView;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;

public class ResetPasswordWaitPageFragment extends Fragment {

    private LoginActivity activity;

    private Button btnUseNewPassword; // Button to open the e-mail app or go back to the login page
    private AutoResizeTextView eMailAddress;
    private String eMail;

    // *********************************************************************************************
    // LIFECYCLE
    // *********************************************************************************************

    // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    // FRAGMENT LIFECYCLE
    // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (container == null) {
            return null;
        }

        // Receive the arguments
        eMail = getArguments().getString("email", "");

        // Must run before OnSwipeTouchListener is created, since that constructor receives the
        // activity field.
        activity = initActivity();

        // Finally create the fragment view
        View view = inflater.inflate(R.layout.fragment_reg_reset_password_wait, container, false);
        view.setOnTouchListener(new OnSwipeTouchListener(activity) {
            @Override
            public void onSwipeRight() {
                activity.handleBackAction();
            }
        });

        // Find the views in the fragment
        btnUseNewPassword = (Button) view.findViewById(R.id.btn_use_new_password);
        btnUseNewPassword.setTransformationMethod(null); // deactivate Capital letters
        btnUseNewPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                onClickBtnNext(button);
            }
        });

        eMailAddress = (AutoResizeTextView) view.findViewById(R.id.eMailAddress);
        SpannableString eMailStringUnderlined = new SpannableString(eMail);
        // Underlines the whole string; for an empty address the span covers 0 to 0 and nothing is
        // drawn.
        eMailStringUnderlined.setSpan(new UnderlineSpan(), 0, eMailStringUnderlined.length(), 0);
        eMailAddress.setText(eMailStringUnderlined, TextView.BufferType.SPANNABLE);

        return view;
    }

    // *********************************************************************************************
    // GUI HANDLING
    // *********************************************************************************************

    // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    // GUI EVENTS
    // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -

    private LoginActivity initActivity() {
        LoginActivity activity = (LoginActivity) getActivity();

        activity.setLoginShown(false);
        // The new reset page receives these same arguments and reads auto_start_reset_pwd as
        // false, so it does not resend the request.
        activity.setPreviousFragment(new ResetPasswordPageFragment());
        activity.setPreviousTitle(R.string.headline_reset_password);
        activity.setPreviousBundle(getArguments());

        return activity;
    }

    private void onClickBtnNext(View button) {
        // Open default e-mail app
        Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Started only when SfApplication reports a matching activity, which avoids starting an
        // intent nothing can handle.
        if (SfApplication.isIntentAvailable(getContext(), intent)) {
            startActivity(intent);
        } else {
            // Switch back to the login page
            Fragment nextFragment = new LoginPageFragment();
            Bundle bundle = new Bundle();
            // The address is passed under "email" so the login page can be prefilled with it.
            bundle.putString("email", eMail);

            activity.displayFragment(nextFragment, bundle, R.string.headline_login, 1);
        }
    }
}
