// Stand-in for the device fingerprint SDK (obfuscated package bz, with zone.bi.mobile), which no registry here serves.
package bz;

import android.content.Context;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

/** Reads the phone's service state; the device's telephony is not available here, so there is none. */
public class TelephonyHelper {
    public TelephonyHelper(Context context, TelephonyManager telephonyManager) {
    }

    public ServiceState getServiceState() {
        return null;
    }
}
