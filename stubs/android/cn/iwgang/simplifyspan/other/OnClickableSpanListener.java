// Stand-in for the unserved SimplifySpan library: cn.iwgang.simplifyspan.other.OnClickableSpanListener, told a clickable unit was tapped.
package cn.iwgang.simplifyspan.other;

import android.widget.TextView;

import cn.iwgang.simplifyspan.customspan.CustomClickableSpan;

/** Told which clickable span of which TextView was tapped. */
public interface OnClickableSpanListener {
    void onClick(TextView tv, CustomClickableSpan clickableSpan);
}
