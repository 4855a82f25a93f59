package ru.gardetra.sbis.barcodereader.manualinput.receipt

/**
 *  Результат валидации данных чека
 */
internal data class ReceiptManualValidationResult(
    val errors: List<Pair<ReceiptManualInputView, String>>,
    val validFields: List<ReceiptManualInputView>
)
