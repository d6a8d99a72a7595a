/*
 * Logs a reason when an intent arrives for a package being changed, replaced or added; any other
 * action passes through without effect.
 */
package development.stayfriends.de.stayfriendsapp.network.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import development.stayfriends.de.sflog.SFLog;

public class UpgradeReceiver extends BroadcastReceiver
{
    private static final String LOG_TAG = UpgradeReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context,
                          Intent intent)
    {
        intent.getData();
        // reason stays null when no branch matches, and it is used only for logging.
        String reason = null;
        // The three branches differ only in which action they match; each sets reason and writes
        // it to the debug log.
        if (Intent.ACTION_PACKAGE_CHANGED.equals(intent.getAction()))
        {
            reason = "app upgrade ";
            //TODO: PACKAGE CHANGED!
            SFLog.d(LOG_TAG, reason);

        }
        else if (Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction()))
        {
            reason = "app upgrade";

            //TODO: handle PACKAGE REPLACED => app is updated
            SFLog.d(LOG_TAG, reason);

        }
        else if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction()))
        {
            reason = "app upgrade";
            //TODO: handle PACKAGE ADDED!
            SFLog.d(LOG_TAG, reason);

        }
    }
}
