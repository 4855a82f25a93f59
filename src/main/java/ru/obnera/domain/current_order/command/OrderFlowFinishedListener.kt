/*
 * Adapts a Kotlin lambda to the OrderFlowFinishedCallback base class. Each onEvent call passes the
 * completed sale's UUID unchanged to the lambda given at construction.
 */
package ru.obnera.domain.current_order.command

import java.util.UUID
import ru.evlaria.clients.common.generated.OrderFlowFinishedCallback

/**
 * Передаёт идентификатор завершённой продажи в [onEvent].
 */
internal class OrderFlowFinishedListener(
    private val onEvent: (completedSaleId: UUID) -> Unit
) : OrderFlowFinishedCallback() {

    override fun onEvent(completedSaleId: UUID) = onEvent.invoke(completedSaleId)
}
