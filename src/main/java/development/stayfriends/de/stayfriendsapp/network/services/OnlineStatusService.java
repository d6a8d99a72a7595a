/*
 * Fetches the online status for a set of person ids and re-broadcasts the result inside the app.
 * onHandleIntent reads the "persid" long array, starts the profile request on io threads and
 * returns at once. The success callback wraps the list with Parceler and sends it as a local
 * broadcast using OnlineStatusBroadcastReceiver.ACTION. The static isServiceRunning flag is set
 * before the request and cleared in both callbacks, so intents arriving in between are dropped.
 */
package development.stayfriends.de.stayfriendsapp.network.services;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.OnlineStatusModel;
import development.stayfriends.de.stayfriendsapp.network.restapi.profile.ProfileRestApiCollectionImp;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.parceler.Parcels;

/**
 * <p>
 * Service calls REST API and gets the online status of your friends and sends the data via LocalBroadcastManager.
 * </p>
 *
 * @see {@link IntentService}
 */
public class OnlineStatusService extends IntentService
{
    // initialized with false  is only set in this class!
    public static    boolean    isServiceRunning = false;
    /**
     * Holds the last simulated value. It is static, so the toggle carries over between service
     * instances.
     */
    public static    boolean    lastIsOnline     = false;
    private static final String LOG_TAG          = OnlineStatusService.class.getSimpleName();
    private          SharedPreferences mSharedPreferences;

    public OnlineStatusService()
    {
        super(OnlineStatusService.class.getName());
        // Preferences are loaded from the application context, since this constructor runs before
        // the service has its own base context.
        this.mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(SfApplication.getAppContext());
    }

    /**
     * Service method handling the REST call, gets the online status.
     *
     * @param intent
     */
    @Override
    protected void onHandleIntent(Intent intent)
    {
        if (!isServiceRunning)
        {
            // Returning here leaves isServiceRunning false, so a later valid intent can still
            // start a request.
            if (intent == null || intent.getExtras() == null)
            {
                return;
            }

            // The flag is set before subscribing, so while the request is pending any further
            // intent is ignored rather than queued.
            isServiceRunning = true;
            SFLog.d(LOG_TAG, "onHandleIntent()::request onlineStatus REST Service");
            long[] persIds = intent.getLongArrayExtra("persid");
            // subscribe returns immediately, so onHandleIntent ends while the request is still
            // running on an io thread.
            ProfileRestApiCollectionImp.getInstance()
                    .getOnlineStatus(persIds)
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::onHandleOnlineStatusResponse,
                            t -> {
                                SFLog.e(LOG_TAG,
                                        "onHandleIntent()::error on onlineStatus request",
                                        t);
                                // Clearing the flag on error lets the next intent retry. No
                                // broadcast is sent for a failed request.
                                isServiceRunning = false;
                            });
        }
    }

    /**
     * Handle on Response of the REST call for online status.
     *
     * @param onlineStatusModels
     */
    private void onHandleOnlineStatusResponse(List<OnlineStatusModel> onlineStatusModels)
    {
        Intent localIntent = new Intent(OnlineStatusBroadcastReceiver.ACTION);
        Bundle bundle = new Bundle();
        List<OnlineStatusModel> modelList = onlineStatusModels;
        // When this preference is true, the statuses from the server are replaced by the
        // alternating simulated value.
        boolean isOnlineStatusSimulationEnabled = mSharedPreferences.getBoolean("prefOnlineStatusSimulationEnabled",
                false);
        if (isOnlineStatusSimulationEnabled)
        {
            modelList = overrideStatusWithSimulatedData(onlineStatusModels);
        }
        // Receivers must call Parcels.unwrap on the "onlineStatus" extra to get the list back.
        bundle.putParcelable("onlineStatus", Parcels.wrap(modelList));
        localIntent.putExtra("resultCode", Activity.RESULT_OK);
        localIntent.putExtras(bundle);
        // Broadcasts the Intent to receivers in this app.
        LocalBroadcastManager.getInstance(OnlineStatusService.this).sendBroadcast(localIntent);
        // The flag is cleared only after the broadcast has been sent, which ends the guard begun
        // in onHandleIntent.
        isServiceRunning = false;
    }

    /**
     * Debug method that toggles the online status for easier development testing.
     *
     * @param models
     *
     * @return
     */
    private List<OnlineStatusModel> overrideStatusWithSimulatedData(List<OnlineStatusModel> models)
    {
        SFLog.d(LOG_TAG, "overrideStatusWithSimulatedData()::!!!!!!!!!!!!!!!! Override Online Status data enabled !!!!!!!!!!!!!!!!");
        // The value flips once per response, so all models in one response share it: the first
        // simulated response sets true, the next false, then true again.
        lastIsOnline = !lastIsOnline;
        for (OnlineStatusModel model : models)
        {
            SFLog.d(LOG_TAG, "overrideStatusWithSimulatedData()::Override persId [%d], isOnline [%b]", model.getPersid(), lastIsOnline);
            model.setOnline(lastIsOnline);
        }
        return models;
    }
}
