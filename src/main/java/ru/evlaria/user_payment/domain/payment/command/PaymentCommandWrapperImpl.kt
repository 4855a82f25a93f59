/*
 * Exposes blocking PaymentRepository calls as lazy RxJava sources. Each method wraps its call in
 * fromCallable, so nothing runs until subscription, and any exception thrown by the repository
 * arrives as onError. Domain models are converted with map() before being passed to the
 * repository, and results are converted back the same way. Each source is then composed with the
 * background schedulers supplied by BaseInteractor, so callers only pick where they observe.
 */
package ru.evlaria.user_payment.domain.payment.command

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.math.BigDecimal
import java.util.UUID
import ru.evlaria.payment.component.generated.CredentialsType
import ru.evlaria.user_payment.model.Credentials
import ru.evlaria.user_payment.model.PaymentData
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.SberPayParameters
import ru.evlaria.user_payment.model.TipsData
import ru.evlaria.user_payment.model.TipsPaymentData
import ru.evlaria.user_payment.model.map
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription

internal class PaymentCommandWrapperImpl(
    private val repository: PaymentRepository,
) :
    BaseInteractor(), PaymentCommandWrapper {

    /**
     * Emits the single Subscription returned for the wrapped action and then completes; the caller
     * has to keep that Subscription to manage the callback.
     */
    override fun setPaymentSuccessCallback(action: () -> Unit): Observable<Subscription> =
        Observable.fromCallable {
            repository.setPaymentSuccessCallback(PaymentSuccessListener(action))
        }.compose(getObservableBackgroundSchedulers())

    /**
     * Completable.fromCallable discards whatever payFromSalary returns, so only success or failure
     * reaches the subscriber.
     */
    override fun payFromSalary(paymentData: PaymentData): Completable =
        Completable.fromCallable {
            repository.payFromSalary(paymentData.map())
        }.compose(getCompletableBackgroundSchedulers())

    override fun getTipsData(orderSum: BigDecimal): Single<TipsData> =
        Single.fromCallable {
            // The repository result is converted back into the domain TipsData before it is
            // emitted.
            repository.getTipsData(orderSum).map()
        }.compose(getSingleBackgroundSchedulers())

    override fun getPaymentOptionsForTips(): Single<List<PaymentOption>> =
        Single.fromCallable {
            // Converts each option one by one, so an empty list from the repository is emitted as
            // an empty list.
            repository.getPaymentOptionsForTips()
                .map { it.map() }
        }.compose(getSingleBackgroundSchedulers())

    override fun savePaymentOptionForStatistics(paymentOption: PaymentOption): Completable =
        Completable.fromCallable {
            repository.savePaymentOptionForStatistics(paymentOption.map())
        }.compose(getCompletableBackgroundSchedulers())

    /**
     * uuid and token go to the repository unchanged, with no model conversion.
     */
    override fun approvePayment(uuid: UUID, token: String): Completable =
        Completable.fromCallable { repository.approvePayment(uuid, token) }
            .compose(getCompletableBackgroundSchedulers())

    /**
     * In RxJava 2 a null returned by the repository is signalled as a NullPointerException through
     * onError rather than as a success; this holds for every Single here.
     */
    override fun getPaymentLink(paymentData: PaymentData, saveCard: Boolean): Single<String> =
        Single.fromCallable {
            repository.getPaymentLink(paymentData.map(), saveCard)
        }.compose(getSingleBackgroundSchedulers())

    override fun getPaymentLinkForTips(paymentData: TipsPaymentData): Single<String> =
        Single.fromCallable {
            repository.getPaymentLinkForTips(paymentData.map())
        }.compose(getSingleBackgroundSchedulers())

    override fun getPaymentLinkByCard(paymentData: PaymentData, cardUuid: UUID): Single<String> =
        Single.fromCallable {
            repository.getPaymentLinkByCard(paymentData.map(), cardUuid)
        }.compose(getSingleBackgroundSchedulers())

    override fun getPaymentLinkToPayByQr(paymentData: PaymentData, saveCard: Boolean): Single<String> =
        Single.fromCallable {
            repository.getPaymentLinkToPayByQr(paymentData.map(), saveCard)
        }.compose(getSingleBackgroundSchedulers())

    /**
     * Overload of the method above that takes a saved card's uuid instead of the saveCard flag,
     * and forwards to the matching repository overload.
     */
    override fun getPaymentLinkToPayByQr(paymentData: PaymentData, cardUuid: UUID): Single<String> =
        Single.fromCallable {
            repository.getPaymentLinkToPayByQr(paymentData.map(), cardUuid)
        }.compose(getSingleBackgroundSchedulers())

    override fun getQrForTips(paymentData: TipsPaymentData): Single<String> =
        Single.fromCallable {
            repository.getQrForTips(paymentData.map())
        }.compose(getSingleBackgroundSchedulers())

    override fun getGooglePayCredentials(paymentData: PaymentData): Single<Credentials> =
        Single.fromCallable {
            // The credentials type is fixed to GOOGLE_PAY, so the same repository call serves
            // other types only through other callers.
            repository.getPaymentCredentials(paymentData.map(), CredentialsType.GOOGLE_PAY).map()
        }.compose(getSingleBackgroundSchedulers())

    override fun getGooglePayCredentialsForTips(paymentData: TipsPaymentData): Single<Credentials> =
        Single.fromCallable {
            // Same fixed GOOGLE_PAY type as above, but with tips payment data and the
            // tips-specific repository call.
            repository.getPaymentCredentialsForTips(paymentData.map(), CredentialsType.GOOGLE_PAY).map()
        }.compose(getSingleBackgroundSchedulers())

    override fun getParametersForSberPayWidget(paymentData: PaymentData): Single<SberPayParameters> =
        Single.fromCallable {
            // The repository result is converted into SberPayParameters before it is emitted.
            repository.getParametersForSberPayWidget(paymentData.map()).map()
        }.compose(getSingleBackgroundSchedulers())
}
