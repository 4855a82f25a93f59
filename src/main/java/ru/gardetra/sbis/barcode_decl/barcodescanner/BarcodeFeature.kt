package ru.gardetra.sbis.barcode_decl.barcodescanner

import io.reactivex.Observable
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Считывание кодов с подключённых сканеров и камерой.
 */
interface BarcodeFeature : Feature {

    /** Сканер камерой, если он есть. */
    val barcodeReaderFeature: BarcodeReaderFeature?

    /** Есть ли у устройства камера. */
    val hasCamera: Boolean

    /** Коды, считанные сканерами, для подписчика с ключом [key]. */
    fun barcodeObservable(key: String?): Observable<String>

    /** Подключён ли сейчас аппаратный сканер. */
    fun hasActiveHardwareDevice(): Observable<Boolean>
}
