/*
 * Holds one ActivityStatusFilter for callbacks, and the no-argument constructor supplies a default
 * filter with an empty UUID list.
 */
package ru.gardetra.sbis.activity_status.generated

import androidx.annotation.Keep

@Keep
data class ActivityStatusCallbackParameter (
    var activityStatusFilter: ActivityStatusFilter
) {
    constructor(): this(
        activityStatusFilter = ActivityStatusFilter()
    )
}
