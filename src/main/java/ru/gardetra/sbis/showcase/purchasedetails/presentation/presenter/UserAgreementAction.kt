package ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter

import ru.obnera.models.model.WebViewParams
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter

/**
 * Открывает экран пользовательского соглашения.
 *
 * @property params  параметры активити с веб-вью соглашения.
 */
internal class UserAgreementAction(private val params: WebViewParams) : (PurchaseDetailsRouter) -> Unit {

    override fun invoke(router: PurchaseDetailsRouter) {
        // Only the URL is taken from the web-view parameters; the rest are not passed on.
        router.toUserAgreement(params.url)
    }
}
