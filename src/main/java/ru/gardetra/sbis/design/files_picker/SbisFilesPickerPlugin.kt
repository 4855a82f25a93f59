package ru.gardetra.sbis.design.files_picker

import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeatureProvider
import ru.gardetra.sbis.design.files_picker.impl.SbisFilesPickerFactoryImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин файлового пикера: модули добавляют в него свои вкладки через [SbisFilesPickerTabFeatureProvider].
 */
object SbisFilesPickerPlugin : BasePlugin<Unit>() {

    /**
     * Поставщики фич вкладок; null, пока зависимости не разрешены или если вкладок никто не предоставляет.
     */
    internal var tabFeatureProviders: Set<FeatureProvider<SbisFilesPickerTabFeatureProvider>>? = null
        private set

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SbisFilesPickerFactory::class.java) { SbisFilesPickerFactoryImpl() }
    )

    override val dependency: Dependency = Dependency.Builder()
        .optionalSet(SbisFilesPickerTabFeatureProvider::class.java) { tabFeatureProviders = it }
        .build()

    override val customizationOptions: Unit = Unit
}
