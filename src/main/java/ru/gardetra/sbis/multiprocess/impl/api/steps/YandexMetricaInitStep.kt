/*
 * Exposes a metrics init step for the app delegate, passing the given API key to the default
 * implementation unchanged.
 */
package ru.gardetra.sbis.multiprocess.impl.api.steps

import android.app.Application
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate
import ru.gardetra.sbis.multiprocess.impl.internal.steps.DefaultYandexMetricaInitStep

fun YandexMetricaInitStep(apiKey: String): ComplexAppDelegate.InitStep<Application> =
    DefaultYandexMetricaInitStep(apiKey)
