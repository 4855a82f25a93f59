package ru.gardetra.sbis.barcode_decl.pos_scanner

/**
 * Параметры USB COM
 */
private const val DEFAULT_VALUE_DATABITS = 8

/**
 * Параметр STOP_BITS
 */
private const val DEFAULT_VALUE_STOPBITS = 1

/**
 * Подключение физического сканера по USB COM.
 */
data class PosScannerConnection(
    val deviceName: String,
    val dataBits: Int = DEFAULT_VALUE_DATABITS,
    val stopBits: Int = DEFAULT_VALUE_STOPBITS
)
