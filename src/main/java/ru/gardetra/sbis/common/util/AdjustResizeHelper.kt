package ru.gardetra.sbis.common.util

/**
 * Подстройка содержимого экрана под экранную клавиатуру.
 */
object AdjustResizeHelper {

    /**
     * Получатель событий клавиатуры. Методы возвращают true, если событие обработано.
     */
    interface KeyboardEventListener {

        /** Клавиатура открыта, её высота [keyboardHeight]. */
        fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean

        /** Клавиатура закрыта, её высота [keyboardHeight]. */
        fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean
    }
}
