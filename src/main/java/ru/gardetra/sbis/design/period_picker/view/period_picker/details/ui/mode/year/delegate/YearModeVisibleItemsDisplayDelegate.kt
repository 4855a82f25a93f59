/*
 * Keeps the year header in step with the calendar list. It takes the first visible calendar row,
 * maps it to a year, scrolls the header to that year and reports the year through the header
 * adapter.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.delegate

import androidx.recyclerview.widget.LinearLayoutManager
import ru.gardetra.sbis.design.period_picker.databinding.PeriodPickerYearModeFragmentBinding
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.YearModePeriodPickerAdapter
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.header.YearLabelAdapter

/**
 * Показ в шапке года, который виден в календаре лет.
 */
internal class YearModeVisibleItemsDisplayDelegate(
    private val binding: PeriodPickerYearModeFragmentBinding
) {

    /** Прокрутить шапку к году первой видимой строки календаря. */
    fun updateCurrentVisibleYear() {
        // Each lookup quietly returns when the list lacks a linear layout manager or the expected
        // adapter.
        val layoutManager = binding.calendar.layoutManager as? LinearLayoutManager ?: return
        val calendarAdapter = binding.calendar.adapter as? YearModePeriodPickerAdapter ?: return
        val labelsAdapter = binding.yearLabels.adapter as? YearLabelAdapter ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        // findFirstVisibleItemPosition gives -1 when no row is laid out.
        if (first < 0 || calendarAdapter.itemCount == 0) return
        val year = calendarAdapter.getYearByPosition(first)
        val position = labelsAdapter.getPositionByYear(year)
        // A year missing from the header gives -1, so no scroll happens, but showYear still
        // reports the year.
        if (position >= 0) binding.yearLabels.scrollToPosition(position)
        labelsAdapter.showYear(year)
    }
}
