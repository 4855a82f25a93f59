/*
 * Static helpers that read or remove a value by key in a SerializableStorage and return what the
 * storage call returns.
 */
package unnamed;

import zone.bi.mobile.sdk.storage.SerializableStorage;

public abstract class StorageAccess {
    public static Object readValue(SerializableStorage serializableStorage, String key) {
        return serializableStorage.read(key);
    }

    public static Object removeValue(SerializableStorage serializableStorage, String key) {
        return serializableStorage.remove(key);
    }
}
