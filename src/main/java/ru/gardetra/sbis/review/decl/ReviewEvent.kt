package ru.gardetra.sbis.review.decl

/**
 * Событие приложения, которое учитывается триггерами запроса оценки приложения.
 * Перечисления реализуют его без дополнительного кода: [name] служит ключом счётчика.
 */
interface ReviewEvent {
    val name: String
}
