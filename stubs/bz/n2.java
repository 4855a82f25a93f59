// Stand-in for the device fingerprint SDK (obfuscated package bz, with zone.bi.mobile), which no registry here serves.
package bz;

import android.content.Context;
import android.content.pm.PackageManager;

/** Permission checks. */
public final class n2 {
    private n2() {
    }

    /** Whether the app holds that permission. */
    public static boolean strictfp_(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
