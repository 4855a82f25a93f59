/*
 * Offers a single logging write mode, IMMEDIATE.
 */
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep

/**
 * Режим записи логов
 */
@Keep
enum class WritingMode {
    /**
     * The only entry, so its ordinal is 0.
     */
    IMMEDIATE
}
