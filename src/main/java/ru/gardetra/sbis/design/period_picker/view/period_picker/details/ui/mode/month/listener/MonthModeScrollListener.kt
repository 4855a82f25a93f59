package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.listener

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.period_picker.databinding.PeriodPickerMonthModeFragmentBinding
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.delegate.CalendarReloadingDelegate
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.delegate.MonthModeVisibleItemsDisplayDelegate

/** Сколько строк до края списка должно остаться, чтобы подгружать следующую страницу. */
private const val MIN_VIEWS_TO_PAGE = 60

/**
 * Прокрутка календаря месяцев: подгрузка страниц, показ видимого периода и тень под шапкой ([isElevationEnabled]),
 * пока список прокручен от начала.
 */
internal class MonthModeScrollListener(
    private val binding: PeriodPickerMonthModeFragmentBinding,
    private val isElevationEnabled: Boolean,
    private val loadingDelegate: CalendarReloadingDelegate,
    private val visibleItemsDisplayDelegate: MonthModeVisibleItemsDisplayDelegate
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        loadingDelegate.reloadData(dy, MIN_VIEWS_TO_PAGE)
        visibleItemsDisplayDelegate.updateVisibleItems()
        if (isElevationEnabled) {
            binding.elevationView.isVisible = recyclerView.canScrollVertically(-1)
        }
    }
}
