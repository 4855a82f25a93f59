/*
 * Returns an OS code name as the OSCodeName parameter, selected by the device's API level. Each
 * branch decodes its own byte array through StringDecoder, so the result depends only on which
 * branch the running SDK level picks. Paired releases share one branch, and any level not listed,
 * older or newer, goes to the default branch.
 */
package unnamed;

import android.os.Build;

import bz.ParameterCollector;
import bz.StringDecoder;

import zone.bi.mobile.fingerprint.api.ParameterType;

public class SdkCodeNameProvider extends ParameterCollector {
    public SdkCodeNameProvider() {
        super(ParameterType.OSCodeName);
    }

    @Override
    public String collect() {
        // The switch reads Build.VERSION.SDK_INT at each call; the result is not cached.
        switch (Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.TIRAMISU:
                return StringDecoder.decode(new byte[]{});
            case Build.VERSION_CODES.S_V2:
                return StringDecoder.decode(new byte[]{});
            case Build.VERSION_CODES.S:
                return StringDecoder.decode(new byte[]{});
            case Build.VERSION_CODES.R:
                return StringDecoder.decode(new byte[]{});
            case Build.VERSION_CODES.Q:
                return StringDecoder.decode(new byte[]{});
            case Build.VERSION_CODES.P:
                return StringDecoder.decode(new byte[]{});
            // O_MR1 falls through to O, so both API levels return the same decoded value.
            case Build.VERSION_CODES.O_MR1:
            case Build.VERSION_CODES.O:
                return StringDecoder.decode(new byte[]{});
            // N_MR1 falls through to N, giving both levels one shared value.
            case Build.VERSION_CODES.N_MR1:
            case Build.VERSION_CODES.N:
                return StringDecoder.decode(new byte[]{});
            case Build.VERSION_CODES.M:
                return StringDecoder.decode(new byte[]{});
            case Build.VERSION_CODES.LOLLIPOP_MR1:
                return StringDecoder.decode(new byte[]{});
            case Build.VERSION_CODES.LOLLIPOP:
                return StringDecoder.decode(new byte[]{});
            // Catches every unlisted level, including releases newer than TIRAMISU.
            default:
                return StringDecoder.decode(new byte[]{});
        }
    }
}
