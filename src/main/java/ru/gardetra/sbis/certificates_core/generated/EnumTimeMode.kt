/*
 * Validity period units, from unlimited to years; @Keep preserves the names.
 */
package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep

/**
 * Единица срока действия.
 */
@Keep
enum class EnumTimeMode {
    IS_NOT_LIMITED,

    DAYS,

    WEEKS,

    MONTHS,

    YEARS
}
