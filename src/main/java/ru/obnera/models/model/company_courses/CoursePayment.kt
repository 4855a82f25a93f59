/*
 * Says whether a course needs payment, and maps it to the generated service enum by constant name.
 */
package ru.obnera.models.model.company_courses

/**
 * Оплата курса.
 */
enum class CoursePayment {
    NOT_REQUIRED,
    REQUIRED
}

fun CoursePayment.map(): ru.evlaria.clients.common.generated.CoursePayment =
    ru.evlaria.clients.common.generated.CoursePayment.valueOf(name)
