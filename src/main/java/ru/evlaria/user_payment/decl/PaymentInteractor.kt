/*
 * Declares the payment operations as RxJava streams. Single is used for fetched values such as
 * payment links, QR strings and credentials, Completable for actions that only succeed or fail,
 * and Observable for the success-callback subscription.
 */
package ru.evlaria.user_payment.decl

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.evlaria.payment.component.generated.PaymentException
import ru.evlaria.user_payment.model.Credentials
import ru.evlaria.user_payment.model.PaymentData
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.SberPayParameters
import ru.evlaria.user_payment.model.TipsPaymentData
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.platform.generated.Subscription

interface PaymentInteractor {

    fun getPaymentLink(paymentData: PaymentData, saveCard: Boolean): Single<String>

    fun approvePayment(uuid: UUID, token: String): Completable

    /**
     * Takes the success action as a lambda and hands back the resulting Subscription through an
     * Observable.
     */
    fun setPaymentSuccessCallback(action: () -> Unit): Observable<Subscription>

    fun payFromSalary(paymentData: PaymentData): Completable

    fun getParametersForSberPayWidget(paymentData: PaymentData): Single<SberPayParameters>

    fun getGooglePayCredentials(paymentData: PaymentData): Single<Credentials>

    fun getPaymentLinkToPayByQr(paymentData: PaymentData, saveCard: Boolean): Single<String>

    /**
     * Overload of the QR link request that targets a saved card by UUID instead of taking the
     * saveCard flag.
     */
    fun getPaymentLinkToPayByQr(paymentData: PaymentData, cardUuid: UUID): Single<String>

    fun savePaymentOptionForStatistics(paymentOption: PaymentOption): Completable

    fun getPaymentLinkByCard(paymentData: PaymentData, cardUuid: UUID): Single<String>

    @Throws(PaymentException::class, SbisException::class)
    fun getQrForTips(paymentData: TipsPaymentData): Single<String>

    fun getPaymentLinkForTips(paymentData: TipsPaymentData): Single<String>

    fun getGooglePayCredentialsForTips(paymentData: TipsPaymentData): Single<Credentials>
}
