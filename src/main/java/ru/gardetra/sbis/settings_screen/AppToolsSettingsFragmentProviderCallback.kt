/*
 * Hands the received AppToolsSettingsFragmentProvider provider to SettingsScreenPlugin, which
 * lists this object as an optional dependency callback.
 */
package ru.gardetra.sbis.settings_screen

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.settings_screen_decl.AppToolsSettingsFragmentProvider

/** Callback для [AppToolsSettingsFragmentProvider]. */
internal object AppToolsSettingsFragmentProviderCallback : (FeatureProvider<AppToolsSettingsFragmentProvider>) -> Unit {

    override fun invoke(featureProvider: FeatureProvider<AppToolsSettingsFragmentProvider>) {
        // Replaces any earlier value; before the first call the field is null.
        SettingsScreenPlugin.appToolsSettingsFragmentProvider = featureProvider
    }
}
