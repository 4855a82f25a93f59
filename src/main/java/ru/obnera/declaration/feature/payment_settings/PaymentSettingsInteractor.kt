/*
 * Declares the data operations behind order payment: reading payment options and card info,
 * finishing orders with or without payment, course purchase, additional fields, discounts and
 * per-company agreement documents. Every call returns an RxJava Single or Completable, except
 * registerOrderFinishedEvent, which is a coroutine suspend function.
 */
package ru.obnera.declaration.feature.payment_settings

import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import ru.evlaria.clients.common.generated.DocumentType
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.PaymentType
import ru.obnera.models.model.OrderCompanyNomenclatures
import ru.obnera.models.model.OrderData
import ru.obnera.models.model.OrderDiscount
import ru.obnera.models.model.payment_info.PaymentCardInfo
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels

interface PaymentSettingsInteractor {

    suspend fun registerOrderFinishedEvent()

    fun checkSplitNomenclature(): Single<ArrayList<OrderCompanyNomenclatures>>

    fun finishOrderWithoutPayment(paymentType: PaymentType): Completable

    fun finishCourseOrder(): Single<Unit>

    fun buyCourseWithoutPayment(orderData: OrderData.Course, ignoreParticipation: Boolean): Single<List<String>>

    fun getPaymentOptions(): Single<List<PaymentOption>>

    /**
     * prepaymentPaymentType defaults to null, so callers may pass only the main payment type.
     */
    fun getPaymentCardInfo(
        paymentType: PaymentType,
        prepaymentPaymentType: PaymentType? = null
    ): Single<PaymentCardInfo>

    fun getAdditionalFields(): Single<AdditionalItemsModels>

    fun applyAdditionalFields(additionalFields: AdditionalItemsModels): Completable

    /**
     * The discounts argument defaults to a new empty list on each call.
     */
    fun cancelAllDiscounts(discounts: ArrayList<OrderDiscount> = arrayListOf()): Completable

    fun isAgreementAcceptedByCurrentUser(companyUuid: UUID, type: DocumentType): Single<Boolean>

    fun acceptAgreementByCurrentUser(companyUuid: UUID, type: DocumentType): Completable

    fun rejectAgreementByCurrentUser(companyUuid: UUID, type: DocumentType): Completable

    /**
     * docType defaults to DocumentType.USER_AGREEMENT, and the Single emits the document as a
     * String.
     */
    fun getDocument(companyUuid: UUID, docType: DocumentType = DocumentType.USER_AGREEMENT): Single<String>
}
