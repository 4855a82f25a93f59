/*
 * Barcode kinds; BarCodeTypeVm.mapTo turns EGAIS, TRU, MAX_ONLINE_VALUE and INVALID into null.
 */
package ru.gardetra.sbis.catalog_decl.catalog

/**
 * Тип штрихкода номенклатуры.
 */
enum class BarcodeType {
    USER,
    EAN8,
    EAN13,
    UPS,
    EGAIS,
    SHORT,
    EAN13_2,
    EAN13_5,
    GTIN,
    TRU,
    MAX_ONLINE_VALUE,
    INVALID
}
