package ru.obnera.domain.order.command

import java.util.UUID
import ru.evlaria.clients.common.generated.OrderRepeatInfo

/**
 * Репозиторий заказов поверх OrderManager.
 */
interface OrderRepository {

    /** Повтор заказа покупки [purchaseUuid]; пустые сведения, если повторить нечего. */
    fun repeatOrder(purchaseUuid: UUID): OrderRepeatInfo
}
