/*
 * Barcode kinds with Long codes 0 through 9 for the real types, then 10 for MAX_ONLINE_VALUE and a
 * negative INVALID.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class BarCodeType(override val value: Long) : EnumWithValue {
    USER(0L),
    EAN8(1L),
    EAN13(2L),
    UPS(3L),
    EGAIS(4L),
    SHRT(5L),
    EAN13_2(6L),
    EAN13_5(7L),
    GTIN(8L),
    TRU(9L),
    MAX_ONLINE_VALUE(10L),
    INVALID(-75757L)
}
