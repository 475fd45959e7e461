/*
 * Fans out connection-state events to every Callback in listListener, inherited from
 * BaseListenerIm, through one shared instance. Each dispatch method holds the Callback.class
 * monitor for the whole loop and skips null entries, so listener code runs on the caller's thread
 * with that lock held. onConnecting reaches only listeners that are CallbackDis, since Callback
 * itself has no such method.
 */
package com.normevik.bluetoothlib.listener;

public class CallbackDisIm extends BaseListenerIm<Callback> {
    /**
     * The holder class is initialized on the first getInstance call, so the JVM creates the
     * instance lazily and once.
     */
    private static class SingletonHolder {
        private static final CallbackDisIm INSTANCE = new CallbackDisIm();
    }

    public static CallbackDisIm getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void onDisConnected(String mac, int code) {
        synchronized (Callback.class) {
            for (Callback listener : listListener) {
                if (listener != null) {
                    listener.onDisConnected(mac, code);
                }
            }
        }
    }

    public void onServicesDiscovered(String mac) {
        synchronized (Callback.class) {
            for (Callback listener : listListener) {
                if (listener != null) {
                    listener.onServicesDiscovered(mac);
                }
            }
        }
    }

    public void onConnecting(String mac) {
        synchronized (Callback.class) {
            for (Callback listener : listListener) {
                if (listener != null) {
                    if (listener instanceof CallbackDis) {
                        ((CallbackDis) listener).onConnecting(mac);
                    }
                }
            }
        }
    }

    public void bleClose() {
        synchronized (Callback.class) {
            for (Callback listener : listListener) {
                if (listener != null) {
                    listener.bleClose();
                }
            }
        }
    }

    public void bleOpen() {
        synchronized (Callback.class) {
            for (Callback listener : listListener) {
                if (listener != null) {
                    listener.bleOpen();
                }
            }
        }
    }
}
