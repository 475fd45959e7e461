/*
 * Gives typed references to a RelativeLayout root and 13 views inside it from one inflated layout,
 * so callers reach them without repeated lookups or casts. The inflate overloads create the view
 * hierarchy and hand it to bind; bind can also wrap a view inflated elsewhere. bind checks every
 * view for null before calling the private constructor, so a returned binding is always complete,
 * and any absent view ends in a NullPointerException that names its resource.
 */
package com.app.kangaroo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.kangaroo.R;
import com.zee.view.ZxRecyclerView;
import com.zee.view.ZxTagLayout;
import com.zee.view.ZxTextView;

public final class ActivityRecordAssistFoodBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; the cast in bind requires the layout's root to be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Public fields are final and set only by the constructor with views bind has already checked,
     * so none is ever null.
     */
    @NonNull
    public final EditText etextOther;

    @NonNull
    public final ImageView imgeJlTiemShow;

    @NonNull
    public final ZxTagLayout llTagLayout;

    @NonNull
    public final LinearLayout llType1;

    @NonNull
    public final LinearLayout llType2;

    @NonNull
    public final LinearLayout llType3;

    @NonNull
    public final ZxRecyclerView recyclerFoodRecord;

    @NonNull
    public final RelativeLayout scFoodTimeRe;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvCurTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType2Title;

    @NonNull
    public final ZxTextView tvUpload;

    /**
     * Private, so bind is the only way to create a binding.
     */
    private ActivityRecordAssistFoodBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etextOther, @NonNull ImageView imgeJlTiemShow,
            @NonNull ZxTagLayout llTagLayout, @NonNull LinearLayout llType1,
            @NonNull LinearLayout llType2, @NonNull LinearLayout llType3,
            @NonNull ZxRecyclerView recyclerFoodRecord, @NonNull RelativeLayout scFoodTimeRe,
            @NonNull ScrollView scrollView, @NonNull TextView tvCurTime, @NonNull TextView tvTitle,
            @NonNull TextView tvType2Title, @NonNull ZxTextView tvUpload) {
        this.rootView = rootView;
        this.etextOther = etextOther;
        this.imgeJlTiemShow = imgeJlTiemShow;
        this.llTagLayout = llTagLayout;
        this.llType1 = llType1;
        this.llType2 = llType2;
        this.llType3 = llType3;
        this.recyclerFoodRecord = recyclerFoodRecord;
        this.scFoodTimeRe = scFoodTimeRe;
        this.scrollView = scrollView;
        this.tvCurTime = tvCurTime;
        this.tvTitle = tvTitle;
        this.tvType2Title = tvType2Title;
        this.tvUpload = tvUpload;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecordAssistFoodBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the layout parameters declared on the root are not applied; the
        // caller must supply them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordAssistFoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the inflater returns the new root rather than
        // the parent, and bind receives the view it expects.
        View root = inflater.inflate(R.layout.activity_record_assist_food, parent, false);
        // Requires a non-null parent when true; the root keeps the layout parameters generated
        // from that parent during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecordAssistFoodBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // On any null lookup the break jumps past the return to the error code; id still holds the
        // failed ID because it is set before each search.
        missingId: {
            id = com.yubinglabs.kangaroo.R.id.etext_other;
            EditText etextOther = rootView.findViewById(id);
            if (etextOther == null) {
                break missingId;
            }

            id = R.id.imge_jl_tiem_show;
            ImageView imgeJlTiemShow = rootView.findViewById(id);
            if (imgeJlTiemShow == null) {
                break missingId;
            }

            id = com.yubinglabs.kangaroo.R.id.ll_tagLayout;
            ZxTagLayout llTagLayout = rootView.findViewById(id);
            if (llTagLayout == null) {
                break missingId;
            }

            id = R.id.ll_type_1;
            LinearLayout llType1 = rootView.findViewById(id);
            if (llType1 == null) {
                break missingId;
            }

            id = R.id.ll_type_2;
            LinearLayout llType2 = rootView.findViewById(id);
            if (llType2 == null) {
                break missingId;
            }

            id = R.id.ll_type_3;
            LinearLayout llType3 = rootView.findViewById(id);
            if (llType3 == null) {
                break missingId;
            }

            id = com.yubinglabs.kangaroo.R.id.recycler_food_record;
            ZxRecyclerView recyclerFoodRecord = rootView.findViewById(id);
            if (recyclerFoodRecord == null) {
                break missingId;
            }

            id = com.yubinglabs.kangaroo.R.id.sc_food_time_re;
            RelativeLayout scFoodTimeRe = rootView.findViewById(id);
            if (scFoodTimeRe == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = com.yubinglabs.kangaroo.R.id.tv_curTime;
            TextView tvCurTime = rootView.findViewById(id);
            if (tvCurTime == null) {
                break missingId;
            }

            id = com.app.core.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_type_2_title;
            TextView tvType2Title = rootView.findViewById(id);
            if (tvType2Title == null) {
                break missingId;
            }

            // Last lookup; if it fails, every earlier view was found, since the checks run in
            // constructor-parameter order and stop at the first miss.
            id = com.yubinglabs.kangaroo.R.id.tv_upload;
            ZxTextView tvUpload = rootView.findViewById(id);
            if (tvUpload == null) {
                break missingId;
            }

            // All 13 views are non-null here; the cast throws ClassCastException if the root view
            // is not a RelativeLayout.
            return new ActivityRecordAssistFoodBinding((RelativeLayout) rootView, etextOther,
                    imgeJlTiemShow, llTagLayout, llType1, llType2, llType3, recyclerFoodRecord,
                    scFoodTimeRe, scrollView, tvCurTime, tvTitle, tvType2Title, tvUpload);
        }
        // getResourceName gives the package:type/entry form of the ID; if the ID has no resource
        // entry, this throws Resources.NotFoundException instead of the NullPointerException
        // below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
