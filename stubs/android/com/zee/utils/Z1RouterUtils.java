// Stand-in for the unserved com.zee library's router: starts an activity of the app named by a tag.
package com.zee.utils;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.zee.adapter.LetsGoAdapter;

public final class Z1RouterUtils {

    private Z1RouterUtils() {
    }

    /**
     * A route to the activity whose class name is the tag, or ends with "." + tag (preferring one
     * whose package contains the module, when a module is given), among the app's declared activities.
     */
    public static Route startActivity(String tag, String module) {
        return new Route(tag, module);
    }

    public static final class Route {
        private final String mTag;
        private final String mModule;
        private Bundle mBundle;

        Route(String tag, String module) {
            mTag = tag;
            mModule = module == null ? "" : module;
        }

        public Route putBundle(Bundle bundle) {
            mBundle = bundle;
            return this;
        }

        public void letsGo(LetsGoAdapter adapter) {
            String className = find();
            if (className == null) {
                adapter.onLost(mTag, mModule);
                return;
            }
            Intent intent = new Intent();
            intent.setClassName(UIUtils.getApplication(), className);
            if (mBundle != null) {
                intent.putExtras(mBundle);
            }
            UIUtils.startActivity(intent);
        }

        private String find() {
            PackageInfo info;
            try {
                info = UIUtils.getApplication().getPackageManager()
                        .getPackageInfo(UIUtils.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
            if (info.activities == null) {
                return null;
            }
            String found = null;
            for (ActivityInfo activity : info.activities) {
                String name = activity.name;
                if (name.equals(mTag) || name.endsWith("." + mTag)) {
                    if (mModule.isEmpty() || name.contains("." + mModule + ".")) {
                        return name;
                    }
                    if (found == null) {
                        found = name;
                    }
                }
            }
            return found;
        }
    }
}
