/*
 * Shows the address a confirmation mail was sent to, with links to change that address or to have
 * the mail sent again. The address comes only from the "email" argument, which
 * ChangeMailPageFragment and ResendVerifyMailPageFragment set when they return here, and which
 * this page passes on to them when a link is tapped. Opening the page marks confirm-wait mode as
 * active and the page as shown on the hosting RegistrationActivity.
 */
package development.stayfriends.de.stayfriendsapp.view.registration.confirmwait;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.listener.OnSwipeTouchListener;
import development.stayfriends.de.stayfriendsapp.customview.AutoResizeTextView;
import development.stayfriends.de.stayfriendsapp.manager.GoogleAnalyticsTracker;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.registration.UserdataModel;
import development.stayfriends.de.stayfriendsapp.view.home.HomeActivity;
import development.stayfriends.de.stayfriendsapp.view.registration.RegistrationActivity;

public class ConfirmWaitPageFragment extends Fragment {

    private static String LOG_TAG = "ConfirmWaitPageFragment";

    private RegistrationActivity activity;
    private UserdataModel userdata;
    private AutoResizeTextView eMailAddress;
    private AutoResizeTextView noMailLink;
    private AutoResizeTextView changeMailLink;
    private String email;
    private int siteId;

     /*********************
     * Fragment LifeCycle
     ********************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        userdata = SfApplication.getUserdata();
        siteId = SfApplication.getSiteId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (container == null) {
            return null;
        }
        // Requires the fragment to have arguments; a missing "email" key yields an empty string.
        email = getArguments().getString("email", "");

        activity = (RegistrationActivity) getActivity();
        activity.setConfirmWaitModeActive(true);
        activity.setConfirmWaitShown(true);

        final View view = inflater.inflate(R.layout.fragment_reg_confirm_wait, container, false);
        // A right swipe goes through the activity's onBackPressed, while the two pages opened from
        // here call handleBackAction instead.
        view.setOnTouchListener(new OnSwipeTouchListener(activity) {
            @Override
            public void onSwipeRight() {
                activity.onBackPressed();
            }
        });

        // The shared layout holds a start-registration block that this page keeps hidden.
        view.findViewById(R.id.startRegistrationLayout).setVisibility(View.GONE);

        eMailAddress = (AutoResizeTextView) view.findViewById(R.id.eMailAddress);
        eMailAddress.setLines(1);
        eMailAddress.setText(email != null ? email : "", TextView.BufferType.NORMAL);

        changeMailLink = (AutoResizeTextView) view.findViewById(R.id.changeMailLink);
        changeMailLink.setOnClickListener(onClickChangeMailLink);

        noMailLink = (AutoResizeTextView) view.findViewById(R.id.noMailLink);
        noMailLink.setOnClickListener(onClickNoMailLink);

        GoogleAnalyticsTracker.trackGoogleAnalyticsScreen("Reg 11 - Verify");

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, whatever its id, opens HomeActivity with the address as the "email"
        // extra, and the result of the superclass is returned afterwards.
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra("email", email);
        startActivity(intent);
        return super.onOptionsItemSelected(item);
    }


    /*********************************
     * Click change E-Mail Link
     *********************************/

    View.OnClickListener onClickChangeMailLink = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ChangeMailPageFragment fragment = new ChangeMailPageFragment();
            Bundle args = new Bundle();

            // ChangeMailPageFragment prefills its field from the shared userdata, but in
            // initActivity it hands this bundle to the activity as the previous page's bundle.
            args.putString("email", email);

            activity.displayConfirmWaitFragment(fragment, args, R.string.headline_change_mail, 0);
        }
    };


    /********************************************
     * Click no mail received link
     ********************************************/

    View.OnClickListener onClickNoMailLink = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opened the same way as the change page, but with the resend headline.
            ResendVerifyMailPageFragment fragment = new ResendVerifyMailPageFragment();
            Bundle args = new Bundle();

            args.putString("email", email);

            activity.displayConfirmWaitFragment(fragment, args, R.string.headline_resend_email, 0);
        }
    };

}
