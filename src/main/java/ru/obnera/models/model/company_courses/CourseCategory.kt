/*
 * Gives each course category its display string resource and converts categories to and from the
 * generated client's CourseKind, matching EVENT to EVENT and COURSE to COURSE.
 */
package ru.obnera.models.model.company_courses

import ru.evlaria.clients.common.generated.CourseKind
import ru.obnera.models.R

val CourseCategory.nameResId: Int get() = when (this) {
    CourseCategory.EVENT -> R.string.models_courses_category_name_events
    CourseCategory.COURSE -> R.string.models_courses_category_name_courses
}

fun CourseKind.map() = when(this) {
    CourseKind.EVENT -> CourseCategory.EVENT
    CourseKind.COURSE -> CourseCategory.COURSE
}

fun CourseCategory.map() = when(this) {
    CourseCategory.EVENT -> CourseKind.EVENT
    CourseCategory.COURSE -> CourseKind.COURSE
}
