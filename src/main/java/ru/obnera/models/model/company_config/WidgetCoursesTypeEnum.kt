package ru.obnera.models.model.company_config

/**
 * Тип курсов в виджете.
 */
enum class WidgetCoursesType {
    ALL,
    COURSES,
    EVENTS
}
