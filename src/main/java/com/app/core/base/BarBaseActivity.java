/*
 * Wraps each subclass page in a shared bar layout with a title, a back button and a right-hand
 * text slot. The setContentView override builds the bar, then inflates the subclass layout from
 * getLayoutID() into a ViewStub, so those views exist before BaseActivity calls initViews.
 */
package com.app.core.base;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.app.core.R;
import com.app.core.utils.StatusBarUtil;
import com.zee.utils.ZStatusBarUtils;

public abstract class BarBaseActivity extends BaseActivity{

    protected TextView sTitleTV;
    @Override
    public void setContentView(int layoutResID) {
        // The argument is not used; the page body comes from getLayoutID() through the stub below.
        super.setContentView(R.layout.activity_base_bar);
        sTitleTV = findViewById(R.id.id_base_title);
        findViewById(R.id.id_left_btn_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //沉浸式状态栏
        ZStatusBarUtils.setChenQinShi((TextView) findViewById(R.id.tv_chenqing));
        StatusBarUtil.setLightMode(this);

        ViewStub viewBar = findViewById(R.id.base_bar_viewStub);
        viewBar.setLayoutResource(getLayoutID());
        viewBar.inflate();
    }

    public TextView setRightText(String text) {
        TextView tv_right = (TextView) findViewById(R.id.tv_right_txt);
        tv_right.setText(text);
        return tv_right;
    }

    public void setBarTitle(String title) {
        if (sTitleTV != null) {
            sTitleTV.setText(title);
        }
    }
}
