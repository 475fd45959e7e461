// Stand-in for the unserved Easemob IM SDK: com.hyphenate.chat.EMMessageBody, the base of a message's content.
package com.hyphenate.chat;

/** What a message carries: text, a voice clip, a command or a custom event. */
public abstract class EMMessageBody {
}
