package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Фильтр для получения правил округления цены.
 */
@Keep
data class PriceRounderFilter(
    var base: ru.gardetra.sbis.model.generated.BaseFilter = ru.gardetra.sbis.model.generated.BaseFilter()
)
