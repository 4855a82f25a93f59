/*
 * Holds a mutable time-zone value and course category, defaulting to 0 and COURSE.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * Keep tells code shrinkers to retain this class.
 */
@Keep
data class CourseMapFilter(
    var timeZone: Int = 0,
    var category: CourseKind = CourseKind.COURSE
)
