package ru.gardetra.sbis.barcodereader.viewmodel

import android.view.View
import androidx.annotation.ColorInt
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import ru.gardetra.sbis.barcodereader.core.ScannerSettings

/**
 * Состояние разметки экрана сканера: кнопка завершения серийного сканирования и цвет лазера.
 */
class BarcodeCaptureViewState(
    private val scannerSettings: ScannerSettings,
    @ColorInt laserColor: Int
) : BaseObservable() {

    /** Кнопка завершения видна только при серийном сканировании. */
    @get:Bindable
    val burstModeUiVisibility: Int
        get() = if (scannerSettings.isAllowBurstMode) View.VISIBLE else View.GONE

    /** Цвет линии лазера в зоне сканирования. */
    @get:Bindable
    @get:ColorInt
    val laserColor: Int = laserColor
}
