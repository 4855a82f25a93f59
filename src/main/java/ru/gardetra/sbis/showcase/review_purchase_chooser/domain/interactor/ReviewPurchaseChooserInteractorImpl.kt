/*
 * Loads purchases for the chooser from the list command of PurchaseCommandWrapper and reshapes
 * each page so that only purchases remain. loadList goes through refresh and loadPage through
 * list, and both run the same toChooserItems step on every emitted result.
 */
package ru.gardetra.sbis.showcase.review_purchase_chooser.domain.interactor

import io.reactivex.Observable
import ru.evlaria.clients.common.generated.PurchaseFilter
import ru.obnera.domain.syroria_purchase.command.PurchaseCommandWrapper
import ru.obnera.models.model.Purchase
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.showcase.review_purchase_chooser.contract.internal.ReviewPurchaseChooserInteractor

/**
 * Покупки через команду списка покупок; следующая страница берётся по якорю в фильтре. Первая
 * страница читается из облака (полностью загружена), строки - покупки без заголовков месяцев.
 */
internal class ReviewPurchaseChooserInteractorImpl(
    private val commandWrapper: PurchaseCommandWrapper
) : ReviewPurchaseChooserInteractor {

    override fun loadList(filter: PurchaseFilter): Observable<PagedListResult<BaseItem<Any>>> =
        commandWrapper.getListCommand().refresh(filter).map(::toChooserItems)

    override fun loadPage(filter: PurchaseFilter): Observable<PagedListResult<BaseItem<Any>>> =
        commandWrapper.getListCommand().list(filter).map(::toChooserItems)

    /**
     * The safe cast drops items whose data is not a Purchase, while metadata and hasMore() carry
     * over unchanged. For example, a page holding one non-purchase item and two purchases goes on
     * as two purchases with the same hasMore.
     */
    private fun toChooserItems(result: PagedListResult<BaseItem<Any>>): PagedListResult<BaseItem<Any>> =
        PurchaseListItemMapper(
            PagedListResult(result.dataList.mapNotNull { it.data as? Purchase }, result.metadata, result.hasMore(), true)
        )
}
