/*
 * Carries no data, because its only field is a nullable Unit that defaults to null.
 */
package ru.gardetra.sbis.activity_status.generated

import androidx.annotation.Keep

@Keep
data class ActivityStatusEventMetadata (
    val dummy: Unit?
) {
    constructor(): this(
        dummy = null
    )
}
