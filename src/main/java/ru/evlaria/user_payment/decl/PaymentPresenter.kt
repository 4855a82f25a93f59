package ru.evlaria.user_payment.decl

import io.reactivex.Completable
import io.reactivex.Single
import ru.evlaria.user_payment.model.Credentials
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.SberPayParameters

/**
 * Презентер экрана, с которого идёт оплата: данные оплаты по выбранному способу и переходы.
 */
interface PaymentPresenter {

    fun getPaymentLink(paymentOption: PaymentOption): Single<String>

    fun getPaymentLinkToPayByQr(paymentOption: PaymentOption): Single<String>

    fun getPaymentLinkByCard(paymentOption: PaymentOption): Single<String>

    fun payFromSalary(paymentOption: PaymentOption): Completable

    fun getGooglePayCredentials(paymentOption: PaymentOption): Single<Credentials>

    fun getParametersForSberPayWidget(paymentOption: PaymentOption): Single<SberPayParameters>

    /** Оплата прошла. */
    fun onPaymentSuccess()

    /** Открыть страницу оплаты. */
    fun toPaymentWeb(paymentLink: String)

    /** Предложить выбрать способ оплаты. */
    fun showPaymentTypeChooser(typeList: ArrayList<PaymentOption>)

    /** Идёт подготовка оплаты; экран без своего индикатора ничего не показывает. */
    fun setPaymentProgress(inProgress: Boolean) = Unit
}
