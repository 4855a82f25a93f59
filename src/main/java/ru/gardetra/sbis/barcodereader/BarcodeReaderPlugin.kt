/*
 * Registers the camera scanner as a plugin. It exposes only BarcodeReaderFeature, declares no
 * dependencies and takes no customization options.
 */
package ru.gardetra.sbis.barcodereader

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин сканера кодов камерой.
 */
object BarcodeReaderPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(BarcodeReaderFeature::class.java) {
            // The feature comes from the component built with application, so each run of this
            // lambda yields the same singleton-scoped instance.
            BarcodeReaderSingletonComponentProvider.getBarcodeReaderComponent(application).barcodeReaderFeature()
        }
    )

    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions: Unit = Unit
}
