package ru.obnera.models.model.company_courses

/**
 * Оплата курса.
 */
enum class CoursePayment {
    NOT_REQUIRED,
    REQUIRED
}
