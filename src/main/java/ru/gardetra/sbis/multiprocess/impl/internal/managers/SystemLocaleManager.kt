/*
 * Provides a LocaleManager that leaves locale handling to the system. It registers a base-context
 * patcher that routes through attachBaseContext, and both hooks return their input unchanged.
 */
package ru.gardetra.sbis.multiprocess.impl.internal.managers

import android.app.Application
import android.content.Context
import android.content.res.Configuration

import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.toolbox_decl.language.LocaleManager

/**
 * Системный [LocaleManager] использующий базовые методы
 */
class SystemLocaleManager<T> : LocaleManager<T> where  T : Application, T : EntryPointGuard.EntryPoint {


    override fun onCreate(app: T) {
        // A null context given to the patcher yields null and never reaches attachBaseContext.
        EntryPointGuard.setBaseContextPatcher(app) { ctx -> ctx?.let { attachBaseContext(it) } }
    }


    override fun attachBaseContext(originContext: Context): Context {
        return originContext
    }

    override fun transformConfiguration(app: T, configuration: Configuration): Configuration {
        return configuration
    }
}
