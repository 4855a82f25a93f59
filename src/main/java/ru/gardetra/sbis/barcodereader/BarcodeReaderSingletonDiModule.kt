/*
 * Supplies the three scanner objects to the component. Each is @Singleton, so one component
 * creates each object once and returns that same object to every later request.
 */
package ru.gardetra.sbis.barcodereader

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeEventContainer
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer

/**
 * Объекты сканера кодов, общие для всего приложения.
 */
@Module
class BarcodeReaderSingletonDiModule {

    @Provides
    @Singleton
    fun barcodeDetectListener(): BarcodeEventContainer = BarcodeEventContainer()

    @Provides
    @Singleton
    fun barcodeScanListener(): BarcodeScanEventContainer = BarcodeScanEventContainer()

    @Provides
    @Singleton
    fun barcodeReaderFeature(): BarcodeReaderFeature = BarcodeReaderFeatureImpl()
}
