package ru.evlaria.user_payment.utils.paymentchooser.presentation.presenter

import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.utils.paymentchooser.contract.internal.PaymentChooserViewContract

/**
 * Показывает переданные способы оплаты и отдаёт выбранный.
 */
internal class PaymentChooserPresenter(
    private val typeList: List<PaymentOption>
) : PaymentChooserViewContract.Presenter {

    private var view: PaymentChooserViewContract.View? = null

    override fun attachView(view: PaymentChooserViewContract.View) {
        this.view = view
        view.showPaymentOptions(typeList)
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() = Unit

    override fun onPaymentOptionClick(paymentOption: PaymentOption) {
        view?.closeWithResult(paymentOption)
    }
}
