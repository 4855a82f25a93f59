package ru.gardetra.sbis.communication_decl.selection.universal

import java.io.Serializable

/**
 * Сценарий универсального выбора.
 */
sealed interface UniversalSelectionUseCase : Serializable {

    /**
     * Выбор значений прикладного списка дополнительного поля.
     *
     * @property type тип поля.
     * @property kind вид поля.
     * @property isMultiSelect можно ли выбрать несколько значений.
     */
    data class SelectAppliedAddFieldsUseCase(
        val type: String?,
        val kind: String?,
        val isMultiSelect: Boolean
    ) : UniversalSelectionUseCase
}
