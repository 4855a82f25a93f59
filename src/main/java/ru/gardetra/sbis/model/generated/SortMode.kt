package ru.gardetra.sbis.model.generated

import androidx.annotation.Keep

/**
 * Модель сортировки.
 */
@Keep
data class SortMode(
    /**
     * Сортировка по колонке.
     */
    var type: SortType = SortType.ST_DEFAULT,
    
    /**
     * Направление сортировки true = asc, false = desc
     */
    var isAsc: Boolean = true,
    
    /**
     * Позиция пустых (NULL) значений в отсортированном списке.
     * true    сначала
     * false    в конце
     * null    по умолчанию, в конце
     */
    var nullsFirst: Boolean? = null
) {
}
