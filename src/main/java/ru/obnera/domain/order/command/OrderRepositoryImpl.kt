/*
 * Implements OrderRepository by passing repeat-order lookups to an OrderManager that the provider
 * supplies on each call.
 */
package ru.obnera.domain.order.command

import java.util.UUID

import ru.evlaria.clients.common.generated.OrderManager
import ru.evlaria.clients.common.generated.OrderRepeatInfo
import ru.gardetra.sbis.common.data.DependencyProvider

internal class OrderRepositoryImpl(private val orderManagerProvider: DependencyProvider<OrderManager>) : OrderRepository {
    override fun repeatOrder(purchaseUuid: UUID): OrderRepeatInfo {
        // A null result from repeatOrderNew becomes a default-constructed OrderRepeatInfo, so this
        // method never returns null.
        return orderManagerProvider.get().repeatOrderNew(purchaseUuid) ?: OrderRepeatInfo()
    }

}
