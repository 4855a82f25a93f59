package ru.gardetra.sbis.showcase.purchase.presentation.adapter

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Date
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.purchase_carousel.PurchaseCarouselModel
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Клики списка покупок: адаптер отправляет их в субъекты, презентер подписывается на них.
 */
class AdapterClicksWrapper {

    /** Клик по покупке. */
    internal val purchaseClicks: PublishSubject<Purchase> = PublishSubject.create()

    /** Клик по элементу карусели покупок. */
    internal val purchaseCarouselItemClicks: PublishSubject<PurchaseCarouselModel> = PublishSubject.create()

    /** Клик по заголовку месяца для перехода к статистике. */
    internal val headerToStatsClicks: PublishSubject<BaseItem<Date>> = PublishSubject.create()

    /** Нажатие "удалить" на смахнутой покупке. */
    internal val swipeRemoveClicked: PublishSubject<Purchase> = PublishSubject.create()

    fun getPurchaseClicks(): Observable<Purchase> = purchaseClicks

    fun getPurchaseCarouselItemClicks(): Observable<PurchaseCarouselModel> = purchaseCarouselItemClicks

    fun getHeaderToStatsClicks(): Observable<BaseItem<Date>> = headerToStatsClicks

    fun getSwipeRemoveClicked(): Observable<Purchase> = swipeRemoveClicked
}
