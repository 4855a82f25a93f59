/*
 * Stores the received SupportedLinksProvider provider in SettingsScreenPlugin, where it is
 * registered as an optional dependency.
 */
package ru.gardetra.sbis.settings_screen

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.SupportedLinksProvider

/** Callback для [SupportedLinksProvider]. */
internal object SupportedLinksProviderCallback : (FeatureProvider<SupportedLinksProvider>) -> Unit {

    override fun invoke(featureProvider: FeatureProvider<SupportedLinksProvider>) {
        // Until this runs, the field stays null.
        SettingsScreenPlugin.supportedLinksProvider = featureProvider
    }
}
