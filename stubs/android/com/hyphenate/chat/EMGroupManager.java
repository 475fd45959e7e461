// Stand-in for the unserved Easemob IM SDK: com.hyphenate.chat.EMGroupManager, the groups of the signed-in user.
package com.hyphenate.chat;

/** Groups exist only as group conversations in memory; there is no group list to load. */
public class EMGroupManager {

    EMGroupManager() {
    }

    /** Nothing to load: group conversations are made in memory when first asked for. */
    public void loadAllGroups() {
    }
}
