package ru.gardetra.sbis.viper.informer

/**
 * Вид всплывающего информера.
 */
enum class InformerType {
    /** Успешное действие. */
    SUCCESS,
    /** Сообщение, требующее внимания. */
    ACCENT,
    /** Ошибка. */
    FAILURE
}
