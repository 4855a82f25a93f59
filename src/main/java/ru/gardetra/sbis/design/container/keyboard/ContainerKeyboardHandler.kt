package ru.gardetra.sbis.design.container.keyboard

import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Реализация [OnApplyWindowInsetsListener], обрабатывающая изменение размера клавиатуры.
 */
internal abstract class ContainerKeyboardHandler : OnApplyWindowInsetsListener {

    /**
     * Хранит высоту клавиатуры
     */
    var keyboardHeight = 0
        /**
         * Changed only by onApplyWindowInsets.
         */
        private set

    private fun isKeyboardChange(oldHeight: Int) = keyboardHeight != oldHeight

    private fun isKeyboardHide(oldHeight: Int) = keyboardHeight == 0 && oldHeight != 0

    private fun isKeyboardOpen(oldHeight: Int) = keyboardHeight > 0 && oldHeight == 0

    val keyboardEnabled: Boolean
        get() = keyboardHeight > 0

    /**
     * Обрабатывает изменение insets и определяет изменение состояния клавиатуры.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Saved before being overwritten so the transition is judged against the previous insets
        // pass.
        val oldKeyboardHeight = keyboardHeight
        keyboardHeight = getKeyboardHeight(insets)
        // The order matters. A change from 0 to any height reports only open, and a change to 0
        // reports only close. onChange fires only when both heights are nonzero and differ. Equal
        // heights fire nothing.
        when {
            isKeyboardHide(oldKeyboardHeight) -> onClose()
            isKeyboardOpen(oldKeyboardHeight) -> onOpen()
            isKeyboardChange(oldKeyboardHeight) -> onChange()
        }

        // Insets are returned unchanged.
        return insets
    }

    /**
     * Возвращает высоту клавиатуры
     */
    private fun getKeyboardHeight(insets: WindowInsetsCompat): Int {
        // В условии деления пикселей на плотность нет необходимости,
        // т.к. getInsets возвращает окончательное значение в пикселях.
        return insets.getInsets(WindowInsetsCompat.Type.ime()).bottom.coerceAtLeast(0)
    }

    /**
     * Метод закрытия клавиатуры
     */
    abstract fun onClose()

    /**
     * Метод открытия клавиатуры
     */
    abstract fun onOpen()

    /**
     * Метод изменения состояния размеров клавиатуры (открыта и изменяет высоту - это метод)
     */
    abstract fun onChange()
}
