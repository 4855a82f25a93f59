package ru.gardetra.sbis.catalog_card

import ru.gardetra.sbis.link_share.ui.LinkShareFragmentProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Класс, который установит для плагина модуля провайдер объекта,
 * реализующий интерфейс [LinkShareFragmentProvider].
 */
internal object LinkShareFragmentProviderSetter : (FeatureProvider<LinkShareFragmentProvider>) -> Unit {

    /**
     * Each call replaces the previous provider. linkShareFragmentProvider() returns null until
     * this runs.
     */
    override fun invoke(provider: FeatureProvider<LinkShareFragmentProvider>) {
        CatalogCardPlugin.linkShareFragmentProvider = provider
    }
}
