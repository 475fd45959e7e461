/*
 * Base for listener registries. add and remove change listListener, which is protected so
 * subclasses can reach it. A null listener is never stored.
 */
package com.normevik.bluetoothlib.listener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the registered listeners of one fan-out. The list is copy-on-write, so a listener may add
 * or remove listeners while an event is being dispatched to it.
 */
public class BaseListenerIm<T> {
    protected final List<T> listListener = new CopyOnWriteArrayList<>();

    /**
     * A listener already registered is not added twice, so it gets each event once.
     */
    public void addListListener(T listener) {
        if (listener != null && !listListener.contains(listener)) {
            listListener.add(listener);
        }
    }

    /**
     * Removing a listener that is not registered, or removing null, leaves the list unchanged.
     */
    public void removeListener(T listener) {
        listListener.remove(listener);
    }
}
