/*
 * Holds one statistics record: a timestamp that defaults to creation time, text fields that
 * default to empty, and optional numeric user, count and duration.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class StatisticData(

    /**
     * Date/time stamp
     */
    var dateTime: Date = Date(),

    var action: String = "",

    var context: String = "",

    /**
     * Functionality
     */
    var functional: String = "",

    var user: Int? = null,

    var count: Long? = null,

    /**
     * Duration
     */
    var duration: Long? = null
)
