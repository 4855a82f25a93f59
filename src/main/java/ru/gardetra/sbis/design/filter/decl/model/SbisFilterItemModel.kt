package ru.gardetra.sbis.design.filter.decl.model

import android.os.Bundle

/**
 * Описание модели для фильтрации.
 * VALUE_TYPE - тип значения фильтра.
 */
interface SbisFilterItemModel<VALUE_TYPE> {
    /**
     * Заголовок.
     */
    val title: SbisFilterStringProvider

    /**
     * Ключ для получения выбранного значения.
     * Может быть использован для доступа к значению из Bundle.
     */
    val key: String

    /**
     * Значение, текущее под параметром.
     */
    val value: VALUE_TYPE

    /**
     * Начальное значение, текущее под параметром.
     */
    val presetValue: VALUE_TYPE

    /**
     * Получить выбранное значение.
     */
    fun getValue(bundle: Bundle): VALUE_TYPE
}
