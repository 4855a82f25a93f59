/*
 * A function object that writes the MyProfileIntentFactory provider it receives into
 * AuthSettingsPlugin.myProfileIntentFactory.
 */
package ru.gardetra.sbis.auth_settings

import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileIntentFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/** Сохраняет поставщика [MyProfileIntentFactory] в [AuthSettingsPlugin]. */
internal object MyProfileIntentFactoryDependency : (FeatureProvider<MyProfileIntentFactory>) -> Unit {

    /**
     * Each call replaces the stored provider, so only the most recent one is kept.
     */
    override fun invoke(featureProvider: FeatureProvider<MyProfileIntentFactory>) {
        AuthSettingsPlugin.myProfileIntentFactory = featureProvider
    }
}
