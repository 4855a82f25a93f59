/*
 * Represents one row of the disk list as a tagged union of a file or folder model, a separator or
 * a control element. storedType names the alternative, using 0, 1 and 2 as defined in the
 * companion. Each alternative's getter refuses to read under another type. setValue resets the
 * union before storing one value. equals and hashCode depend only on the stored type and its
 * value.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

/**
 * Элемент списка диска: файл или папка, разделитель или элемент управления.
 */
@Keep
class ItemVariant {
    companion object {
        const val diskFileInfoViewModel = 0
        const val separatorItem = 1
        const val controlItem = 2
    }

    val type: Int?
        get() {
            return storedType
        }
    var storedType: Int? = null

    /**
     * Picks the field matching storedType, so the type check in that getter always passes here;
     * with no stored type it gives null.
     */
    val value: Any?
        get() = when (storedType) {
            0 -> fieldDiskFileInfoViewModel
            1 -> fieldSeparatorItem
            2 -> fieldControlItem
            else -> null
        }

    /**
     * No stored type means no match for any requested type, including values outside 0 to 2.
     */
    fun isOfType(type: Int): Boolean {
        return if (storedType == null) return false else storedType == type
    }

    fun isDiskFileInfoViewModel(): Boolean = isOfType(0)
    fun isSeparatorItem(): Boolean = isOfType(1)
    fun isControlItem(): Boolean = isOfType(2)

    fun setValue(value: DiskFileInfoViewModel) {
        clear()
        fieldDiskFileInfoViewModel = value
    }

    fun setValue(value: SeparatorItem) {
        clear()
        fieldSeparatorItem = value
    }

    /**
     * Clearing first nulls the file and separator fields; assigning then records type 2 through
     * the setter.
     */
    fun setValue(value: ControlItem) {
        clear()
        fieldControlItem = value
    }

    /**
     * Reading a field that is not the stored alternative throws, so check its is* method first;
     * any assignment, even of null, switches the stored type.
     */
    var fieldDiskFileInfoViewModel: DiskFileInfoViewModel? = null
        get() {
            if ((storedType == null) || (storedType != 0)) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 0
            field = value
        }

    var fieldSeparatorItem: SeparatorItem? = null
        get() {
            if ((storedType == null) || (storedType != 1)) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 1
            field = value
        }

    var fieldControlItem: ControlItem? = null
        get() {
            if ((storedType == null) || (storedType != 2)) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 2
            field = value
        }

    /**
     * Drops every alternative; no type is stored afterwards.
     */
    fun clear() {
        // Each of these assignments goes through a setter that sets storedType, so the final line
        // is what leaves the item with no type.
        fieldDiskFileInfoViewModel = null
        fieldSeparatorItem = null
        fieldControlItem = null
        storedType = null
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ItemVariant)
            return false
        // Compares value only through the field the stored type selects, so two items of different
        // types are never equal, even when both hold null.
        return this.type == other.type && this.value == other.value
    }

    /**
     * An item holding a separator with hash h gives 31 * 1 + h, and an empty item gives -31.
     */
    override fun hashCode(): Int = 31 * (type ?: -1) + (value?.hashCode() ?: 0)
}
