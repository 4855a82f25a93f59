/*
 * Builds the barcode capture view model from the scanner settings and context that were given to
 * this factory.
 */
package ru.gardetra.sbis.barcodereader.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.barcodereader.core.ScannerSettings

/**
 * Создаёт [BarcodeCaptureVM] с настройками сканера [scannerSettings].
 */
class BarcodeCaptureVMFactory(
    private val scannerSettings: ScannerSettings,
    private val context: Context
) : ViewModelProvider.Factory {

    /**
     * The requested class is ignored, and each call returns a new BarcodeCaptureVM cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        BarcodeCaptureVM(scannerSettings, context) as T
}
