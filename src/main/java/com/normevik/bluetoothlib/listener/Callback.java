/*
 * Listener for disconnect, service-discovery, bleOpen and bleClose events; every method defaults
 * to doing nothing.
 */
package com.normevik.bluetoothlib.listener;

public interface Callback {

    default void onDisConnected(String mac, int code) {
    }

    default void onServicesDiscovered(String mac) {
    }

    default void bleOpen() {
    }

    default void bleClose() {
    }

}
