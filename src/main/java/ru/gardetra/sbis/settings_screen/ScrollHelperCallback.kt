/*
 * Stores the received ScrollHelper provider in SettingsScreenPlugin, where ScrollHelper is an
 * optional dependency.
 */
package ru.gardetra.sbis.settings_screen

import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Callback для [ScrollHelper]. */
internal object ScrollHelperCallback : (FeatureProvider<ScrollHelper>) -> Unit {

    override fun invoke(featureProvider: FeatureProvider<ScrollHelper>) {
        // Until this runs, the field stays null.
        SettingsScreenPlugin.scrollHelperProvider = featureProvider
    }
}
