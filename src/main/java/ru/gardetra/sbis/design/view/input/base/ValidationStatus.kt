package ru.gardetra.sbis.design.view.input.base

/**
 * Статус валидации поля ввода с сообщением [message] под полем.
 */
sealed class ValidationStatus {

    /** Сообщение под полем ввода; пустое - без сообщения. */
    abstract val message: CharSequence

    /** Обычное состояние. */
    data class Default(override val message: CharSequence = "") : ValidationStatus()

    /** Ошибка ввода. */
    data class Error(override val message: CharSequence = "") : ValidationStatus()
}
