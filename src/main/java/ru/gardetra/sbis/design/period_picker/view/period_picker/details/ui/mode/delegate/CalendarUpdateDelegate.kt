package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.delegate

import java.util.Calendar

import ru.gardetra.sbis.design.period_picker.view.models.CalendarStorage

/**
 * Делегат обновления [CalendarStorage].
 */
interface CalendarUpdateDelegate {

    /**
     * Обновляет хранилище.
     *
     * @param storage - обновленный набор данных.
     */
    fun updateSelection(storage: CalendarStorage)

    /**
     * Сбрасывает позицию для списка.
     *
     * @param scrollDate - дата, которую необходимо показать в списке.
     */
    fun updateScrollPosition(scrollDate: Calendar? = null)

    /**
     * Сбрасывает выбор.
     */
    fun resetSelection()

}
