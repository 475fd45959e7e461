/*
 * Binds the dialog_data_calender_setting layout to a holder of nine required views under a
 * LinearLayout root: a CalendarView and a CalendarLayout, a title, cancel and sure text views, a
 * time RelativeLayout with its select text, and two images. inflate inflates without attaching,
 * optionally adds the root to the given parent, then calls bind. bind looks up all nine children
 * in field order inside one labeled block and returns the holder only if every lookup succeeds.
 * The first missing child stops the walk, and its resource name goes into a NullPointerException.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public final class DialogDataCalenderSettingBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CalendarLayout calendarLayout;

    public final CalendarView calendarView;

    public final TextView cancelDialog;

    public final TextView dialogTitle;

    public final ImageView imageArrowShow;

    public final ImageView imageTimeShow;

    public final TextView sureDialog;

    public final RelativeLayout timeRe;

    public final TextView timeSelectText;

    /**
     * Fields are set only here. bind is the only caller and passes views it has already checked
     * are non-null.
     */
    private DialogDataCalenderSettingBinding(LinearLayout rootView, CalendarLayout calendarLayout,
            CalendarView calendarView, TextView cancelDialog, TextView dialogTitle, ImageView imageArrowShow,
            ImageView imageTimeShow, TextView sureDialog, RelativeLayout timeRe, TextView timeSelectText) {
        this.rootView = rootView;
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.cancelDialog = cancelDialog;
        this.dialogTitle = dialogTitle;
        this.imageArrowShow = imageArrowShow;
        this.imageTimeShow = imageTimeShow;
        this.sureDialog = sureDialog;
        this.timeRe = timeRe;
        this.timeSelectText = timeSelectText;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogDataCalenderSettingBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    public static DialogDataCalenderSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView keeps the returned View equal
        // to the layout root, which bind needs. Inflating with true would return the parent
        // instead.
        View root = inflater.inflate(R.layout.dialog_data_calender_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogDataCalenderSettingBinding bind(View rootView) {
        int id;
        missingId: {
            // Each id assignment comes before its lookup, so on a null result id names the view
            // that failed. For example, if calendarLayout and calendarView are found but
            // cancel_dialog is missing, id is cancel_dialog when the block exits.
            id = R.id.calendarLayout;
            CalendarLayout calendarLayout = rootView.findViewById(R.id.calendarLayout);
            if (calendarLayout != null) {
                // calendarView is resolved through com.yubinglabs.kangaroo.R rather than this
                // app's R. The lookup succeeds only if the layout assigns that same id value.
                id = com.yubinglabs.kangaroo.R.id.calendarView;
                CalendarView calendarView = rootView.findViewById(com.yubinglabs.kangaroo.R.id.calendarView);
                if (calendarView != null) {
                    id = R.id.cancel_dialog;
                    TextView cancelDialog = rootView.findViewById(R.id.cancel_dialog);
                    if (cancelDialog != null) {
                        id = R.id.dialog_title;
                        TextView dialogTitle = rootView.findViewById(R.id.dialog_title);
                        if (dialogTitle != null) {
                            id = R.id.image_arrow_show;
                            ImageView imageArrowShow = rootView.findViewById(R.id.image_arrow_show);
                            if (imageArrowShow != null) {
                                id = R.id.image_time_show;
                                ImageView imageTimeShow = rootView.findViewById(R.id.image_time_show);
                                if (imageTimeShow != null) {
                                    id = R.id.sure_dialog;
                                    TextView sureDialog = rootView.findViewById(R.id.sure_dialog);
                                    if (sureDialog != null) {
                                        id = R.id.time_re;
                                        RelativeLayout timeRe = rootView.findViewById(R.id.time_re);
                                        if (timeRe != null) {
                                            id = R.id.time_select_text;
                                            TextView timeSelectText = rootView.findViewById(R.id.time_select_text);
                                            if (timeSelectText != null) {
                                                // All nine views are non-null here. The root is cast
                                                // to LinearLayout, which throws ClassCastException
                                                // for any other root type.
                                                return new DialogDataCalenderSettingBinding((LinearLayout) rootView, calendarLayout, calendarView, cancelDialog, dialogTitle, imageArrowShow, imageTimeShow, sureDialog, timeRe, timeSelectText);
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Reached only through a break. getResourceName turns the integer id into
        // package:type/entry text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
