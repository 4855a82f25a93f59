package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep

/**
 * Доступные действия над сертификатом.
 */
@Keep
enum class EnumCsgStateActions {
    FREEZE
}
