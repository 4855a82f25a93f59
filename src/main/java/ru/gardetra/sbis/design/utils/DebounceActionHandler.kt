package ru.gardetra.sbis.design.utils

import android.os.SystemClock

/**
 * Выполняет действие, только если с прошлого выполнения прошло не меньше [debounceTimeMs]:
 * повторные быстрые нажатия отбрасываются.
 */
class DebounceActionHandler(private val debounceTimeMs: Long = DEFAULT_DEBOUNCE_TIME_MS) {

    private var lastActionTime = 0L

    /** Выполнить [action], если не было другого действия за последние [debounceTimeMs]. */
    fun handle(action: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        if (lastActionTime != 0L && now - lastActionTime < debounceTimeMs) return
        lastActionTime = now
        action()
    }

    companion object {
        private const val DEFAULT_DEBOUNCE_TIME_MS = 500L

        /** Общий обработчик. */
        @JvmField
        val INSTANCE = DebounceActionHandler()
    }
}

/** Слушатель нажатий, пропускающий повторные быстрые нажатия. */
fun preventDoubleClick(action: () -> Unit): android.view.View.OnClickListener {
    val handler = DebounceActionHandler()
    return android.view.View.OnClickListener { handler.handle(action) }
}

/** Слушатель нажатий, пропускающий повторные нажатия в течение [delayMs]. */
fun preventViewFromDoubleClickWithDelay(delayMs: Long = 1000L, action: () -> Unit): android.view.View.OnClickListener {
    val handler = DebounceActionHandler(delayMs)
    return android.view.View.OnClickListener { handler.handle(action) }
}
