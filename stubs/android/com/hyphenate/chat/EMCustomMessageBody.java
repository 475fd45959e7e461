// Stand-in for the unserved Easemob IM SDK: com.hyphenate.chat.EMCustomMessageBody, the body of a custom-event message.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

/** A custom event (for example "userCard") with string parameters. */
public class EMCustomMessageBody extends EMMessageBody {
    private final String event;
    private final Map<String, String> params = new HashMap<>();

    public EMCustomMessageBody(String event) {
        this.event = event;
    }

    public String event() {
        return event;
    }

    public void setParams(Map<String, String> params) {
        this.params.clear();
        if (params != null) {
            this.params.putAll(params);
        }
    }

    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public String toString() {
        return "custom:\"" + event + "\" " + params;
    }
}
