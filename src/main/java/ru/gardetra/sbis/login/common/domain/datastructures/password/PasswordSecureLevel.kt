/*
 * Levels of required password complexity, declared from EMPTY up to HIGH.
 */
package ru.gardetra.sbis.login.common.domain.datastructures.password

/** Требуемая сложность пароля. */
enum class PasswordSecureLevel {
    EMPTY,
    LOW,
    AVERAGE,
    HIGH
}
