package ru.obnera.domain.city.model

import ru.evlaria.clients.common.generated.City

/**
 * Список городов вышестоящих юр.лиц и признак того, что есть ещё города.
 */
data class ChainCityResult(
    val result: ArrayList<City>,
    val hasMore: Boolean
)
