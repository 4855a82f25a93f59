/*
 * Declares the purchase carousel commands: one requests a list refresh as a Completable, the other
 * emits loaded product lists. Both take an optional company id and UUID, which default to null.
 */
package ru.syroria.purchase_carousel.command

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID
import ru.obnera.models.model.purchase_carousel.PurchaseCarouselModel

interface PurchaseCarouselCommandWrapper {
    /** Запросить обновление списка */
    fun requestUpdateList(parentCompanyId: Int? = null, sppUuid: UUID? = null): Completable

    /** Подгрузить товары для акции */
    fun loadList(parentCompanyId: Int? = null, sppUuid: UUID? = null): Observable<List<PurchaseCarouselModel>>
}
