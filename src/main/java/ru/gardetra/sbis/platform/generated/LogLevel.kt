package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

/**
 * Уровень подробности логирования ядра.
 */
@Keep
enum class LogLevel {
    DISABLED,
    MINIMAL,
    STANDARD,
    DEBUG,
    EXTENDED
}
