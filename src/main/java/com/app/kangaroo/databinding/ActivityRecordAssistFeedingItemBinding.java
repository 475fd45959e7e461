/*
 * Gives typed references to a LinearLayout root and seven views inside it from one inflated
 * layout. Both inflate overloads end in bind, which looks up each view by ID and builds the
 * binding only when all seven are present; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.app.kangaroo.ui.weight.RegexEditText;

public final class ActivityRecordAssistFeedingItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to LinearLayout, so this layout's root must
     * be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageWeiyanTagShow;

    @NonNull
    public final LinearLayout inputLin;

    @NonNull
    public final ImageView jlImageItme;

    @NonNull
    public final LinearLayout seletcLin;

    @NonNull
    public final RegexEditText weiyanTagEdShow;

    @NonNull
    public final TextView weiyanTagText;

    @NonNull
    public final TextView weiyanTagTextShow;

    /**
     * Only bind calls this, after a null check on every argument, so all fields are non-null for
     * the life of the binding.
     */
    private ActivityRecordAssistFeedingItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageWeiyanTagShow, @NonNull LinearLayout inputLin,
            @NonNull ImageView jlImageItme, @NonNull LinearLayout seletcLin,
            @NonNull RegexEditText weiyanTagEdShow, @NonNull TextView weiyanTagText,
            @NonNull TextView weiyanTagTextShow) {
        this.rootView = rootView;
        this.imageWeiyanTagShow = imageWeiyanTagShow;
        this.inputLin = inputLin;
        this.jlImageItme = jlImageItme;
        this.seletcLin = seletcLin;
        this.weiyanTagEdShow = weiyanTagEdShow;
        this.weiyanTagText = weiyanTagText;
        this.weiyanTagTextShow = weiyanTagTextShow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecordAssistFeedingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordAssistFeedingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never requested from the inflater, which keeps the inflated root, not the
        // parent, as the value handed to bind; parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_record_assist_feeding_item, parent, false);
        // parent must be non-null when this is true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecordAssistFeedingItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first writes its ID into id, so a break leaves the failing ID there for the
        // message below; lookups follow the constructor's parameter order.
        missingId: {
            id = R.id.image_weiyan_tag_show;
            ImageView imageWeiyanTagShow = rootView.findViewById(id);
            if (imageWeiyanTagShow == null) {
                break missingId;
            }

            id = R.id.input_lin;
            LinearLayout inputLin = rootView.findViewById(id);
            if (inputLin == null) {
                break missingId;
            }

            id = R.id.jl_image_itme;
            ImageView jlImageItme = rootView.findViewById(id);
            if (jlImageItme == null) {
                break missingId;
            }

            id = R.id.seletc_lin;
            LinearLayout seletcLin = rootView.findViewById(id);
            if (seletcLin == null) {
                break missingId;
            }

            id = R.id.weiyan_tag_ed_show;
            RegexEditText weiyanTagEdShow = rootView.findViewById(id);
            if (weiyanTagEdShow == null) {
                break missingId;
            }

            id = com.yubinglabs.kangaroo.R.id.weiyan_tag_text;
            TextView weiyanTagText = rootView.findViewById(id);
            if (weiyanTagText == null) {
                break missingId;
            }

            id = com.yubinglabs.kangaroo.R.id.weiyan_tag_text_show;
            TextView weiyanTagTextShow = rootView.findViewById(id);
            if (weiyanTagTextShow == null) {
                break missingId;
            }

            // Only reached when all seven lookups found a view.
            return new ActivityRecordAssistFeedingItemBinding((LinearLayout) rootView,
                    imageWeiyanTagShow, inputLin, jlImageItme, seletcLin, weiyanTagEdShow,
                    weiyanTagText, weiyanTagTextShow);
        }
        // Builds the message from the resource name rather than the raw integer, so the missing
        // view can be found in the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
