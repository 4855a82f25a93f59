package ru.gardetra.brands.purchase.presentation.adapter

import io.reactivex.subjects.PublishSubject
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.purchase_carousel.PurchaseCarouselModel

/**
 * Нажатия в списке покупок: адаптер отдаёт их, презентер слушает.
 */
class AdapterClicksWrapper {

    /** Нажатые покупки. */
    val purchaseClicks: PublishSubject<Purchase> = PublishSubject.create()

    /** Нажатые элементы карусели покупок. */
    val purchaseCarouselItemClicks: PublishSubject<PurchaseCarouselModel> = PublishSubject.create()

    /** Покупки, удалённые смахиванием. */
    val swipeRemoveClicked: PublishSubject<Purchase> = PublishSubject.create()
}
