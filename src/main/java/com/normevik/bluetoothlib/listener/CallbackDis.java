/*
 * Adds a no-op onConnecting hook, which CallbackDisIm delivers only to this type.
 */
package com.normevik.bluetoothlib.listener;

public interface CallbackDis extends Callback{
    default void onConnecting(String mac) {
    }
}
