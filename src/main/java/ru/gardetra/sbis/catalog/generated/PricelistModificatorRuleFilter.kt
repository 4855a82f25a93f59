package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Фильтр для дифференцированной ПР
 */
@Keep
data class PricelistModificatorRuleFilter (
    /**
     * Базовые условия фильтрации
     */
    var base: ru.gardetra.sbis.model.generated.BaseFilter = ru.gardetra.sbis.model.generated.BaseFilter(),
    /**
     * Связь с видом цены, по которым отбираются правила
     */
    var byKindOfPriceId: ArrayList<Long> = ArrayList()
)
