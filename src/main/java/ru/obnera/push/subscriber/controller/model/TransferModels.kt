package ru.obnera.push.subscriber.controller.model

import java.io.Serializable
import java.util.UUID
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy

/** Сертификат [certificateUuid] из пуш-уведомления. */
data class CertificateTransferModel(val certificateUuid: UUID) : Serializable

/** Предложение оставить отзыв о компании [companyUuid] по покупке [purchaseCombinedId]. */
data class CreateReviewTransferModel(
    val companyUuid: UUID,
    val purchaseCombinedId: String
) : Serializable

/** Ответ на отзыв [reviewUuid] ([reviewIdo] - его идентификатор в облаке). */
data class ReviewAnswerTransferModel(
    val reviewUuid: UUID,
    val reviewIdo: String
) : Serializable

/** Доставка по покупке [combinedId]. */
data class DeliveryTransferModel(val combinedId: String) : Serializable

/** Покупка [combinedId]; непустой [url] открывается вместо карточки покупки. */
data class PurchaseTransferModel(
    val combinedId: String,
    val url: String
) : Serializable

/** Возврат по покупке [combinedId]. */
data class PurchaseRefundTransferModel(val combinedId: String) : Serializable

/** Карточка покупки доставки. */
fun DeliveryTransferModel.toPurchaseDetailsParamBy(): PurchaseDetailsParamBy =
    PurchaseDetailsParamBy.CombineId(combinedId, isFromDeliveryPush = true)

/** Карточка покупки. */
fun PurchaseTransferModel.toPurchaseDetailsParamBy(): PurchaseDetailsParamBy =
    PurchaseDetailsParamBy.CombineId(combinedId)

/** Карточка покупки с возвратом. */
fun PurchaseRefundTransferModel.toPurchaseDetailsParamBy(): PurchaseDetailsParamBy =
    PurchaseDetailsParamBy.CombineId(combinedId)
