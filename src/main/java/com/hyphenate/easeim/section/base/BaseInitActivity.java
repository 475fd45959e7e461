/*
 * Template activity: onCreate sets the content view and then calls the setup hooks in a fixed
 * order, so subclasses override only the steps they need.
 */
package com.hyphenate.easeim.section.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the IM screens: shows the layout of {@link #getLayoutId()}, then reads the intent and
 * sets the screen up in order: {@link #initIntent}, {@link #initView}, {@link #initListener},
 * {@link #initData}.
 */
public abstract class BaseInitActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so that initView and the later hooks can find its views.
        setContentView(getLayoutId());
        // The intent is read before the views are set up, so the views can use its values.
        initIntent(getIntent());
        initView(savedInstanceState);
        initListener();
        initData();
    }

    protected abstract int getLayoutId();

    protected void initIntent(Intent intent) {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initListener() {
    }

    protected void initData() {
    }
}
