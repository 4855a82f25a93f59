package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Типовой якорь
 */
@Keep
data class LogAnchor(
    /**
     * Время, начиная с которго были зипнуты логи
     */
    var timestamp: Date
)
