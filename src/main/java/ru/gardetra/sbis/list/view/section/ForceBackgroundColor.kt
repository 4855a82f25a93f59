package ru.gardetra.sbis.list.view.section

/**
 * Принудительный цвет фона списка.
 */
enum class ForceBackgroundColor {
    /** Фон по умолчанию. */
    NONE,

    /** Белый фон. */
    WHITE,

    /** Тёмный фон. */
    DARK
}
