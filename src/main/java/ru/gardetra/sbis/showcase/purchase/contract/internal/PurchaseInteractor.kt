package ru.gardetra.sbis.showcase.purchase.contract.internal

import io.reactivex.Completable
import io.reactivex.Observable
import ru.obnera.design.helper.course_click_delegate.CourseClicksDelegateContract
import ru.obnera.domain.syroria_purchase.command.PurchaseCommandWrapper
import ru.obnera.models.model.purchase_carousel.PurchaseCarouselModel
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Контракт интерактора модуля покупок.
 */
interface PurchaseInteractor : CourseClicksDelegateContract.Interactor {

    /**
     * Наблюдатель состояния [PurchaseCarouselModel], содержащей в себе информацию для карусели.
     */
    fun getPurchaseCarousel(): Observable<BaseItem<List<BaseItem<PurchaseCarouselModel>>>>

    /**
     * [PurchaseCommandWrapper], содержащий в себе информацию по осуществлению запросов покупок и получению данных.
     */
    val commandWrapper: PurchaseCommandWrapper

    /**
     * Запросить обновление карусели.
     */
    fun requestPurchaseCarouselUpdate(): Completable
}
