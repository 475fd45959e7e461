// Stand-in for the unserved Easemob IM SDK: com.hyphenate.chat.EMCmdMessageBody, the body of a command (CMD) message.
package com.hyphenate.chat;

/** A command: an action name, sent as a signal rather than as chat content. */
public class EMCmdMessageBody extends EMMessageBody {
    private final String action;
    private boolean deliverOnlineOnly;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }

    /** Whether only receivers online at send time get the command; kept with the body. */
    public void deliverOnlineOnly(boolean onlineOnly) {
        // Nothing is delivered here, so the flag only shows in toString.
        this.deliverOnlineOnly = onlineOnly;
    }

    @Override
    public String toString() {
        return "cmd:\"" + action + "\"" + (deliverOnlineOnly ? " (online only)" : "");
    }
}
