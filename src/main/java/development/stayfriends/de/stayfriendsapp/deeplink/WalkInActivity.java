/*
 * Entry screen reached through deep links. On creation it shows its layout and sets up profile
 * data. On every resume it hands the launching intent to an authentication use case tied to this
 * activity's lifecycle.
 */
package development.stayfriends.de.stayfriendsapp.deeplink;

import android.os.Bundle;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.ApplicationBaseActivity;
import development.stayfriends.de.stayfriendsapp.domain.AuthenticationUseCase;
import development.stayfriends.de.stayfriendsapp.manager.ProfileDataManager;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;

public class WalkInActivity extends ApplicationBaseActivity {

    private static final String LOG_TAG = "WalkInActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walkin);


        if (! AppProperties.isLiveEnvironment) {
            SFLog.d(LOG_TAG, "onCreate()::!!!! APPLICATION IS RUNNING IN TEST MODE !!!!!");
        }
        // Runs on each creation, so it runs before onResume starts authentication.
        ProfileDataManager.create();

    }

    @Override
    public void onResume() {
        super.onResume();
        SFLog.d("LifeCycle Test", "onStart::before authenticationUseCase");
        // Each resume builds a fresh use case with the current user data and registers it as
        // another lifecycle observer, then passes getIntent(), the intent that started the
        // activity.
        AuthenticationUseCase authenticationUseCase = new AuthenticationUseCase(this, SfApplication.getUserdata());
        getLifecycle().addObserver(authenticationUseCase);
        authenticationUseCase.startAuthentication(getIntent(), this);
        SFLog.d("LifeCycle Test", "onStart::after authenticationUseCase");

    }
}
