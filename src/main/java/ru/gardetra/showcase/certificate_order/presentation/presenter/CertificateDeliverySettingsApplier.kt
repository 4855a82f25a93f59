/*
 * Writes gift delivery settings into the presenter's draft order.
 */
package ru.gardetra.showcase.certificate_order.presentation.presenter

import ru.obnera.models.model.CertificateGiftDeliverySettings
import ru.obnera.models.model.OrderData

/**
 * Сохраняет настройки доставки в черновик заказа.
 */
private class CertificateDeliverySettingsApplier(
    private val presenter: CertificateOrderPresenter
) : (CertificateGiftDeliverySettings) -> Unit {

    override fun invoke(settings: CertificateGiftDeliverySettings) {
        // The draft is replaced by a copy rather than changed in place, so the previous draft's
        // other fields carry over.
        presenter.draftOrder = presenter.draftOrder.copy(giftDeliverySettings = settings)
    }
}
