package ru.gardetra.sbis.barcode_decl.barcodereader

/**
 * Держит слушателя распознанных камерой кодов: экран сканера передаёт ему каждый найденный код.
 */
class BarcodeEventContainer {

    /** Получает распознанные коды. */
    var listener: BarcodeScanEventContainer.Listener? = null
}
