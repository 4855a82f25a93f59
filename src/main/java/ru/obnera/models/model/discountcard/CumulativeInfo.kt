package ru.obnera.models.model.discountcard

import ru.gardetra.sbis.common.util.asArrayList

/**
 * Missing current or required values become zero rather than null.
 */
internal fun ru.gardetra.sbis.discount_cards.generated.CumulativeInfo.map() = CumulativeInfo(
    currentValue = currentValue?.toDouble() ?: .0,
    requiredValue = requiredValue?.toInt() ?: 0,
    thresholds = thresholds.map { it.map() }.asArrayList(),
    type = valueType.map()
)
