/*
 * Opens the camera scanner as its own activity or as an embeddable fragment, and hands out the
 * event container shared across the app.
 */
package ru.gardetra.sbis.barcodereader

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.barcodereader.view.BarcodeCaptureActivity
import ru.gardetra.sbis.barcodereader.view.DefaultScannerFragment

/**
 * Сканер кодов камерой: экран сканера отдельной активностью или фрагментом.
 */
internal class BarcodeReaderFeatureImpl : BarcodeReaderFeature {

    /**
     * The params go unchanged to BarcodeCaptureActivity.createIntent. The caller starts the
     * Intent.
     */
    override fun createIntentBarcodeCaptureActivity(context: Context, barcodeReaderParams: BarcodeReaderParams): Intent =
        BarcodeCaptureActivity.createIntent(context, barcodeReaderParams)

    override fun createBarcodeReaderHostFragment(params: BarcodeReaderParams): Fragment =
        DefaultScannerFragment.newInstance(params = params)

    /**
     * This goes through the shared component, and only the first context ever builds it. Every
     * caller therefore gets the one singleton-scoped container, whichever context it passes.
     */
    override fun getBarcodeScanEventContainer(context: Context): BarcodeScanEventContainer =
        BarcodeReaderSingletonComponentProvider.getBarcodeReaderComponent(context).barcodeScanEventContainer()
}
