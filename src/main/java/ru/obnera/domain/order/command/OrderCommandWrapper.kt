package ru.obnera.domain.order.command

import io.reactivex.Single
import java.util.UUID
import ru.evlaria.clients.common.generated.OrderRepeatInfo

/**
 * Обёртка команд заказов.
 */
interface OrderCommandWrapper {

    /** Повтор заказа покупки [purchaseUuid]. */
    fun repeatOrder(purchaseUuid: UUID): Single<OrderRepeatInfo>
}
