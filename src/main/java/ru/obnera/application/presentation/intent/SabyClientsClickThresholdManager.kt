package ru.obnera.application.presentation.intent

import android.os.SystemClock
import javax.inject.Inject

/**
 * Считает быстрые нажатия подряд: когда их набирается [CLICK_THRESHOLD] с промежутками не дольше
 * [CLICK_INTERVAL_MS], вызывает [onThresholdReached] и начинает счёт заново.
 */
class SabyClientsClickThresholdManager @Inject constructor() {

    /** Действие по достижении порога нажатий. */
    var onThresholdReached: (() -> Unit)? = null

    private var clickCount = 0
    private var lastClickTime = 0L

    /** Учесть нажатие. */
    fun click() {
        val now = SystemClock.elapsedRealtime()
        clickCount = if (now - lastClickTime > CLICK_INTERVAL_MS) 1 else clickCount + 1
        lastClickTime = now
        if (clickCount >= CLICK_THRESHOLD) {
            clickCount = 0
            onThresholdReached?.invoke()
        }
    }

    private companion object {
        const val CLICK_THRESHOLD = 7
        const val CLICK_INTERVAL_MS = 1000L
    }
}
