package ru.gardetra.sbis.catalog_card

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar

/**
 * Класс, который установит для плагина модуля провайдер объекта,
 * реализующий интерфейс [LinkOpenerRegistrar.Provider].
 */
internal object LinkOpenerRegistrarProviderSetter : (FeatureProvider<LinkOpenerRegistrar.Provider>) -> Unit {
    /**
     * This must run before doAfterInitialize, or the nomenclature link handler is never
     * registered.
     */
    override fun invoke(provider: FeatureProvider<LinkOpenerRegistrar.Provider>) {
        CatalogCardPlugin.linkOpenerRegistrarProvider = provider
    }
}
