/*
 * Stores either a folder or an element as a tagged union: storedType names the active kind, and
 * each kind has its own nullable field. setValue clears both fields and then assigns through the
 * setter, which retags the instance. The field getters throw on a tag mismatch, whereas value and
 * the is* flags only read the tag. Equality and hashing use the tag plus the active payload.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

/**
 * Данные узла списка меню: папка или позиция.
 */
@Keep
@Suppress("UNCHECKED_CAST")
class MenuListItemData
{
    var storedType: Int? = null

    companion object {
        const val menuListItemFolder = 0
        const val menuListItemElement = 1
    }

   val type: Int?
       get() = storedType

    fun clear() {
        fieldMenuListItemFolder = null
        fieldMenuListItemElement = null
        // Comes after the field resets because those setters retag the instance; ending here
        // leaves the tag null.
        storedType = null
    }

    override fun equals(other: Any?): Boolean {
        if (other !is MenuListItemData) {
            return false
        }
        return type == other.type && this.value == other.value
    }

    // Example: an element tag (1) with a null payload hashes to 1*31+0 = 31.
    override fun hashCode(): Int = (type ?: -1) * 31 + (value?.hashCode() ?: 0)

    fun isOfType(type: Int): Boolean
    {
        return this.type == type
    }

    val value: Any? get()
    {
        return when (type)
        {
            menuListItemFolder -> this.fieldMenuListItemFolder
            menuListItemElement -> this.fieldMenuListItemElement
            else -> null
        }
    }

    val isMenuListItemFolder: Boolean get() = isOfType(menuListItemFolder)

    var fieldMenuListItemFolder: MenuListItemFolder? = null
        get()
        {
            // After clear the tag is null, so this getter throws rather than returning null.
            return if (isOfType(menuListItemFolder)) field else throw Exception("Variant type mismatch")
        }
        set(value) {
            // Tagging happens before the assignment, so writing the field directly, without
            // setValue, switches the kind but keeps the other field's old payload hidden behind
            // the new tag.
            storedType = menuListItemFolder
            field = value
        }

    fun setValue(value: MenuListItemFolder)
    {
        this.clear()
        this.fieldMenuListItemFolder = value
    }

    val isMenuListItemElement: Boolean get() = isOfType(menuListItemElement)

    var fieldMenuListItemElement: MenuListItemElement? = null
        get()
        {
            return if (isOfType(menuListItemElement)) field else throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = menuListItemElement
            field = value
        }

    fun setValue(value: MenuListItemElement)
    {
        this.clear()
        this.fieldMenuListItemElement = value
    }

}
