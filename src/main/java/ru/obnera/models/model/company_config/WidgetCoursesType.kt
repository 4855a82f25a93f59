/*
 * Converts the course widget filter to and from the same-named generated client enum, constant for
 * constant. It also turns a course category into the matching filter; ALL has no category, so that
 * direction has no reverse.
 */
package ru.obnera.models.model.company_config

import ru.obnera.models.model.company_courses.CourseCategory

fun WidgetCoursesType.map() = when (this) {
    WidgetCoursesType.ALL -> ru.evlaria.clients.common.generated.WidgetCoursesType.ALL
    WidgetCoursesType.COURSES -> ru.evlaria.clients.common.generated.WidgetCoursesType.COURSES
    WidgetCoursesType.EVENTS -> ru.evlaria.clients.common.generated.WidgetCoursesType.EVENTS
}

fun ru.evlaria.clients.common.generated.WidgetCoursesType.map() = when (this) {
    ru.evlaria.clients.common.generated.WidgetCoursesType.ALL -> WidgetCoursesType.ALL
    ru.evlaria.clients.common.generated.WidgetCoursesType.COURSES -> WidgetCoursesType.COURSES
    ru.evlaria.clients.common.generated.WidgetCoursesType.EVENTS -> WidgetCoursesType.EVENTS
}

/**
 * Shares the name map with the CourseKind converter in company_courses; the caller's imports
 * decide which one is called.
 */
fun CourseCategory.map() = when (this) {
    CourseCategory.COURSE -> WidgetCoursesType.COURSES
    CourseCategory.EVENT -> WidgetCoursesType.EVENTS
}
