package ru.gardetra.sbis.widget_player.converter

/**
 * Тело документа, преобразованное конвертером виджетов для показа в плеере виджетов.
 */
class WidgetBody
