package ru.gardetra.saby.clients.cart.generated

import androidx.annotation.Keep

/**
 * Идентификаторы позиции
 * @param catalogId Идентификатор каталога
 * @param priceListId Идентификатор прейскуранта
 * @param priceListItemId Идентификатор условия продажи
 */
@Keep
data class PositionId (
    var catalogId: Long = 0,
    var priceListId: Long? = null,
    var priceListItemId: Long? = null
)
