/*
 * Stand-in for RxPermissions 2 (com.tbruyelle.rxpermissions2). No registry serves the library, so this class
 * holds only what the app calls: the constructor taking the host activity and request(String...), which emits
 * once whether all the given permissions are granted. Permissions the host already holds are answered at once;
 * the others are asked from the activity through its ActivityResultRegistry (which calls requestPermissions and
 * delivers onRequestPermissionsResult), and the answer comes from that result.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

public class RxPermissions {

    private static final String KEY_PREFIX = "rxpermissions_request_";
    private static final AtomicInteger sNextKey = new AtomicInteger();

    private final FragmentActivity mActivity;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * Emits one value when subscribed to: true only if every permission is granted, either already or by the
     * user's answer to the request shown for the missing ones. Must be subscribed to on the main thread.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            // An empty argument list lands here and emits true; RxPermissions itself throws
            // IllegalArgumentException when given no permissions.
            if (missing.isEmpty()) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }

            // The registration is dropped once the answer is emitted or the subscriber disposes.
            ActivityResultLauncher<String[]> launcher = mActivity.getActivityResultRegistry().register(
                    KEY_PREFIX + sNextKey.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        boolean allGranted = result.size() == missing.size();
                        for (Boolean granted : result.values()) {
                            allGranted &= Boolean.TRUE.equals(granted);
                        }
                        emitter.onNext(allGranted);
                        emitter.onComplete();
                    });
            emitter.setCancellable(launcher::unregister);
            launcher.launch(missing.toArray(new String[0]));
        });
    }
}
