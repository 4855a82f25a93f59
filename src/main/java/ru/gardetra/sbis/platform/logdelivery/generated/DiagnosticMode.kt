package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep

/**
 * Какие диагностические данные включаются в пакет логов
 */
@Keep
enum class DiagnosticMode {
    LOGS_ONLY
}
