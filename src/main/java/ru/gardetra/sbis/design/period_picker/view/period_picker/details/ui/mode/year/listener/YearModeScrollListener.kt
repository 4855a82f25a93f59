/*
 * Scroll listener for the year mode. On every scroll event it asks the reloading delegate to
 * reload data, then asks the display delegate to update the visible year.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.listener

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.delegate.CalendarReloadingDelegate
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.delegate.YearModeVisibleItemsDisplayDelegate

/**
 * Обработчик событий прокручивания для режима [EnabledQuantum.YEAR]
 */
internal class YearModeScrollListener(
    private val reloadingDelegate: CalendarReloadingDelegate,
    private val displayDelegate: YearModeVisibleItemsDisplayDelegate,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Passes the vertical offset dy and the constant 1; the horizontal offset dx is not used.
        reloadingDelegate.reloadData(dy, 1)
        displayDelegate.updateCurrentVisibleYear()
    }
}
