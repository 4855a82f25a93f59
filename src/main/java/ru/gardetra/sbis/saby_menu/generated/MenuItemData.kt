/*
 * Stores one of four catalog node kinds as a tagged union: storedType records which kind is
 * active, and one nullable field per kind holds the payload. Each setValue overload calls clear
 * first and then assigns through the field setter, which also sets storedType, so afterwards only
 * that one field is non-null. Field getters throw when the tag names another kind, while value,
 * isOfType and the is* flags read the tag without throwing. equals and hashCode use only the tag
 * and the active payload.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

/**
 * Данные узла дерева каталога: папка, позиция, заголовок папки или разделитель.
 */
@Keep
@Suppress("UNCHECKED_CAST")
class MenuItemData
{
    var storedType: Int? = null

    companion object {
        const val menuFolder = 0
        const val menuPosition = 1
        const val menuTitleFolder = 2
        const val menuSplitter = 3
    }

   val type: Int?
       get() = storedType

    fun clear() {
        fieldMenuFolder = null
        fieldMenuPosition = null
        fieldMenuTitleFolder = null
        fieldMenuSplitter = null
        // Must stay last, because each field setter above also sets storedType; without this line,
        // clear would leave the tag at menuSplitter.
        storedType = null
    }

    override fun equals(other: Any?): Boolean {
        if (other !is MenuItemData) {
            return false
        }
        // value reads only the active field, so stale payloads in inactive fields have no effect
        // on equality.
        return type == other.type && this.value == other.value
    }

    // Example: a folder whose payload hashes to 7 gives 0*31+7 = 7, and an empty instance gives
    // -1*31+0 = -31.
    override fun hashCode(): Int = (type ?: -1) * 31 + (value?.hashCode() ?: 0)

    fun isOfType(type: Int): Boolean
    {
        return this.type == type
    }

    val value: Any? get()
    {
        // Each branch reads the field whose kind matches the tag, so its getter does not throw; a
        // null or unknown tag yields null.
        return when (type)
        {
            menuFolder -> this.fieldMenuFolder
            menuPosition -> this.fieldMenuPosition
            menuTitleFolder -> this.fieldMenuTitleFolder
            menuSplitter -> this.fieldMenuSplitter
            else -> null
        }
    }

    val isMenuFolder: Boolean get() = isOfType(menuFolder)

    var fieldMenuFolder: MenuFolder? = null
        get()
        {
            // Throws for any other tag, including null after clear, so reading a field of an empty
            // instance fails instead of returning null.
            return if (isOfType(menuFolder)) field else throw Exception("Variant type mismatch")
        }
        set(value) {
            // Even assigning null tags the instance as a folder, leaving a folder kind with no
            // payload.
            storedType = menuFolder
            field = value
        }

    fun setValue(value: MenuFolder)
    {
        this.clear()
        this.fieldMenuFolder = value
    }

    val isMenuPosition: Boolean get() = isOfType(menuPosition)

    var fieldMenuPosition: MenuPosition? = null
        get()
        {
            return if (isOfType(menuPosition)) field else throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = menuPosition
            field = value
        }

    fun setValue(value: MenuPosition)
    {
        this.clear()
        this.fieldMenuPosition = value
    }

    val isMenuTitleFolder: Boolean get() = isOfType(menuTitleFolder)

    var fieldMenuTitleFolder: MenuTitleFolder? = null
        get()
        {
            return if (isOfType(menuTitleFolder)) field else throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = menuTitleFolder
            field = value
        }

    fun setValue(value: MenuTitleFolder)
    {
        this.clear()
        this.fieldMenuTitleFolder = value
    }

    val isMenuSplitter: Boolean get() = isOfType(menuSplitter)

    var fieldMenuSplitter: MenuSplitter? = null
        get()
        {
            return if (isOfType(menuSplitter)) field else throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = menuSplitter
            field = value
        }

    fun setValue(value: MenuSplitter)
    {
        this.clear()
        this.fieldMenuSplitter = value
    }

}
