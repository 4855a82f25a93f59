/*
 * Opens the screen for writing a review or leaving tips on a purchase, for the company whose UUID
 * is passed at call time. The parameters are built from the purchase and the block the user
 * started from, then sent to navigation through the presenter.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter

import java.util.UUID
import ru.obnera.declaration.feature.review_creator.ui.SelectedBlockData
import ru.obnera.declaration.feature.review_creator.ui.toNewReviewParams
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.canAddReview
import ru.obnera.models.model.canAddTips
import ru.obnera.models.model.isAttachedToEmployee
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseDetailsFragment

/**
 * Открывает экран написания отзыва/чаевых по покупке.
 *
 * @property purchase           покупка.
 * @property selectedBlockData  данные по блоку от которого запустили написание отзыва.
 * @property presenter          презентер деталей покупки.
 */
internal class AddTipsOrReviewAction(
    private val purchase: Purchase,
    private val selectedBlockData: SelectedBlockData,
    private val presenter: PurchaseDetailsPresenter
) : (UUID) -> Unit {
    /**
     * companyUuid becomes activeUuid, the company the new review screen opens on.
     */
    override fun invoke(companyUuid: UUID) {
        // Tips and feedback follow the purchase's own flags, requests are always off, and the tips
        // picker appears only when the purchase is attached to an employee. The result key lets
        // PurchaseDetailsFragment receive the screen's result.
        val newReviewParams = purchase.toNewReviewParams(
            areTipsAvailable = purchase.canAddTips,
            isFeedbackAvailable = purchase.canAddReview,
            isRequestAvailable = false,
            activeUuid = companyUuid,
            selectedBlockData = selectedBlockData,
            tipsReviewResultKey = PurchaseDetailsFragment.TIPS_REVIEW_RESULT_KEY,
            showTipsPicker = purchase.isAttachedToEmployee
        )
        // Goes through the presenter's routerProxy, so the action itself holds no router.
        presenter.routerProxy.executeWithoutThrottle(
            NewReviewContent(newReviewParams)
        )
    }
}
