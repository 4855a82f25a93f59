/*
 * Stores the provider of the nested Unread type of SignaturesCounterProvider in
 * SettingsScreenPlugin, where Unread is an optional dependency.
 */
package ru.gardetra.sbis.settings_screen

import ru.gardetra.sbis.e_signatures_decl.counter.SignaturesCounterProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Callback для [SignaturesCounterProvider.Unread]. */
internal object SignaturesUnreadCounterCallback : (FeatureProvider<SignaturesCounterProvider.Unread>) -> Unit {

    override fun invoke(featureProvider: FeatureProvider<SignaturesCounterProvider.Unread>) {
        // Until this runs, the field stays null.
        SettingsScreenPlugin.signaturesUnreadCounterProvider = featureProvider
    }
}
