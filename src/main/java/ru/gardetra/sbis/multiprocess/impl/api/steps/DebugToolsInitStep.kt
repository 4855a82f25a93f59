/*
 * Exposes a debug tools init step for the app delegate that builds its DebugTools from the
 * Application through the given factory.
 */
package ru.gardetra.sbis.multiprocess.impl.api.steps

import android.app.Application
import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate
import ru.gardetra.sbis.multiprocess.impl.internal.steps.DefaultDebugToolsInitStep

fun DebugToolsInitStep(
    debugToolsFactory: (application: Application) -> DebugTools
): ComplexAppDelegate.InitStep<Application> = DefaultDebugToolsInitStep(debugToolsFactory)
