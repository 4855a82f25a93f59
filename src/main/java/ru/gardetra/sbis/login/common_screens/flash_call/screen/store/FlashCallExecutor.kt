/*
 * Executes the flash-call store's work: a StartTimer action starts a once-per-second countdown
 * whose values are dispatched as TimeChanged messages, and the legacy-way intent is published as a
 * WayChanged label. The countdown runs in the executor's scope, with its delays moved to the io
 * dispatcher.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform

import kotlin.time.Duration.Companion.seconds

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStore.Intent
import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStore.Label
import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStore.State

/**
 * Логика работы компонента Flash Call MVIKotlin.
 *
 * @property dispatchers Диспетчеры корутин
 */
internal class FlashCallExecutor(
        private val dispatchers: DispatcherProvider
): CoroutineExecutor<FlashCallStore.Intent, StartTimer, FlashCallStore.State, Message, FlashCallStore.Label>() {

    /**
     * Запуск таймера для flash call.
     *
     * Каждую секунду в [Store] диспатчится [Message.TimeChanged].
     */
    private fun launchTimer(waitTime: Int) {
        (waitTime - 1 downTo 0).asFlow()
            .onEach { delay(1.seconds) }
            .transform { timeMessage ->
                emit(Message.TimeChanged(timeMessage))
            }
            .flowOn(dispatchers.io)
            .onEach { message ->
                dispatch(message)
            }
            .launchIn(scope)
    }

    /**
     * Worked example: waitTime 3 dispatches TimeChanged(2), (1) and (0), each after a one-second
     * delay, so the last value arrives three seconds after the action; a waitTime of 0 or less
     * dispatches nothing.
     */
    override fun executeAction(action: StartTimer) {
        launchTimer(action.waitTime)
    }

    override fun executeIntent(intent: Intent) {
        when(intent) {
            is Intent.SwitchToLegacyWay -> publish(Label.WayChanged)
        }
    }
}
