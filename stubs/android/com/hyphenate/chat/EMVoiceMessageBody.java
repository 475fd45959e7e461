// Stand-in for the unserved Easemob IM SDK: com.hyphenate.chat.EMVoiceMessageBody, the body of a voice message.
package com.hyphenate.chat;

import java.io.File;

/** A recorded voice clip: its local file and its length in seconds. */
public class EMVoiceMessageBody extends EMMessageBody {
    private final File localFile;
    private final int length;

    public EMVoiceMessageBody(File localFile, int length) {
        this.localFile = localFile;
        this.length = length;
    }

    public String getLocalUrl() {
        return localFile.getAbsolutePath();
    }

    public int getLength() {
        return length;
    }

    @Override
    public String toString() {
        return "voice:" + localFile.getName() + "," + length + "s";
    }
}
