package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Правило влияющее на цену, модификатор: наценка или скидкаа.
 */
@Keep
data class PriceModifierRule(
    var rule: PricelistModificatorRuleType = PricelistModificatorRuleType.INVALID,
    var `value`: java.math.BigDecimal? = null,
    var date: String? = null
)
