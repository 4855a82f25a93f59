package ru.gardetra.sbis.base_components.keyboard

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Следит за высотой видимой части окна над view из [viewProvider] (она берётся в [turnOn]) и сообщает
 * [delegate], когда клавиатура открылась или закрылась. Работает между [turnOn] и [turnOff].
 */
class KeyboardDetector(
    private val viewProvider: () -> View,
    private val delegate: Delegate
) {

    constructor(view: View, delegate: Delegate) : this({ view }, delegate)

    /**
     * Получатель событий клавиатуры.
     */
    interface Delegate {

        /** Клавиатура открылась, [keyboardHeight] - её высота. @return true, если событие обработано */
        fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean

        /** Клавиатура закрылась. @return true, если событие обработано */
        fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean
    }

    private val frame = Rect()
    private var keyboardHeight = 0
    private var isOn = false
    private lateinit var view: View

    private val listener = ViewTreeObserver.OnGlobalLayoutListener { measure() }

    /** Начать следить за клавиатурой. */
    fun turnOn() {
        if (isOn) return
        isOn = true
        view = viewProvider()
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    /** Перестать следить за клавиатурой. */
    fun turnOff() {
        if (!isOn) return
        isOn = false
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

    private fun measure() {
        view.getWindowVisibleDisplayFrame(frame)
        val screenHeight = view.rootView.height
        val height = (screenHeight - frame.bottom).coerceAtLeast(0)
        // Less than a fifth of the screen is system bars, not a keyboard.
        val newHeight = if (height > screenHeight / KEYBOARD_MIN_SCREEN_PART) height else 0
        if (newHeight == keyboardHeight) return
        keyboardHeight = newHeight
        if (newHeight > 0) delegate.onKeyboardOpenMeasure(newHeight) else delegate.onKeyboardCloseMeasure(0)
    }

    private companion object {
        const val KEYBOARD_MIN_SCREEN_PART = 5
    }
}
