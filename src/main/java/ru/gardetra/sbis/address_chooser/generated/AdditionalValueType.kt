/*
 * Tagged variant that holds one of a Double, Long, UUID or String. storedType records which slot
 * is active, from 0 to 3 as set out in the companion constants, and each setter stamps its own
 * tag. Each typed getter throws on a tag mismatch. The value property dispatches on the tag, so
 * equals and hashCode look only at the tag and the current value.
 */
package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
class AdditionalValueType() {
    var storedType: Int? = null

    private var fieldDouble: Double? = null

    private var fieldLong: Long? = null

    private var fieldUUID: UUID? = null

    private var fieldString: String? = null

    /**
     * Each setFieldX call nulls its slot but also overwrites the tag, so only the final assignment
     * leaves storedType null.
     */
    fun clear() {
        storedType = null

        setFieldDouble(null)

        setFieldLong(null)

        setFieldUUID(null)

        setFieldString(null)

        storedType = null
    }

    override fun equals(other: Any?): Boolean {
        return if (other is AdditionalValueType) {
            (type == other.type) && (value == other.value)
        } else false

    }

    override fun hashCode(): Int {
        return 31 * type.hashCode() + value.hashCode()
    }

    val type: Int?
        get() {
            return storedType
        }

    /**
     * An unset or unknown tag yields null. A known tag returns its slot; for example, after
     * setValue(5L) the type is 1 and the value is 5L.
     */
    val value: Any?
        get() {
            return when (type) {
                0 -> getFieldDouble()

                1 -> getFieldLong()

                2 -> getFieldUUID()

                3 -> getFieldString()

                else -> null
            }
        }

    fun isOfType(type: Int): Boolean {
        return (storedType != null) && (storedType == type)
    }

    fun isDouble(): Boolean {
        return isOfType(double_)
    }

    /**
     * Only the exact tag passes; any other tag, including null, throws.
     */
    fun getFieldDouble(): Double? {
        if (storedType == null || storedType != double_) {
            throw Exception("Variant type mismatch")
        }
        return fieldDouble
    }

    /**
     * Passing null still marks the tag as Double, so isDouble becomes true while the value is
     * null. The other slots are left untouched.
     */
    fun setFieldDouble(value: Double?) {

        storedType = double_

        fieldDouble = value
    }

    /**
     * Clears every slot first so that only the new value remains, unlike setFieldDouble, which
     * leaves the other slots holding their old data.
     */
    fun setValue(value: Double) {
        clear()
        setFieldDouble(value)

    }

    fun isLong(): Boolean {
        return isOfType(long_)
    }

    fun getFieldLong(): Long? {
        if (storedType == null || storedType != long_) {
            throw Exception("Variant type mismatch")
        }
        return fieldLong
    }

    fun setFieldLong(value: Long?) {

        storedType = long_

        fieldLong = value
    }

    fun setValue(value: Long) {
        clear()
        setFieldLong(value)

    }

    fun isUUID(): Boolean {
        return isOfType(uUID)
    }

    fun getFieldUUID(): UUID? {
        if (storedType == null || storedType != uUID) {
            throw Exception("Variant type mismatch")
        }
        return fieldUUID
    }

    fun setFieldUUID(value: UUID?) {

        storedType = uUID

        fieldUUID = value
    }

    fun setValue(value: UUID) {
        clear()
        setFieldUUID(value)

    }

    fun isString(): Boolean {
        return isOfType(string)
    }

    fun getFieldString(): String? {
        if (storedType == null || storedType != string) {
            throw Exception("Variant type mismatch")
        }
        return fieldString
    }

    fun setFieldString(value: String?) {

        storedType = string

        fieldString = value
    }

    fun setValue(value: String) {
        clear()
        setFieldString(value)

    }

    companion object {
        const val double_: Int = 0

        const val long_: Int = 1

        const val uUID: Int = 2

        const val string: Int = 3
    }
}
