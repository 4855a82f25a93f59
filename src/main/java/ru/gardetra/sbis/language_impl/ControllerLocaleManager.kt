package ru.gardetra.sbis.language_impl

import android.app.Application
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.toolbox_decl.language.LocaleManager

/**
 * Creates new instance of [LocaleManager] based on controller configurations.
 *
 * @param T Type of application.
 *
 * @return instance of [LocaleManager].
 */
fun <T> ControllerLocaleManager(): LocaleManager<T> where T : Application, T : EntryPointGuard.EntryPoint =
    DefaultControllerLocaleManager()
