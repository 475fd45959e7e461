/*
 * Keeps one lazily made LiveData per string key in a shared map, and with returns that channel
 * cast to the caller's type. The channel's observe wrapper compares a per-channel counter, so it
 * drops values that were set before the observer arrived.
 */
package com.hyphenate.easeim.common.livedatas;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * An app-wide event bus of named LiveData channels. A value posted on a key reaches the
 * observers of that key; an observer hears only values posted after it started observing.
 */
public class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();

    /**
     * Every channel is stored as an Object channel, so all callers of one key share one instance,
     * whatever type each of them asks for.
     */
    private final Map<String, BusLiveData<Object>> channels = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return INSTANCE;
    }

    /** The channel of this key, typed for its observers; made on first use. */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        BusLiveData<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new BusLiveData<>();
            channels.put(key, channel);
        }
        // The cast is unchecked under erasure, so a value of the wrong type fails only inside the
        // observer that receives it.
        return (MutableLiveData<T>) channel;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    /**
     * A channel that does not replay to a new observer the value posted before it came. Observers
     * are tied to their lifecycle owner, which removes them when it is destroyed.
     */
    private static final class BusLiveData<T> extends MutableLiveData<T> {
        private int version;

        @Override
        public void setValue(T value) {
            // The counter is bumped before dispatch, so the wrappers compare against the new
            // count. postValue also ends here, on the main thread.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // Example: three values have been set so far, so startVersion is 3. The replay of the
            // current value sees 3 equal to 3 and is dropped; the next set makes the count 4, and
            // that value passes.
            int startVersion = version;
            super.observe(owner, new Observer<T>() {
                private int seenVersion = startVersion;

                @Override
                public void onChanged(T value) {
                    // Also called with the current value when the owner (re)starts; only new values pass.
                    if (seenVersion != version) {
                        seenVersion = version;
                        observer.onChanged(value);
                    }
                }
            });
        }
    }
}
