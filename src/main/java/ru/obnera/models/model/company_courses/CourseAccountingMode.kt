package ru.obnera.models.model.company_courses

/**
 * Режим учета курса.
 */
enum class CourseAccountingMode {
    GROUP,
    PERSONAL
}
