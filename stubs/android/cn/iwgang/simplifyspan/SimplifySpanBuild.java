// Stand-in for the unserved SimplifySpan library: cn.iwgang.simplifyspan.SimplifySpanBuild, builds styled text from pieces.
package cn.iwgang.simplifyspan;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import cn.iwgang.simplifyspan.customspan.CustomClickableSpan;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

/**
 * Appends plain and special pieces in order; build() gives the text with a colour, style, size
 * and clickable span for each special piece. A TextView that holds clickable pieces is made to
 * pass taps on links to their spans.
 */
public class SimplifySpanBuild {
    private final SpannableStringBuilder text = new SpannableStringBuilder();

    public SimplifySpanBuild append(String plain) {
        if (plain != null) {
            text.append(plain);
        }
        return this;
    }

    public SimplifySpanBuild append(SpecialTextUnit unit) {
        int start = text.length();
        text.append(unit.getText());
        int end = text.length();
        if (unit.getTextColor() != null) {
            text.setSpan(new ForegroundColorSpan(unit.getTextColor()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (unit.getTextStyle() != null) {
            text.setSpan(new StyleSpan(unit.getTextStyle()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (unit.getTextSize() != null) {
            text.setSpan(new AbsoluteSizeSpan(Math.round(unit.getTextSize()), true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        SpecialClickableUnit clickable = unit.getClickableUnit();
        if (clickable != null) {
            text.setSpan(new CustomClickableSpan(clickable, unit.getTextColor()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView tv = clickable.getTextView();
            if (tv != null) {
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                tv.setHighlightColor(Color.TRANSPARENT);
            }
        }
        return this;
    }

    public SpannableStringBuilder build() {
        return text;
    }
}
