/*
 * Holds one of two values, an HEmployeeViewItem or an HFolderViewItem, tagged by storedType: 0 for
 * the employee, 1 for the folder and null when empty. setValue empties both slots, then assigns
 * through the matching setter, which sets the tag. value, equals and hashCode all dispatch on that
 * tag.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

@Keep
class HEmployeeViewItemVariant {
    companion object {
        const val hEmployeeViewItem = 0
        const val hFolderViewItem = 1
    }

    val type: Int?
        get() {
            return storedType
        }
    var storedType: Int? = null

    val value: Any?
        get() = when (storedType) {
            // Only the getter that matches the tag is called here, so reading value cannot hit the
            // mismatch exception.
            0 -> fieldHEmployeeViewItem
            1 -> fieldHFolderViewItem
            else -> null
        }

    fun isOfType(type: Int): Boolean {
        // With no tag stored, every type check returns false.
        return if (storedType == null) return false else storedType == type
    }

    fun isHEmployeeViewItem(): Boolean = isOfType(0)
    fun isHFolderViewItem(): Boolean = isOfType(1)

    fun setValue(value: HEmployeeViewItem) {
        clear()
        fieldHEmployeeViewItem = value
    }

    fun setValue(value: HFolderViewItem) {
        clear()
        fieldHFolderViewItem = value
    }

    /**
     * Reading this while another type is stored throws, so check isHEmployeeViewItem first.
     */
    var fieldHEmployeeViewItem: HEmployeeViewItem? = null
        get() {
            // An empty variant throws here as well.
            if ((storedType == null) || (storedType != 0)) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 0
            field = value
        }
    var fieldHFolderViewItem: HFolderViewItem? = null
        get() {
            if ((storedType == null) || (storedType != 1)) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 1
            field = value
        }

    fun clear() {
        fieldHEmployeeViewItem = null
        fieldHFolderViewItem = null
        // The null assignments above leave the tag at 1 through the folder setter, so it is reset
        // here to mark the variant empty.
        storedType = null
    }

    override fun equals(other: Any?): Boolean {
        if (other !is HEmployeeViewItemVariant)
            return false
        return this.type == other.type && this.value == other.value
    }

    override fun hashCode(): Int {
        // Example: tag 0 with a value that hashes to 7 gives 0*31+7 = 7, and an empty variant
        // gives 0.
        return (this.type?.hashCode() ?: 0) * 31 + (this.value?.hashCode() ?: 0)
    }
}
