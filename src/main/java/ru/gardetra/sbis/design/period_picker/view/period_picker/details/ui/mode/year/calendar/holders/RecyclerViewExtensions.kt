/*
 * Lays out a flat list of month, quarter or half-year cells as a grid. The first call creates the
 * adapter and grid layout manager. Later calls on the same list only reload the data.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.holders

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.QuantumAdapter
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.delegates.HalfYearDelegate
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.delegates.MonthDelegate
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.delegates.QuarterDelegate
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners.YearCalendarActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumItemModel

/** Наибольшее число квантов в строке. */
private const val MAX_QUANTUMS_IN_ROW = 4

/**
 * Показать в списке кванты одного вида [items] (месяцы, кварталы или полугодия) по [MAX_QUANTUMS_IN_ROW] в строке.
 */
internal fun RecyclerView.updateAdapter(
    items: List<QuantumItemModel>,
    listener: YearCalendarActionListener,
    isEnabled: Boolean
) {
    // The cell delegate is chosen from the type of the first item, and an empty list falls back to
    // months. Once a QuantumAdapter is attached it is reused, so the delegate and column count
    // from the first call stay even if later items differ in kind or number.
    val quantumAdapter = adapter as? QuantumAdapter ?: QuantumAdapter(
        when (items.firstOrNull()) {
            is QuantumItemModel.QuarterModel -> QuarterDelegate(listener)
            is QuantumItemModel.HalfYearModel -> HalfYearDelegate(listener)
            else -> MonthDelegate(listener)
        }
    ).also {
        // Column count is the item count clamped to 1..4. For example, 12 months give 4 columns
        // and 3 rows, 2 half-years give 2 columns, and an empty list still gives 1, because
        // GridLayoutManager rejects a span count below 1.
        layoutManager = GridLayoutManager(context, items.size.coerceIn(1, MAX_QUANTUMS_IN_ROW))
        isNestedScrollingEnabled = false
        adapter = it
    }
    // Runs on every call, whether the adapter was just created or reused.
    quantumAdapter.reload(items, isEnabled)
}
