/*
 * Certificate use types, money or nomenclature; @Keep preserves the names.
 */
package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep

/**
 * Тип использования сертификата.
 */
@Keep
enum class EnumUseType {
    MONEY,

    NOMENCLATURE
}
