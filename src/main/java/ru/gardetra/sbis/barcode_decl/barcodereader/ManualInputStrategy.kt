package ru.gardetra.sbis.barcode_decl.barcodereader

/**
 * Что открывает кнопка ручного ввода на экране сканера.
 */
enum class ManualInputStrategy {
    /** Кнопки ручного ввода нет. */
    NONE,

    /** Ручной ввод реквизитов чека. */
    RECEIPT,

    /** Нажатие отдаётся [BarcodeScanEventContainer.ViewEventListener.onCustomManualInputClick]. */
    CUSTOM
}
