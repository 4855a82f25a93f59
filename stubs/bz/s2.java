// Stand-in for the device fingerprint SDK (obfuscated package bz, with zone.bi.mobile), which no registry here serves.
package bz;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * The device's subscriptions and their entries. They are device data that the SDK reads and that is not
 * available here, so every list is empty.
 */
public final class s2<T> {
    private final List<T> items;

    private s2(List<T> items) {
        this.items = items;
    }

    /** The ids of the device's subscriptions. */
    public static s2<Integer> a(Context context) {
        return new s2<>(Collections.<Integer>emptyList());
    }

    /** The entries of one subscription. */
    public static s2<return_> b(Context context, int id) {
        return new s2<>(Collections.<return_>emptyList());
    }

    public List<T> strictfp_() {
        return items;
    }
}
