package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

/**
 * Фильтр для получения списка компаний, оплата в которых возможна с помощью выбранной/активированной карты
 */
@Keep
data class ApplyableCompanyFilter(
        /**  Тип фильтра  */
        var type: ApplyableCompanyType = ApplyableCompanyType.DISCOUNT_CARD,
        /**  UUID карты  */
        var cardId: String = ""
)
