/*
 * Opens the coupon's detail screen through the router it is given.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter

import ru.obnera.models.model.Promocode
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter

/**
 * Открывает детальный экран купона.
 *
 * @property model  модель купона.
 */
internal class PromocodeDetailsAction(private val model: Promocode) : (PurchaseDetailsRouter) -> Unit {

    override fun invoke(router: PurchaseDetailsRouter) {
        // Only the coupon's uuid is passed.
        router.toPromocodeDetails(model.uuid)
    }
}
