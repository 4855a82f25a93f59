package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

/**
 * Every property defaults to null, so a style built without arguments sets no font, colours, link
 * or code flag.
 */
@Keep
data class FormatTextStyleAttr(
    /**
     * Font property
     */
    var font: FormatFontAttr? = null,
    /**
     * Text decoration
     */
    var decoration: FormatDecorationAttr? = null,
    /**
     * Настройка цвета текста
     */
    var color: FormatColorAttr? = null,
    /**
     * Настройка цвета фона текста
     */
    var backgroundColor: FormatColorAttr? = null,
    /**
     * Гиперссылка
     */
    var href: String? = null,
    /**
     * Форматирование как код
     */
    var code: Boolean? = null
)
