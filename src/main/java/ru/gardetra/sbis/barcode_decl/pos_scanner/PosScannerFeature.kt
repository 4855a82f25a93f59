package ru.gardetra.sbis.barcode_decl.pos_scanner

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс для фичи сканирования штрих-кодов с физических сканеров
 */

interface PosScannerFeature : Feature {

    /**
     * Составляет список сканнеров, которые нужно распознавать
     */
    suspend fun setScanners(scanners: MutableList<PosScannerConnection?>)

    /**
     * Проверяет коннект сканера
     */
    fun setScannerForCheckConnection(scanner: PosScannerConnection)

    /**
     * Стартует отслеживание устройств. После использования нужно запустить [stopScannerManager]
     */
    fun startScannerManager(context: Context)

    /**
     * Закрывает отслеживание устройств
     */
    fun stopScannerManager()

    /**
     * Закрывает отслеживание проверки конекта
     */
    fun stopScannerForCheckConnection()

    /**
     *  Добавляет каллюек в список получения каллбеков
     */
    fun addBarcodeCallBack(
        callback: (String) -> Unit,
        callbackId: String?,
    ): Boolean

    /**
     * Удаление указанного коллбэка из массива коллбэков [addBarcodeCallBack]
     */
    fun removeFromBarcodeCallBackList(callbackId: String? = null)

    /**
     * Экстеншен для удобного использования с добавлением лайфсайклы
     */
    fun LifecycleOwner.listenBarcodeScanner(
        callbackId: String? = this::class.java.canonicalName,
        callback: (String) -> Unit,
    )
}
