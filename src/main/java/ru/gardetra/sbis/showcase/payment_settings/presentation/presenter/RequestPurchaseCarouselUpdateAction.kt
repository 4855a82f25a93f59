/*
 * Stateless singleton function object that, given a PaymentSettingsRouter, asks it to refresh the
 * purchase carousel, so one shared instance serves every caller.
 */
package ru.gardetra.sbis.showcase.payment_settings.presentation.presenter

import ru.obnera.declaration.feature.payment_settings.PaymentSettingsRouter

/**
 * Действие после успешной оплаты: вызывает `router.requestPurchaseCarouselUpdate()`.
 */
internal object RequestPurchaseCarouselUpdateAction : (PaymentSettingsRouter) -> Unit {

    override fun invoke(router: PaymentSettingsRouter) {
        router.requestPurchaseCarouselUpdate()
    }
}
