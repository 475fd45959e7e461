/*
 * Gives BLE screens a Bluetooth service that is created in onCreate and handed over by a callback
 * posted to the main thread. The posted callback runs after the subclass's onCreate, and sets
 * mBluetoothService before onServiceSuccess or reports onServiceErr. onDestroy removes a callback
 * that has not run yet, asks the subclass to unbind only if it was told of success, then releases
 * the service.
 */
package com.normevik.bluetoothlib;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.normevik.bluetoothlib.listener.ScanFilterListener;

/**
 * Base of the screens that talk to a BLE device. onCreate sets up the Bluetooth service; once the
 * subclass's onCreate has run, onServiceSuccess is called with mBluetoothService set, or
 * onServiceErr when the system has no Bluetooth. A subclass that is a ScanFilterListener filters
 * the scan results. onDestroy calls unbindServices and then drops every connection.
 */
public abstract class BleBaseActivity extends AppCompatActivity {
    /**
     * Stays null until the posted callback runs, so a subclass must not use it in its own
     * onCreate.
     */
    protected BluetoothService mBluetoothService;
    /**
     * Owns the created service from creation on, so onDestroy can release it even if the callback
     * never ran.
     */
    private BluetoothService mService;
    private final Handler mServiceHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startBluetoothService();
    }

    /**
     * The result is posted, so the subclass has its views in place when it hears about it.
     */
    private void startBluetoothService() {
        mService = BluetoothService.create(this);
        // The scan filter is attached only when a service exists and the subclass implements the
        // listener.
        if (mService != null && this instanceof ScanFilterListener) {
            mService.setOnScanFilterListener((ScanFilterListener) this);
        }
        // The main looper runs this after onCreate returns, i.e. after the subclass's onCreate.
        mServiceHandler.post(() -> {
            if (mService == null) {
                onServiceErr();
            } else {
                mBluetoothService = mService;
                onServiceSuccess();
            }
        });
    }

    /**
     * 服务已就绪, mBluetoothService is set
     */
    public abstract void onServiceSuccess();

    /**
     * 没有蓝牙服务 (the system has no Bluetooth)
     */
    public abstract void onServiceErr();

    /**
     * 服务即将释放
     */
    public abstract void unbindServices();

    @Override
    protected void onDestroy() {
        // Drops a callback that has not run yet, so a quick destroy never calls onServiceSuccess
        // on a dying screen.
        mServiceHandler.removeCallbacksAndMessages(null);
        // unbindServices is called only if onServiceSuccess was, which is the only path that sets
        // this field.
        if (mBluetoothService != null) {
            unbindServices();
        }
        if (mService != null) {
            mService.release();
            mService = null;
        }
        mBluetoothService = null;
        super.onDestroy();
    }
}
