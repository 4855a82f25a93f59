/*
 * Publishes a files-tab feature provider as the plugin's API and takes a gallery component factory
 * and a disk feature as optional dependencies. The dependency callbacks store the received
 * providers in private fields. The lazy properties read those fields once, so a first access
 * before assignment caches null.
 */
package ru.gardetra.sbis.design.picker_files_tab

import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeatureProvider
import ru.gardetra.sbis.design.files_picker.decl.gallery.GalleryComponentFactory
import ru.gardetra.sbis.design.picker_files_tab.disk.PickerFilesTabDiskFeature
import ru.gardetra.sbis.design.picker_files_tab.feature.PickerFilesTabFeatureProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин для добавления файлового picker'а.
 */
internal object PickerFilesTabPlugin : BasePlugin<Unit>() {

    /**
     * Both fields stay null when the optional dependency is absent.
     */
    private var diskFeatureProvider: FeatureProvider<PickerFilesTabDiskFeature>? = null
    private var galleryComponentFactoryProvider: FeatureProvider<GalleryComponentFactory>? = null

    /**
     * Each request for the tab provider builds a new PickerFilesTabFeatureProvider.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SbisFilesPickerTabFeatureProvider::class.java) { PickerFilesTabFeatureProvider() }
    )

    /**
     * Optional entries only record the provider; nothing is fetched until the lazy wrappers run.
     */
    override val dependency: Dependency = Dependency.Builder()
        .optional(GalleryComponentFactory::class.java) { galleryComponentFactoryProvider = it }
        .optional(PickerFilesTabDiskFeature::class.java) { diskFeatureProvider = it }
        .build()

    override val customizationOptions: Unit = Unit

    //region Dependencies' wrappers

    internal val diskFeature: PickerFilesTabDiskFeature? by lazy { diskFeatureProvider?.get() }

    /**
     * Resolves the provider on first access and returns null when no gallery factory was supplied.
     */
    internal val galleryComponentFactory: GalleryComponentFactory? by lazy { galleryComponentFactoryProvider?.get() }

    //endregion
}
