/*
 * Holds a tagged variant with a single alternative: tag 0, carrying TypeSettings. storedType
 * records which alternative is set. Writing fieldTypeSettings sets the tag, and reading it under
 * any other tag throws. clear resets both the tag and the value.
 */
package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep

/**
 * Типы компонентной вьюмодели виджета настройки уведомлений
 */
@Keep
class NoticesSettingsVariant {
    companion object {
        const val typeSettings: Int = 0
    }

    /**
     * Сохраненный тип
     */
    var storedType: Int? = null
    var fieldTypeSettings: ru.gardetra.sbis.notices.settings.generated.TypeSettings? = null
        get() {
            // Callers must check isTypeSettings() first, because a null tag also throws.
            if (this.storedType == null || this.storedType != 0) throw java.lang.Exception("Variant type mismatch")
            return field
        }
        set(value) {
            // The tag becomes 0 even when the value assigned is null.
            storedType = 0
            field = value
        }

    /**
     * Получить тип для параметра вариант
     */
    public fun getType(): Int? {
        return storedType
    }

    public fun getValue(): Any? {
        val currentType = storedType
        return when (currentType) {
            0 -> fieldTypeSettings
            else -> null
        }
    }

    public fun clear() {
        // Order matters: this setter call tags the variant as 0, so the tag is reset only
        // afterwards.
        fieldTypeSettings = null
        storedType = null
    }

    public override fun equals(other: Any?): Boolean {
        if (other is NoticesSettingsVariant) {
            return getType() == other.getType() && getValue() == other.getValue()
        }
        return false
    }

    public override fun hashCode(): Int {
        // An empty variant hashes to 0. Tag 0 with value v gives 0*31 + v.hashCode() =
        // v.hashCode().
        return (getType()?.hashCode() ?: 0) * 31 + (getValue()?.hashCode() ?: 0)
    }

    public fun isOfType(type: Int): Boolean {
        return storedType != null && storedType == type
    }

    public fun isTypeSettings(): Boolean {
        return isOfType(0)
    }

    public fun setValue(value: ru.gardetra.sbis.notices.settings.generated.TypeSettings) {
        // Assigning through the setter re-tags the variant as 0.
        clear()
        fieldTypeSettings = value
    }
}
