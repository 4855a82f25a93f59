package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

/**
 * Kept from R8 shrinking and renaming; every field is nullable.
 */
@Keep
data class FormatDecorationAttr(
    /**
     * Толщина и положение линий декорации
     */
    var line: ArrayList<String>? = null,
    /**
     * Стиль линии декорации
     */
    var style: String? = null,
    /**
     * Цвет линии декорации
     */
    var color: FormatColorAttr? = null
)
