package ru.gardetra.sbis.webviewer_decl.data

/**
 * Параметры отображения кнопки "Назад" в тулбаре.
 */
enum class BackButtonType {

    /** Стрелка "назад". */
    ARROW,

    /** Кнопка "Закрыть" (крестик). */
    CROSS,

    /** Не показывать кнопку "Назад". */
    NONE
}
