/*
 * Stores the LoggingFragmentProvider provider given to this callback in SettingsScreenPlugin,
 * where it is an optional dependency.
 */
package ru.gardetra.sbis.settings_screen

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFragmentProvider

/** Callback для [LoggingFragmentProvider]. */
internal object LoggingFragmentProviderCallback : (FeatureProvider<LoggingFragmentProvider>) -> Unit {

    override fun invoke(featureProvider: FeatureProvider<LoggingFragmentProvider>) {
        // Until this runs, the field stays null.
        SettingsScreenPlugin.loggingFragmentProvider = featureProvider
    }
}
