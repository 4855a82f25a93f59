// Stand-in for the device fingerprint SDK (obfuscated package bz, with zone.bi.mobile), which no registry here serves.
package bz;

/** The Android permissions that the SDK checks. */
public enum w1 {
    BLUETOOTH_CONNECT("android.permission.BLUETOOTH_CONNECT");

    private final String permission;

    w1(String permission) {
        this.permission = permission;
    }

    /** The permission's name. */
    public String strictfp_() {
        return permission;
    }
}
