package ru.gardetra.sbis.widget_player.converter

import java.util.UUID

/**
 * Идентификатор элемента виджета в документе.
 */
@JvmInline
value class WidgetID(val value: String) {

    companion object {

        /** Новый уникальный идентификатор (для элементов без атрибута id). */
        fun generate(): WidgetID = WidgetID(UUID.randomUUID().toString())
    }
}
