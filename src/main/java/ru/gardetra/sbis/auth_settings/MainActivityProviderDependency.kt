/*
 * A function object that writes the MainActivityProvider provider it receives into
 * AuthSettingsPlugin.mainActivityProvider.
 */
package ru.gardetra.sbis.auth_settings

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Сохраняет поставщика [MainActivityProvider] в [AuthSettingsPlugin]. */
internal object MainActivityProviderDependency : (FeatureProvider<MainActivityProvider>) -> Unit {

    /**
     * A later call overwrites the earlier provider, so the last one wins.
     */
    override fun invoke(featureProvider: FeatureProvider<MainActivityProvider>) {
        AuthSettingsPlugin.mainActivityProvider = featureProvider
    }
}
