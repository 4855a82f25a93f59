package ru.obnera.push

import java.util.UUID
import ru.obnera.push.subscriber.controller.model.CertificateTransferModel
import ru.obnera.push.subscriber.controller.model.CreateReviewTransferModel
import ru.obnera.push.subscriber.controller.model.DeliveryTransferModel
import ru.obnera.push.subscriber.controller.model.PurchaseRefundTransferModel
import ru.obnera.push.subscriber.controller.model.PurchaseTransferModel
import ru.obnera.push.subscriber.controller.model.ReviewAnswerTransferModel
import ru.obnera.push.subscriber.controller.model.chat.ChatTransferModel
import ru.gardetra.sbis.pushnotification.PushContentCategory

/**
 * Событие нажатия на пуш-уведомление приложения: передаётся главной активности в интенте,
 * по нему открывается нужный экран.
 */
sealed class SabyClientsPushEvent : PushContentCategory {

    /** Новые сообщения чатов [data]. */
    data class ChatMessagePushEvent(val data: List<ChatTransferModel>) : SabyClientsPushEvent()

    /** Ответ на отзыв. */
    data class ReviewAnswerPushEvent(val data: ReviewAnswerTransferModel?) : SabyClientsPushEvent()

    /** Обновился список отзывов. */
    object ReviewListUpdateEvent : SabyClientsPushEvent() {
        private fun readResolve(): Any = ReviewListUpdateEvent
    }

    /** Предложение оставить отзыв. */
    data class CreateReviewPushEvent(val data: CreateReviewTransferModel?) : SabyClientsPushEvent()

    /** Реферальная программа компании [data]. */
    data class ReferralPushEvent(val data: UUID?) : SabyClientsPushEvent()

    /** Сертификат скоро истекает. */
    data class CertificatePushEvent(val data: CertificateTransferModel?) : SabyClientsPushEvent()

    /** Изменился статус доставки. */
    data class DeliveryPushEvent(val data: DeliveryTransferModel?) : SabyClientsPushEvent()

    /** Новая покупка. */
    data class PurchasePushEvent(val data: PurchaseTransferModel?) : SabyClientsPushEvent()

    /** Возврат по покупке. */
    data class PurchaseRefundPushEvent(val data: PurchaseRefundTransferModel?) : SabyClientsPushEvent()
}
