package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.delegate

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Делегат подгрузки данных календаря при прокрутке списка.
 */
internal class CalendarReloadingDelegate(
        private val layoutManager: LinearLayoutManager,
        private val dispatcher: CalendarReloadingDispatcher
) {

    /**
     * Stays true from a dispatch until completeLoading, so scroll events never send a second
     * reload while one is pending.
     */
    private var isReloading = false

    /**
     * Проверяет, требуется ли подгрузить следующую страницу в списке.
     * @return true если подгружаем следующую страницу в списке, иначе false.
     */
    private fun LinearLayoutManager.isNeedLoadPage(isNextPage: Boolean, minViewsToPage: Int): Boolean {
        return if (isNextPage) {
            // Counts items after the last visible one, e.g. 100 items, last visible 97: 3 left,
            // loads when minViewsToPage is 3 or more.
            itemCount - findLastVisibleItemPosition()
        } else {
            findFirstVisibleItemPosition()
        } <= minViewsToPage
    }

    /**
     * Without this call no further page is ever requested.
     */
    fun completeLoading() {
        isReloading = false
    }

    fun reloadData(verticalScrollAmount: Int, minViewsToPage: Int) {
        if (verticalScrollAmount == 0) {
            return
        }
        val isToBottom = verticalScrollAmount > 0
        // При перемещении к концу populate данных вперёд
        if (isToBottom && layoutManager.isNeedLoadPage(true, minViewsToPage) && !isReloading) {
            isReloading = true
            dispatcher.dispatchReloadCalendar(true)
        }
        // При перемещении к началу списка populate данные назад
        if (!isToBottom && layoutManager.isNeedLoadPage(false, minViewsToPage) && !isReloading) {
            isReloading = true
            dispatcher.dispatchReloadCalendar(false)
        }
    }
}
