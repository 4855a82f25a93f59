/*
 * Meets the code reader module's external needs by passing both calls to the barcode reader
 * feature held by CodeReaderPlugin. The feature is fetched through get on every call rather than
 * stored here.
 */
package ru.gardetra.sbis.showcase.codereader

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.showcase.codereader.contract.CodeReaderDependency

/**
 * Зависимости модуля обработки QR/Barcode, взятые у сканера кодов камерой.
 */
internal class CodeReaderCallback : CodeReaderDependency {

    override fun createBarcodeReaderHostFragment(params: BarcodeReaderParams): Fragment =
        CodeReaderPlugin.barcodeReaderFeature.get().createBarcodeReaderHostFragment(params)

    override fun getBarcodeScanEventContainer(context: Context): BarcodeScanEventContainer =
        CodeReaderPlugin.barcodeReaderFeature.get().getBarcodeScanEventContainer(context)
}
