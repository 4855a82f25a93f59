package ru.gardetra.sbis.widget_player.converter.style

import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore

/**
 * Выравнивание текста (и блочного содержимого) виджета.
 */
enum class TextAlignment {
    LEFT,
    CENTER,
    RIGHT;

    companion object {

        /** Атрибут выравнивания элемента. */
        const val ATTRIBUTE = "align"

        /**
         * Выравнивание из атрибута [ATTRIBUTE] элемента, или null, если оно не задано или неизвестно.
         */
        fun fromAttributes(attributes: AttributesStore): TextAlignment? =
            when (attributes[ATTRIBUTE]?.lowercase()) {
                "left", "start" -> LEFT
                "center" -> CENTER
                "right", "end" -> RIGHT
                else -> null
            }
    }
}

/** Стиль шрифта. */
enum class FontStyle {
    NORMAL,
    ITALIC
}

/** Начертание шрифта. */
enum class FontWeight {
    NORMAL,
    BOLD
}
