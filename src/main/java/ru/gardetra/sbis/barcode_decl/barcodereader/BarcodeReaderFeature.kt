package ru.gardetra.sbis.barcode_decl.barcodereader

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Сканер кодов камерой.
 */
interface BarcodeReaderFeature : Feature {

    /** Intent экрана сканера; результат приходит в onActivityResult. */
    fun createIntentBarcodeCaptureActivity(context: Context, barcodeReaderParams: BarcodeReaderParams): Intent

    /** Экран сканера для вложения в другой экран. */
    fun createBarcodeReaderHostFragment(params: BarcodeReaderParams): Fragment

    /** Общий контейнер слушателей событий сканера. */
    fun getBarcodeScanEventContainer(context: Context): BarcodeScanEventContainer
}
