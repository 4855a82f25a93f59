package ru.gardetra.sbis.catalog_card

import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Класс, который установит для плагина модуля провайдер объекта,
 * реализующий интерфейс [SbisFilesPickerFactory].
 */
internal object SbisFilesPickerFactoryProviderSetter : (FeatureProvider<SbisFilesPickerFactory>) -> Unit {
    /**
     * Each call replaces the previous provider. sbisFilesPickerFactory() returns null until this
     * runs.
     */
    override fun invoke(provider: FeatureProvider<SbisFilesPickerFactory>) {
        CatalogCardPlugin.sbisFilesPickerFactoryProvider = provider
    }
}
