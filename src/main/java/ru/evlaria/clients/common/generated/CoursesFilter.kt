/*
 * Criteria for a course query passed to the provider's get; unset fields default to null, empty
 * values, zero or WidgetCoursesType.ALL.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class CoursesFilter (
    var companyUuid: UUID? = null,
    var type: WidgetCoursesType = WidgetCoursesType.ALL,
    var city: String = "",
    var cornerCoordinates: MapRectangle? = null,
    var selectedIds: ArrayList<String> = arrayListOf(),
    var studyAreas: ArrayList<UUID>? = null,
    var searchValue: String? = null,
    var timezone: Long = 0
)
