/*
 * Takes one connection through a fixed order. connect opens the link; when it comes up,
 * onConnecting is reported and services are discovered; then notifications on UUID_WRITE_NOTIFY
 * are enabled; then the device is marked ready, attached products and the status listener are
 * told, and queued writes go out. mReady and mWriting gate the queue so only one GATT operation is
 * outstanding, including the descriptor write during setup. A lost link or a failed connect sets
 * mClosed, after which callbacks are ignored, so onDisConnected is reported at most once.
 */
package com.normevik.bluetoothlib.device;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothStatusCodes;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.normevik.bluetoothlib.config.BleConfig;
import com.normevik.bluetoothlib.listener.CallbackDis;
import com.normevik.bluetoothlib.listener.OnBleCompanyListener;
import com.normevik.bluetoothlib.listener.OnBleKeyListener;
import com.normevik.bluetoothlib.listener.OnBleVersionListener;
import com.normevik.bluetoothlib.listener.OnMcuParameterListener;
import com.normevik.bluetoothlib.utils.BleLog;
import com.normevik.bluetoothlib.utils.BleStrUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One GATT connection to a device of BleConfig.SERVER_UUID.
 * <p>
 * After the link comes up it discovers the services, turns on notifications of
 * UUID_WRITE_NOTIFY (writing its 0x2902 descriptor) and then reports the device ready. Notified
 * module frames go to BleReturnCmdUtil, MCU frames to the attached BaseBleDevices with their CID.
 * Writes are queued and sent one at a time. Every GATT callback is handled on the main thread.
 */
public class BleDevice {
    private static final String TAG = BleDevice.class.getName();
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final BluetoothDevice mDevice;
    private final String mMac;
    private final CallbackDis mStatusListener;
    /**
     * Parses module replies; the listener setters below only forward to it.
     */
    private final BleReturnCmdUtil mReturnCmdUtil = new BleReturnCmdUtil();
    /**
     * Copy-on-write, so a product that attaches while frames are being dispatched does not disturb
     * the loop.
     */
    private final List<BaseBleDevice> mBaseBleDevices = new CopyOnWriteArrayList<>();
    /**
     * Pending writes in send order: sendData adds to it on the main thread and writeNext drains
     * it.
     */
    private final LinkedList<SendDataBean> mSendList = new LinkedList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Null before connect, after close, or when connectGatt failed.
     */
    private BluetoothGatt mBluetoothGatt;
    /**
     * True from a successful notification setup until close; until then writes wait in the queue.
     */
    private boolean mReady;
    /**
     * True while a characteristic or descriptor write is waiting for its callback.
     */
    private boolean mWriting;
    /**
     * Set by close and by a failed connect; after that, sendData drops data and GATT callbacks do
     * nothing.
     */
    private boolean mClosed;
    /**
     * Within this class it is only stored and logged.
     */
    private String mVersion;

    /**
     * @param statusListener told onConnecting when the link is up, onServicesDiscovered when the
     *                       device is ready, and onDisConnected when the link is gone
     */
    public BleDevice(BluetoothDevice device, CallbackDis statusListener) {
        mDevice = device;
        mMac = device.getAddress();
        mStatusListener = statusListener;
    }

    /**
     * Opens the GATT connection over LE (no auto-connect). A missing Bluetooth permission is
     * reported as a disconnect with code -1.
     */
    public void connect(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // With autoConnect false this is a direct connection attempt; TRANSPORT_LE keeps
                // dual-mode devices on LE.
                mBluetoothGatt = mDevice.connectGatt(context, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
            } else {
                mBluetoothGatt = mDevice.connectGatt(context, false, mGattCallback);
            }
        } catch (SecurityException e) {
            BleLog.e(TAG, "connect " + mMac + ": " + e.getMessage());
            mBluetoothGatt = null;
        }
        // connectGatt can return null as well as throw. Both cases set mClosed and send
        // onDisConnected(-1) from inside this call.
        if (mBluetoothGatt == null) {
            mClosed = true;
            mStatusListener.onDisConnected(mMac, -1);
        }
    }

    /**
     * Asks the device to drop the link; onDisConnected follows when it is gone.
     */
    public void disconnect() {
        if (mBluetoothGatt != null) {
            try {
                mBluetoothGatt.disconnect();
            } catch (SecurityException e) {
                BleLog.e(TAG, "disconnect " + mMac + ": " + e.getMessage());
            }
        }
    }

    /**
     * Drops the link and frees the connection without reporting it: the owner is going away.
     */
    public void close() {
        // The flags are set first, so callbacks already posted to the main thread find mClosed and
        // do nothing.
        mClosed = true;
        mReady = false;
        mSendList.clear();
        if (mBluetoothGatt != null) {
            try {
                // disconnect comes before close; once the GATT object is closed no more callbacks
                // arrive, which is why nothing is reported.
                mBluetoothGatt.disconnect();
                mBluetoothGatt.close();
            } catch (SecurityException e) {
                BleLog.e(TAG, "close " + mMac + ": " + e.getMessage());
            }
            mBluetoothGatt = null;
        }
    }

    /**
     * 设置模块固件版本 (known already, so it need not be asked for)
     */
    public void setVersion(String version) {
        mVersion = version;
        BleLog.i(TAG, mMac + " version " + mVersion);
    }

    public void setOnBleVersionListener(OnBleVersionListener listener) {
        mReturnCmdUtil.setOnBleVersionListener(listener);
    }

    public void setOnMcuParameterListener(OnMcuParameterListener listener) {
        mReturnCmdUtil.setOnMcuParameterListener(listener);
    }

    public void setOnBleCompanyListener(OnBleCompanyListener listener) {
        mReturnCmdUtil.setOnBleCompanyListener(listener);
    }

    public void setOnBleKeyListener(OnBleKeyListener listener) {
        mReturnCmdUtil.setOnBleKeyListener(listener);
    }

    /**
     * A device attached after the channel opened hears onHandshake(true) once its constructor has
     * finished.
     */
    void addBaseBleDevice(BaseBleDevice device) {
        mBaseBleDevices.add(device);
        if (mReady) {
            mHandler.post(() -> device.onHandshake(true));
        }
    }

    void sendData(SendDataBean bean) {
        // Posted when called off the main thread, so the queue is only used there.
        runOnMainThread(() -> {
            // Data sent after close or after a failed connect is dropped without notice.
            if (mClosed) {
                return;
            }
            // Before the device is ready this only queues; onNotifyOpened flushes the queue later.
            mSendList.add(bean);
            writeNext();
        });
    }

    /**
     * Sends queued writes while none is in flight. A write the stack refuses is dropped so the
     * queue keeps moving.
     */
    private void writeNext() {
        // The loop only goes round again when an item is skipped or refused. A write that starts
        // sets mWriting and ends the loop, and the write callback calls writeNext for the next
        // item.
        while (mReady && !mWriting && mBluetoothGatt != null && !mSendList.isEmpty()) {
            SendDataBean bean = mSendList.poll();
            // MCU beans are framed here with their CID when they are sent; any other bean goes out
            // as the raw bytes it holds.
            byte[] value = bean instanceof SendMcuBean
                    ? AiLinkBleCheckUtil.sendMcuDataFormat(((SendMcuBean) bean).getCid(), bean.getHex())
                    : bean.getHex();
            // Looked up again for every bean, inside SERVER_UUID, by the bean's UUID.
            BluetoothGattCharacteristic characteristic = getCharacteristic(bean.getUuid());
            if (value == null || characteristic == null) {
                BleLog.e(TAG, "no characteristic " + bean.getUuid() + " or no data");
                continue;
            }
            BleLog.i(TAG, "send " + bean.getUuid() + ": " + BleStrUtils.byte2HexStr(value));
            // Set before the call and cleared if the stack refuses, because no write callback
            // follows a refused write.
            mWriting = true;
            if (!write(characteristic, value, bean.getType())) {
                BleLog.e(TAG, "write refused: " + BleStrUtils.byte2HexStr(value));
                mWriting = false;
            }
        }
    }

    @SuppressWarnings("deprecation")
    private boolean write(BluetoothGattCharacteristic characteristic, byte[] value, int type) {
        try {
            // From Android 13 the value goes with the call and a status code comes back; before
            // that it is staged on the characteristic object and a boolean is returned.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return mBluetoothGatt.writeCharacteristic(characteristic, value, type) == BluetoothStatusCodes.SUCCESS;
            }
            characteristic.setWriteType(type);
            characteristic.setValue(value);
            return mBluetoothGatt.writeCharacteristic(characteristic);
        } catch (SecurityException e) {
            BleLog.e(TAG, "write " + mMac + ": " + e.getMessage());
            return false;
        }
    }

    @SuppressWarnings("deprecation")
    private boolean writeDescriptor(BluetoothGattDescriptor descriptor, byte[] value) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return mBluetoothGatt.writeDescriptor(descriptor, value) == BluetoothStatusCodes.SUCCESS;
            }
            descriptor.setValue(value);
            return mBluetoothGatt.writeDescriptor(descriptor);
        } catch (SecurityException e) {
            BleLog.e(TAG, "write descriptor " + mMac + ": " + e.getMessage());
            return false;
        }
    }

    private BluetoothGattCharacteristic getCharacteristic(UUID uuid) {
        if (mBluetoothGatt == null) {
            return null;
        }
        // Null until service discovery has finished.
        BluetoothGattService service = mBluetoothGatt.getService(BleConfig.SERVER_UUID);
        return service == null ? null : service.getCharacteristic(uuid);
    }

    private void onConnectionStateChange(int status, int newState) {
        // A closed device ignores late state changes, including the disconnect that close itself
        // asked for.
        if (mClosed) {
            return;
        }
        // A connected state with a failing status is handled as a loss in the branch below, not as
        // a link.
        if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
            BleLog.i(TAG, "connected " + mMac);
            mStatusListener.onConnecting(mMac);
            try {
                // A false return is only logged; the error branch below is only for the permission
                // exception.
                if (mBluetoothGatt != null && !mBluetoothGatt.discoverServices()) {
                    BleLog.e(TAG, "discoverServices refused " + mMac);
                }
            } catch (SecurityException e) {
                BleLog.e(TAG, "discoverServices " + mMac + ": " + e.getMessage());
                disconnect();
            }
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED
                || (newState == BluetoothProfile.STATE_CONNECTED && status != BluetoothGatt.GATT_SUCCESS)) {
            BleLog.i(TAG, "disconnected " + mMac + " status " + status);
            // close comes first so the connection is freed and mClosed is set; close reports
            // nothing itself, so the only onDisConnected is sent here.
            close();
            mStatusListener.onDisConnected(mMac, status);
        }
    }

    /**
     * Needs SERVER_UUID with UUID_WRITE_NOTIFY; without them the device is not ours and is
     * dropped. Without a 0x2902 descriptor the device is ready at once.
     */
    private void onServicesDiscovered(int status) {
        if (mClosed || mBluetoothGatt == null) {
            return;
        }
        BluetoothGattCharacteristic notify = getCharacteristic(BleConfig.UUID_WRITE_NOTIFY);
        // A failed discovery, or a device without the notify characteristic, is disconnected; the
        // state callback then closes it and reports it.
        if (status != BluetoothGatt.GATT_SUCCESS || notify == null) {
            BleLog.e(TAG, "service " + BleConfig.SERVER_UUID + " not found on " + mMac + ", status " + status);
            disconnect();
            return;
        }
        try {
            // A refused setCharacteristicNotification is only logged; the descriptor write below
            // still decides the outcome.
            if (!mBluetoothGatt.setCharacteristicNotification(notify, true)) {
                BleLog.w(TAG, "setCharacteristicNotification refused " + mMac);
            }
        } catch (SecurityException e) {
            BleLog.e(TAG, "setCharacteristicNotification " + mMac + ": " + e.getMessage());
        }
        BluetoothGattDescriptor descriptor = notify.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        if (descriptor == null) {
            onNotifyOpened(true);
        } else {
            // mWriting holds back queued writes until onDescriptorWrite, since GATT runs one
            // operation at a time.
            mWriting = true;
            // A write refused at once gets no callback, so the flag is cleared and setup fails
            // here.
            if (!writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                mWriting = false;
                onNotifyOpened(false);
            }
        }
    }

    /**
     * Ends setup. Every attached product hears the result first. On failure the link is dropped
     * and the status listener only hears the later disconnect; on success the device is marked
     * ready and reported, and the queue is flushed.
     */
    private void onNotifyOpened(boolean opened) {
        for (BaseBleDevice device : mBaseBleDevices) {
            device.onHandshake(opened);
        }
        if (!opened) {
            BleLog.e(TAG, "notifications could not be enabled on " + mMac);
            disconnect();
            return;
        }
        // Set before the report, so a listener that calls getDevice or sendData from
        // onServicesDiscovered finds the device ready.
        mReady = true;
        mStatusListener.onServicesDiscovered(mMac);
        writeNext();
    }

    private void onNotify(byte[] value) {
        if (mClosed || value == null) {
            return;
        }
        BleLog.i(TAG, "notify " + mMac + ": " + BleStrUtils.byte2HexStr(value));
        // Tried as an MCU frame first (head 56), then as a module frame (head 55); a value that is
        // neither is only logged.
        byte[] mcuData = AiLinkBleCheckUtil.getMcuData(value);
        if (mcuData != null) {
            // The CID is read from the raw frame, not from the unwrapped data.
            int cid = AiLinkBleCheckUtil.getMcuCid(value);
            for (BaseBleDevice device : mBaseBleDevices) {
                device.onNotifyData(mcuData, cid);
            }
            return;
        }
        byte[] bleData = AiLinkBleCheckUtil.getBleData(value);
        // An empty module frame such as 55 00 00, whose check byte is the sum 00, is logged rather
        // than passed on.
        if (bleData != null && bleData.length > 0) {
            mReturnCmdUtil.bleData(bleData);
        } else {
            BleLog.e(TAG, "not a frame: " + BleStrUtils.byte2HexStr(value));
        }
    }

    private void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mHandler.post(runnable);
        }
    }

    /**
     * Each callback arrives on a binder thread and is moved to the main thread before it touches
     * any state.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            runOnMainThread(() -> BleDevice.this.onConnectionStateChange(status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            runOnMainThread(() -> BleDevice.this.onServicesDiscovered(status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            runOnMainThread(() -> {
                // Cleared for any descriptor write; only the notification descriptor during setup
                // completes the handshake, and any other write lets the queue resume.
                mWriting = false;
                if (!mClosed && !mReady && CLIENT_CHARACTERISTIC_CONFIG.equals(descriptor.getUuid())) {
                    onNotifyOpened(status == BluetoothGatt.GATT_SUCCESS);
                } else {
                    writeNext();
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            runOnMainThread(() -> {
                // A failed write is only logged; it is not retried, and the queue moves on.
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    BleLog.e(TAG, "write failed " + characteristic.getUuid() + " status " + status);
                }
                mWriting = false;
                writeNext();
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            // Copied before posting, so the bytes handled on the main thread are the ones this
            // callback received.
            byte[] copy = value == null ? null : value.clone();
            runOnMainThread(() -> onNotify(copy));
        }

        /**
         * Before Android 13 the value arrives in the characteristic.
         */
        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            byte[] value = characteristic.getValue();
            // The characteristic's value can be replaced by the next notification, so it is copied
            // here on the callback thread.
            byte[] copy = value == null ? null : value.clone();
            runOnMainThread(() -> onNotify(copy));
        }
    };
}
