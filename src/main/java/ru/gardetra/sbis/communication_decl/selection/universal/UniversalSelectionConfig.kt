package ru.gardetra.sbis.communication_decl.selection.universal

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.filters.SelectionFiltersConfig

/**
 * Конфигурация экрана универсального выбора.
 *
 * @property pickerKey ключ, по которому доставляется результат.
 */
data class UniversalSelectionConfig(
    val useCase: UniversalSelectionUseCase,
    val selectionFilters: SelectionFiltersConfig? = null,
    val pickerKey: String
) : SelectionConfig {
    override val requestKey: String get() = pickerKey
}
