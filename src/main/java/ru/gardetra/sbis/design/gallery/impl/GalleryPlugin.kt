/*
 * Plugin object that publishes two gallery features: the files-picker gallery tab provider and the
 * embeddable gallery component factory. Through its dependency description, the plugin system
 * hands it a storage provider and a barcode reader provider. The resolved providers land in the
 * two internal properties, and their private setters leave assignment to the dependency callbacks
 * alone.
 */
package ru.gardetra.sbis.design.gallery.impl

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeatureProvider
import ru.gardetra.sbis.design.files_picker.decl.gallery.GalleryComponentFactory
import ru.gardetra.sbis.design.gallery.impl.tab_feature.GalleryComponentFactoryImpl
import ru.gardetra.sbis.design.gallery.impl.tab_feature.GalleryTabFeatureProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storage.contract.InternalStorageProvider

/**
 * Плагин галереи: вкладка галереи файлового пикера и встраиваемая галерея.
 */
object GalleryPlugin : BasePlugin<Unit>() {

    /** Внутреннее хранилище: туда пишутся обрезанные снимки. */
    internal lateinit var internalStorageProvider: FeatureProvider<InternalStorageProvider>
        /**
         * Being lateinit, reading this before the required dependency callback has run throws
         * UninitializedPropertyAccessException.
         */
        private set

    /** Считыватель штрихкодов; null - камера галереи их не считывает. */
    internal var barcodeReaderFeatureProvider: FeatureProvider<BarcodeReaderFeature>? = null
        /**
         * Starts as null and keeps that value unless the optional dependency callback runs.
         */
        private set

    /**
     * Each wrapper pairs a declared interface with a lambda that builds a new implementation when
     * it is called.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(SbisFilesPickerTabFeatureProvider::class.java) { GalleryTabFeatureProvider() },
        FeatureWrapper(GalleryComponentFactory::class.java) { GalleryComponentFactoryImpl() }
    )

    /**
     * InternalStorageProvider is declared with require and BarcodeReaderFeature with optional,
     * which matches the lateinit and nullable property types above.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(InternalStorageProvider::class.java) { internalStorageProvider = it }
        .optional(BarcodeReaderFeature::class.java) { barcodeReaderFeatureProvider = it }
        .build()

    override val customizationOptions: Unit = Unit
}
