/*
 * Stores one of two payloads, a RootFolderInfo (tag 0) or a DiskFileInfoExt (tag 1), with
 * storedType as the tag. Field setters record the tag and getters throw on a mismatch, so callers
 * check isRootFolderInfo or isDiskFileInfoExt before reading a field. The value property
 * dispatches on the tag and never throws.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

@Keep
class FolderVariant {
    companion object {
        const val rootFolderInfo = 0
        const val diskFileInfoExt = 1
    }

    val type: Int?
        get() {
            return storedType
        }
    var storedType: Int? = null

    val value: Any?
        get() = when (storedType) {
            0 -> fieldRootFolderInfo
            1 -> fieldDiskFileInfoExt
            else -> null
        }

    fun isOfType(type: Int): Boolean {
        return if (storedType == null) return false else storedType == type
    }

    fun isRootFolderInfo(): Boolean = isOfType(0)
    fun isDiskFileInfoExt(): Boolean = isOfType(1)

    fun setValue(value: RootFolderInfo) {
        clear()
        fieldRootFolderInfo = value
    }

    fun setValue(value: DiskFileInfoExt) {
        clear()
        fieldDiskFileInfoExt = value
    }

    var fieldRootFolderInfo: RootFolderInfo? = null
        get() {
            // After setValue(DiskFileInfoExt), storedType is 1, so reading this slot throws rather
            // than returning null.
            if ((storedType == null) || (storedType != 0)) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 0
            field = value
        }
    var fieldDiskFileInfoExt: DiskFileInfoExt? = null
        get() {
            if ((storedType == null) || (storedType != 1)) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 1
            field = value
        }

    fun clear() {
        // These setters set storedType to 0 and then 1, so the final line is what leaves the
        // variant untagged.
        fieldRootFolderInfo = null
        fieldDiskFileInfoExt = null
        storedType = null
    }

    override fun equals(other: Any?): Boolean {
        if (other !is FolderVariant)
            return false
        // Two cleared variants compare equal, and an empty variant hashes to 0.
        return this.type == other.type && this.value == other.value
    }

    override fun hashCode(): Int {
        return (this.type?.hashCode() ?: 0) * 31 + (this.value?.hashCode() ?: 0)
    }
}
