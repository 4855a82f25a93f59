/*
 * Initialization step that builds a DebugTools instance through the injected factory and calls
 * init on it during onCreate.
 */
package ru.gardetra.sbis.multiprocess.impl.internal.steps

import android.app.Application

import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate

/**
 * Шаг инициализации дебаг инструментов приложения через [DebugTools]
 */
class DefaultDebugToolsInitStep(private val debugToolsFactory: (app: Application) -> DebugTools) : ComplexAppDelegate.InitStep<Application> {

    @Throws(InterruptedException::class)
    override fun onCreate(app: Application) {
        // A new instance is created on each call and not kept.
        debugToolsFactory(app).init()
    }
}
