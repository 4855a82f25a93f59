/*
 * Holds a font family: a main font name, empty by default, plus optional fallback font names.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class FormatFontFamilyAttr(
    /**
     * Основное семейство шрифта
     */
    var name: String = "",
    /**
     * Список substitute-шрифтов
     */
    var fallback: ArrayList<String>? = null
)
