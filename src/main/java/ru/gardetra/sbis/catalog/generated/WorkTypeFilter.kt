package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Фильтр для получения видов работ
 */
@Keep
data class WorkTypeFilter constructor(
    /**
     * Базовый фильтр
     */
    var base: ru.gardetra.sbis.model.generated.BaseFilter
) {
    /**
     * Builds a fresh default BaseFilter, so no two filters share one.
     */
    constructor() : this(
        base = ru.gardetra.sbis.model.generated.BaseFilter()
    )
}
