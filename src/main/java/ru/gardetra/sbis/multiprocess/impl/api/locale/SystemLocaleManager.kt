/*
 * Publishes a factory that hands out the internal system locale manager as a LocaleManager for
 * applications that are also entry points.
 */
package ru.gardetra.sbis.multiprocess.impl.api.locale

import android.app.Application

import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.multiprocess.impl.internal.managers.SystemLocaleManager
import ru.gardetra.sbis.toolbox_decl.language.LocaleManager

/**
 * Фабрика для создания дефолтного менеджера локалей.
 *
 * @see LocaleManager
 */
fun <T> SystemLocaleManager(): LocaleManager<T> where T : Application, T : EntryPointGuard.EntryPoint {
    // Kotlin resolves the explicitly imported class before this same-named function in the
    // package, so this line builds the manager instead of calling itself.
    return SystemLocaleManager<T>()
}
