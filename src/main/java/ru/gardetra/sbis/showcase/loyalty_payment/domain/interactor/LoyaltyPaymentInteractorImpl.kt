/*
 * Serves as the single entry point of the loyalty-payment feature and forwards each call unchanged
 * to one injected collaborator. Payment calls go to paymentCommandWrapper, bonus info to
 * companyCommandWrapper, table orders to currentOrderCommandWrapper, and auth state to
 * loginInterface. Through Kotlin delegation the class also implements CurrentOrderCommandWrapper
 * and UtilsCommandWrapper, so their other members reach the wrapped instances without code here.
 * It holds no state beyond the five collaborators, and only the auth event stream gets its
 * delivery thread changed here.
 */
package ru.gardetra.sbis.showcase.loyalty_payment.domain.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.annotations.SchedulerSupport

import java.util.UUID

import kotlin.Unit

import ru.evlaria.user_payment.decl.PaymentInteractor
import ru.evlaria.user_payment.domain.payment.command.PaymentCommandWrapper
import ru.evlaria.user_payment.model.Credentials
import ru.evlaria.user_payment.model.PaymentData
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.SberPayParameters
import ru.evlaria.user_payment.model.TipsPaymentData
import ru.obnera.domain.company.command.CompanyCommandWrapper
import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper
import ru.obnera.domain.utils.command.UtilsCommandWrapper
import ru.obnera.models.model.OrderData
import ru.obnera.models.model.order_from_table.TableSale
import ru.obnera.models.model.referral.CompanyBonusInfo
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.showcase.loyalty_payment.contract.internal.LoyaltyPaymentInteractor
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Реализация интерактора подсистемы "Оплата через лояльность".
 */
internal class LoyaltyPaymentInteractorImpl(
    private val paymentCommandWrapper: PaymentCommandWrapper,
    private val currentOrderCommandWrapper: CurrentOrderCommandWrapper,
    private val utilsCommandWrapper: UtilsCommandWrapper,
    private val companyCommandWrapper: CompanyCommandWrapper,
    private val loginInterface: LoginInterface
) : BaseInteractor(), PaymentInteractor,
    CurrentOrderCommandWrapper by currentOrderCommandWrapper,
    UtilsCommandWrapper by utilsCommandWrapper, LoyaltyPaymentInteractor {

    /**
     * distinctUntilChanged drops an event equal to the one just before it, so repeated identical
     * auth events reach subscribers once. observeOn then delivers every event on the Android main
     * thread, so subscribers may touch views directly.
     */
    override fun getAuthEventObservable(): Observable<AuthEvent> {
        return loginInterface.getEventsObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Reads the flag from loginInterface on every call, so the answer is never cached and reflects
     * the current login state.
     */
    override fun isAuthorized(): Boolean = loginInterface.isAuthorized

    /**
     * Passes uuid and byReferee straight through, and no scheduler is applied here.
     */
    override fun getCompanyBonusInfo(uuid: UUID, byReferee: Boolean): Observable<CompanyBonusInfo> =
        companyCommandWrapper.getCompanyBonusInfo(uuid, byReferee)

    /**
     * The annotation declares that this method applies no scheduler itself, so the Single runs
     * wherever the wrapper's Single runs.
     */
    @SchedulerSupport(SchedulerSupport.NONE)
    override fun createTableOrder(orderData: OrderData.Table): Single<TableSale> =
        currentOrderCommandWrapper.createTableOrder(orderData)

    /**
     * This overload pays with the card identified by cardUuid. The next overload takes a saveCard
     * flag instead.
     */
    override fun getPaymentLinkToPayByQr(paymentData: PaymentData, cardUuid: UUID): Single<String> =
        paymentCommandWrapper.getPaymentLinkToPayByQr(paymentData, cardUuid)

    override fun getPaymentLinkToPayByQr(paymentData: PaymentData, saveCard: Boolean): Single<String> =
        paymentCommandWrapper.getPaymentLinkToPayByQr(paymentData, saveCard)

    /**
     * Completes or fails exactly as the wrapper's Completable does, with no retry or thread switch
     * added.
     */
    override fun approvePayment(uuid: UUID, token: String): Completable =
        paymentCommandWrapper.approvePayment(uuid, token)

    override fun getGooglePayCredentials(paymentData: PaymentData): Single<Credentials> =
        paymentCommandWrapper.getGooglePayCredentials(paymentData)

    override fun getGooglePayCredentialsForTips(paymentData: TipsPaymentData): Single<Credentials> =
        paymentCommandWrapper.getGooglePayCredentialsForTips(paymentData)

    override fun getParametersForSberPayWidget(paymentData: PaymentData): Single<SberPayParameters> =
        paymentCommandWrapper.getParametersForSberPayWidget(paymentData)

    override fun getPaymentLink(paymentData: PaymentData, saveCard: Boolean): Single<String> =
        paymentCommandWrapper.getPaymentLink(paymentData, saveCard)

    override fun getPaymentLinkByCard(paymentData: PaymentData, cardUuid: UUID): Single<String> =
        paymentCommandWrapper.getPaymentLinkByCard(paymentData, cardUuid)

    override fun getPaymentLinkForTips(paymentData: TipsPaymentData): Single<String> =
        paymentCommandWrapper.getPaymentLinkForTips(paymentData)

    @Throws(SbisException::class)
    override fun getQrForTips(paymentData: TipsPaymentData): Single<String> =
        paymentCommandWrapper.getQrForTips(paymentData)

    override fun payFromSalary(paymentData: PaymentData): Completable =
        paymentCommandWrapper.payFromSalary(paymentData)

    override fun savePaymentOptionForStatistics(paymentOption: PaymentOption): Completable =
        paymentCommandWrapper.savePaymentOptionForStatistics(paymentOption)

    /**
     * The action is handed to the wrapper unchanged, and the returned Observable emits the
     * wrapper's Subscription values.
     */
    override fun setPaymentSuccessCallback(action: () -> Unit): Observable<Subscription> =
        paymentCommandWrapper.setPaymentSuccessCallback(action)
}
