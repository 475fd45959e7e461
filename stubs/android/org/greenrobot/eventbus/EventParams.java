// Stand-in for the unserved com.zee event bus's parameter bag: named values posted as one event.
package org.greenrobot.eventbus;

import java.util.HashMap;

public class EventParams extends HashMap<String, Object> {

    public EventParams() {
    }

    /** The value as text; null when absent. */
    public String getString(String key) {
        Object value = get(key);
        return value == null ? null : String.valueOf(value);
    }

    /** The value as an int; 0 when absent or not a number. */
    public int getInt(String key) {
        Object value = get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value != null) {
            try {
                return Integer.parseInt(value.toString().trim());
            } catch (NumberFormatException ignored) {
                // not a number
            }
        }
        return 0;
    }

    public Object getObject(String key) {
        return get(key);
    }
}
