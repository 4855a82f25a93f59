/*
 * Stores the received SignaturesRegistryApi provider in SettingsScreenPlugin, where it is an
 * optional dependency.
 */
package ru.gardetra.sbis.settings_screen

import ru.gardetra.sbis.e_signatures_decl.registry.SignaturesRegistryApi
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Callback для [SignaturesRegistryApi]. */
internal object SignaturesRegistryApiCallback : (FeatureProvider<SignaturesRegistryApi>) -> Unit {

    override fun invoke(featureProvider: FeatureProvider<SignaturesRegistryApi>) {
        // Until this runs, the field stays null.
        SettingsScreenPlugin.signaturesRegistryApiProvider = featureProvider
    }
}
