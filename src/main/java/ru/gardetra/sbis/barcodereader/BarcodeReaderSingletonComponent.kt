/*
 * A Dagger component that keeps one instance of each scanner object for the whole app. It builds
 * them from BarcodeReaderSingletonDiModule, with the app Context bound in.
 */
package ru.gardetra.sbis.barcodereader

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeEventContainer
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer

/**
 * Компонент сканера кодов, один на приложение.
 */
@Singleton
@Component(modules = [BarcodeReaderSingletonDiModule::class])
interface BarcodeReaderSingletonComponent {

    fun barcodeEventContainer(): BarcodeEventContainer

    fun barcodeScanEventContainer(): BarcodeScanEventContainer

    fun barcodeReaderFeature(): BarcodeReaderFeature

    /**
     * appContext must be called before build, because Dagger rejects a missing bound instance.
     * BarcodeReaderSingletonComponentProvider passes the application context here.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun appContext(appContext: Context): Builder

        fun build(): BarcodeReaderSingletonComponent
    }
}
