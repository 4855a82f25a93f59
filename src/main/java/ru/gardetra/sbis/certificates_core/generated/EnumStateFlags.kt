/*
 * Certificate state flags, with FROZEN as the single constant.
 */
package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep

/**
 * Признаки состояния сертификата.
 */
@Keep
enum class EnumStateFlags {
    FROZEN
}
