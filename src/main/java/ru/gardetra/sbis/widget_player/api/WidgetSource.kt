package ru.gardetra.sbis.widget_player.api

import ru.gardetra.sbis.widget_player.converter.WidgetBody

/**
 * Источник содержимого плеера виджетов.
 */
sealed interface WidgetSource {

    /** Готовое тело документа; null - показать пустой плеер. */
    data class Body(val body: WidgetBody?) : WidgetSource
}
