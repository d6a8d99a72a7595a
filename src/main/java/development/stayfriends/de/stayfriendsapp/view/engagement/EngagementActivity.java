/*
 * Hosts the main signed-in screen. It builds the data-bound layout, ties the bottom navigation bar
 * to the navigation host and hides the bar on destinations whose label contains "no_bottombar".
 * Lifecycle hooks start and stop the online-status service, refresh entry points and react to a
 * change-password action carried by the intent. On a root destination the back button needs two
 * presses before the activity closes. Logout first clears local state and singletons and opens
 * HomeActivity, then tells the server, and stored access tokens are dropped only when that call
 * succeeds.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;
import development.stayfriends.de.stayfriendsapp.base.BaseActivity;
import development.stayfriends.de.stayfriendsapp.base.SFEventBus;
import development.stayfriends.de.stayfriendsapp.base.mvvm.SimpleViewModel;
import development.stayfriends.de.stayfriendsapp.domain.payment.CheckOpenPaymentsUseCase;
import development.stayfriends.de.stayfriendsapp.manager.ConversationDataManager;
import development.stayfriends.de.stayfriendsapp.manager.EntryPointsResource;
import development.stayfriends.de.stayfriendsapp.manager.GraduatingClassResource;
import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.manager.OnlineStatusSchedulerManager;
import development.stayfriends.de.stayfriendsapp.manager.ProfileDataManager;
import development.stayfriends.de.stayfriendsapp.manager.PupilCountResource;
import development.stayfriends.de.stayfriendsapp.manager.SchoolResource;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.ActionBundle;
import development.stayfriends.de.stayfriendsapp.model.registration.UserdataModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.authentication.AuthenticationRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.network.restapi.base.okhttpinterceptor.AccessTokenInterceptor;
import development.stayfriends.de.stayfriendsapp.persistence.DatabaseHelper;
import development.stayfriends.de.stayfriendsapp.util.ActionBundleHelper;
import development.stayfriends.de.stayfriendsapp.util.ChromeTabsHelper;
import development.stayfriends.de.stayfriendsapp.util.SFTextUtils;
import development.stayfriends.de.stayfriendsapp.util.SFToast;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.NavigationViewModel;
import development.stayfriends.de.stayfriendsapp.view.home.HomeActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import me.leolin.shortcutbadger.ShortcutBadger;

public class EngagementActivity extends BaseActivity {
    
    private static final String LOG_TAG = EngagementActivity.class.getSimpleName();
    private static final String LIFECYCLE = "LifeCycle:::";
    /**
     * Released in onDestroy if it is not already disposed.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();
    private NavigationViewModel mViewModel;
    /**
     * Registered as a field initializer so it exists before the activity starts, which the
     * Activity Result API requires. The callback does nothing with the grant result.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            isGranted -> {

            });
    /**
     * Read once when the instance is created. handleLogout changes and saves this same object,
     * which getUserdata also returns.
     */
    private UserdataModel userData = SfApplication.getUserdata();
    /**
     * Set by the first back press on a root destination, so the second press closes the activity.
     * Any back press that pops a fragment clears it.
     */
    private boolean mIsClickToCloseApp;
    private boolean mIsActivityRestart = false;
    
    @Override
    public void onCreate() {
        SFLog.d(LOG_TAG, "onCreate()");
        super.onCreate();

        SFLog.d(LOG_TAG, LIFECYCLE + "onCreate() called");
        // Asks whether the user has open payments. The result is observed with this activity as
        // lifecycle owner.
        final CheckOpenPaymentsUseCase checkOpenPaymentsUseCase = new CheckOpenPaymentsUseCase();
        checkOpenPaymentsUseCase.invoke(new CheckOpenPaymentsUseCase.CheckOpenPaymentsParameter(EngagementActivity.this))
            .observe(EngagementActivity.this, result -> {
                // getResult() is a Boolean that may be null, and only an explicit true switches
                // the user to gold. Success and failure of that switch are only logged.
                if (result.getResult() != null && result.getResult()) {
                    MyDataManager.getInstance().switchUserToGold(true)
                            .subscribe(userDataModel -> SFLog.d(LOG_TAG, "onCreate() closed Open Payments successful"),
                                    e -> SFLog.e(LOG_TAG, "onCreate() Error closing open payments", e));
                }
            });

        // Clears the launcher icon badge by setting its count to 0.
        ShortcutBadger.applyCount(getApplicationContext(), 0);

        askNotificationPermission();
    }

    @Override
    public void onCreateView() {
        SFLog.d(LOG_TAG, "onCreateView()");
        super.onCreateView();

        // On tablets, shows a long toast each time the view is created.
        if (getResources().getBoolean(R.bool.md_is_tablet)) {
            SFToast.makeText(this, R.string.eng_toast_optimization_info_for_tablet, Toast.LENGTH_LONG).show();
        }
        
        // Scoped to this activity, so every request through the same provider and activity gets
        // the same instance.
        mViewModel = ViewModelProviders.of(this).get(NavigationViewModel.class);
        final ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_engagement);
        // 118 is the generated binding variable id of the view model
        binding.setVariable(118, mViewModel);

        ChromeTabsHelper.getInstance();

        final NavController navController = Navigation.findNavController(findViewById(R.id.sf_nav_host_fragment));
        final BottomNavigationView bottomNavigationView = findViewById(R.id.navigation);
        NavigationUI.setupWithNavController(bottomNavigationView, navController);

        // Hides the bottom bar for any destination whose label contains "no_bottombar" and shows
        // it for all others, including destinations without a label.
        final NavController.OnDestinationChangedListener listener = (controller, destination, arguments) -> {
            if (destination.getLabel() != null && destination.getLabel().toString().contains("no_bottombar")) {
                mViewModel.setBottomBarVisibilty(false);
            } else {
                mViewModel.setBottomBarVisibilty(true);
            }
        };

        // Only builds whose package name contains "testio" show the version text, formatted as the
        // name, a comma and the code.
        if (getPackageName().contains("testio")) {
            mViewModel.setVersionCodeVisible(true);

            String versionName = "3.2.18";
            int versionCode = 68231;

            mViewModel.setVersionCode(versionName + ", " + versionCode);
        }

        // The listener is added after the bar is wired, and the navigation component also calls it
        // for a destination that is already current.
        Navigation.findNavController(findViewById(R.id.sf_nav_host_fragment)).addOnDestinationChangedListener(listener);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        SFLog.d(LOG_TAG, LIFECYCLE + "onResume() with Intent=" + getIntent());
        
        // refresh the entry points
        EntryPointsResource entryPointsResource = EntryPointsResource.getInstance(
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()));
        entryPointsResource.refreshEntryPoints();

        // wake up the onlineStatusService again!
        OnlineStatusSchedulerManager.getInstance().wakeupOnlineStatusService();
        
        // The action is read from the current intent on every resume. While that intent keeps the
        // change-password action, the dialog appears again after each return to the screen.
        ActionBundle actionBundle = ActionBundleHelper.openProfileActionBundle(getIntent());
        if (actionBundle != null &&
                actionBundle.getAction() != null && actionBundle.getAction().length() >= 4 &&
                "development.stayfriends.de.stayfriendsapp.ACTION_CHANGE_PASSWORD".equals(actionBundle.getAction())) {
            onHandleChangePassword();
        }
    }
    
    /**
     * Shows a dialog that cannot be cancelled. Only the positive button navigates to the
     * change-password screen, and the later button just closes it.
     */
    private void onHandleChangePassword() {
        new MaterialDialog.Builder(this)
                .content(R.string.eng_deeplink_change_password_alert_content)
                .contentGravity(GravityEnum.CENTER)
                .positiveText(R.string.button_ok)
                .negativeText(R.string.eng_alert_button_later)
                .onAny((dialog, which) -> {
                    if (which.equals(DialogAction.POSITIVE)) {
                        SfNavGraphDirections.GlobalActionChangePassword action = SfNavGraphDirections
                                .globalActionChangePassword(String.valueOf(R.string.navigation_eng_settings));
                        SfNavigation.navigate(findViewById(R.id.sf_nav_host_fragment), action);
                    }
                })
                .cancelable(false)
                .build()
                .show();
    }
    
    @Override
    public void onPause() {
        super.onPause();
        SFLog.d(LOG_TAG, LIFECYCLE + "onPause()");

        // The service is stopped whenever the screen leaves the foreground and woken again in
        // onResume. The keyboard of the focused view is hidden as well.
        OnlineStatusSchedulerManager.getInstance().destroyOnlineStatusService();
        SFTextUtils.showKeyboard(getCurrentFocus(), false /* show */);
    }
    
    @Override
    public void onStop() {
        super.onStop();
        SFLog.d(LOG_TAG, LIFECYCLE + "onStop()");

        OnlineStatusSchedulerManager.getInstance().destroyOnlineStatusService();
        SFTextUtils.showKeyboard(getCurrentFocus(), false /* show */);
    }

    @Override
    protected void onRestart() {
        SFLog.d(LOG_TAG, LIFECYCLE + "onRestart()");
        // Set before super.onRestart, so the flag is already true while the base class handles the
        // restart.
        mIsActivityRestart = true;
        super.onRestart();

        // Emits true on the application-wide login subject each time the activity returns from
        // being stopped.
        SfApplication.loginSuccessfulEvent.onNext(true);
    }

    @Override
    public void addViewModel(SimpleViewModel viewModel) {
        // not needed
    }
    
    @Override
    public void onInitializeViewModels() {
        // not needed
    }

    @Override
    public void onSetContentView(Bundle savedInstanceState) {
        // not needed
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        SFLog.d(LOG_TAG, LIFECYCLE + "onDestroy()");

        OnlineStatusSchedulerManager.getInstance().destroyOnlineStatusService();
        // The null and disposed checks make a second dispose attempt a no-op.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
    
    @Override
    public void onBackPressed() {
        SFTextUtils.showKeyboard(getCurrentFocus(), false /* show */);
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.sf_nav_host_fragment);
        // Without a nav host fragment the back press is ignored.
        if (fragment != null) {
            final FragmentManager childManager = fragment.getChildFragmentManager();
            // Zero back-stack entries means the nav host is at its root. Example: at root, the
            // first press shows the snackbar and arms the flag, and the second press closes the
            // activity. With one fragment on the stack, the press pops it and disarms the flag.
            if (childManager.getBackStackEntryCount() < 1) {
                if (mIsClickToCloseApp) {
                    mIsClickToCloseApp = false;
                    super.onBackPressed();
                } else {
                    Snackbar.make(fragment.getView(), R.string.eng_snackbar_backbutton_infotext, Snackbar.LENGTH_SHORT).show();
                    mIsClickToCloseApp = true;
                }
            } else {
                mIsClickToCloseApp = false;
                super.onBackPressed();
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation is delegated to the navigation host. The result is false when there is
        // nowhere to go up to.
        final NavController navigationController = Navigation.findNavController(this, R.id.sf_nav_host_fragment);

        return navigationController.navigateUp();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SFLog.d(LOG_TAG, LIFECYCLE + "onNewIntent() called with: intent = [" + intent + "]");

        try {
            // If no controller is found, the IllegalStateException is only logged and the intent is
            // not handled.
            final NavController navigationController = Navigation.findNavController(findViewById(R.id.sf_nav_host_fragment));
            // The boolean returned by handleDeepLink, false when the intent holds no deep link, is
            // ignored.
            navigationController.handleDeepLink(intent);
        } catch (IllegalStateException e) {
            SFLog.d(LOG_TAG, e.getMessage());
        }
    }
    
    public void doLogout() {
        // Pending auth requests are cancelled and local state is cleared before the server logout.
        // The user therefore reaches HomeActivity without waiting on the network.
        AuthenticationRestApiCollectionImp.cancelAllRequests();
        handleLogout();
        AuthenticationRestApiCollectionImp.getInstance().logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Access tokens are wiped only on a successful response; a failure is only
                    // logged.
                    AccessTokenInterceptor.cleanupAllAccessToken();
                }, throwable -> {
                    SFLog.d(LOG_TAG, "doLogout()::request fail");
                });
    }

    private void handleLogout() {
        // Auto login is disabled on the shared user object and persisted before the singletons are
        // torn down.
        SFLog.d(LOG_TAG, "handleLogout()::disable auto login for user [%d]-[%s]", userData.getPersId(), userData.getEmail());
        userData.setAutoLogin(false);
        DatabaseHelper.saveData(userData);
        destroyMyDataManagerAndResources();
        
        // The event bus is shut down before HomeActivity opens.
        SFEventBus.getInstance().onDestroy();
        openHomeActivity();
    }
    
    private void openHomeActivity() {
        final Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP together with NEW_TASK removes activities above an existing HomeActivity. The
        // EXIT extra is left for HomeActivity to read.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("EXIT", true);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        // Closes this activity after the slide transition is set.
        finish();
    }

    private void destroyMyDataManagerAndResources() {
        // Stops the online-status service and then destroys or clears each data manager and
        // resource singleton.
        OnlineStatusSchedulerManager.getInstance().destroyOnlineStatusService();
        ConversationDataManager.getInstance().destroy();
        MyDataManager.getInstance().removeMyProfileData();
        MyDataManager.getInstance().clear();
        ProfileDataManager.getInstance().destroy();
        SchoolResource.getInstance().destroy();
        PupilCountResource.getInstance().destroy();
        GraduatingClassResource.getInstance().destroy();
    }
    
    public UserdataModel getUserdata() {
        return userData;
    }

    private void askNotificationPermission() {
        // Runs only on Android 13 (API 33) and later, and only while POST_NOTIFICATIONS is not
        // granted. The same request is launched whether or not a rationale should be shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            } else {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }
}
