package ru.gardetra.sbis.base_app_initializers.initializers

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus

/**
 * Выполняет действие после инициализации контроллера, отложенное при отложенной инициализации контроллера.
 *
 * @param delayedControllerInitialization отложена ли инициализация контроллера; иначе действие уже выполнено
 * @param initStatusProvider текущий статус инициализации приложения
 * @param doAfterControllerAction действие после инициализации контроллера
 */
internal class PostSyncActionInvoker(
    private val delayedControllerInitialization: Boolean,
    private val initStatusProvider: () -> InitStatus,
    private val doAfterControllerAction: () -> Unit,
) {

    private val invoked = AtomicBoolean(false)

    /**
     * Выполнить действие в [scope] один раз, если инициализация успешно завершена.
     */
    fun execute(scope: CoroutineScope) {
        if (!delayedControllerInitialization || initStatusProvider() != InitStatus.InitCompleted) return
        if (!invoked.compareAndSet(false, true)) return
        scope.launch(Dispatchers.IO) { doAfterControllerAction() }
    }
}
