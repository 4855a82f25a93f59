package ru.gardetra.sbis.communication_decl.selection.filters

import java.io.Serializable

/**
 * Набор фильтров экрана выбора.
 *
 * @property filterConfigKey ключ, под которым сохраняется выбранный фильтр.
 * @property filters доступные фильтры.
 */
data class SelectionFiltersConfig(
    val filterConfigKey: String,
    val filters: List<SelectionFilter>
) : Serializable
