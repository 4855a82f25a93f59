package ru.gardetra.sbis.design.filter.decl.model

import android.os.Bundle

/**
 * Модель параметра фильтрации с логическим значением.
 */
data class SbisFilterBooleanModel(
    /**
     * Заголовок.
     */
    override val title: SbisFilterStringProvider,

    /**
     * Ключ для получения выбранного значения.
     * Может быть использован для доступа к значению из Bundle.
     */
    override val key: String,

    /**
     * Значение.
     */
    override val value: Boolean,

    /**
     * Начальное значение.
     */
    override val presetValue: Boolean = value
) : SbisFilterItemModel<Boolean> {
    /**
     * If the bundle has no entry under the key, the preset value is returned instead of false.
     */
    override fun getValue(bundle: Bundle): Boolean = bundle.getBoolean(key, presetValue)
}
