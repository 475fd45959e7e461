/*
 * Gives typed, final references to the root RelativeLayout and 27 views inside it from one
 * inflated layout, so callers avoid repeated findViewById calls and casts. Callers either inflate
 * the layout through one of the two inflate overloads or pass an already inflated view to bind,
 * and both paths end in bind. bind looks up every required view by ID and passes them all to the
 * private constructor, so an instance exists only when every view was found. If any lookup returns
 * null, bind throws a NullPointerException naming the missing resource instead of returning a
 * partial binding.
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
import com.zee.view.ZxTextView;

public final class ActivityRecordAssistFeedingBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which meets the ViewBinding contract; its
     * type matches the cast made in bind, so a layout whose root is not a RelativeLayout fails
     * there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field holds one view found under the root by bind; being final and checked for
     * null before construction, none of them can change or be null for the life of the binding.
     */
    @NonNull
    public final RelativeLayout chinaiFaRe;

    @NonNull
    public final EditText etextOther;

    @NonNull
    public final ImageView imageWeiyanFnTagShow;

    @NonNull
    public final ImageView imageWeiyanShichangTagShow;

    @NonNull
    public final ImageView imageWeiyanSxTagShow;

    @NonNull
    public final ImageView imageWeiyanTagShow;

    @NonNull
    public final ImageView imgeJlTiemShow;

    @NonNull
    public final LinearLayout llType1;

    @NonNull
    public final LinearLayout llType2;

    @NonNull
    public final LinearLayout llType3;

    @NonNull
    public final ZxRecyclerView recyclerWeiyanRecord;

    @NonNull
    public final RelativeLayout scFoodTimeRe;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final RelativeLayout sunxiRe;

    @NonNull
    public final TextView tvCurTime;

    @NonNull
    public final TextView tvType2Title;

    @NonNull
    public final ZxTextView tvUpload;

    @NonNull
    public final TextView weiyanFnTagTextShow;

    @NonNull
    public final TextView weiyanFnText;

    @NonNull
    public final RelativeLayout weiyanShichangTypeRe;

    @NonNull
    public final TextView weiyanShichangtagText;

    @NonNull
    public final TextView weiyanSxTagText;

    @NonNull
    public final TextView weiyanSxTagTextShow;

    @NonNull
    public final TextView weiyanTagShichangTextShow;

    @NonNull
    public final TextView weiyanTagText;

    @NonNull
    public final TextView weiyanTagTextShow;

    @NonNull
    public final RelativeLayout weiyanTypeRe;

    /**
     * Private so that bind is the only caller; it stores its arguments without further checks and
     * relies on bind to have rejected any null view.
     */
    private ActivityRecordAssistFeedingBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout chinaiFaRe, @NonNull EditText etextOther,
            @NonNull ImageView imageWeiyanFnTagShow, @NonNull ImageView imageWeiyanShichangTagShow,
            @NonNull ImageView imageWeiyanSxTagShow, @NonNull ImageView imageWeiyanTagShow,
            @NonNull ImageView imgeJlTiemShow, @NonNull LinearLayout llType1,
            @NonNull LinearLayout llType2, @NonNull LinearLayout llType3,
            @NonNull ZxRecyclerView recyclerWeiyanRecord, @NonNull RelativeLayout scFoodTimeRe,
            @NonNull ScrollView scrollView, @NonNull RelativeLayout sunxiRe,
            @NonNull TextView tvCurTime, @NonNull TextView tvType2Title, @NonNull ZxTextView tvUpload,
            @NonNull TextView weiyanFnTagTextShow, @NonNull TextView weiyanFnText,
            @NonNull RelativeLayout weiyanShichangTypeRe, @NonNull TextView weiyanShichangtagText,
            @NonNull TextView weiyanSxTagText, @NonNull TextView weiyanSxTagTextShow,
            @NonNull TextView weiyanTagShichangTextShow, @NonNull TextView weiyanTagText,
            @NonNull TextView weiyanTagTextShow, @NonNull RelativeLayout weiyanTypeRe) {
        this.rootView = rootView;
        this.chinaiFaRe = chinaiFaRe;
        this.etextOther = etextOther;
        this.imageWeiyanFnTagShow = imageWeiyanFnTagShow;
        this.imageWeiyanShichangTagShow = imageWeiyanShichangTagShow;
        this.imageWeiyanSxTagShow = imageWeiyanSxTagShow;
        this.imageWeiyanTagShow = imageWeiyanTagShow;
        this.imgeJlTiemShow = imgeJlTiemShow;
        this.llType1 = llType1;
        this.llType2 = llType2;
        this.llType3 = llType3;
        this.recyclerWeiyanRecord = recyclerWeiyanRecord;
        this.scFoodTimeRe = scFoodTimeRe;
        this.scrollView = scrollView;
        this.sunxiRe = sunxiRe;
        this.tvCurTime = tvCurTime;
        this.tvType2Title = tvType2Title;
        this.tvUpload = tvUpload;
        this.weiyanFnTagTextShow = weiyanFnTagTextShow;
        this.weiyanFnText = weiyanFnText;
        this.weiyanShichangTypeRe = weiyanShichangTypeRe;
        this.weiyanShichangtagText = weiyanShichangtagText;
        this.weiyanSxTagText = weiyanSxTagText;
        this.weiyanSxTagTextShow = weiyanSxTagTextShow;
        this.weiyanTagShichangTextShow = weiyanTagShichangTextShow;
        this.weiyanTagText = weiyanTagText;
        this.weiyanTagTextShow = weiyanTagTextShow;
        this.weiyanTypeRe = weiyanTypeRe;
    }

    /**
     * Returns the view that was passed to bind, typed as RelativeLayout; all the public child
     * fields live somewhere inside it, so this is the view to place on screen.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; without a parent the layout parameters declared
     * on the root are not applied, so the caller must supply them when placing the view.
     */
    @NonNull
    public static ActivityRecordAssistFeedingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordAssistFeedingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never requested from the inflater: a given parent is used only to build
        // layout parameters for the root, and attaching happens separately below so that the new
        // root, not the parent, is what gets returned and bound.
        View root = inflater.inflate(R.layout.activity_record_assist_feeding, parent, false);
        // When attachToParent is true, parent must not be null, or this call throws a
        // NullPointerException; with false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so a layout missing any required view fails at
        // inflation time rather than on first field access.
        return bind(root);
    }

    @NonNull
    public static ActivityRecordAssistFeedingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A labeled block lets every failed lookup jump to the same error code with one break,
        // while the successful path returns from inside the block and never reaches that code.
        missingId: {
            // The ID goes into the shared variable before each lookup, so after a break it still
            // holds the ID that failed and the error message can name it.
            id = com.yubinglabs.kangaroo.R.id.chinai_fa_re;
            // findViewById searches the root and all its descendants, so the view may sit at any
            // depth; it returns null when no view carries this ID.
            RelativeLayout chinaiFaRe = rootView.findViewById(id);
            if (chinaiFaRe == null) {
                break missingId;
            }

            id = com.yubinglabs.kangaroo.R.id.etext_other;
            EditText etextOther = rootView.findViewById(id);
            if (etextOther == null) {
                break missingId;
            }

            id = R.id.image_weiyan_fn_tag_show;
            ImageView imageWeiyanFnTagShow = rootView.findViewById(id);
            if (imageWeiyanFnTagShow == null) {
                break missingId;
            }

            id = R.id.image_weiyan_shichang_tag_show;
            ImageView imageWeiyanShichangTagShow = rootView.findViewById(id);
            if (imageWeiyanShichangTagShow == null) {
                break missingId;
            }

            id = R.id.image_weiyan_sx_tag_show;
            ImageView imageWeiyanSxTagShow = rootView.findViewById(id);
            if (imageWeiyanSxTagShow == null) {
                break missingId;
            }

            id = R.id.image_weiyan_tag_show;
            ImageView imageWeiyanTagShow = rootView.findViewById(id);
            if (imageWeiyanTagShow == null) {
                break missingId;
            }

            id = R.id.imge_jl_tiem_show;
            ImageView imgeJlTiemShow = rootView.findViewById(id);
            if (imgeJlTiemShow == null) {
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

            id = com.yubinglabs.kangaroo.R.id.recycler_weiyan_record;
            ZxRecyclerView recyclerWeiyanRecord = rootView.findViewById(id);
            if (recyclerWeiyanRecord == null) {
                break missingId;
            }

            id = com.yubinglabs.kangaroo.R.id.sc_food_time_re;
            RelativeLayout scFoodTimeRe = rootView.findViewById(id);
            if (scFoodTimeRe == null) {
                break missingId;
            }

            // Lookups run in the same order as the constructor parameters, so if several views are
            // absent only the first one in that order is reported; restoring it can then surface
            // the next one.
            id = R.id.scroll_view;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = com.yubinglabs.kangaroo.R.id.sunxi_re;
            RelativeLayout sunxiRe = rootView.findViewById(id);
            if (sunxiRe == null) {
                break missingId;
            }

            id = com.yubinglabs.kangaroo.R.id.tv_curTime;
            TextView tvCurTime = rootView.findViewById(id);
            if (tvCurTime == null) {
                break missingId;
            }

            id = R.id.tv_type_2_title;
            TextView tvType2Title = rootView.findViewById(id);
            if (tvType2Title == null) {
                break missingId;
            }

            id = com.yubinglabs.kangaroo.R.id.tv_upload;
            ZxTextView tvUpload = rootView.findViewById(id);
            if (tvUpload == null) {
                break missingId;
            }

            id = com.yubinglabs.kangaroo.R.id.weiyan_fn_tag_text_show;
            TextView weiyanFnTagTextShow = rootView.findViewById(id);
            if (weiyanFnTagTextShow == null) {
                break missingId;
            }

            id = com.yubinglabs.kangaroo.R.id.weiyan_fn_text;
            TextView weiyanFnText = rootView.findViewById(id);
            if (weiyanFnText == null) {
                break missingId;
            }

            id = com.yubinglabs.kangaroo.R.id.weiyan_shichang_type_re;
            RelativeLayout weiyanShichangTypeRe = rootView.findViewById(id);
            if (weiyanShichangTypeRe == null) {
                break missingId;
            }

            id = com.yubinglabs.kangaroo.R.id.weiyan_shichangtag_text;
            TextView weiyanShichangtagText = rootView.findViewById(id);
            if (weiyanShichangtagText == null) {
                break missingId;
            }

            id = com.yubinglabs.kangaroo.R.id.weiyan_sx_tag_text;
            TextView weiyanSxTagText = rootView.findViewById(id);
            if (weiyanSxTagText == null) {
                break missingId;
            }

            id = com.yubinglabs.kangaroo.R.id.weiyan_sx_tag_text_show;
            TextView weiyanSxTagTextShow = rootView.findViewById(id);
            if (weiyanSxTagTextShow == null) {
                break missingId;
            }

            id = com.yubinglabs.kangaroo.R.id.weiyan_tag_shichang_text_show;
            TextView weiyanTagShichangTextShow = rootView.findViewById(id);
            if (weiyanTagShichangTextShow == null) {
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

            id = com.yubinglabs.kangaroo.R.id.weiyan_type_re;
            RelativeLayout weiyanTypeRe = rootView.findViewById(id);
            if (weiyanTypeRe == null) {
                break missingId;
            }

            // Reached only when all 27 lookups succeeded; the cast assumes the root itself is a
            // RelativeLayout and throws ClassCastException otherwise.
            return new ActivityRecordAssistFeedingBinding((RelativeLayout) rootView, chinaiFaRe,
                    etextOther, imageWeiyanFnTagShow, imageWeiyanShichangTagShow,
                    imageWeiyanSxTagShow, imageWeiyanTagShow, imgeJlTiemShow, llType1, llType2,
                    llType3, recyclerWeiyanRecord, scFoodTimeRe, scrollView, sunxiRe, tvCurTime,
                    tvType2Title, tvUpload, weiyanFnTagTextShow, weiyanFnText,
                    weiyanShichangTypeRe, weiyanShichangtagText, weiyanSxTagText,
                    weiyanSxTagTextShow, weiyanTagShichangTextShow, weiyanTagText,
                    weiyanTagTextShow, weiyanTypeRe);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, which is easier
        // to match to the layout file; it throws Resources.NotFoundException if the ID has no
        // resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception is thrown, so callers are not forced to handle it, and unless
        // caught an incomplete layout stops the caller at binding time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
