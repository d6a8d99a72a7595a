package development.stayfriends.de.stayfriendsapp.manager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.AppProperties;
import development.stayfriends.de.stayfriendsapp.network.services.OnlineStatusBroadcastReceiver;
import development.stayfriends.de.stayfriendsapp.util.ListUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Manages the Online Status Service to call new online status for a given person.
 *
 */
public class OnlineStatusSchedulerManager
{
	private static final String                       LOG_TAG = OnlineStatusSchedulerManager.class.getSimpleName();
	private static       OnlineStatusSchedulerManager mInstance;
	private              boolean                      mIsServiceRunning;
	private              SharedPreferences            mSharedPreferences;

	public static OnlineStatusSchedulerManager getInstance()
	{
		if(mInstance == null)
		{
			mInstance = new OnlineStatusSchedulerManager();
		}
		return mInstance;
	}

	private OnlineStatusSchedulerManager()
	{
		mIsServiceRunning = false;
		mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(SfApplication.getAppContext());
	}

	/**
	 * Wakeup the Online Status Service if the service was destroyed and executes the Service with the
	 * pers ids that was stored lastly.
	 */
	public void wakeupOnlineStatusService()
	{
		// check if the service was destroyed in the past, otherwise, it is still running
		boolean isDestroy = mSharedPreferences.getBoolean("onlineStatusServiceDestroy", false);
		// The flag is cleared before restarting, so a second wakeup does not start again. Only
		// destroyOnlineStatusService sets it.
		if(isDestroy)
		{
			SFLog.d(LOG_TAG, "wakeupOnlineStatusService()::Online Status Service have to wakeup !!!");
			mSharedPreferences.edit().putBoolean("onlineStatusServiceDestroy", false).apply();
			// The ids are those saved by the last start, and they come back in no particular
			// order.
			startOnlineStatusService(getLastOnlineStatusPersIds());
		}
	}

	/**
	 * Start the Online Status Service for one pers id. If the pers ids are new, they are saved to the
	 * preferences or updated if the present pers ids changed.
	 *
	 * @param persId the person id of the new person to get the online status from.
	 */
	public void startOnlineStatusService(Long persId)
	{
		// persId must not be null, because unboxing in getPersIdArray would throw
		// NullPointerException.
		startOnlineStatusService(Arrays.asList(persId));
	}

	/**
	 * Start the Online Status Service for a list of pers ids. If the pers ids are new, they are saved
	 * to the preferences or updated if the present pers ids changed.
	 *
	 * @param persIds the list of person ids from the person to get the online status from.
	 */
	public void startOnlineStatusService(List<Long> persIds)
	{
		// While running, further calls are ignored even with different ids. Stop first to change
		// the list.
		if(!mIsServiceRunning && ListUtils.isNotEmpty(persIds))
		{
			mIsServiceRunning = true;
			String preferencesTriggerInterval = mSharedPreferences.getString("oSTI", String.valueOf(AppProperties.onlineStatusTriggerIntervalDefault));
			// "oSTI" is stored as a string and used directly as the setRepeating interval in
			// milliseconds. A non-numeric value throws NumberFormatException.
			long triggerIntervalDefault = Long.parseLong(preferencesTriggerInterval);
			SFLog.d(LOG_TAG, "startOnlineStatusService()::Start Online Status Service with trigger interval [%d]", triggerIntervalDefault);

			Intent alarmIntent = new Intent(SfApplication.getAppContext(), OnlineStatusBroadcastReceiver.class);
			alarmIntent.putExtra("persid", getPersIdArray(persIds));
			// Request code 12345 and the receiver class must match stopOnlineStatusService so
			// cancel finds this alarm; extras are not part of that match. FLAG_UPDATE_CURRENT
			// replaces the extras with the new ids.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(SfApplication.getAppContext(), 12345, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

			AlarmManager alarmMgr = (AlarmManager) SfApplication.getAppContext().getSystemService(Context.ALARM_SERVICE);
			// The first trigger fires immediately, and RTC_WAKEUP wakes the device for each
			// trigger.
			alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), triggerIntervalDefault, pendingIntent);

			// save pers ids
			storeCurrentOnlineStatusPersIds(persIds);
		}
	}

	/**
	 * Stops the Online Status Service.
	 */
	public void stopOnlineStatusService()
	{
		if(mIsServiceRunning)
		{
			// A plain stop does not set the destroy flag, so wakeupOnlineStatusService will not
			// restart the service.
			mIsServiceRunning = false;
			SFLog.d(LOG_TAG, "stopOnlineStatusService()::stop Online Status Service");
			Intent alarmIntent = new Intent(SfApplication.getAppContext(), OnlineStatusBroadcastReceiver.class);

			PendingIntent pendingIntent = PendingIntent.getBroadcast(SfApplication.getAppContext(), 12345, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			AlarmManager alarmMgr = (AlarmManager) SfApplication.getAppContext().getSystemService(Context.ALARM_SERVICE);
			alarmMgr.cancel(pendingIntent);
		}
	}

	/**
	 * To destroy the Online Status Service and also store a flag in the shared preferences that can be
	 * used if the app was closed.
	 */
	public void destroyOnlineStatusService()
	{
		if(mIsServiceRunning)
		{
			SFLog.d(LOG_TAG, "destroyOnlineStatusService()::destroy Online Status Service");
			// store info that the service was destroyed
			mSharedPreferences.edit().putBoolean("onlineStatusServiceDestroy", true).apply();
			// The flag is written before stopping because stopOnlineStatusService clears
			// mIsServiceRunning.
			stopOnlineStatusService();
		}
	}

	/**
	 * Register the broadcast receiver so that the given callback can receive the online status for the
	 * current profile.
	 *
	 * @param callback the BroadCastReceiver to receive callbacks.
	 */
	public void registerReceiver(BroadcastReceiver callback)
	{
		SFLog.d(LOG_TAG, "registerReceiver()::register Online Status Service callback [%s]", callback.getClass().getName());
		// Only local broadcasts with exactly this action reach the callback.
		IntentFilter intentFilter = new IntentFilter("development.stayfriends.de.stayfriendsapp.network.BroadcastReceiver.OnlineStatusBroadcastReceiver");
		LocalBroadcastManager.getInstance(SfApplication.getAppContext()).registerReceiver(callback, intentFilter);
	}

	/**
	 * Unregister the broadcast receiver so that the given callback cannot receive the online status for
	 * the current profile anymore.
	 *
	 * @param callback the BroadCastReceiver to receive callbacks.
	 */
	public void unRegisterReceiver(BroadcastReceiver callback)
	{
		SFLog.d(LOG_TAG, "unRegisterReceiver()::unRegisterReceiver Online Status Service callback [%s]", callback.getClass().getName());
		LocalBroadcastManager.getInstance(SfApplication.getAppContext()).unregisterReceiver(callback);
	}

	public boolean isServiceRunning()
	{
		return mIsServiceRunning;
	}

	private List<Long> getLastOnlineStatusPersIds()
	{
		List<Long> persIdList = null;
		// Returns null when nothing was ever stored. The stored set keeps no order and no
		// duplicates.
		final Set<String> persIdStringSet = mSharedPreferences.getStringSet("onlineStatusPersIds", null);
		if(persIdStringSet != null)
		{
			persIdList = new ArrayList<>(persIdStringSet.size());
			for(String persId : persIdStringSet)
			{
				persIdList.add(Long.valueOf(persId));
			}
		}

		return persIdList;
	}

	private void storeCurrentOnlineStatusPersIds(List<Long> persIdList)
	{
		if(persIdList != null)
		{
			Set<String> persIdStringSet = new HashSet<>(persIdList.size());
			for(Long persId : persIdList)
			{
				persIdStringSet.add(String.valueOf(persId));
			}
			mSharedPreferences.edit().putStringSet("onlineStatusPersIds", persIdStringSet).apply();
		}
	}

	private long[] getPersIdArray(List<Long> persIdList)
	{
		// Keeps the list order. A null element throws NullPointerException when unboxed.
		long[] persIdArray = new long[persIdList.size()];
		for(int i = 0 ; i < persIdList.size() ; i++)
		{
			persIdArray[i] = persIdList.get(i);
		}

		return persIdArray;
	}
}
