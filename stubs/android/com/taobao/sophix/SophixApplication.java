// Stand-in for the unserved Aliyun Sophix hotfix SDK: com.taobao.sophix.SophixApplication, the application that hands on to the real one.
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands on to the application class the @SophixEntry on one of its subclass's nested classes
 * names: attachBaseContext creates that application and attaches the same base context to it,
 * onCreate runs its onCreate.
 */
public class SophixApplication extends Application {
    private Application realApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Class<? extends Application> entry = entryClass();
        if (entry == null) {
            return;
        }
        try {
            realApplication = entry.getDeclaredConstructor().newInstance();
            // Application.attach is hidden; ContextWrapper.attachBaseContext is what it does for a context
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            attach.invoke(realApplication, base);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot start the application " + entry.getName(), e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (realApplication != null) {
            realApplication.onCreate();
            forwardActivityCallbacks();
        }
    }

    /** The activities run under this application, so the callbacks the real one registered are moved here. */
    @SuppressWarnings("unchecked")
    private void forwardActivityCallbacks() {
        try {
            Field field = Application.class.getDeclaredField("mActivityLifecycleCallbacks");
            field.setAccessible(true);
            for (ActivityLifecycleCallbacks callbacks : new ArrayList<>((List<ActivityLifecycleCallbacks>) field.get(realApplication))) {
                registerActivityLifecycleCallbacks(callbacks);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot hand on the activity callbacks", e);
        }
    }

    private Class<? extends Application> entryClass() {
        for (Class<?> type = getClass(); type != null && type != SophixApplication.class; type = type.getSuperclass()) {
            for (Class<?> nested : type.getDeclaredClasses()) {
                SophixEntry entry = nested.getAnnotation(SophixEntry.class);
                if (entry != null) {
                    return entry.value();
                }
            }
        }
        return null;
    }
}
