package ru.gardetra.sbis.news.util

import ru.gardetra.sbis.widget_player.converter.WidgetBody

/**
 * Тело виджета вместе с его фреймом. Сравнение выполняется только по фрейму.
 */
internal class NewsWidgetBody(val body: WidgetBody,  private val frame: String) {

    /**
     * Two instances are equal whenever their frames match, even if their bodies differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return frame == (other as NewsWidgetBody).frame
    }

    override fun hashCode() = frame.hashCode() * 31
}
