/*
 * Stateless singleton function that closes the order flow on whichever OrderFlowRouter invokes it;
 * one shared instance serves every caller.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowRouter

/**
 * Действие закрытия OrderFlow.
 */
internal object CloseOrderFlowAction : (OrderFlowRouter) -> Unit {
    override fun invoke(router: OrderFlowRouter) {
        router.closeOrderFlow()
    }

}
