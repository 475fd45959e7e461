/*
 * Singleton over runtime permission checks: hasPermission and hasAllPermissions read the current
 * grant state. The manifest request collects the manifest permissions not yet granted, registers a
 * one-shot result callback under a unique key, launches the system dialog and reports the outcome
 * to a PermissionsResultAction.
 */
package com.hyphenate.easeim.common.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** Checks runtime permissions and asks the user for those the manifest requests. */
public class PermissionsManager {
    private static final PermissionsManager INSTANCE = new PermissionsManager();
    /**
     * Numbers the result registrations so that each request gets its own registry key.
     */
    private final AtomicInteger requestSequence = new AtomicInteger();

    private PermissionsManager() {
    }

    public static PermissionsManager getInstance() {
        return INSTANCE;
    }

    public boolean hasPermission(Context context, String permission) {
        // A null context or a null permission counts as not granted.
        return context != null && permission != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasAllPermissions(Context context, String... permissions) {
        if (permissions == null) {
            // Null counts as all granted, and so does an empty array, since the loop then never
            // rejects anything.
            return true;
        }
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for every permission of the app's manifest that is not granted yet. The action hears
     * onGranted when all are granted (at once when nothing is missing), else onDenied with the
     * first refused one.
     */
    public void requestAllManifestPermissionsIfNecessary(Activity activity, PermissionsResultAction action) {
        if (activity == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        // When the package lookup fails this list is empty, so nothing is missing and the action
        // hears onGranted.
        for (String permission : manifestPermissions(activity)) {
            if (!hasPermission(activity, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (action != null) action.onGranted();
            return;
        }
        String[] request = missing.toArray(new String[0]);
        if (!(activity instanceof ComponentActivity)) {
            // Without an activity result registry the answer cannot be heard; report the state now.
            androidx.core.app.ActivityCompat.requestPermissions(activity, request, 0);
            if (action != null) action.onDenied(request[0]);
            return;
        }
        // Distinct keys keep two overlapping requests, such as #1 and #2, from sharing one
        // callback.
        String key = "PermissionsManager#" + requestSequence.incrementAndGet();
        // A one-element array lets the callback reach the launcher, which exists only after
        // register returns.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    // The registration has no lifecycle owner, so it is removed here after its
                    // single result.
                    launcher[0].unregister();
                    if (action == null) {
                        return;
                    }
                    for (String permission : request) {
                        // A permission counts as refused only if the result does not grant it and
                        // it is not granted now either. Example: CAMERA true and RECORD_AUDIO
                        // false gives onDenied(RECORD_AUDIO), and later entries are not checked.
                        if (!Boolean.TRUE.equals(result.get(permission)) && !hasPermission(activity, permission)) {
                            action.onDenied(permission);
                            return;
                        }
                    }
                    action.onGranted();
                });
        launcher[0].launch(request);
    }

    private static String[] manifestPermissions(Activity activity) {
        try {
            PackageInfo info = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            // requestedPermissions is null when the manifest asks for no permissions.
            return info.requestedPermissions != null ? info.requestedPermissions : new String[0];
        } catch (PackageManager.NameNotFoundException e) {
            return new String[0];
        }
    }
}
