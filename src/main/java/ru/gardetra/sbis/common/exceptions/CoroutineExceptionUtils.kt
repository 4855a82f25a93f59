package ru.gardetra.sbis.common.exceptions

import java.util.concurrent.CancellationException
import timber.log.Timber

private const val FORBID_CANCELLATION_CATCHING = "Не перехватывайте CancellationException - это может приводить к утечкам ресурсов."

/** Возвращает сообщение об ошибке, которое говорит о запрете перехвата [CancellationException] в корутинах. */
fun Timber.Tree.getForbidCancellationCatchingMessage() = FORBID_CANCELLATION_CATCHING

/**
 * The original exception stays as the cause of the returned IllegalStateException.
 */
fun Timber.Tree.substituteCancellationException(exception: CancellationException): Throwable {
    val e = IllegalStateException(getForbidCancellationCatchingMessage(), exception)

    // Отрезаем начало стека, относящееся к самому логгеру и Timber
    val stackTrace: Array<StackTraceElement> = e.getStackTrace()
    val len = stackTrace.size
    var n = 0
    // Skip leading frames of this file, this tree or Timber; prefix matching also covers their nested
    // classes.
    while (n < len) {
        val className = stackTrace[n].className
        if (className != stackTrace[0].className && !className.startsWith(this.javaClass.name) && !className.startsWith(
                Timber::class.java.name
            )
        ) {
            break
        }
        n++
    }

    // If every frame matched, the full trace is kept instead of an empty one.
    if (n == len) return e
    e.setStackTrace(stackTrace.copyOfRange(n, stackTrace.size))

    return e
}
