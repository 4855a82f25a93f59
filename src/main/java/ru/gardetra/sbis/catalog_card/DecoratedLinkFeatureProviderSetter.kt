package ru.gardetra.sbis.catalog_card

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature

/**
 * Класс, который установит для плагина модуля провайдер объекта,
 * реализующий интерфейс [DecoratedLinkFeature].
 */
internal object DecoratedLinkFeatureProviderSetter : (FeatureProvider<DecoratedLinkFeature>) -> Unit {
    /**
     * Each call replaces the previous provider, and the last assignment wins.
     * decoratedLinkFeature() returns null until this runs.
     */
    override fun invoke(provider: FeatureProvider<DecoratedLinkFeature>) {
        CatalogCardPlugin.decoratedLinkFeatureProvider = provider
    }
}
