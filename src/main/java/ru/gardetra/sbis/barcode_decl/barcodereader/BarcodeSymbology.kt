package ru.gardetra.sbis.barcode_decl.barcodereader

/**
 * Вид считанного кода; имя передаётся строкой в результате сканера ("BARCODE_TYPE_KEY").
 */
enum class BarcodeSymbology {
    QR_CODE,
    DATA_MATRIX,
    PDF417,
    AZTEC,
    EAN_13,
    EAN_8,
    UPC_A,
    UPC_E,
    CODE_128,
    CODE_39,
    CODE_93,
    CODABAR,
    ITF,

    /** Реквизиты чека, введённые вручную. */
    MANUAL_RECEIPT
}
