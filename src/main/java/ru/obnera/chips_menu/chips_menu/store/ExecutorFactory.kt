/*
 * Builds the store's executor: each call creates a new ExecutorImpl wired with the services held
 * by the given ChipsMenuStoreFactory.
 */
package ru.obnera.chips_menu.chips_menu.store

import com.arkivanov.mvikotlin.core.store.Executor
import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuStore

private class ExecutorFactory(
    private val factory: ChipsMenuStoreFactory
) : () -> Executor<ChipsMenuStore.Intent, Unit, ChipsMenuStore.State, ChipsMenuStoreFactory.Message, ChipsMenuStore.Label> {

    /**
     * The Unit action type means the executor receives no bootstrapper actions, only intents, and
     * sends Message values to the reducer.
     */
    override fun invoke(): Executor<ChipsMenuStore.Intent, Unit, ChipsMenuStore.State, ChipsMenuStoreFactory.Message, ChipsMenuStore.Label> {
        return ChipsMenuStoreFactory.ExecutorImpl(
            appClient = factory.appClient,
            personal = factory.personal,
            shadowHitnet = factory.shadowHitnet,
            cartSynchronizer = factory.cartSynchronizer,
            resourceProvider = factory.resourceProvider,
            newOrderService = factory.newOrderService
        )
    }
}
