/*
 * Holds one of four chips menu item kinds, tagged by an integer in storedType. setValue overloads
 * clear the holder first and then store one variant. Each typed property getter throws unless the
 * tag matches, and each setter retags. getValue, equals and hashCode work on the current tag and
 * its value.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * Tagged union: storedType selects which one of the menu item kinds is current.
 */
@Keep
class ChipsMenuItemData {
    /**
     * Tag values stored in storedType. For example, storedType 2 means the price item is current.
     */
    companion object {
        const val chipsMenuFolderItem = 0
        const val chipsMenuFolderListItem = 1
        const val chipsMenuPriceItem = 2
        const val chipsMenuSeparator = 3
    }

    /**
     * Null means no variant chosen; every field assignment overwrites it.
     */
    var storedType: Int? = null

    /**
     * Assigning directly retags to this variant without nulling the other fields; setValue clears
     * them first.
     */
    var fieldChipsMenuFolderItem: ChipsMenuFolderItem? = null
        get() {
            // For example, after setValue with a separator, reading this property throws, because
            // storedType is 3, not 0.
            if (storedType == null || storedType != chipsMenuFolderItem)
                throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = chipsMenuFolderItem
            field = value
        }

    var fieldChipsMenuFolderListItem: ChipsMenuFolderListItem? = null
        get() {
            if (storedType == null || storedType != chipsMenuFolderListItem)
                throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = chipsMenuFolderListItem
            field = value
        }

    var fieldChipsMenuPriceItem: ChipsMenuPriceItem? = null
        get() {
            if (storedType == null || storedType != chipsMenuPriceItem)
                throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = chipsMenuPriceItem
            field = value
        }

    var fieldChipsMenuSeparator: ChipsMenuSeparator? = null
        get() {
            if (storedType == null || storedType != chipsMenuSeparator)
                throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = chipsMenuSeparator
            field = value
        }

    /**
     * Each assignment goes through a setter that retags, so storedType ends at 3 after the four
     * lines. The last step resets it to null.
     */
    fun clear() {
        fieldChipsMenuFolderItem = null
        fieldChipsMenuFolderListItem = null
        fieldChipsMenuPriceItem = null
        fieldChipsMenuSeparator = null
        storedType = null
    }

    /**
     * Two cleared holders are equal, since both have a null tag and a null value. A variant
     * holding null differs from an empty holder by its tag.
     */
    override fun equals(other: Any?): Boolean {
        return (other is ChipsMenuItemData
                && getType() == other.getType()
                && getValue() == other.getValue())
    }

    /**
     * Uses only the value, so equal objects hash alike. An empty holder and a variant holding null
     * both hash to 0.
     */
    override fun hashCode(): Int = getValue()?.hashCode() ?: 0

    fun getType(): Int? = storedType

    /**
     * Reads through the getter that matches the tag, so it never throws. A null tag, or any number
     * other than 0 to 3 written into the public storedType, returns null.
     */
    fun getValue(): Any? {
        when (storedType) {
            chipsMenuFolderItem -> return fieldChipsMenuFolderItem
            chipsMenuFolderListItem -> return fieldChipsMenuFolderListItem
            chipsMenuPriceItem -> return fieldChipsMenuPriceItem
            chipsMenuSeparator -> return fieldChipsMenuSeparator
        }
        return null
    }

    /**
     * False when no variant is chosen.
     */
    fun isOfType(type: Int): Boolean = storedType != null && storedType == type

    fun isChipsMenuFolderItem(): Boolean = isOfType(chipsMenuFolderItem)

    fun isChipsMenuFolderListItem(): Boolean = isOfType(chipsMenuFolderListItem)

    fun isChipsMenuPriceItem(): Boolean = isOfType(chipsMenuPriceItem)

    fun isChipsMenuSeparator(): Boolean = isOfType(chipsMenuSeparator)

    /**
     * Clearing first nulls the previous variant's field. For example, a price item followed by a
     * folder item leaves only the folder item field set.
     */
    fun setValue(value: ChipsMenuFolderItem) {
        clear()
        fieldChipsMenuFolderItem = value
    }

    fun setValue(value: ChipsMenuFolderListItem) {
        clear()
        fieldChipsMenuFolderListItem = value
    }

    fun setValue(value: ChipsMenuPriceItem) {
        clear()
        fieldChipsMenuPriceItem = value
    }

    fun setValue(value: ChipsMenuSeparator) {
        clear()
        fieldChipsMenuSeparator = value
    }
}
