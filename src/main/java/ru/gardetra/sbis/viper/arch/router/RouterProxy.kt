package ru.gardetra.sbis.viper.arch.router

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Прокси роутера: экран отдаёт роутер, пока он запущен, а презентер передаёт навигацию через прокси.
 * Действия, пришедшие без роутера, ждут его и выполняются, как только роутер задан.
 */
class RouterProxy<ROUTER> {

    private val handler = Handler(Looper.getMainLooper())
    private val pendingActions = ArrayList<ROUTER.() -> Unit>()
    private var lastThrottledActionTime = 0L

    /**
     * Текущий роутер; null, пока экран не запущен.
     */
    var router: ROUTER? = null
        @JvmName("assignRouter")
        set(value) {
            field = value
            if (value != null) runPending(value)
        }

    /**
     * Задать роутер (null - отвязать).
     */
    fun setRouter(router: ROUTER?) {
        this.router = router
    }

    /**
     * Выполнить навигацию, если с прошлой навигации прошло не меньше [THROTTLE_MS]: повторные нажатия
     * не открывают экран дважды.
     */
    fun execute(action: ROUTER.() -> Unit) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastThrottledActionTime < THROTTLE_MS && lastThrottledActionTime != 0L) return
        lastThrottledActionTime = now
        executeWithoutThrottle(action)
    }

    /**
     * Выполнить навигацию сразу (или когда появится роутер).
     */
    fun executeWithoutThrottle(action: ROUTER.() -> Unit) {
        val current = router
        if (current != null) current.action() else pendingActions.add(action)
    }

    /**
     * Выполнить навигацию через [delayMs] миллисекунд.
     */
    fun executeWithTimer(delayMs: Long, action: ROUTER.() -> Unit) {
        handler.postDelayed({ executeWithoutThrottle(action) }, delayMs)
    }

    /**
     * Освободить прокси вместе с презентером.
     */
    fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        pendingActions.clear()
        router = null
    }

    private fun runPending(router: ROUTER) {
        if (pendingActions.isEmpty()) return
        val actions = ArrayList(pendingActions)
        pendingActions.clear()
        actions.forEach { router.it() }
    }

    private companion object {
        const val THROTTLE_MS = 500L
    }
}
