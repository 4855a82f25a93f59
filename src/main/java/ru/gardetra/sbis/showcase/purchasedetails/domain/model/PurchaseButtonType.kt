package ru.gardetra.sbis.showcase.purchasedetails.domain.model

import ru.obnera.models.model.OrderActionType

/**
 * Кнопки экрана деталей покупки.
 *
 * CHAT, PAY_FOR_ORDER, REPEAT, CANCEL и FINISH - кнопки действий с заказом; PRODUCE, PAY и
 * REPEAT_RESERVATION - кнопки нижнего контейнера (оформление, оплата, повтор записи).
 */
enum class PurchaseButtonType {
    CHAT,
    PAY_FOR_ORDER,
    REPEAT,
    CANCEL,
    FINISH,
    PRODUCE,
    PAY,
    REPEAT_RESERVATION
}

/**
 * Кнопка для действия [action] с заказом; null для действий без кнопки.
 */
internal fun mapToButtonType(action: OrderActionType): PurchaseButtonType? = when (action) {
    OrderActionType.REPEAT -> PurchaseButtonType.REPEAT
    OrderActionType.CANCEL -> PurchaseButtonType.CANCEL
    OrderActionType.PAY_FOR_ORDER -> PurchaseButtonType.PAY_FOR_ORDER
    OrderActionType.CHAT -> PurchaseButtonType.CHAT
    else -> null
}
