/*
 * Mutable pair of dates; each defaults to the current time at construction.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class DateInterval(
            var startDate: Date = Date(),
                                    var endDate: Date = Date()
        )
