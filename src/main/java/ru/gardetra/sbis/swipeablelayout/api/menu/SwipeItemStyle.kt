package ru.gardetra.sbis.swipeablelayout.api.menu

import androidx.annotation.ColorInt

/**
 * Цвет фона пункта меню смахивания.
 */
enum class SwipeItemStyle(@ColorInt val backgroundColor: Int) {
    /** Опасное действие (удаление). */
    RED(0xFFD32F2F.toInt()),

    /** Обычное действие. */
    BLUE(0xFF1976D2.toInt())
}
