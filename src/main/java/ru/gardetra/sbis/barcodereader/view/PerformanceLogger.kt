package ru.gardetra.sbis.barcodereader.view

import android.os.SystemClock
import timber.log.Timber

/**
 * Замер времени работы метода [method] экрана [tag]: отсчёт идёт от создания до [endTimestamp].
 */
internal class PerformanceLogger(private val tag: String, private val method: String) {

    private val startTime = SystemClock.elapsedRealtime()

    /** Записать в лог, сколько миллисекунд прошло с начала замера. */
    fun endTimestamp() {
        Timber.tag(tag).d("%s: %d ms", method, SystemClock.elapsedRealtime() - startTime)
    }
}
