/*
 * Data class for a log filter holding only an optional Unit field.
 */
package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep

@Keep
public data class LogFilter(
    val dummy: Unit? = null
)
