/*
 * Converts the domain course filter into the generated one, copying the mapped category and the
 * device time zone offset.
 */
package ru.obnera.domain.company_map.command

import ru.obnera.models.model.company_courses.map
import ru.gardetra.sbis.common.util.date.BaseDateUtils

internal fun CourseMapFilter.map(): ru.evlaria.clients.common.generated.CourseMapFilter {
    // The offset is read at conversion time, and the integer division turns 10800000 ms into 180,
    // dropping any leftover seconds.
    return ru.evlaria.clients.common.generated.CourseMapFilter().apply {
        category = this@map.category.map()
        // milliseconds to minutes
        timeZone = BaseDateUtils.getTimeZoneOffset() / 60000
    }
}
