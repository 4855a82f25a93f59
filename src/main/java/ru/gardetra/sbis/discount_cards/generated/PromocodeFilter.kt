package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

/**
 * фильтр для получения списка промоКОДов
 */
@Keep
data class PromocodeFilter(
    /**
     * ИД карты лояльности
     */
    var clientId: Int? = null,
    /**
     * ИД торговой точки
     */
    var salePointId: Int? = null
)
