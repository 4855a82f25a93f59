package unnamed;

import zone.bi.mobile.sdk.storage.SerializableStorage;

/**
 * Static pass-throughs to SerializableStorage. Results come back from read and remove unchanged.
 */
public abstract class StorageAccess {
    public static Object readValue(SerializableStorage serializableStorage, String str) {
        return serializableStorage.read(str);
    }

    public static Object removeValue(SerializableStorage serializableStorage, String str) {
        return serializableStorage.remove(str);
    }
}
