/*
 * Supplies the Bluetooth adapter's hardware address for the BluetoothMac parameter. this__2 reads
 * the address and throws WifiManagerNullException on a missing permission, a null adapter or a
 * null address. instanceof__2 turns that exception from the superclass call into an empty string.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;

import bz.a3;

import zone.bi.mobile.fingerprint.api.ParameterType;

public class BluetoothMacProvider extends a3 {
    public final BluetoothAdapter bluetoothAdapter;
    public final Context context;

    public BluetoothMacProvider(Context context, BluetoothAdapter bluetoothAdapter) {
        super(ParameterType.BluetoothMac);
        this.context = context;
        this.bluetoothAdapter = bluetoothAdapter;
    }

    @Override
    public String instanceof__2() throws bz.k0 {
        try {
            return (String) super.instanceof__2();
        } catch (WifiManagerNullException e) {
            return "";
        }
    }

    @Override
    public String this__2() throws WifiManagerNullException {
        // From Android 12 (API level S), reading the adapter address needs the BLUETOOTH_CONNECT
        // runtime permission, so this check runs before the adapter is touched. Older versions
        // skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !bz.n2.strictfp_(this.context, bz.w1.BLUETOOTH_CONNECT.strictfp_())) {
            throw new WifiManagerNullException("Permission BLUETOOTH_CONNECT was not granted");
        }
        BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
        if (bluetoothAdapter == null) {
            throw new WifiManagerNullException("mBluetoothAdapter == null");
        }
        String address = bluetoothAdapter.getAddress();
        // A null address becomes an exception instead of a returned null.
        if (address == null) {
            throw new WifiManagerNullException("bluetoothMac == null");
        }
        return address;
    }
}
