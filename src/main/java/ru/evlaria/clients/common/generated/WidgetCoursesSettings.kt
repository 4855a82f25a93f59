/*
 * Holds mutable courses-widget options, defaulting to type ALL with both flags off.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
data class WidgetCoursesSettings (
    var type: WidgetCoursesType = WidgetCoursesType.ALL,
    var showEmptyWidget: Boolean = false,
    var isEmptyType: Boolean = false,
)
