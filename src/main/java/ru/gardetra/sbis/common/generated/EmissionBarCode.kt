/*
 * Barcode kinds; @Keep stops shrinking from removing or renaming the constants.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Тип штрихкода эмиссии.
 */
@Keep
enum class EmissionBarCode {
    AZTEC,
    CUSTOM
}
