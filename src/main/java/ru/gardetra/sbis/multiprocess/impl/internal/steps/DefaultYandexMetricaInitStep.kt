/*
 * Initialization step that activates AppMetrica for the application with the given API key and
 * enables automatic activity tracking.
 */
package ru.gardetra.sbis.multiprocess.impl.internal.steps

import android.app.Application

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig

import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate

/**
 * Шаг инициализации [AppMetrica]
 */
class DefaultYandexMetricaInitStep(private val apiKey: String) : ComplexAppDelegate.InitStep<Application> {

    override fun onCreate(app: Application) {
        // The value holds the already built AppMetricaConfig.
        val configBuilder = AppMetricaConfig.newConfigBuilder(apiKey).build()
        AppMetrica.activate(app, configBuilder)
        // Auto-tracking is enabled only after activate has run with the key.
        AppMetrica.enableActivityAutoTracking(app)
    }
}
