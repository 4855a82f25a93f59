/*
 * Keeps the PushHistoryFragmentProvider provider handed to this callback in SettingsScreenPlugin,
 * which lists it as an optional dependency.
 */
package ru.gardetra.sbis.settings_screen

import ru.gardetra.sbis.info_decl.notification.PushHistoryFragmentProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Callback для [PushHistoryFragmentProvider]. */
internal object PushHistoryFragmentProviderCallback : (FeatureProvider<PushHistoryFragmentProvider>) -> Unit {

    override fun invoke(featureProvider: FeatureProvider<PushHistoryFragmentProvider>) {
        // Until this runs, the field stays null, so readers must handle null.
        SettingsScreenPlugin.pushHistoryFragmentProvider = featureProvider
    }
}
