/*
 * A function object that writes the NetworkUtils provider it receives into
 * AuthSettingsPlugin.networkUtils.
 */
package ru.gardetra.sbis.auth_settings

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Сохраняет поставщика [NetworkUtils] в [AuthSettingsPlugin]. */
internal object NetworkUtilsDependency : (FeatureProvider<NetworkUtils>) -> Unit {

    /**
     * Calling it again overwrites the earlier provider.
     */
    override fun invoke(featureProvider: FeatureProvider<NetworkUtils>) {
        AuthSettingsPlugin.networkUtils = featureProvider
    }
}
