package development.stayfriends.de.stayfriendsapp.network.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import development.stayfriends.de.sflog.SFLog;

/**
 * <p>
 * BroadcastReceiver for starting OnlineStatus Service.
 * </p>
 * <br>
 *
 * @see {@link BroadcastReceiver}
 */


public class OnlineStatusBroadcastReceiver extends BroadcastReceiver
{
    /**
     * OnlineStatusService also uses this string as the action of its local result broadcast, so
     * changing it changes both sides.
     */
    public static final    String ACTION                   = "development.stayfriends.de.stayfriendsapp.network.BroadcastReceiver." + OnlineStatusBroadcastReceiver.class.getSimpleName();
    public static final    int    REQUEST_CODE             = 12345;
    public static final    String ERROR_MESSAGE            = "can not start Online Status Service";
    private static final   String LOG_TAG                  = OnlineStatusBroadcastReceiver.class.getSimpleName();


    @Override
    public void onReceive(Context context,
                          Intent intent)
    {
        // A missing or empty id array starts no service and is ignored.
        if (hasValidPersIds(intent))
        {
            // Any failure to start the service is logged and swallowed, so onReceive never throws.
            try
            {
                SFLog.d(LOG_TAG, "onReceive()::start " + OnlineStatusService.class.getSimpleName());
                // Start the Online Status Service
                Intent onlineStatusService = new Intent(context,
                        OnlineStatusService.class);

                // Receive IDs from Intent
                onlineStatusService.putExtra("persid",
                        intent.getLongArrayExtra("persid"));
                // Start Service
                context.startService(onlineStatusService);
            }
            catch (Exception e)
            {
                SFLog.e(LOG_TAG, ERROR_MESSAGE, e);
            }
        }
    }

    /**
     * Validates given intents
     *
     * @param intent - received Intent
     *
     * @return true - if the intent has IDs that are not null and not empty
     *         false - otherwise
     */
    private boolean hasValidPersIds(Intent intent)
    {
        // The "persid" key must match the key OnlineStatusService reads its ids from.
        return intent.getLongArrayExtra("persid") != null && intent.getLongArrayExtra("persid").length > 0;
    }
}
