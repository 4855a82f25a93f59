/*
 * Exposes an Rx init step for the app delegate, with an IO thread pool size that defaults to 48.
 */
package ru.gardetra.sbis.multiprocess.impl.api.steps

import android.app.Application
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate
import ru.gardetra.sbis.multiprocess.impl.internal.steps.DefaultRxInitStep

fun RxInitStep(ioRxThreadPoolSize: Int = 48): ComplexAppDelegate.InitStep<Application> =
    DefaultRxInitStep(ioRxThreadPoolSize)
