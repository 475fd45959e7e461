// Stand-in for the unserved SimplifySpan library: cn.iwgang.simplifyspan.unit.SpecialTextUnit, a piece of text with its own look.
package cn.iwgang.simplifyspan.unit;

/** A piece of text and how it looks: colour, style (Typeface.BOLD ...), size in sp, clickability. */
public class SpecialTextUnit {
    private final String text;
    private Integer textColor;
    private Integer textStyle;
    private Float textSize;
    private SpecialClickableUnit clickableUnit;

    /** A null text is an empty piece. */
    public SpecialTextUnit(String text) {
        this.text = text == null ? "" : text;
    }

    public SpecialTextUnit setTextColor(int color) {
        textColor = color;
        return this;
    }

    public SpecialTextUnit setTextStyle(int style) {
        textStyle = style;
        return this;
    }

    public SpecialTextUnit setTextSize(float sizeSp) {
        textSize = sizeSp;
        return this;
    }

    public SpecialTextUnit setClickableUnit(SpecialClickableUnit clickableUnit) {
        this.clickableUnit = clickableUnit;
        return this;
    }

    public String getText() {
        return text;
    }

    public Integer getTextColor() {
        return textColor;
    }

    public Integer getTextStyle() {
        return textStyle;
    }

    public Float getTextSize() {
        return textSize;
    }

    public SpecialClickableUnit getClickableUnit() {
        return clickableUnit;
    }
}
