// Stand-in for the device fingerprint SDK (obfuscated package bz, with zone.bi.mobile), which no registry here serves.
package bz;

/** How a cell serves the device. */
public enum ConnectionStatus {
    None,
    Primary,
    Secondary
}
