// Stand-in for the unserved Aliyun Sophix hotfix SDK: com.taobao.sophix.SophixEntry, names the application class Sophix hands on to.
package com.taobao.sophix;

import android.app.Application;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Put on a nested class of a SophixApplication subclass: the application class that really runs. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SophixEntry {
    Class<? extends Application> value();
}
