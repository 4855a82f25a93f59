package ru.obnera.models.model.company_courses

/**
 * Тема оформления курса.
 */
enum class CourseTheme {
    LIGHT,
    DARK
}
