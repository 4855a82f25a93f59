/*
 * Whether a course entry is a course or an event.
 */
package ru.obnera.models.model.company_courses

/**
 * Категория курса.
 */
enum class CourseCategory {
    COURSE,
    EVENT
}
