/*
 * Initialization step that seeds ThemeTokensProvider with the application's current configuration.
 * It then registers component callbacks that pass each configuration change on to the provider.
 */
package ru.gardetra.sbis.multiprocess.impl.internal.steps

import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration

import ru.gardetra.sbis.design.theme.ThemeTokensProvider
import ru.gardetra.sbis.multiprocess.impl.api.delegates.ComplexAppDelegate

/**
 * Шаг инициализации токенов темы [ThemeTokensProvider]
 */
class DefaultSbisThemeInitStep : ComplexAppDelegate.InitStep<Application> {

    override fun onCreate(app: Application)  {
        // Seeding comes first, so tokens exist before the first configuration change is delivered.
        ThemeTokensProvider.init(app.resources.configuration)
        app.registerComponentCallbacks(object: ComponentCallbacks {
            // Low-memory events are ignored.
            override fun onLowMemory() = Unit
            override fun onConfigurationChanged(newConfig: Configuration) = ThemeTokensProvider.onConfigurationChanged(newConfig)
        })
    }
}
