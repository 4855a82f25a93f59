/*
 * Stores either a Queue or a String, tagged by storedType (0 or 1, the companion constants). Each
 * setter records its tag, and each getter throws unless the tag matches, so callers check isQueue
 * or isString first. Equality and hashing use type and value, so only the active slot counts.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

@Keep
class QueueCollectionData
{
    var storedType: Int? = null

    var fieldQueue: Queue? = null
    get() {
        if (storedType != 0) {
            throw Exception("Variant type mismatch")
        }


        return field
    }
    set(value) {
        storedType = 0
        field = value
    }

    var fieldString: String? = null
    get() {
        if (storedType != 1) {
            throw Exception("Variant type mismatch")
        }


        return field
    }
    set(value) {
        storedType = 1
        field = value
    }

    // The last line is needed because the two null assignments leave storedType at 1. Only
    // resetting it to null makes both getters throw.
    fun clear() {
        fieldQueue = null
        fieldString = null
        storedType = null
    }

    override fun equals(other: Any?): Boolean {
        return (other is QueueCollectionData) && (type == other.type) && (value == other.value)
    }

    override fun hashCode(): Int {
        return (type?.hashCode() ?: 0) * 31 + (value?.hashCode() ?: 0)
    }

    val type: Int?
    get() {
        return storedType
    }

    val value: Any?
    get() {
        return when (storedType) {
            0 -> {
                fieldQueue
            }
            1 -> {
                fieldString
            }
            else -> {
                null
            }
        }
    }

    fun isOfType(type: Int) : Boolean {
        return storedType == type
    }


    val isQueue: Boolean
    get() {
        return isOfType(0)
    }

    val isString: Boolean
    get() {
        return isOfType(1)
    }


    // Clearing first empties the String slot. A bare fieldQueue assignment would switch the tag
    // away from that slot but keep its old content.
    fun setValue(value: Queue) {
        clear()
        fieldQueue = value
    }

    fun setValue(value: String) {
        clear()
        fieldString = value
    }

    companion object {
        const val queue: Int = 0

        const val string: Int = 1

    }

}
