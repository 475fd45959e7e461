/*
 * Shows the image picking screen by placing an `ImageGridFragment` in the `fl_fragment` container.
 * The fragment is added under a tag, and `initData` skips adding it when one with that tag already
 * exists.
 */
package com.hyphenate.easeim.section.chat.activity;

import androidx.fragment.app.FragmentTransaction;

import com.app.kangaroo.R;
import com.hyphenate.easeim.section.base.BaseInitActivity;
import com.hyphenate.easeim.section.chat.fragment.ImageGridFragment;

/**
 * 选择图片页面
 *
 */
public class ImageGridActivity extends BaseInitActivity {

    /**
     * Also used as the fragment tag, which is how `initData` detects an existing fragment.
     */
    private static final String TAG = "ImageGridActivity";

    @Override
    protected void initData() {
        super.initData();
        // After recreation the fragment manager restores the earlier fragment, so adding again
        // without this check would stack a second grid.
        if(getSupportFragmentManager().findFragmentByTag(TAG) == null){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_fragment, new ImageGridFragment(), TAG);
            transaction.commit();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.demo_activity_image_grid;
    }
}
