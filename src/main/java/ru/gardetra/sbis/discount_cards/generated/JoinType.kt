package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

/**
 * Как клиент получил карту.
 */
@Keep
enum class JoinType {
    INVITATION_RECEIVED
}
