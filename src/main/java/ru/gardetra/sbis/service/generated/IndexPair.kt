package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Пара индексов для метода move
 * @property firstIndex старый индекс
 * @property secondIndex новый индекс
 */
@Keep
data class IndexPair(
    var firstIndex: Long, var secondIndex: Long
)
