package ru.gardetra.sbis.crashlytics

import androidx.annotation.Keep

/**
 * Записывает необработанное исключение в лог ядра и передаёт его прежнему обработчику.
 */
@Keep
class SBISUncaughtExceptionHandler(
    private val previous: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        CrashlyticsLogger().logException(throwable.stackTraceToString())
        previous?.uncaughtException(thread, throwable)
    }
}
