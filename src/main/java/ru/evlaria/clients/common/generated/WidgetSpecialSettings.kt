/*
 * Holds one of three settings kinds as a tagged variant, where storedType records which kind is
 * set and each kind has its own private field. The field setters write the tag and the field
 * together. setValue first clears all three fields, so no value of another kind remains. Typed
 * getters throw when the tag differs, and getValue dispatches on the tag to the matching getter.
 * Equality and hashing use only the tag and the current value.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
class WidgetSpecialSettings {
    companion object {
        const val widgetAdvertisingSettings = 0
        const val widgetCoursesSettings = 1
        const val widgetPromocodesSettings = 2
    }

    /**
     * The tag is 0, 1 or 2 to match the companion constants, or null when empty; because it is
     * public, writing it directly changes which field getValue reads without touching the fields.
     */
    var storedType: Int? = null
    private var fieldWidgetAdvertisingSettings: WidgetAdvertisingSettings? = null
    private var fieldWidgetCoursesSettings: WidgetCoursesSettings? = null
    private var fieldWidgetPromocodesSettings: WidgetPromocodesSettings? = null

    /**
     * Each setter call also overwrites storedType, so the last line is needed to leave the variant
     * untagged; without it the tag would stay at the promocodes kind.
     */
    fun clear() {
        setFieldWidgetAdvertisingSettings(null)
        setFieldWidgetCoursesSettings(null)
        setFieldWidgetPromocodesSettings(null)
        storedType = null
    }

    /**
     * Compares through getValue, so fields of other kinds that were left set by the field setters
     * don't affect equality.
     */
    override fun equals(other: Any?): Boolean {
        return (other is WidgetSpecialSettings
                && getType() == other.getType()
                && getValue() == other.getValue())
    }

    override fun hashCode(): Int {
        // For example, tag 1 with null courses settings gives 31*1+0 = 31, and an empty variant
        // gives 0.
        return 31 * (getType() ?: 0) + (getValue()?.hashCode() ?: 0)
    }

    fun getFieldWidgetAdvertisingSettings(): WidgetAdvertisingSettings? {
        // Throws when the variant is empty or tagged otherwise, even if this field still holds a
        // value from an earlier field setter.
        if (storedType == null || storedType != widgetAdvertisingSettings)
            throw Exception("Variant type mismatch")
        return fieldWidgetAdvertisingSettings
    }

    fun getFieldWidgetCoursesSettings(): WidgetCoursesSettings? {
        if (storedType == null || storedType != widgetCoursesSettings)
            throw Exception("Variant type mismatch")
        return fieldWidgetCoursesSettings
    }

    fun getFieldWidgetPromocodesSettings(): WidgetPromocodesSettings? {
        if (storedType == null || storedType != widgetPromocodesSettings)
            throw Exception("Variant type mismatch")
        return fieldWidgetPromocodesSettings
    }

    fun getType(): Int? {
        return storedType
    }

    /**
     * Returns null both when the variant is empty and when the tagged field is null; a tag outside
     * 0..2 written via storedType also yields null.
     */
    fun getValue(): Any? {
        when (storedType) {
            widgetAdvertisingSettings -> return getFieldWidgetAdvertisingSettings()
            widgetCoursesSettings -> return getFieldWidgetCoursesSettings()
            widgetPromocodesSettings -> return getFieldWidgetPromocodesSettings()
        }
        return null
    }

    fun isOfType(type: Int): Boolean {
        return storedType != null && storedType == type
    }

    fun isWidgetAdvertisingSettings(): Boolean = isOfType(widgetAdvertisingSettings)

    fun isWidgetCoursesSettings(): Boolean = isOfType(widgetCoursesSettings)

    fun isWidgetPromocodesSettings(): Boolean = isOfType(widgetPromocodesSettings)

    /**
     * Unlike setValue, this leaves the other kinds' fields untouched, so they stay held while the
     * tag points here.
     */
    fun setFieldWidgetAdvertisingSettings(value: WidgetAdvertisingSettings?) {
        storedType = widgetAdvertisingSettings
        fieldWidgetAdvertisingSettings = value
    }

    fun setFieldWidgetCoursesSettings(value: WidgetCoursesSettings?) {
        storedType = widgetCoursesSettings
        fieldWidgetCoursesSettings = value
    }

    fun setFieldWidgetPromocodesSettings(value: WidgetPromocodesSettings?) {
        storedType = widgetPromocodesSettings
        fieldWidgetPromocodesSettings = value
    }

    /**
     * clear runs first, so only the new field is non-null afterwards.
     */
    fun setValue(value: WidgetAdvertisingSettings) {
        clear()
        setFieldWidgetAdvertisingSettings(value)
    }

    fun setValue(value: WidgetCoursesSettings) {
        clear()
        setFieldWidgetCoursesSettings(value)
    }

    fun setValue(value: WidgetPromocodesSettings) {
        clear()
        setFieldWidgetPromocodesSettings(value)
    }
}
