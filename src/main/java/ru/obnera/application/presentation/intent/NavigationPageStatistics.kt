package ru.obnera.application.presentation.intent

import android.os.SystemClock
import timber.log.Timber

/**
 * Замер времени открытия страницы навигации: от выбора вкладки до показа её содержимого.
 */
class NavigationPageStatistics {

    private var pageName: String? = null
    private var startTime = 0L

    /** Начать замер открытия страницы [name]. */
    fun startTrace(name: String) {
        pageName = name
        startTime = SystemClock.elapsedRealtime()
    }

    /** Закончить замер. */
    fun endTrace() {
        val name = pageName ?: return
        Timber.d("Navigation page $name opened in ${SystemClock.elapsedRealtime() - startTime} ms")
        pageName = null
    }
}
