package ru.gardetra.sbis.barcodereader.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.barcodereader.core.CameraException

/**
 * Общее состояние экрана сканера и его камеры в пределах активности.
 */
class ScannerVM : ViewModel() {

    /** Путь к картинке из галереи, на которой нужно найти код. */
    val imagePathToScan: LiveData<String> = MutableLiveData()

    /** Включена ли вспышка. */
    val isFlashActivated = MutableLiveData<Boolean>()

    /** Последняя ошибка камеры; после обработки сбрасывается в null. */
    val cameraException = MutableLiveData<CameraException?>()

    /** Запрос снимка кадра камеры. */
    val shot = MutableLiveData<Unit>()
}
