/*
 * Runs Bluetooth LE scanning and connections for the library. create builds the service,
 * scanLeDevice and stopScan run one scan at a time, connectDevice opens BleDevice connections, and
 * release tears everything down. Scanner callbacks move to the main thread before they touch the
 * maps. Each BleDevice reports back through mStatus, which updates mDevices and mReadyMacs before
 * CallbackDisIm is told, so listeners always see the bookkeeping already done. The constructor
 * registers a receiver for adapter on/off, so every service that create returns must be ended with
 * release.
 */
package com.normevik.bluetoothlib;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import com.normevik.bluetoothlib.bean.BleValueBean;
import com.normevik.bluetoothlib.device.BleDevice;
import com.normevik.bluetoothlib.listener.CallbackBle;
import com.normevik.bluetoothlib.listener.CallbackDis;
import com.normevik.bluetoothlib.listener.CallbackDisIm;
import com.normevik.bluetoothlib.listener.ScanFilterListener;
import com.normevik.bluetoothlib.utils.BleLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The Bluetooth LE side of BleBaseActivity: scans for devices advertising a service UUID, hands
 * the ones the ScanFilterListener accepts to the callback, and keeps the GATT connections.
 * <p>
 * Scan events go to the callback; connection events (onConnecting, onServicesDiscovered,
 * onDisConnected) go through CallbackDisIm, where setCallback registers the callback too.
 */
public class BluetoothService {
    private static final String TAG = BluetoothService.class.getName();

    private final Context mContext;
    private final BluetoothAdapter mBluetoothAdapter;
    /**
     * Main-looper handler used for the scan timeout and for moving scanner callbacks onto the main
     * thread; release clears everything posted to it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Keyed by MAC, this holds every connection from connectDevice until it reports
     * onDisConnected; while an address is here, another connectDevice for it is ignored.
     */
    private final Map<String, BleDevice> mDevices = new HashMap<>();
    /**
     * MACs whose connection reached onServicesDiscovered; getDevice only answers for these.
     */
    private final Set<String> mReadyMacs = new HashSet<>();
    /**
     * Device objects from accepted scan results, reused by connectDevice instead of building one
     * from the address; only release empties it.
     */
    private final Map<String, BluetoothDevice> mScannedDevices = new HashMap<>();

    private CallbackBle mCallback;
    private ScanFilterListener mScanFilterListener;
    /**
     * True from the start of scanLeDevice until endScan or adapter off; it blocks a second scan
     * and makes late results drop.
     */
    private boolean mScanning;
    /**
     * Lets release unregister the receiver only once, since unregistering a receiver that is not
     * registered throws.
     */
    private boolean mReceiverRegistered;

    /**
     * Null when the system has no Bluetooth.
     */
    static BluetoothService create(Context context) {
        // Keeps the application context, so neither the service nor its receiver holds on to the
        // caller's own context.
        Context appContext = context.getApplicationContext();
        BluetoothManager manager = (BluetoothManager) appContext.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        return adapter == null ? null : new BluetoothService(appContext, adapter);
    }

    private BluetoothService(Context context, BluetoothAdapter adapter) {
        mContext = context;
        mBluetoothAdapter = adapter;
        mContext.registerReceiver(mStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        mReceiverRegistered = true;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return mBluetoothAdapter;
    }

    /**
     * Replaces the callback; the new one is also registered with CallbackDisIm for the connection
     * events, the old one unregistered.
     */
    public void setCallback(CallbackBle callback) {
        // The old callback is only unregistered when a different one replaces it.
        if (mCallback != null && mCallback != callback) {
            CallbackDisIm.getInstance().removeListener(mCallback);
        }
        mCallback = callback;
        if (callback != null) {
            CallbackDisIm.getInstance().addListListener(callback);
        }
    }

    void setOnScanFilterListener(ScanFilterListener listener) {
        mScanFilterListener = listener;
    }

    /**
     * The device of a connection whose notifications are on; null while it is still connecting
     * or once it is gone.
     */
    public BleDevice getDevice(String mac) {
        // A connection that is still in mDevices but has not reached onServicesDiscovered still
        // gives null.
        if (mac == null || !mReadyMacs.contains(mac)) {
            return null;
        }
        return mDevices.get(mac);
    }

    /**
     * Scans for devices that advertise one of the service UUIDs and stops after timeOut ms (0: no
     * limit). A call while a scan runs is ignored. Without an LE scanner (Bluetooth off) nothing
     * happens.
     */
    public void scanLeDevice(long timeOut, UUID... serviceUuids) {
        // A repeat call neither restarts the running scan nor changes its timeout.
        if (mScanning) {
            return;
        }
        BluetoothLeScanner scanner = mBluetoothAdapter.getBluetoothLeScanner();
        if (scanner == null) {
            BleLog.i(TAG, "no LE scanner, Bluetooth is off");
            return;
        }
        // One filter per UUID, and a result matching any of them passes; with no UUIDs the list
        // stays empty and every advertiser is reported.
        List<ScanFilter> filters = new ArrayList<>();
        if (serviceUuids != null) {
            for (UUID uuid : serviceUuids) {
                filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build());
            }
        }
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();
        // Set first: a scanner may report results from inside startScan.
        mScanning = true;
        if (mCallback != null) {
            mCallback.onStartScan();
        }
        // Drops a timeout left from an earlier scan so it cannot cut this one short.
        mHandler.removeCallbacks(mScanTimeout);
        // For example, scanLeDevice(10000, uuid) posts stopScan for 10 s later; 0 or a negative
        // value leaves the scan running until stopScan, adapter off or a scan failure.
        if (timeOut > 0) {
            mHandler.postDelayed(mScanTimeout, timeOut);
        }
        try {
            scanner.startScan(filters, settings, mScanCallback);
        } catch (SecurityException e) {
            BleLog.e(TAG, "startScan: " + e.getMessage());
            // endScan(null) resets the flag and timeout and still reports onScanComplete, without
            // calling stopScan on a scan that never started.
            endScan(null);
        }
    }

    public void stopScan() {
        if (!mScanning) {
            return;
        }
        // The scanner is fetched again; with Bluetooth off it is null and only the bookkeeping and
        // onScanComplete run.
        endScan(mBluetoothAdapter.getBluetoothLeScanner());
    }

    /**
     * Every scan ends here, whether from stopScan, the timeout, a failed start or onScanFailed;
     * onScanComplete is sent whether or not a scanner is passed in.
     */
    private void endScan(BluetoothLeScanner scanner) {
        mScanning = false;
        mHandler.removeCallbacks(mScanTimeout);
        if (scanner != null) {
            try {
                scanner.stopScan(mScanCallback);
            } catch (SecurityException | IllegalStateException e) {
                BleLog.e(TAG, "stopScan: " + e.getMessage());
            }
        }
        if (mCallback != null) {
            mCallback.onScanComplete();
        }
    }

    /**
     * Connects over GATT to the device with this address (the scanned device object when there
     * is one). A device already connected or connecting is left as it is.
     */
    public void connectDevice(String mac) {
        // Null, already tracked and malformed addresses return silently; checkBluetoothAddress
        // accepts only the upper-case form such as 00:11:22:AA:BB:CC.
        if (mac == null || mDevices.containsKey(mac) || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            return;
        }
        BluetoothDevice device = mScannedDevices.get(mac);
        if (device == null) {
            device = mBluetoothAdapter.getRemoteDevice(mac);
        }
        BleDevice bleDevice = new BleDevice(device, mStatus);
        // Listed before connect because a connect that fails at once reports onDisConnected
        // through mStatus from inside the call, and that report removes this entry.
        mDevices.put(mac, bleDevice);
        bleDevice.connect(mContext);
    }

    /**
     * Stops scanning, drops every connection without reporting it, and lets go of the callback.
     */
    void release() {
        // stopScan still reports onScanComplete to the old callback, because setCallback(null)
        // comes after it.
        stopScan();
        setCallback(null);
        mScanFilterListener = null;
        // close reports nothing through mStatus, so the maps are emptied by hand afterwards.
        for (BleDevice device : new ArrayList<>(mDevices.values())) {
            device.close();
        }
        mDevices.clear();
        mReadyMacs.clear();
        mScannedDevices.clear();
        // Also drops scan results already posted from scanner threads, so none reach a released
        // service.
        mHandler.removeCallbacksAndMessages(null);
        if (mReceiverRegistered) {
            mContext.unregisterReceiver(mStateReceiver);
            mReceiverRegistered = false;
        }
    }

    /**
     * Runs on the main thread and drops results that arrive after the scan ended. With a filter
     * listener, onFilter decides whether a result counts and onScanRecord sees it before the
     * callback; without one every result passes. A device reported again replaces its entry and
     * reaches onScanning again.
     */
    private void onScanResult(ScanResult result) {
        if (!mScanning || result == null || result.getDevice() == null) {
            return;
        }
        BleValueBean bean = new BleValueBean(result);
        if (mScanFilterListener != null) {
            if (!mScanFilterListener.onFilter(bean)) {
                return;
            }
            mScanFilterListener.onScanRecord(bean);
        }
        mScannedDevices.put(bean.getMac(), result.getDevice());
        if (mCallback != null) {
            mCallback.onScanning(bean);
        }
    }

    /**
     * Runs inline when already on the main thread, which keeps the caller's order; otherwise it
     * posts to mHandler.
     */
    private void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mHandler.post(runnable);
        }
    }

    /**
     * Posted by scanLeDevice; if the scan has already ended, stopScan returns without doing
     * anything.
     */
    private final Runnable mScanTimeout = this::stopScan;

    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            runOnMainThread(() -> BluetoothService.this.onScanResult(result));
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            runOnMainThread(() -> {
                for (ScanResult result : results) {
                    BluetoothService.this.onScanResult(result);
                }
            });
        }

        @Override
        public void onScanFailed(int errorCode) {
            runOnMainThread(() -> {
                BleLog.e(TAG, "scan failed " + errorCode);
                // Only ends a scan still marked running, so onScanComplete is not sent twice.
                if (mScanning) {
                    endScan(null);
                }
            });
        }
    };

    /**
     * What the connections report, passed on to CallbackDisIm after this service's own
     * bookkeeping.
     */
    private final CallbackDis mStatus = new CallbackDis() {
        @Override
        public void onConnecting(String mac) {
            CallbackDisIm.getInstance().onConnecting(mac);
            // CallbackDisIm gives onConnecting only to CallbackDis listeners.
            if (mCallback != null && !(mCallback instanceof CallbackDis)) {
                mCallback.onConnecting(mac);
            }
        }

        @Override
        public void onServicesDiscovered(String mac) {
            // Added before CallbackDisIm hears the event, so a listener that calls getDevice from
            // onServicesDiscovered gets the device.
            mReadyMacs.add(mac);
            CallbackDisIm.getInstance().onServicesDiscovered(mac);
        }

        @Override
        public void onDisConnected(String mac, int code) {
            // Removed before the report, so a listener may call connectDevice for the same MAC
            // again at once.
            mDevices.remove(mac);
            mReadyMacs.remove(mac);
            CallbackDisIm.getInstance().onDisConnected(mac, code);
        }
    };

    private final BroadcastReceiver mStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The ERROR default means an intent without the extra matches neither branch; the
            // turning-on and turning-off states are ignored as well.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (state == BluetoothAdapter.STATE_ON) {
                CallbackDisIm.getInstance().bleOpen();
            } else if (state == BluetoothAdapter.STATE_OFF) {
                // Only the flag and the timeout are reset here; there is no stopScan call and no
                // onScanComplete.
                mScanning = false;
                mHandler.removeCallbacks(mScanTimeout);
                CallbackDisIm.getInstance().bleClose();
            }
        }
    };
}
