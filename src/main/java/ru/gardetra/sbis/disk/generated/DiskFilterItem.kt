/*
 * Holds exactly one of three disk list filters. storedType records which alternative is set, using
 * 0, 1 and 2 as named in the companion. Each field getter throws unless storedType matches it.
 * setValue clears everything before assigning, value returns the field for the stored type, and
 * equals and hashCode compare that type and value.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

/**
 * Фильтр списка диска: по разделу, быстрому доступу или поиску.
 */
@Keep
class DiskFilterItem {
    companion object {
        const val diskFilter = 0
        const val quickAccessFilter = 1
        const val searchFilter = 2
    }

    val type: Int?
        get() {
            return storedType
        }
    var storedType: Int? = null

    /**
     * Reads only the field that storedType selects, so the guarded getter cannot throw here; with
     * no stored type the result is null.
     */
    val value: Any?
        get() = when (storedType) {
            0 -> fieldDiskFilter
            1 -> fieldQuickAccessFilter
            2 -> fieldSearchFilter
            else -> null
        }

    fun isOfType(type: Int): Boolean {
        return if (storedType == null) return false else storedType == type
    }

    fun isDiskFilter(): Boolean = isOfType(0)
    fun isQuickAccessFilter(): Boolean = isOfType(1)
    fun isSearchFilter(): Boolean = isOfType(2)

    /**
     * clear() runs first so no other alternative keeps a value; the field setter then sets
     * storedType to 0.
     */
    fun setValue(value: DiskFilter) {
        clear()
        fieldDiskFilter = value
    }

    fun setValue(value: QuickAccessFilter) {
        clear()
        fieldQuickAccessFilter = value
    }

    fun setValue(value: SearchFilter) {
        clear()
        fieldSearchFilter = value
    }

    /**
     * Reading a field that is not the stored alternative throws, so check its is* method first;
     * any assignment, even of null, switches the stored type.
     */
    var fieldDiskFilter: DiskFilter? = null
        get() {
            if ((storedType == null) || (storedType != 0)) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 0
            field = value
        }

    var fieldQuickAccessFilter: QuickAccessFilter? = null
        get() {
            if ((storedType == null) || (storedType != 1)) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 1
            field = value
        }

    var fieldSearchFilter: SearchFilter? = null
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
        fieldDiskFilter = null
        fieldQuickAccessFilter = null
        fieldSearchFilter = null
        // Each setter call above switches storedType to its own alternative, so the type has to be
        // reset after all three fields are nulled.
        storedType = null
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DiskFilterItem)
            return false
        return this.type == other.type && this.value == other.value
    }

    /**
     * Uses the same type and value as equals, so equal items hash alike; for example, a search
     * filter holding null gives 31 * 2 + 0 = 62, and an empty item gives 31 * -1 = -31.
     */
    override fun hashCode(): Int = 31 * (type ?: -1) + (value?.hashCode() ?: 0)
}
