package ru.gardetra.sbis.design_selection.ui.main.vm.contract.live_data

import io.reactivex.Observable
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.communication_decl.selection.SelectionType
import ru.gardetra.sbis.design_selection.contract.customization.selected.panel.SelectedData
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Сегмент-контрол режимов выбора: его видимость и доступные режимы, зависящие от выбранных
 * элементов [ITEM] и фокуса поиска.
 */
interface SelectionSegmentControlDelegate<ITEM : SelectionItem> {

    /** Можно ли показать подсказку сегмент-контрола при первом использовании. */
    val segmentControlSuggestMayBeVisible: Boolean

    /** Видимость сегмент-контрола. */
    val segmentControlVisible: Observable<Boolean>

    /** Доступные режимы выбора. */
    val selectionAvailableTypes: Observable<List<SelectionType>>

    /** Нужно ли показывать подсказку при первом использовании. */
    fun needShowFirstUseSuggestion(show: Boolean)

    /** Выбранные элементы изменились на [data]. */
    fun setSelectedData(data: SelectedData<ITEM>)

    /** Фокус поиска стал [hasFocus] при выбранных [itemsIds]. */
    fun updateSegmentControlOnSearchFocusChange(itemsIds: List<SelectionItemId>, hasFocus: Boolean)
}
