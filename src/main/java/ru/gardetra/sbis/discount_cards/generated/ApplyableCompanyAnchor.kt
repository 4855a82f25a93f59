package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

/**
 * Якорь для пагинации по компаниям, в которых можно применить расчетный счет
 */
@Keep
data class ApplyableCompanyAnchor(
        /**  Идентификатор компании (для пагинации)  */
        var salePointId: Long = 0L
)
