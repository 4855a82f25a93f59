/*
 * Passes the received LoginSettingsInterface provider into SettingsScreenPlugin, which registers
 * this object as an optional dependency callback.
 */
package ru.gardetra.sbis.settings_screen

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.LoginSettingsInterface

/** Callback для [LoginSettingsInterface]. */
internal object LoginSettingsInterfaceCallback : (FeatureProvider<LoginSettingsInterface>) -> Unit {

    override fun invoke(featureProvider: FeatureProvider<LoginSettingsInterface>) {
        // Until this runs, the field stays null.
        SettingsScreenPlugin.loginSettingsInterface = featureProvider
    }
}
