// Stand-in for the device fingerprint SDK (zone.bi.mobile), which no registry here serves.
package zone.bi.mobile.sdk.storage;

/** A store of values by key. */
public interface SerializableStorage {
    Object read(String key);

    Object remove(String key);
}
