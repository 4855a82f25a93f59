/*
 * Initialization step that seeds SbisTextViewObtainHelper with the application's current
 * configuration. It then registers component callbacks that forward each later configuration
 * change to the helper.
 */
package ru.gardetra.sbis.multiprocess.impl.internal.steps

import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration

import ru.gardetra.sbis.design.sbis_text_view.utils.SbisTextViewObtainHelper
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate

/**
 * Шаг инициализации сборки SbisTextView
 */
class DefaultSbisTextViewInitStep : ComplexAppDelegate.InitStep<Application> {

    override fun onCreate(app: Application)  {
        // Seeding comes before registration, so the helper has a configuration even if no change
        // ever arrives.
        SbisTextViewObtainHelper.init(app.resources.configuration)
        app.registerComponentCallbacks(object: ComponentCallbacks {
            // Low-memory events are ignored.
            override fun onLowMemory() = Unit
            override fun onConfigurationChanged(newConfig: Configuration) =
                SbisTextViewObtainHelper.onConfigurationChanged(newConfig)
        })
    }
}
