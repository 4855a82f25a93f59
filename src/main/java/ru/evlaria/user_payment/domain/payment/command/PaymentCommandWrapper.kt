/*
 * Declares the reactive payment commands: payment links, QR links and Google Pay credentials for
 * an order or for tips, SberPay parameters, paying from salary, approving a payment by UUID and
 * token, and a payment-success callback.
 */
package ru.evlaria.user_payment.domain.payment.command

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.math.BigDecimal
import java.util.UUID
import ru.evlaria.user_payment.model.Credentials
import ru.evlaria.user_payment.model.PaymentData
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.SberPayParameters
import ru.evlaria.user_payment.model.TipsData
import ru.evlaria.user_payment.model.TipsPaymentData
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Команды оплаты.
 */
interface PaymentCommandWrapper {

    fun setPaymentSuccessCallback(action: () -> Unit): Observable<Subscription>

    fun payFromSalary(paymentData: PaymentData): Completable

    fun getTipsData(orderSum: BigDecimal): Single<TipsData>

    fun getPaymentOptionsForTips(): Single<List<PaymentOption>>

    fun savePaymentOptionForStatistics(paymentOption: PaymentOption): Completable

    fun approvePayment(uuid: UUID, token: String): Completable

    fun getPaymentLink(paymentData: PaymentData, saveCard: Boolean): Single<String>

    /**
     * The tips variants take TipsPaymentData instead of PaymentData, and getTipsData takes the
     * order sum.
     */
    fun getPaymentLinkForTips(paymentData: TipsPaymentData): Single<String>

    fun getPaymentLinkByCard(paymentData: PaymentData, cardUuid: UUID): Single<String>

    /**
     * One overload takes a saveCard flag and the other a card UUID, in the same way that
     * getPaymentLink and getPaymentLinkByCard differ.
     */
    fun getPaymentLinkToPayByQr(paymentData: PaymentData, saveCard: Boolean): Single<String>

    fun getPaymentLinkToPayByQr(paymentData: PaymentData, cardUuid: UUID): Single<String>

    fun getQrForTips(paymentData: TipsPaymentData): Single<String>

    fun getGooglePayCredentials(paymentData: PaymentData): Single<Credentials>

    fun getGooglePayCredentialsForTips(paymentData: TipsPaymentData): Single<Credentials>

    fun getParametersForSberPayWidget(paymentData: PaymentData): Single<SberPayParameters>
}
