// Stand-in for the unserved Android-PickerView library: com.bigkoo.pickerview.view.OptionsPickerView, a dialog with a wheel of options.
package com.bigkoo.pickerview.view;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/** One wheel of options under a cancel / confirm bar; confirming hands the index to the listener. */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options.context);
        wheel = new WheelView(context);
        wheel.setCyclic(false);
        wheel.setItemsVisibleCount(options.itemsVisibleCount);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setDividerColor(options.dividerColor);
        contentContainer.addView(titleBar(options.textCancel, options.textSubmit,
                v -> {
                    if (options.cancelListener != null) {
                        options.cancelListener.onClick(v);
                    }
                    dismiss();
                },
                v -> {
                    if (options.optionsSelectListener != null) {
                        options.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, v);
                    }
                    dismiss();
                }));
        contentContainer.addView(wheel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * This stub takes one list for one wheel, unlike the library's OptionsPickerView, which also
     * takes linked second and third lists; here the listener always gets 0 for those indexes.
     */
    public void setPicker(List<T> items) {
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        wheel.setCurrentItem(0);
    }
}
