/*
 * Stores the AgreementsProvider provider it receives into SettingsScreenPlugin, which registers
 * this object as an optional dependency callback.
 */
package ru.gardetra.sbis.settings_screen

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.auth.consent.AgreementsProvider

/** Callback для [AgreementsProvider]. */
internal object AgreementsProviderCallback : (FeatureProvider<AgreementsProvider>) -> Unit {

    override fun invoke(featureProvider: FeatureProvider<AgreementsProvider>) {
        // Until this runs, the field stays null.
        SettingsScreenPlugin.agreementsProvider = featureProvider
    }
}
