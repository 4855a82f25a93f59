/*
 * Ways a participant's registration field can fail validation: repeated or malformed phone or
 * email.
 */
package ru.obnera.models.model.company_courses

/**
 * Ошибка проверки регистрации.
 */
enum class ValidError {
    THE_SAME_PHONES,
    THE_SAME_EMAILS,
    INCORRECT_PHONE,
    INCORRECT_EMAIL
}
