package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

/**
 * Weight and size each come as an absolute Int and a relative String; nothing here chooses between
 * them when both are set.
 */
@Keep
data class FormatFontAttr(
    /**
     * Воздействует на насыщенность символов \
     * указывает точное количество и принимает целочисленные значения.
     */
    var absoluteFontWeight: Int? = null,
    /**
     * Воздействует на насыщенность символов.
     */
    var relativeFontWeight: String? = null,
    /**
     * Стиль начертания шрифта
     */
    var style: String? = null,
    /**
     * Воздействует на размер шрифта \
     * указывает точное количество и принимает целочисленные значения.
     */
    var absoluteFontSize: Int? = null,
    /**
     * Воздействует на размер шрифта.
     */
    var relativeFontSize: String? = null,
    /**
     * Семейство шрифта.
     */
    var family: FormatFontFamilyAttr? = null
)
