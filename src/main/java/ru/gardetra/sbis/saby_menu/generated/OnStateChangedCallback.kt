package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

/**
 * Обработчик события [OnStateChangedEvent].
 */
@Keep
abstract class OnStateChangedCallback(
    val name: String = ""
) {
    fun name() = name

    /**
     * Вызывается с новым состоянием фрейма.
     */
    abstract fun onEvent(state: FrameState)
}
