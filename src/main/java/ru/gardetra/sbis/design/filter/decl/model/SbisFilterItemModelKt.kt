/*
 * Builds a two-level single-choice selector for named dates, each mapped to a DatePeriod with only
 * endPeriod set. The inner menu-mode model holds the items. The outer list-mode model exposes it
 * through a data source. Selection is found while mapping and shared by both models.
 */
@file:JvmName("SbisFilterItemModelKt")

package ru.gardetra.sbis.design.filter.decl.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource

/**
 * Создать элемент именованной даты.
 *
 * @param items список именованных дат.
 * @param value значение параметра фильтрации периода.
 * @param presetValue начальное значение параметра фильтрации периода.
 */
fun SbisFilterSelectorModel.Companion.createNamedDatesItem(
    items: List<SbisFilterNamedDate>,
    title: SbisFilterStringProvider,
    key: String,
    value: SbisFilterNamedDate?,
    presetValue: SbisFilterNamedDate? = value
): SbisFilterSelectorModel<DatePeriod> {
    // These are filled inside the items lambda. That works only because the items argument is
    // evaluated before value and presetValue below.
    var selectedItems: List<SbisFilterSelectorItem<DatePeriod>> = emptyList()
    var presetItems: List<SbisFilterSelectorItem<DatePeriod>> = emptyList()
    val nestedModel = SbisFilterSelectorModel(
        title = SbisFilterStringProvider.Value(""),
        key = key,
        items = items.map { item ->
            SbisFilterSelectorItem<DatePeriod>(
                title = item.title,
                value = DatePeriod(endPeriod = item.endPeriod)
            ).also {
                // If several items match, the last one wins. A null value or no match leaves the
                // selection empty.
                if (item == value) {
                    selectedItems = listOf(it)
                }
                if (item == presetValue) {
                    presetItems = listOf(it)
                }
            }
        },
        displayMode = SbisFilterSelectorDisplayMode.Menu(),
        selectionType = SbisFilterSelectorSelectionType.SINGLE,
        value = selectedItems,
        presetValue = presetItems
    )

    // Reuses the inner model's key and selection lists.
    return SbisFilterSelectorModel(
        title = title,
        key = key,
        dataSource = object : SbisFilterDataSource {
            // Each read creates a new flow that emits the same nested model once.
            override val itemsStream: Flow<Iterable<SbisFilterItemModel<*>>>
                get() = flowOf(listOf(nestedModel))
        },
        displayMode = SbisFilterSelectorDisplayMode.List(),
        selectionType = SbisFilterSelectorSelectionType.SINGLE,
        value = selectedItems,
        presetValue = presetItems
    )
}
