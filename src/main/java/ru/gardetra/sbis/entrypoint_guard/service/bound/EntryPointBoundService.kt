package ru.gardetra.sbis.entrypoint_guard.service.bound

import android.app.Service
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard

/**
 * Сервис - точка входа в приложение, к которому привязываются через onBind.
 *
 * @param T тип наследника
 */
abstract class EntryPointBoundService<T> : Service(), EntryPointGuard.EntryPoint
    where T : Service, T : EntryPointGuard.EntryPoint {

    /** Ждёт ли onBind окончания инициализации приложения. */
    open val isOnBindBlocking: Boolean = false
}
