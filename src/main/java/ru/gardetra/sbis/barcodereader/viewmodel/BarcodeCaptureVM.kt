package ru.gardetra.sbis.barcodereader.viewmodel

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.barcodereader.R
import ru.gardetra.sbis.barcodereader.core.ScannerSettings

/**
 * Модель экрана сканера: держит [viewState] разметки на время жизни фрагмента.
 */
class BarcodeCaptureVM(scannerSettings: ScannerSettings, context: Context) : ViewModel() {

    /** Состояние разметки экрана сканера. */
    val viewState = BarcodeCaptureViewState(
        scannerSettings,
        ContextCompat.getColor(context, R.color.barcodereader_laser_color)
    )
}
