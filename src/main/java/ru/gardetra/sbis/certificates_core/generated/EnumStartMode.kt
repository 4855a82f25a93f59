/*
 * Validity start modes, with FIRST_VISIT as the single constant.
 */
package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep

/**
 * Момент начала действия.
 */
@Keep
enum class EnumStartMode {
    FIRST_VISIT
}
