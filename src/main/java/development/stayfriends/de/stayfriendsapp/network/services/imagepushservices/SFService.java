/*
 * Base for the app's started services: it keeps the state it shares with subclasses (looper and
 * handler fields that a subclass fills, upload counters and an optional result receiver), builds
 * start intents and registers the receiver. Android calls only onCreate(), so a subclass must
 * override it and call onCreate(String) first. onBind returns null, so the service can only be
 * started, not bound.
 */
package development.stayfriends.de.stayfriendsapp.network.services.imagepushservices;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.uploadsmodels.ServiceIntentData;

import org.parceler.Parcels;

public abstract class SFService extends Service {
    private static final String LOG_TAG = SFService.class.getSimpleName();

    public static final String INTENT_IMAGE_UPLOAD_MODE = "image_push_service_mode";
    public static final String INTENT_SERVICE_DATA = "service_data";
    public static final String INTENT_PERSID = "loggedInUserPersId";

    /**
     * Supplied by the receiver constructor; on the instance Android creates through the
     * no-argument constructor it stays null, so registration then does nothing.
     */
    protected BroadcastReceiver mBroadcastReceiver;
    protected Looper mServiceLooper;
    protected Handler mServiceHandler;
    protected String mServiceName;
    /**
     * Images requested and results finished, zeroed only in onCreate(String); a subclass compares
     * the two to decide when to stop.
     */
    protected int mUploadCount;
    protected int mUploadNumber;

    public SFService() {
    }

    public SFService(BroadcastReceiver receiver) {
        mBroadcastReceiver = receiver;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onCreate(String serviceName) {
        super.onCreate();

        mUploadNumber = 0;
        mUploadCount = 0;
        this.mServiceName = serviceName;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SFLog.d(LOG_TAG, "onDestroy()::stop [%s] service", mServiceName);
    }

    /**
     * Wraps the request with Parceler under INTENT_SERVICE_DATA, the key a subclass's
     * onStartCommand unwraps.
     */
    protected void startService(Context context, Class<? extends SFService> cls, ServiceIntentData serviceIntentData) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, cls);
        bundle.putParcelable(SFService.INTENT_SERVICE_DATA, Parcels.wrap(serviceIntentData));
        intent.putExtras(bundle);

        context.startService(intent);
    }

    /**
     * Registers the configured BroadcastReceiver in member {@link SFService#mBroadcastReceiver}
     * with the given action.
     * @param action
     */
    protected void registerBroadcastReceiver(String action) {
        // Without a receiver nothing is registered; each call with one adds a registration for
        // that action on the process-wide LocalBroadcastManager.
        if (mBroadcastReceiver != null) {
            SFLog.d(LOG_TAG, "registerBroadcastReceiver()::register BroadcastReceiver class [%s]",
                    mBroadcastReceiver.getClass().getName());
            IntentFilter intentFilter = new IntentFilter(action);
            LocalBroadcastManager.getInstance(SfApplication.getAppContext())
                    .registerReceiver(mBroadcastReceiver, intentFilter);
        }
    }

}
