package ru.gardetra.sbis.catalog_card

import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Класс, который установит для плагина модуля провайдер объекта,
 * реализующий интерфейс [DownloadFragmentFactory].
 */
internal object DownloadFragmentFactoryProviderSetter : (FeatureProvider<DownloadFragmentFactory>) -> Unit {

    /**
     * Each call replaces the previous provider. downloadFragmentFactory() returns null until this
     * runs.
     */
    override fun invoke(provider: FeatureProvider<DownloadFragmentFactory>) {
        CatalogCardPlugin.downloadFragmentFactoryProvider = provider
    }
}
