/*
 * Stand-in for CropIwa's CropIwaResultReceiver (com.steelkiwi.cropiwa.image) in the forked form the app calls,
 * whose listener gets the save tag with each result. See CropIwaView for why CropIwa is replaced. CropIwaView
 * sends each crop result as an in-app broadcast (LocalBroadcastManager) through the static methods here; a
 * registered receiver hands it to its listener.
 */
package com.steelkiwi.cropiwa.image;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class CropIwaResultReceiver extends BroadcastReceiver {

    private static final String ACTION_CROP_RESULT = "com.steelkiwi.cropiwa.action.CROP_RESULT";
    private static final String EXTRA_URI = "cropped_uri";
    private static final String EXTRA_TAG = "save_tag";
    private static final String EXTRA_ERROR = "error";

    private Listener mListener;

    public static void onCropCompleted(Context context, Uri croppedUri, String tag) {
        send(context, new Intent(ACTION_CROP_RESULT).putExtra(EXTRA_URI, croppedUri).putExtra(EXTRA_TAG, tag));
    }

    public static void onCropFailed(Context context, String tag, Throwable error) {
        send(context, new Intent(ACTION_CROP_RESULT).putExtra(EXTRA_ERROR, error).putExtra(EXTRA_TAG, tag));
    }

    private static void send(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void register(Context context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter(ACTION_CROP_RESULT));
    }

    public void unregister(Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mListener == null) {
            return;
        }
        String tag = intent.getStringExtra(EXTRA_TAG);
        Throwable error = (Throwable) intent.getSerializableExtra(EXTRA_ERROR);
        if (error != null) {
            mListener.onCropFailed(tag, error);
        } else {
            mListener.onCropSuccess(intent.getParcelableExtra(EXTRA_URI), tag);
        }
    }

    public interface Listener {

        void onCropSuccess(Uri croppedUri, String tag);

        void onCropFailed(String tag, Throwable e);
    }
}
