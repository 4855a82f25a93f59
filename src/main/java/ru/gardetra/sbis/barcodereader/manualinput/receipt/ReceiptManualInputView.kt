package ru.gardetra.sbis.barcodereader.manualinput.receipt

/**
 * Поля экрана ручного ввода чека.
 */
internal enum class ReceiptManualInputView {
    DATE,
    SUM,
    FN,
    FD,
    FP
}
