// Stand-in for the unserved SimplifySpan library: cn.iwgang.simplifyspan.customspan.CustomClickableSpan, the span behind a clickable unit.
package cn.iwgang.simplifyspan.customspan;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;

/** Passes a tap to the unit's listener; drawn in the unit's colour, not underlined. */
public class CustomClickableSpan extends ClickableSpan {
    private final SpecialClickableUnit clickableUnit;
    private final Integer textColor;

    public CustomClickableSpan(SpecialClickableUnit clickableUnit, Integer textColor) {
        this.clickableUnit = clickableUnit;
        this.textColor = textColor;
    }

    @Override
    public void onClick(View widget) {
        if (clickableUnit.getListener() != null) {
            clickableUnit.getListener().onClick(clickableUnit.getTextView(), this);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (textColor != null) {
            ds.setColor(textColor);
        }
        ds.setUnderlineText(false);
    }
}
