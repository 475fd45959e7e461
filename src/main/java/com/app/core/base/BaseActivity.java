/*
 * Common activity base whose onCreate runs setBarStyle, then setContentView with the subclass's
 * getLayoutID(), then initViews, so subclasses find their views ready in initViews. On destroy it
 * unregisters the activity from ZEventBusUtils.
 */
package com.app.core.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zee.utils.ZEventBusUtils;

public abstract class BaseActivity extends AppCompatActivity {

    protected boolean isChenQing(){
        return false;
    }

    public void setBarStyle(){
        isChenQing();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBarStyle();
        setContentView(getLayoutID());
        initViews(savedInstanceState);
    }

    public abstract int getLayoutID();
    public abstract void initViews(Bundle savedInstanceState);


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZEventBusUtils.unregister(this);
    }

    /**
     * Starts the given activity class, building the Intent from the application context.
     */
    public void startActivity(Class<? extends Activity> activity) {
        Intent intent = new Intent(getApplicationContext(), activity);
        startActivity(intent);
    }
}
