/*
 * Defines the payment screen contract. The presenter handles scan clicks, scanned cards and back
 * presses. In turn it tells the view to open the card scanner or to post a scanned card into the
 * payment page.
 */
package ru.evlaria.user_payment.web.contract.internal

import ru.evlaria.user_payment.model.PaymentCard
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter

/**
 * Контракт экрана оплаты.
 */
interface PaymentViewContract {

    interface View {
        /** Открыть сканер банковской карты. */
        fun toBankCardScanner()

        /** Передать отсканированную карту на страницу оплаты. */
        fun postBankCardToWebView(paymentCard: PaymentCard)
    }

    interface Presenter : BasePresenter<View>, RouterProxyPresenter<PaymentRouter> {
        fun onBankCardScanClick()
        fun onBackCardScanned(paymentCard: PaymentCard)
        fun onBackPressed()
    }
}
