package ru.gardetra.sbis.communication_decl.selection

import androidx.annotation.FontRes
import androidx.annotation.StyleRes
import java.io.Serializable
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Фрагмент текста подсказки [FirstUseSuggestion].
 *
 * Has text for suggestion and provides options for text design.
 */
data class FirstUseSuggestionTextPart(
    val text: PlatformSbisString,
    @StyleRes val styleRes: Int = 0,
    @FontRes val fontRes: Int = 0,
) : Serializable
