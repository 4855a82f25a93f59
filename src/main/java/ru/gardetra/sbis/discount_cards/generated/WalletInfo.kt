package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

/**
 * [link] - штрихкод
 * [serialNumber] - номер карты на которую нужно перейти
 */
@Keep
data class WalletInfo (
    var link: String = "",
    var serialNumber: String? = null
)
