package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Анкер для навигации по прайс-листу
 */
@Keep
data class PricelistNomenclatureAnchor(
    /**
     * Наименование анкера
     */
    var name: String = "",
    /**
     * Порядок сортировки
     */
    var sortOrder: Long = 0,
    /**
     * Это папка?
     */
    var isFolder: Boolean? = null
)
