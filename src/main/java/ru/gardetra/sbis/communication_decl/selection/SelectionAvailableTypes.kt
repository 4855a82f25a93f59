package ru.gardetra.sbis.communication_decl.selection

import java.io.Serializable

/**
 * Сущность, решающая, какие именно типы для сегмент-контрола должны быть показаны в конкретном случае.
 *
 * Represents filter controlling which selection modes are allowed at a moment.
 */
interface SelectionAvailableTypes : Serializable {

    /**
     * Определить, какие типы для сегмент-контрола должны отображаться после изменения выбранных элементов.
     *
     * @param selected выбранные в настоящий момент атрибуты
     * (пустой список, если пользователь прямо сейчас ничего не выбрал,
     * или в списке 1 или более элементов)
     *
     * @param isSearchFocused находится ли строка поиска в фокусе
     *
     * Callback for picking types to be shown at moment by [selected] items
     * and [isSearchFocused] state.
     *
     * @return список всех видов для сегмент-контрола.
     */
    fun onSelectedChanged(
        selected: List<SelectionItemId>,
        isSearchFocused: Boolean
    ): List<SelectionType>
}
