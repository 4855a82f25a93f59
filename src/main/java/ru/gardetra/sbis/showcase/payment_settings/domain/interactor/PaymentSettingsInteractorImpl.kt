/*
 * Implements the payment settings interactor by forwarding each call to one of three domain
 * wrappers. Order, discount, additional-field and payment calls go to the current-order wrapper.
 * Agreement and document calls go to the utilities wrapper. The order-finished event goes to the
 * optional consumer-tracking wrapper. Its only fields are these wrappers, and most Rx streams are
 * returned unchanged, so scheduling, errors and subscription timing are left to the wrappers and
 * the caller. Two methods differ: finishing without payment is a recalculation whose result is
 * dropped, and payment options are always requested with a fixed false argument.
 */
package ru.gardetra.sbis.showcase.payment_settings.domain.interactor

import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import ru.evlaria.clients.common.generated.DocumentType
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.PaymentType
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsInteractor
import ru.obnera.domain.consumer_tracking.command.ConsumerTrackingWrapper
import ru.obnera.domain.consumer_tracking.model.ConsumerTrackingEventType
import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper
import ru.obnera.domain.utils.command.UtilsCommandWrapper
import ru.obnera.models.model.OrderCompanyNomenclatures
import ru.obnera.models.model.OrderData
import ru.obnera.models.model.OrderDiscount
import ru.obnera.models.model.payment_info.PaymentCardInfo
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Реализация [PaymentSettingsInteractor]
 * */
class PaymentSettingsInteractorImpl(
    private val currentOrderCommandWrapper: CurrentOrderCommandWrapper,
    private val utilsCommandWrapper: UtilsCommandWrapper,
    private val consumerTrackingWrapper: ConsumerTrackingWrapper?
) : BaseInteractor(), PaymentSettingsInteractor {

    /**
     * Accept, reject and the acceptance check all take the same key, company UUID plus document
     * type, so they act on one agreement record per pair.
     */
    override fun acceptAgreementByCurrentUser(
        companyUuid: UUID,
        type: DocumentType
    ): Completable {
        return utilsCommandWrapper.acceptAgreementByCurrentUser(companyUuid, type)
    }

    override fun applyAdditionalFields(additionalFields: AdditionalItemsModels): Completable {
        return currentOrderCommandWrapper.applyAdditionalFields(additionalFields)
    }

    override fun buyCourseWithoutPayment(
        orderData: OrderData.Course,
        ignoreParticipation: Boolean
    ): Single<List<String>> {
        return currentOrderCommandWrapper.buyCourseWithoutPayment(orderData, ignoreParticipation)
    }

    override fun cancelAllDiscounts(discounts: java.util.ArrayList<OrderDiscount>): Completable {
        return currentOrderCommandWrapper.cancelAllDiscounts(discounts)
    }

    override fun checkSplitNomenclature(): Single<java.util.ArrayList<OrderCompanyNomenclatures>> {
        return currentOrderCommandWrapper.checkSplitNomenclature()
    }

    override fun finishCourseOrder(): Single<Unit> {
        return currentOrderCommandWrapper.finishCourseOrder()
    }

    /**
     * Holds the order and activates the sale through a recalculation. ignoreElement discards the
     * recalculated value, so the caller sees only completion or the error.
     */
    override fun finishOrderWithoutPayment(paymentType: PaymentType): Completable {
        // The second parameter keeps its default value
        return currentOrderCommandWrapper.recalculateOrder(
            paymentType,
            holdOrder = true,
            activateSale = true
        ).ignoreElement()
    }

    override fun getAdditionalFields(): Single<AdditionalItemsModels> {
        return currentOrderCommandWrapper.getAdditionalFields()
    }

    override fun getDocument(companyUuid: UUID, docType: DocumentType): Single<String> {
        return utilsCommandWrapper.getDocument(companyUuid, docType)
    }

    /**
     * A null prepaymentPaymentType is passed through unchanged; this method adds no default of its
     * own.
     */
    override fun getPaymentCardInfo(paymentType: PaymentType, prepaymentPaymentType: PaymentType?): Single<PaymentCardInfo> {
        return currentOrderCommandWrapper.getPaymentCardInfo(paymentType, prepaymentPaymentType)
    }

    /**
     * The wrapper's boolean argument is always false here, and callers of this interactor cannot
     * pass true.
     */
    override fun getPaymentOptions(): Single<List<PaymentOption>> {
        return currentOrderCommandWrapper.getPaymentOptions(false)
    }

    override fun isAgreementAcceptedByCurrentUser(companyUuid: UUID, type: DocumentType): Single<Boolean> {
        return utilsCommandWrapper.isAgreementAcceptedByCurrentUser(companyUuid, type)
    }

    override fun rejectAgreementByCurrentUser(companyUuid: UUID, type: DocumentType): Completable {
        return utilsCommandWrapper.rejectAgreementByCurrentUser(companyUuid, type)
    }

    /**
     * When no tracking wrapper was supplied, this returns at once without registering anything.
     * Otherwise it suspends only for as long as the tracking call does.
     */
    override suspend fun registerOrderFinishedEvent() {
        consumerTrackingWrapper?.registerEvent(ConsumerTrackingEventType.ORDER_FINISHED)
    }
}
