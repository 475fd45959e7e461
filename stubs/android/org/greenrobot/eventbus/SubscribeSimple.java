// Stand-in for the custom subscriber annotation of the unserved com.zee event bus (not greenrobot EventBus).
package org.greenrobot.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that the bus of com.zee.extendobject calls for posts of this tag ("" = untagged
 * posts, matched by parameter type). Delivery is on the main thread.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeSimple {
    String value() default "";
}
