/*
 * Holds at most one variant, for now only a ChipsMenuItemId, with storedType as its tag. Writing
 * fieldChipsMenuItemId or calling setValue tags it chipsMenuItemId, clear resets tag and field,
 * and getType and getValue read them back. equals and hashCode build on those reads, so two
 * instances are equal when tags and held values match, including two that were never set.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * Tagged union: storedType selects the current field.
 */
@Keep
class CompanyConfigCollectionItemId {
    companion object {
        const val chipsMenuItemId = 0
    }

    /**
     * Null means no variant chosen; every field assignment overwrites it.
     */
    var storedType: Int? = null

    /**
     * Reading throws unless this variant is current; assigning switches the tag.
     */
    var fieldChipsMenuItemId: ChipsMenuItemId? = null
        get() {
            if (storedType == null || storedType != chipsMenuItemId)
                throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = chipsMenuItemId
            field = value
        }

    fun clear() {
        // The setter re-tags storedType, so the tag must be nulled after this assignment or it
        // would stay set.
        fieldChipsMenuItemId = null
        storedType = null
    }

    override fun equals(other: Any?): Boolean {
        return (other is CompanyConfigCollectionItemId
                && getType() == other.getType()
                && getValue() == other.getValue())
    }

    override fun hashCode(): Int = getValue()?.hashCode() ?: 0

    fun getType(): Int? = storedType

    fun getValue(): Any? {
        when (storedType) {
            chipsMenuItemId -> return fieldChipsMenuItemId
        }
        return null
    }

    fun isOfType(type: Int): Boolean = storedType != null && storedType == type

    fun isChipsMenuItemId(): Boolean = isOfType(chipsMenuItemId)

    fun setValue(value: ChipsMenuItemId) {
        clear()
        fieldChipsMenuItemId = value
    }
}
