package ru.gardetra.sbis.communication_decl.selection

import java.io.Serializable

/**
 * Сущность, отображающая подсказку под пустое меню выбора атрибутов.
 *
 * Suggestion showed in selection types panel at the first usage.
 */
data class FirstUseSuggestion(
    val textParts: ArrayList<FirstUseSuggestionTextPart>,
) : Serializable
