package ru.gardetra.sbis.design_selection.domain.completion.segment_control

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.communication_decl.selection.SelectionType
import ru.gardetra.sbis.communication_decl.selection.SelectionTypesConfig
import ru.gardetra.sbis.design_selection.contract.customization.selected.panel.SelectedData
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.live_data.SelectionSegmentControlDelegate

/**
 * Представление для сегмент-контрола режимов выбора.
 *
 * Предоставляет реактивный доступ к видимости сегмент-контрола и к доступным режимам выбора,
 * обновляя их при изменении выбранных элементов и фокуса поиска.
 *
 * @property config Конфигурация исходных данных
 */
internal class SelectionSegmentControlViewModel(
    private val config: SelectionTypesConfig?,
) : SelectionSegmentControlDelegate<SelectionItem> {

    /**
     * Сабжект для всех доступных для текущего набора выбранных объектов режимов выбора из исходной конфигурации.
     */
    private val selectionAvailableTypesSubject: BehaviorSubject<List<SelectionType>> =
        BehaviorSubject.createDefault(config?.types.orEmpty())

    /**
     * Сабжект для видимости сегмент-контрола.
     */
    private val controlVisibleSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Сабжект для видимости подсказки сегмент-контрола при первом использовании.
     */
    private val showFirstUseSuggestionSubject = BehaviorSubject.createDefault(false)

    /**
     * Сфокусирован ли сейчас поиск.
     */
    private var isSearchFocused: Boolean = false

    /**
     * Количество доступных на данный момент для работы элементов в сегмент-контроле.
     */
    private val availableTypesSize: Int
        get() = selectionAvailableTypesSubject.value?.size ?: 0

    private fun updateControlAvailableTypes(itemsIds: List<SelectionItemId>) {
        // With no config or no selectionAvailableTypes behavior, the initial config types stay
        // unchanged.
        config?.selectionAvailableTypes?.onSelectedChanged(itemsIds, isSearchFocused)?.let { newTypes ->
            val types = selectionAvailableTypesSubject.value!!
            // Emits only when the set of types changes: [A, B] becoming [B, A] keeps the old list,
            // so a pure reorder is not published. The `!!` cannot fail because the subject starts
            // with a default value.
            if (newTypes.size != types.size || !types.containsAll(newTypes)) {
                selectionAvailableTypesSubject.onNext(newTypes)
            }
        }
    }

    private fun updateControlVisibility(itemsIds: List<SelectionItemId>) {
        config?.visibilityBehavior?.onSelectedChanged(itemsIds)?.let(controlVisibleSubject::onNext)
    }

    /**
     * A hint makes sense only when there is a choice, so it needs the flag and at least two
     * available types.
     */
    override val segmentControlSuggestMayBeVisible: Boolean
        get() = showFirstUseSuggestionSubject.value == true && availableTypesSize > 1

    override val segmentControlVisible: Observable<Boolean>
        get() = controlVisibleSubject

    override val selectionAvailableTypes: Observable<List<SelectionType>>
        get() = selectionAvailableTypesSubject

    override fun needShowFirstUseSuggestion(show: Boolean) = showFirstUseSuggestionSubject.onNext(show)

    override fun setSelectedData(data: SelectedData<SelectionItem>) {
        val ids = data.items.map(SelectionItem::id)
        // Visibility depends only on the selected ids, while available types also depend on search
        // focus.
        updateControlVisibility(ids)
        updateControlAvailableTypes(ids)
    }

    override fun updateSegmentControlOnSearchFocusChange(itemsIds: List<SelectionItemId>, hasFocus: Boolean) {
        // Store the focus first, because updateControlAvailableTypes reads it when asking for new
        // types.
        isSearchFocused = hasFocus
        updateControlAvailableTypes(itemsIds)
    }

}
