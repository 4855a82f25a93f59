/*
 * Holds a multiple-permission activity-result launcher that is registered only when register is
 * called, for callers that cannot register at construction. Results go to whatever isGranted holds
 * when they arrive. A request made before a successful register only logs a warning.
 */
package ru.gardetra.sbis.background_location_permission_decl

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import ru.gardetra.sbis.background_location_permission_decl.impl.moduleLogger

/**
 * Ленивая фабрика запросов доступа в случае, когда нельзя зарегистрировать activityResultCaller в момент инициализации.
 *
 * После готовности вызвать register.
 * Если вызвать request до register, произойдет только логирование
 */
class LazyRequestPermissionFactory(): RequestPermissionFactory {
    /**
     * A no-op default, so results that arrive before a callback is set are dropped.
     */
    private var granted: (Map<String, Boolean>) -> Unit = {}
    private var activityResultLauncher: ActivityResultLauncher<Array<String>>? = null

    override var isGranted: (Map<String, Boolean>) -> Unit
        get() = granted
        set(value) { granted = value }

    /**
     * Зарегистрировать фабрику
     */
    fun register(owner: ActivityResultCaller) {
        // If registration throws, the exception is logged and the launcher keeps its previous
        // value, which is null on the first call.
        try {
            activityResultLauncher =
                owner.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted.invoke(it) }
        } catch (e: Exception) {
            moduleLogger.w("ошибка при вызове регистрации запрашивателя разрешения: $e")
        }
    }

    override fun request(permissions: Array<String>) {
        // launch returns a non-null Unit, so the warning is logged only when the launcher is null.
        activityResultLauncher?.launch(permissions)
            ?: moduleLogger.w("позвали LazyRequestPermissionFactory#request, не зарегистрировав activityResultLauncher")
    }
}
