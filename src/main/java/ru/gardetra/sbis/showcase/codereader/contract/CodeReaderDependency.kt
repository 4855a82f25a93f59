package ru.gardetra.sbis.showcase.codereader.contract

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer

/**
 * Внешние зависимости модуля обработки QR/Barcode.
 */
interface CodeReaderDependency {

    /** Экран сканера для вложения в экран модуля. */
    fun createBarcodeReaderHostFragment(params: BarcodeReaderParams): Fragment

    /** Контейнер слушателей событий сканера. */
    fun getBarcodeScanEventContainer(context: Context): BarcodeScanEventContainer
}
