package ru.gardetra.sbis.design.period_picker.view.utils

import java.util.Calendar
import ru.gardetra.sbis.design.period_picker.view.models.CalendarStorage
import ru.gardetra.sbis.design.period_picker.view.models.SelectionType

/**
 * Сбросить прежний выбор, если новое нажатие начинает новый период: прежний выбор завершён или выбирался другой
 * квант. Прежний период снимается в [storage] (без конца - до [lastDayOfYear] или одним днём).
 *
 * @return true, если выбор сброшен и нажатие начинает новый период
 */
internal fun checkAndResetPreviousSelection(
    currentSelectionType: SelectionType,
    newSelectionType: SelectionType,
    startPeriod: Calendar?,
    endPeriod: Calendar?,
    lastDayOfYear: () -> Calendar? = { null },
    storage: CalendarStorage
): Boolean {
    if (currentSelectionType == newSelectionType && endPeriod == null) return false
    if (startPeriod != null) {
        storage.deselectPeriod(startPeriod, endPeriod ?: lastDayOfYear() ?: startPeriod)
    }
    return true
}
