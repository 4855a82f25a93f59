// Stand-in for the device fingerprint SDK (zone.bi.mobile), which no registry here serves.
package zone.bi.mobile.fingerprint.api;

/** The device parameters that the fingerprint collects. */
public enum ParameterType {
    AgentSignalTypeCellular,
    BluetoothMac,
    DeveloperTools,
    LocalIPv6,
    LocationHash,
    OSCodeName,
    SignalStrength,
    TimeZone
}
