/*
 * Reports Wi-Fi signal strength as the RSSI of the current connection, written as a decimal
 * string.
 */
package unnamed;

import android.net.wifi.WifiManager;

import bz.ParameterCollector;

import zone.bi.mobile.fingerprint.api.ParameterType;

public class SignalStrengthCollector extends ParameterCollector {

  public final WifiManager wifiManager;

  public SignalStrengthCollector(WifiManager wifiManager) {
    super(ParameterType.SignalStrength);
    this.wifiManager = wifiManager;
  }

  @Override
  public String collectValue() throws WifiManagerNullException {

    if (wifiManager == null) {
      // A missing WifiManager is reported as a collector-specific exception rather than a
      // NullPointerException.
      throw new WifiManagerNullException("mWifiManager == null");
    }

    return String.valueOf(wifiManager.getConnectionInfo().getRssi());
  }
}
