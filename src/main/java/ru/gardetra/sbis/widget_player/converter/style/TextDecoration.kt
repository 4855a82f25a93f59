package ru.gardetra.sbis.widget_player.converter.style

/**
 * Декорация (подчёркивание, зачёркивание) текста
 */
enum class TextDecoration {
    /**
     * Без декорации
     */
    NORMAL,

    /**
     * Подчёркнутый
     */
    UNDERLINE,

    /**
     * Подчёркнутый пунктиром
     */
    UNDERLINE_DASHED,

    /**
     * Зачёркнутый
     */
    LINE_THROUGH
}
