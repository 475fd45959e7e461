// Stand-in for the unserved EaseIMKit UI kit: com.hyphenate.easeui.model.styles.EaseMessageListItemStyle, the message list's row style.
package com.hyphenate.easeui.model.styles;

/** The style of message rows; the project only hands it on to its delegates, which keep it. */
public class EaseMessageListItemStyle {
}
