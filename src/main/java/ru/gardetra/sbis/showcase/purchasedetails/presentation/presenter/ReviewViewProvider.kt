/*
 * Builds the review view for the purchase details screen on demand. The router is asked for a view
 * configured from the purchase's review and the current screen's background, and the result may be
 * null.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter

import android.view.View
import ru.evlaria.review.impl.contract.ReviewConfiguration
import ru.obnera.models.model.Purchase
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract

/**
 * Возвращает отзыв для модели детального экрана покупки.
 *
 * @property router     роутер детального экрана покупки.
 * @property purchase   покупка.
 * @property presenter  презентер покупки.
 */
internal class ReviewViewProvider(
    private val router: PurchaseDetailsRouter,
    private val purchase: Purchase,
    private val presenter: PurchaseDetailsPresenter
) : () -> View? {
    override fun invoke(): View? {
        // The cast is nullable, so with no current view the background passed on is null. A
        // current view of any other type throws ClassCastException.
        val mView = presenter.currentView as PurchaseDetailsViewContract.View?
        return router.getReview(
            ReviewConfiguration(
                purchase.review.uuid,
                purchase.review.ido,
                false,
                mView?.getReviewBackground()
            )
        )
    }
}
