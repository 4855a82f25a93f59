/*
 * Tagged union holding one of three anchor kinds: storedType records which kind is active, and
 * value returns the matching field through the typed getters. The setValue overloads clear every
 * field before storing one, so afterwards only the chosen field is set. The setFieldX setters
 * change the tag but leave the other fields untouched. Equality and hash combine the tag with the
 * active value.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.attachments.generated.AttachAnchor

@Keep
class AnchorVariant() {
    var storedType: Int? = null

    /**
     * Current type.
     */
    val type: Int?
        get() = storedType
    private var fieldSearchAnchor: SearchAnchor? = null
    private var fieldStubAnchor: StubAnchor? = null
    private var fieldAttachAnchor: AttachAnchor? = null

    /**
     * Returns a value according to the [AnchorVariant.type].
     */
    val value: Any?
        get() {
        // Each branch runs only after the tag matches, so the getter cannot throw here, and a null
        // tag gives null. For example, after setValue(stubAnchor) the tag is 1 and fieldStubAnchor
        // is returned.
        return when (this.type) {
            searchAnchor -> getFieldSearchAnchor()
            stubAnchor -> getFieldStubAnchor()
            attachAnchor -> getFieldAttachAnchor()
            else -> null
        }
    }

    /**
     * Clear content.
     */
    fun clear() {
        setFieldSearchAnchor(null)
        setFieldStubAnchor(null)
        setFieldAttachAnchor(null)
        // Each setter call above overwrites the tag, so the tag must be reset last to leave the
        // variant with no type.
        this.storedType = null
    }

    /**
     * Compare with another object.
     */
    override fun equals(other: Any?): Boolean {
        if (other is AnchorVariant) {
            return this.type == other.type && this.value == other.value
        }
        return false
    }

    override fun hashCode(): Int {
        // For example, tag 1 with a null value hashes to 1 * 31 + 0 = 31.
        return (this.type?.hashCode() ?: 0) * 31 + (this.value?.hashCode() ?: 0)
    }

    /**
     * Тип 'Search Anchor'.
     */
    fun getFieldSearchAnchor(): SearchAnchor? {
        // This also throws when no tag is set, since null never equals an Int.
        if (storedType != searchAnchor) {
            throw Exception("Variant type mismatch")
        }
        return fieldSearchAnchor
    }
    fun setFieldSearchAnchor(value: SearchAnchor?) {
        this.storedType = searchAnchor
        this.fieldSearchAnchor = value
    }

    /**
     * Тип 'Stub Anchor'.
     */
    fun getFieldStubAnchor(): StubAnchor? {
        if (storedType != stubAnchor) {
            throw Exception("Variant type mismatch")
        }
        return fieldStubAnchor
    }
    fun setFieldStubAnchor(value: StubAnchor?) {
        this.storedType = stubAnchor
        this.fieldStubAnchor = value
    }

    /**
     * Тип 'Attach Anchor'.
     */
    fun getFieldAttachAnchor(): AttachAnchor? {
        if (storedType != attachAnchor) {
            throw Exception("Variant type mismatch")
        }
        return fieldAttachAnchor
    }
    fun setFieldAttachAnchor(value: AttachAnchor?) {
        this.storedType = attachAnchor
        this.fieldAttachAnchor = value
    }

    /**
     * Explicitly specifies a variant value as [SearchAnchor].
     */
    fun setValue(value: SearchAnchor) {
        clear()
        setFieldSearchAnchor(value)
    }

    /**
     * Explicitly specifies a variant value as [StubAnchor].
     */
    fun setValue(value: StubAnchor) {
        clear()
        setFieldStubAnchor(value)
    }

    /**
     * Explicitly specifies a variant value as [AttachAnchor].
     */
    fun setValue(value: AttachAnchor) {
        clear()
        setFieldAttachAnchor(value)
    }

    /**
     * Check whether value type is specified.
     */
    val isAttachAnchor: Boolean get() = isOfType(attachAnchor)

    /**
     * Check whether value type is specified.
     */
    val isSearchAnchor: Boolean get() = isOfType(searchAnchor)

    /**
     * Check whether value type is specified.
     */
    val isStubAnchor: Boolean get() = isOfType(stubAnchor)

    /**
     * Returns false for any argument while the tag is null.
     */
    fun isOfType(type: Int): Boolean = storedType == type

    /**
     * These are the tag values stored in storedType and matched by value and the isX properties.
     */
    companion object {
        const val searchAnchor = 0
        const val stubAnchor = 1
        const val attachAnchor = 2
    }
}
