/*
 * A function object that writes the LoginInterface provider it is given into
 * AuthSettingsPlugin.loginInterface.
 */
package ru.gardetra.sbis.auth_settings

import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Сохраняет поставщика [LoginInterface] в [AuthSettingsPlugin]. */
internal object LoginInterfaceDependency : (FeatureProvider<LoginInterface>) -> Unit {

    /**
     * Each call replaces the stored provider, so the last one wins.
     */
    override fun invoke(featureProvider: FeatureProvider<LoginInterface>) {
        AuthSettingsPlugin.loginInterface = featureProvider
    }
}
