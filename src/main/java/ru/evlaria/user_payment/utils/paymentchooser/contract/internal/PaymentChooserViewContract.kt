package ru.evlaria.user_payment.utils.paymentchooser.contract.internal

import ru.evlaria.user_payment.model.PaymentOption
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Контракт выбора способа оплаты.
 */
interface PaymentChooserViewContract {

    interface View {
        /** Показать способы оплаты. */
        fun showPaymentOptions(paymentOptions: List<PaymentOption>)

        /** Вернуть выбранный способ и закрыться. */
        fun closeWithResult(paymentOption: PaymentOption)
    }

    interface Presenter : BasePresenter<View> {
        fun onPaymentOptionClick(paymentOption: PaymentOption)
    }
}
