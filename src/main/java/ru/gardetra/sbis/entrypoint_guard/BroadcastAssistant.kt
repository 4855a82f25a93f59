/*
 * Runs broadcast receivers' work in step with app initialization. The async path keeps the
 * broadcast alive with goAsync and waits on a coroutine until the initializer's status leaves
 * NotInitialized. It runs the handler only on InitCompleted, logs a skip for any other status, and
 * finishes the pending result in a finally block. The non-waiting path calls the handler at once
 * on the calling thread.
 */
package ru.gardetra.sbis.entrypoint_guard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer
import timber.log.Timber

/**
 * Обработка broadcast'ов точками входа с учётом инициализации приложения.
 */
class BroadcastAssistant internal constructor(
    private val appInitializerProvider: () -> AppInitializer<*>
) {

    /**
     * Обработать broadcast асинхронно, после успешной инициализации приложения.
     */
    fun <T> interceptOnReceiveAsync(
        receiver: T,
        context: Context,
        intent: Intent,
        receive: suspend (Context, Intent, Int) -> Unit,
    ) where T : BroadcastReceiver, T : EntryPointGuard.EntryPoint {
        // resultCode is read here, before goAsync, and handed to the handler, because the
        // coroutine runs after onReceive has returned.
        val resultCode = receiver.resultCode
        val pendingResult = receiver.goAsync()
        EntryPointGuard.scope.launch(Dispatchers.Default) {
            try {
                // first suspends until a status other than NotInitialized is emitted, then returns
                // that single status.
                val status = appInitializerProvider().initStatus.first { it != InitStatus.NotInitialized }
                if (status == InitStatus.InitCompleted) {
                    receive(context, intent, resultCode)
                } else {
                    Timber.w("[EPG] ${receiver.javaClass.simpleName} skipped: $status")
                }
            } finally {
                pendingResult.finish()
            }
        }
    }

    /**
     * Обработать broadcast сразу, не дожидаясь инициализации приложения.
     */
    fun <T> interceptOnReceiveNonWaitingInitialization(
        receiver: T,
        context: Context,
        intent: Intent,
        receive: (Context, Intent) -> Unit,
    ) where T : BroadcastReceiver, T : EntryPointGuard.EntryPoint, T : EntryPointGuard.IgnoreSync {
        receive(context, intent)
    }
}
