package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Модель дифференцированной прайс-листу
 */
@Keep
data class PricelistModificatorRuleModel (
    /**
     * Идентификатор записи
     */
    var recordId: Long = 0,
    /**
     * Уникальный идентификатор вида цены дифференцированной прайс-листу
     */
    var kindOfPrice: Long = 0,
    /**
     * Тип дифференцированной ПР
     */
    var rule: PricelistModificatorRuleType = PricelistModificatorRuleType.DISCOUNT,
    /**
     * Значение в % .
     */
    var value: Double? = null,
    /**
     * Дата .
     */
    var date: Date? = null
)
