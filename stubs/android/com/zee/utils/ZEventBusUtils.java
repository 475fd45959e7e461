// Stand-in for the unserved com.zee library's bus helper (the bus is in com.zee.extendobject).
package com.zee.utils;

import com.zee.extendobject.EventBusExtendsKt;

public final class ZEventBusUtils {

    private ZEventBusUtils() {
    }

    /** Stops delivery to the subscriber; nothing happens when it was not registered. */
    public static void unregister(Object subscriber) {
        EventBusExtendsKt.eventBusUnRegister(subscriber, subscriber);
    }
}
