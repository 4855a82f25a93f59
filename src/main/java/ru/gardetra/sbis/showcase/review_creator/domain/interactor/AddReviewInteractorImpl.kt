/*
 * Gives the review creator one domain-layer entry point that forwards every call to one of three
 * injected collaborators. Review editing and the private-only check go to the review command
 * wrapper, payment and tips calls go to the payment command wrapper, and the authorization flag is
 * read from the login interface. Arguments are passed through unchanged and the wrapper's Single,
 * Completable or other result is returned as is. The class keeps no state of its own beyond these
 * collaborators.
 */
package ru.gardetra.sbis.showcase.review_creator.domain.interactor

import io.reactivex.Completable
import io.reactivex.Single

import java.math.BigDecimal
import java.util.UUID

import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.domain.command.ReviewCommandWrapper
import ru.evlaria.user_payment.decl.PaymentInteractor
import ru.evlaria.user_payment.domain.payment.command.PaymentCommandWrapper
import ru.evlaria.user_payment.model.Credentials
import ru.evlaria.user_payment.model.PaymentData
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.TipsPaymentData
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.showcase.review_creator.contract.internal.AddReviewInteractor
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * commandWrapper is an override, so supertype code that reads it gets the same review wrapper that
 * the edit methods below use.
 */
internal class AddReviewInteractorImpl(
    override val commandWrapper: ReviewCommandWrapper,
    private val paymentCommandWrapper: PaymentCommandWrapper,
    private val loginInterface: LoginInterface
) : BaseInteractor(),  PaymentInteractor, AddReviewInteractor {

    /**
     * Asks the review wrapper whether the given group is without publication and returns that
     * answer as whether a review there can only be private.
     */
    override fun isReviewCanBeOnlyPrivate(groupUuid: UUID): Single<Boolean> =
        commandWrapper.isWithoutPublish(groupUuid)

    /**
     * Opens an edit session for the review with this UUID; the status comes straight from the
     * review wrapper.
     */
    override fun beginEditMessage(reviewUuid: UUID): Single<CommandStatus> =
        commandWrapper.beginEditMessage(reviewUuid)

    override fun cancelEditMessage(reviewUuid: UUID): Single<CommandStatus> =
        commandWrapper.cancelEditMessage(reviewUuid)

    /**
     * Commits the edit of the same review UUID and emits the review view model that the wrapper
     * returns.
     */
    override fun commitEditMessage(reviewUuid: UUID): Single<out ReviewViewModel> =
        commandWrapper.commitEditMessage(reviewUuid)

    /**
     * The getter reads the login interface on every access, so a login during the screen's life is
     * seen at once.
     */
    override val isAuthorized: Boolean
        get() = loginInterface.isAuthorized

    override fun getPaymentOptionsForTips(): Single<List<PaymentOption>> =
        paymentCommandWrapper.getPaymentOptionsForTips()

    /**
     * The return type is inferred from the payment wrapper, so it changes if the wrapper's
     * signature changes.
     */
    override fun getTipsData(orderSum: BigDecimal) =
        paymentCommandWrapper.getTipsData(orderSum)

    /**
     * One overload pays with a saved card by its UUID and the other takes a flag for whether to
     * save the card.
     */
    override fun getPaymentLinkToPayByQr(paymentData: PaymentData, cardUuid: UUID) =
        paymentCommandWrapper.getPaymentLinkToPayByQr(paymentData, cardUuid)

    override fun getPaymentLinkToPayByQr(paymentData: PaymentData, saveCard: Boolean) =
        paymentCommandWrapper.getPaymentLinkToPayByQr(paymentData, saveCard)

    override fun payFromSalary(paymentData: PaymentData): Completable =
        Completable.error(NotImplementedError())

    override fun approvePayment(uuid: UUID, token: String): Completable =
        paymentCommandWrapper.approvePayment(uuid, token)

    override fun getGooglePayCredentials(paymentData: PaymentData): Single<Credentials> =
        paymentCommandWrapper.getGooglePayCredentials(paymentData)

    override fun getGooglePayCredentialsForTips(paymentData: TipsPaymentData) =
        paymentCommandWrapper.getGooglePayCredentialsForTips(paymentData)

    override fun getParametersForSberPayWidget(paymentData: PaymentData) =
        paymentCommandWrapper.getParametersForSberPayWidget(paymentData)

    override fun getPaymentLink(paymentData: PaymentData, saveCard: Boolean) =
        paymentCommandWrapper.getPaymentLink(paymentData, saveCard)

    override fun getPaymentLinkByCard(paymentData: PaymentData, cardUuid: UUID) =
        paymentCommandWrapper.getPaymentLinkByCard(paymentData, cardUuid)

    override fun getPaymentLinkForTips(paymentData: TipsPaymentData) =
        paymentCommandWrapper.getPaymentLinkForTips(paymentData)

    /**
     * Registration is handed entirely to the payment wrapper, and this class keeps no reference to
     * the action.
     */
    override fun setPaymentSuccessCallback(action: () -> Unit) =
        paymentCommandWrapper.setPaymentSuccessCallback(action)

    override fun savePaymentOptionForStatistics(paymentOption: PaymentOption): Completable =
        paymentCommandWrapper.savePaymentOptionForStatistics(paymentOption)

    @Throws(SbisException::class)
    override fun getQrForTips(paymentData: TipsPaymentData) =
        paymentCommandWrapper.getQrForTips(paymentData)

}
