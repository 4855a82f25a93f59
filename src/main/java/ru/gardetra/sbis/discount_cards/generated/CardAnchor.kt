package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

/**
 * Информация о пагинации по картам
 */
@Keep
data class CardAnchor(
        /**  Идентификатор карты в бд  */
        var cloudId: Long = 0L
)
