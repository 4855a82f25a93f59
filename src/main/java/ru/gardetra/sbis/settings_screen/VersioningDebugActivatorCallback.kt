/*
 * Stores the received VersioningDebugActivator provider in SettingsScreenPlugin, where it is
 * registered as an optional dependency.
 */
package ru.gardetra.sbis.settings_screen

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.version_checker_decl.VersioningDebugActivator

/** Callback для [VersioningDebugActivator]. */
internal object VersioningDebugActivatorCallback : (FeatureProvider<VersioningDebugActivator>) -> Unit {

    override fun invoke(featureProvider: FeatureProvider<VersioningDebugActivator>) {
        // Until this runs, the field stays null.
        SettingsScreenPlugin.versioningDebugActivator = featureProvider
    }
}
