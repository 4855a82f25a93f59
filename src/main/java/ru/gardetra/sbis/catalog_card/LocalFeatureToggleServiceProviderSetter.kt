package ru.gardetra.sbis.catalog_card

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeatureToggleService

/**
 * Класс, который установит для плагина модуля провайдер объекта,
 * реализующий интерфейс [LocalFeatureToggleService].
 */
internal object LocalFeatureToggleServiceProviderSetter : (FeatureProvider<LocalFeatureToggleService>) -> Unit {
    /**
     * isRetail queries this provider on every call, so assigning it later changes the results of
     * later calls.
     */
    override fun invoke(provider: FeatureProvider<LocalFeatureToggleService>) {
        CatalogCardPlugin.localFeatureToggleServiceProvider = provider
    }
}
