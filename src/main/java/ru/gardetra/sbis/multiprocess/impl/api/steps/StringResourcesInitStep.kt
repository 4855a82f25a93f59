/*
 * Exposes a string resources init step for the app delegate, passing the given application info
 * provider to the default implementation unchanged.
 */
package ru.gardetra.sbis.multiprocess.impl.api.steps

import android.app.Application
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate
import ru.gardetra.sbis.multiprocess.impl.internal.steps.DefaultStringResourcesInitStep
import ru.gardetra.sbis.toolbox_decl.ApplicationInfoProvider

fun StringResourcesInitStep(
    applicationInfoProvider: ApplicationInfoProvider
): ComplexAppDelegate.InitStep<Application> =
    DefaultStringResourcesInitStep(applicationInfoProvider)
