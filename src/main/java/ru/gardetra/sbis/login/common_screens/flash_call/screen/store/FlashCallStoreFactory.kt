/*
 * Builds FlashCallStore instances by delegating the whole Store interface to a store made by the
 * injected MVIKotlin StoreFactory. The store starts with timeLeft equal to waitTime, its
 * bootstrapper sends StartTimer(waitTime) to a FlashCallExecutor that gets the dispatchers, and
 * the reducer copies each Message.TimeChanged value into the state.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStore.Intent
import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStore.Label
import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStore.State

/**
 * Создаёт [FlashCallStore], который сразу запускает таймер ожидания.
 */
internal class FlashCallStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val dispatchers: DispatcherProvider
) {

    /**
     * autoInit = true initializes the store on creation, so the bootstrapper runs without a
     * separate init call; for example, create(60) starts at State(60), and a later TimeChanged(59)
     * message turns it into State(59).
     */
    fun create(waitTime: Int): FlashCallStore =
        object : FlashCallStore, Store<Intent, State, Label> by storeFactory.create(
            name = "FlashCallStore",
            autoInit = true,
            initialState = State(waitTime),
            bootstrapper = SimpleBootstrapper(StartTimer(waitTime)),
            executorFactory = { FlashCallExecutor(dispatchers) },
            reducer = Reducer<State, Message> { message ->
                when (message) {
                    is Message.TimeChanged -> copy(timeLeft = message.time)
                }
            }
        ) {}
}
