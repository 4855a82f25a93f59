package ru.gardetra.sbis.common.util

import timber.log.Timber

/**
 * Выполнить [action]; ошибка пишется в журнал с сообщением [message] и дальше не передаётся.
 */
inline fun runSafely(message: String, action: () -> Unit) {
    try {
        action()
    } catch (e: Exception) {
        Timber.e(e, message)
    }
}
