package ru.gardetra.sbis.widget_player.converter.internal

/**
 * Состояние данных виджета
 */
internal enum class WidgetDataState {
    /**
     * Данных нет
     */
    NO_DATA,

    /**
     * Данные пусты
     */
    EMPTY,

    /**
     * Ошибка и отсутствие данных
     */
    ERROR_EMPTY,

    /**
     * Ошибка, но данные есть
     */
    ERROR_DATA,

    /**
     * Контент получен
     */
    DATA
}
