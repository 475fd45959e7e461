/*
 * Plays a BLE scale against MeasureWeightActivity entirely through Robolectric shadows. It grants
 * permissions, enables the adapter and queues a scan result before the activity is built. After
 * the activity connects, it adds the scale's GATT service, reports the connection and pushes one
 * notification frame. It then checks the shown weight, taps upload twice, and waits for the
 * backend to hold a postures row with the same weight. Each piece is put in place before the
 * activity can need it.
 */
package com.app.kangaroo.ui.weight

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Looper
import android.widget.TextView
import backend.Backend
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/** The scale is a device: its advertisement and its notification come only from this test, through Robolectric's shadows. */
@RunWith(RobolectricTestRunner::class)
class MeasureWeightActivityTest {

    /**
     * Expands a 16-bit UUID such as "ffe0" into the Bluetooth base UUID, the full form the GATT
     * objects compare against.
     */
    private fun uuid(short: String) = UUID.fromString("0000$short-0000-1000-8000-00805f9b34fb")
    private val mac = "C0:11:22:33:44:55"

    /**
     * Advances the main looper by the given time so posted and delayed work runs; 0 runs only what
     * is already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun aWeightTheScaleSendsIsShownLockedAndUploaded() {
        // Resets the backend and signs in as the first baby of a fixed account by saving its token
        // as the app's access token.
        val baby = Backend.start().reset().let { Backend.account("13800000002").babies.first() }
        SharedPreferencesUtils.saveString("access_token", baby.token)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(mac)
        // An advertisement of the scale's service, FFE0.
        val parse = ScanRecord::class.java.getDeclaredMethod("parseFromBytes", ByteArray::class.java).apply { isAccessible = true }
        // ScanRecord.parseFromBytes is hidden from the public SDK, so it is reached through
        // reflection to turn raw advertisement bytes into a record.
        val record = parse.invoke(null, byteArrayOf(2, 1, 6, 3, 3, 0xE0.toByte(), 0xFF.toByte())) as ScanRecord
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, record, -50, 0))

        val activity = Robolectric.buildActivity(MeasureWeightActivity::class.java).setup().get()
        // Half a second of looper time lets the activity scan, see the queued result and open a
        // GATT connection, so bluetoothGatts has an entry at index 0.
        idle(500)
        val gatt = shadowOf(device).bluetoothGatts[0]
        // The notify characteristic carries the 2902 client configuration descriptor, which a
        // client writes to switch notifications on.
        val notify = BluetoothGattCharacteristic(uuid("ffe2"), BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_WRITE).apply {
            addDescriptor(BluetoothGattDescriptor(uuid("2902"), BluetoothGattDescriptor.PERMISSION_WRITE))
        }
        val service = BluetoothGattService(uuid("ffe0"), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(BluetoothGattCharacteristic(uuid("ffe1"), BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE))
            addCharacteristic(notify)
        }
        shadowOf(gatt).addDiscoverableService(service)
        // Reports the connection to the activity's callback only after the service is
        // discoverable, so a discovery then finds ffe0 with both characteristics.
        shadowOf(gatt).notifyConnection(mac)
        idle(100)

        // A live weight of 3.45 kg: 56 00 0F 05 | 02 01 59 02 00 | checksum.
        val frame = byteArrayOf(0x56, 0x00, 0x0F, 0x05, 0x02, 0x01, 0x59, 0x02, 0x00, 0x72)
        // Delivers the frame to the activity's GATT callback as a notification on ffe2.
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, notify, frame)
        idle(100)
        assertEquals("3.45", activity.findViewById<TextView>(R.id.tv_kg).text.toString())

        val upload = activity.findViewById<TextView>(R.id.tv_upload)
        // The first tap is expected to lock the reading and relabel the button to the upload
        // action checked next; the second tap uploads.
        upload.performClick()
        assertEquals("上传体重数据", upload.text.toString())
        upload.performClick()
        // The upload may finish on another thread. So after 1.6 s of looper time the test sleeps
        // in real time for up to 5 s, idling between checks, until the row appears.
        idle(1600)
        val deadline = System.currentTimeMillis() + 5000
        while (baby.rows("postures").isEmpty() && System.currentTimeMillis() < deadline) { Thread.sleep(20); idle() }
        assertEquals("3.45", baby.rows("postures").single()["weight"])
    }
}
