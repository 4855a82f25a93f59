/*
 * Sale types, with SALE as the single constant, kept by @Keep.
 */
package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep

/**
 * Тип продажи.
 */
@Keep
enum class EnumTypeSale {
    SALE
}
