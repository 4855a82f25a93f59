package ru.gardetra.sbis.barcode_decl.barcodereader

/**
 * Держит слушателей событий сканера: экран сканера отдаёт им считанные коды и нажатия.
 */
class BarcodeScanEventContainer {

    /** Получает считанные коды. */
    var listener: Listener? = null

    /** Получает нажатия кнопок экрана сканера. */
    var viewEventListener: ViewEventListener? = null

    interface Listener {
        fun onBarcodeEvent(barcode: Barcode)
    }

    interface ViewEventListener {
        /** Возвращает true, если нажатие обработано и вспышку нужно выключить. */
        fun onCustomManualInputClick(): Boolean

        fun onFinishProcessClick()

        fun onCloseClick()
    }
}
