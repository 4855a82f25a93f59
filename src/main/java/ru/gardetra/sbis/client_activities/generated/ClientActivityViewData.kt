/*
 * Holds either a ClientActivitySeparator or a ClientActivityViewModel, with storedType recording
 * which one. Every property setter sets the tag, and every getter throws unless the tag matches.
 * setValue clears the old value first, so at most one field is non-null at a time.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep

@Keep
class ClientActivityViewData {
    /**
     * @exception Exception если хранится значение другого типа
     */
    var fieldClientActivitySeparator: ClientActivitySeparator? = null
        get() {
            // Reading the field that does not match the stored tag throws, even when that field is
            // null.
            if (storedType == clientActivitySeparator) {
                return field
            }
            throw Exception("Variant type mismatch")
        }
        set(value) {
            // The tag is set even when value is null, so assigning null still yields type 0 with a
            // null value.
            storedType = clientActivitySeparator
            field = value
        }

    /**
     * @exception Exception если хранится значение другого типа
     */
    var fieldClientActivityViewModel: ClientActivityViewModel? = null
        get() {
            if (storedType == clientActivityViewModel) {
                return field
            }
            throw Exception("Variant type mismatch")
        }
        set(value) {
            storedType = clientActivityViewModel
            field = value
        }

    /**
     * Null means empty; otherwise it holds 0 or 1 from the companion constants.
     */
    var storedType: Int? = null

    constructor() {
    }

    fun getType(): Int? {
        return storedType
    }

    /**
     * Returns the field picked by the tag, so the matching getter never throws here.
     */
    fun getValue(): Any? {
        return when (storedType) {
            null -> null
            clientActivitySeparator -> fieldClientActivitySeparator
            clientActivityViewModel -> fieldClientActivityViewModel
            else -> null
        }
    }

    fun isOfType(type: Int): Boolean {
        return storedType == type
    }

    fun isClientActivitySeparator(): Boolean {
        return isOfType(clientActivitySeparator)
    }

    fun setValue(value: ClientActivitySeparator) {
        // Clearing first nulls the other field, so no stale value of the other type remains.
        clear()
        fieldClientActivitySeparator = value
    }

    fun isClientActivityViewModel(): Boolean {
        return isOfType(clientActivityViewModel)
    }

    fun setValue(value: ClientActivityViewModel) {
        clear()
        fieldClientActivityViewModel = value
    }

    fun clear() {
        fieldClientActivitySeparator = null
        fieldClientActivityViewModel = null
        // the setters above change storedType, so it is reset last
        storedType = null
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ClientActivityViewData) {
            return false
        }
        // Two empty instances are equal (null == null for both parts); a separator "a" and a view
        // model never are, because their tags differ.
        return getType() == other.getType() && getValue() == other.getValue()
    }

    override fun hashCode(): Int {
        // For example, type 1 with a null value hashes to 1 * 31 + 0 = 31, and an empty instance
        // hashes to 0.
        return (getType()?.hashCode() ?: 0) * 31 + (getValue()?.hashCode() ?: 0)
    }

    companion object {
        /**
         * These tag values are what getType() returns and what isOfType() compares against.
         */
        const val clientActivitySeparator = 0
        const val clientActivityViewModel = 1
    }
}
