// Stand-in for the unserved com.zee library's date formatting helpers.
package com.zee.utils;

import com.zee.bean.DateStyle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ZDateUtil {

    private ZDateUtil() {
    }

    /** The date in the style's pattern; "" for a null date. */
    public static String DateToString(Date date, DateStyle style) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(style.getValue(), Locale.CHINA).format(date);
    }

    /** The text read with the style's pattern; null when it does not parse. */
    public static Date StringToDate(String text, DateStyle style) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(style.getValue(), Locale.CHINA).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
