/*
 * Runs string resource setup as one step of multi-process application start-up, wrapping whatever
 * ApplicationInfoProvider the supplied function yields for the app.
 */
package ru.obnera.application.application

import android.app.Application
import android.content.Context

import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate
import ru.gardetra.sbis.multiprocess.impl.api.steps.StringResourcesInitStep
import ru.gardetra.sbis.toolbox_decl.ApplicationInfoProvider

class SabyClientsStringResourcesInitStep<T : Application>(
    private val appInfoProvider: (Context) -> ApplicationInfoProvider?
) : ComplexAppDelegate.InitStep<T> {

    override fun onCreate(app: T) {
        // A null provider skips the step entirely, so nothing is created or run.
        appInfoProvider(app)
            ?.let(::StringResourcesInitStep)
            ?.onCreate(app)
    }
}
