/*
 * A function object that writes the MyProfileFragmentFactory provider it receives into
 * AuthSettingsPlugin.myProfileFragmentFactory.
 */
package ru.gardetra.sbis.auth_settings

import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileFragmentFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Сохраняет поставщика [MyProfileFragmentFactory] в [AuthSettingsPlugin]. */
internal object MyProfileFragmentFactoryDependency : (FeatureProvider<MyProfileFragmentFactory>) -> Unit {

    /**
     * Each call replaces the stored provider, so only the most recent one is kept.
     */
    override fun invoke(featureProvider: FeatureProvider<MyProfileFragmentFactory>) {
        AuthSettingsPlugin.myProfileFragmentFactory = featureProvider
    }
}
