package ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter

import ru.obnera.models.model.Purchase
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter

/**
 * Открывает экран списка отзывов с подключенным к нему сценарием создания отзывов.
 *
 * @property purchase  покупка.
 */
internal class ReviewListAction(
    private val purchase: Purchase
) : (PurchaseDetailsRouter) -> Unit {

    override fun invoke(router: PurchaseDetailsRouter) {
        // Only the social group and company are passed; the last two arguments stay an empty
        // string and null.
        router.toReviews(
            purchase.socialGroupUuid,
            purchase.companyUuid,
            "", null
        )
    }
}
