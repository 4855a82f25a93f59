/*
 * Maps one page of purchases into generic list items, wrapping each purchase in order. The
 * metadata, hasMore and isFullyCached values pass through unchanged.
 */
package ru.gardetra.sbis.showcase.review_purchase_chooser.domain.interactor

import ru.obnera.models.model.Purchase
import ru.obnera.syroria_purchase.R
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Функция преобразования данных покупок в универсальные элементы списка выбора покупки.
 */
internal val PurchaseListItemMapper: (PagedListResult<Purchase>) -> PagedListResult<BaseItem<Any>> = { pagedListResult ->
    PagedListResult(
        pagedListResult.dataList.map {
            // Every item gets the same R.id.purchase_id, so items differ only by the purchase they
            // carry.
            BaseItem<Any>(R.id.purchase_id, data = it)
        },
        pagedListResult.metadata,
        pagedListResult.hasMore(),
        pagedListResult.isFullyCached,
    )
}
