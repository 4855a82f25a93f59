package ru.gardetra.sbis.catalog_card

import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Класс, который установит для плагина модуля провайдер объекта,
 * реализующий интерфейс [OurOrgFeature].
 */
internal object OurOrgFeatureProviderSetter : (FeatureProvider<OurOrgFeature>) -> Unit {
    /**
     * Each call replaces the previous provider. ourOrgFeature() returns null until this runs.
     */
    override fun invoke(provider: FeatureProvider<OurOrgFeature>) {
        CatalogCardPlugin.ourOrgFeatureProvider = provider
    }
}
