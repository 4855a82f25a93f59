/*
 * Holds one user's activity status, two status description texts, the activity type with a note, a
 * last-activity value and a time-zone value.
 */
package ru.gardetra.sbis.activity_status.generated

import androidx.annotation.Keep

@Keep
data class ProfileActivity (
    var status: ActivityStatus,
    var statusDescriptionMen: String?,
    var statusDescriptionWomen: String?,
    var activityType: ActivityType,
    var activityTypeNote: String?,
    var lastActivity: Long,
    var timeZoneMinutes: Long
) {
    /**
     * The no-argument constructor sets both enums to UNKNOWN, the three texts to null and both
     * numbers to zero.
     */
    constructor(): this(
        status = ActivityStatus.UNKNOWN,
        statusDescriptionMen = null,
        statusDescriptionWomen = null,
        activityType = ActivityType.UNKNOWN,
        activityTypeNote = null,
        lastActivity = 0L,
        timeZoneMinutes = 0L
    )
}
