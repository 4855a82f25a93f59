/*
 * Exposes the Sbis theme init step for the app delegate; the step takes no settings at all.
 */
package ru.gardetra.sbis.multiprocess.impl.api.steps

import android.app.Application
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate
import ru.gardetra.sbis.multiprocess.impl.internal.steps.DefaultSbisThemeInitStep

fun SbisThemeInitStep(): ComplexAppDelegate.InitStep<Application> = DefaultSbisThemeInitStep()
