// Stand-in for the unserved com.zee library's runtime permission helper.
package com.zee.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zee.listener.OnPermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects permissions, asks the current activity for the missing ones (through a headless
 * fragment) and reports the outcome to an OnPermissionListener.
 */
public class SuperZPerMissionUtils {

    private final List<String> mPermissions = new ArrayList<>();

    public static SuperZPerMissionUtils getInstance() {
        return new SuperZPerMissionUtils();
    }

    public SuperZPerMissionUtils add(String... permissions) {
        for (String permission : permissions) {
            if (!mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    public void requestPermissions(OnPermissionListener listener) {
        Activity activity = UIUtils.getCurActivity();
        Context context = activity != null ? activity : UIUtils.getApplication();
        List<String> missing = notGranted(context, mPermissions);
        if (missing.isEmpty()) {
            listener.onPerMission(new ArrayList<>(), new ArrayList<>());
            return;
        }
        if (activity instanceof FragmentActivity && !activity.isFinishing()) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            if (!fm.isStateSaved()) {
                RequestFragment fragment = new RequestFragment();
                fragment.mListener = listener;
                Bundle args = new Bundle();
                args.putStringArray(RequestFragment.KEY_PERMISSIONS, missing.toArray(new String[0]));
                fragment.setArguments(args);
                fm.beginTransaction().add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
                return;
            }
        }
        report(activity, missing, listener);
    }

    /** Opens the system settings page of this app. */
    public static void openSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", UIUtils.getApplication().getPackageName(), null));
        UIUtils.startActivity(intent);
    }

    private static List<String> notGranted(Context context, List<String> permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    private static void report(Activity activity, List<String> denied, OnPermissionListener listener) {
        List<String> explain = new ArrayList<>();
        if (activity != null) {
            for (String permission : denied) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    explain.add(permission);
                }
            }
        }
        listener.onPerMission(new ArrayList<>(denied), explain);
    }

    /** Asks for the permissions once and removes itself when the answer comes. */
    public static class RequestFragment extends Fragment {
        static final String KEY_PERMISSIONS = "permissions";
        private static final int REQUEST_CODE = 0x5a;
        OnPermissionListener mListener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            String[] permissions = getArguments() != null ? getArguments().getStringArray(KEY_PERMISSIONS) : null;
            if (mListener == null || permissions == null || savedInstanceState != null) {
                // recreated without its listener: nobody waits for the answer any more
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            OnPermissionListener listener = mListener;
            mListener = null;
            Activity activity = getActivity();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener != null) {
                report(activity, denied, listener);
            }
        }
    }
}
