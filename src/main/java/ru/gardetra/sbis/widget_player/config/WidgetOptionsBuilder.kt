package ru.gardetra.sbis.widget_player.config

/**
 * Построитель настроек одного вида виджетов.
 */
abstract class WidgetOptionsBuilder<OPTIONS> {

    /** Собрать настройки. */
    internal abstract fun build(): OPTIONS
}
