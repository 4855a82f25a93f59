/*
 * Shows a date-range picker's month-mode calendar as an MVI view: taps, visible-range changes and
 * page requests go out as Events through dispatch, and the renderer applies Model changes to the
 * RecyclerView adapter. The adapter, layout manager and reloading delegate are built as fields
 * before init wires the RecyclerView. In compact layout, init also places the current-date button
 * and may insert a custom view. Paging runs as a loop: the reloading delegate's dispatcher sends
 * OnScrollPageDispatched, a later Model carries pageData, the adapter reloads it and the delegate
 * is told loading is complete.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import java.util.Calendar
import java.util.GregorianCalendar
import ru.gardetra.sbis.design.period_picker.databinding.PeriodPickerMonthModeFragmentBinding
import ru.gardetra.sbis.design.period_picker.decl.CustomViewProvider
import ru.gardetra.sbis.design.period_picker.view.controls.CurrentDayButton
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.delegate.CalendarReloadingDelegate
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.delegate.CalendarReloadingDispatcher
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.listener.CalendarFlingListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.MonthModePeriodPickerView.Event
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.MonthModePeriodPickerView.Model
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.CalendarLayoutManager
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.MonthModePeriodPickerAdapter
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.holders.DayViewHolder
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.holders.EmptyViewHolder
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.listeners.MonthCalendarActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.listeners.MonthVisibleItemsChangeListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.model.DayItemModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.delegate.MonthModeVisibleItemsDisplayDelegate
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.listener.MonthModeScrollListener
import ru.gardetra.sbis.design.period_picker.view.utils.getMonth
import ru.gardetra.sbis.design.period_picker.view.utils.getYear
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.setMargins
import ru.gardetra.sbis.design.utils.extentions.updateRightMargin

/**
 * Представление для выбора диапазона дат в режиме "Месяцы".
 *
 * Использует сгруппированые по месяцам данные для отображения. Поддерживает два вида вёрстки - normal и compact.
 *
 * @param binding           вью биндинг для инфлейта разметки.
 * @param isAdapterEnabled  флаг активности адаптера: true - интерактивность между ячейками разрешена.
 * @param isCompact         флаг отображения вёрстки: true - отображается compact вёрстка режима "Месяцы", иначе - normal.
 * @param customViewProvider лямбда предоставления кастомной вью
 *
 */
internal class MonthModePeriodPickerViewImpl(
    internal val binding: PeriodPickerMonthModeFragmentBinding,
    private val isAdapterEnabled: Boolean,
    private val isCompact: Boolean,
    private val customViewProvider: CustomViewProvider?
) : BaseMviView<Model, Event>(), MonthModePeriodPickerView {

    private val pickerAdapter: MonthModePeriodPickerAdapter = MonthModePeriodPickerAdapter(
        object : MonthCalendarActionListener {
            override fun onClickItem(date: Calendar, isMonthLabelItem: Boolean) {
                // Builds the last day of the tapped date's month, with time fields at midnight;
                // for a date in a 30-day month, getActualMaximum gives 30, so endDate is that
                // month's 30th.
                val endDate = GregorianCalendar(
                    date.getYear(),
                    date.getMonth(),
                    date.getActualMaximum(Calendar.DAY_OF_MONTH)
                )
                // A month label tap selects the range from the given date to endDate; any other
                // cell tap selects just that day.
                if (isMonthLabelItem) dispatch(Event.ClickMonthPeriod(date, endDate))
                else dispatch(Event.ClickDay(date))
            }
        }
    )

    /**
     * The same layout manager instance is shared with the reloading delegate below.
     */
    private val pickerLayoutManager: CalendarLayoutManager =
        CalendarLayoutManager(binding.root.context, pickerAdapter)

    /**
     * Turns the adapter positions of the first and last visible items into dates so the model
     * learns which period is on screen.
     */
    private val visibleItemsChangeListener =
        MonthVisibleItemsChangeListener { firstVisibleItem, lastVisibleItem ->
            val dateFrom = pickerAdapter.getDateByPosition(firstVisibleItem)
            val dateTo = pickerAdapter.getDateByPosition(lastVisibleItem)
            dispatch(Event.OnVisiblePeriodChanged(dateFrom, dateTo))
        }
    /**
     * Page requests carry the scroll direction and an optional year; the matching completeLoading
     * call is made in the renderer once the page arrives.
     */
    private val loadingDelegate = CalendarReloadingDelegate(pickerLayoutManager,
        object : CalendarReloadingDispatcher {
            override fun dispatchReloadCalendar(isNextPage: Boolean, year: Int?) {
                dispatch(Event.OnScrollPageDispatched(isNextPage, year))
            }
        }
    )

    init {
        initCalendarRecyclerView()

        // The click listener is set in both layouts, even though normal layout hides the header.
        binding.currentDate.setOnClickListener {
            dispatch(Event.ClickCurrentDateButton)
        }

        // In compact layout the button stays INVISIBLE, keeping its size, until it is aligned,
        // because alignment needs the measured widths of weekDays and the button.
        if (isCompact) {
            val currentDateButton = binding.currentDate
            currentDateButton.visibility = View.INVISIBLE
            // If no layout has happened yet or one is pending, alignment waits for the next layout
            // callback; otherwise it runs at once.
            if (!currentDateButton.isLaidOut || currentDateButton.isLayoutRequested) {
                currentDateButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first makes the alignment run only once.
                        view.removeOnLayoutChangeListener(this)
                        // Changing margins while a layout pass is running would request layout
                        // inside layout, so the work is posted to run after the pass.
                        if (view.isInLayout) {
                            view.post { alignCurrentDateButtonInRightColumn(currentDateButton) }
                        } else {
                            alignCurrentDateButtonInRightColumn(currentDateButton)
                        }
                    }
                })
            } else {
                if (currentDateButton.isInLayout) {
                    currentDateButton.post { alignCurrentDateButtonInRightColumn(currentDateButton) }
                } else {
                    alignCurrentDateButtonInRightColumn(currentDateButton)
                }
            }
            // The custom view is only added in compact layout.
            addCustomView()
        } else {
            // Normal layout drops the header and divider and shows the elevation view instead.
            binding.headerLayout.visibility = View.GONE
            binding.divider.visibility = View.GONE
            binding.elevationView.visibility = View.VISIBLE
        }
    }

    /**
     * Each block runs only when its property differs from the last rendered Model.
     */
    override val renderer: ViewRenderer<Model> = diff {
        diff(Model::calendarGrid) { calendarGrid ->
            updateCalendar(calendarGrid)
        }
        // A null pageData means no page to apply; otherwise the page's day grid is reloaded with
        // its addToEnd flag.
        diff(Model::pageData) { pageData ->
            if (pageData == null) {
                return@diff
            }

            pickerAdapter.reload(pageData.storage.dayGrid, pageData.addToEnd)
            // Called after the reload so the delegate's pending page request counts as finished.
            loadingDelegate.completeLoading()
        }
    }

    /**
     * Добавляет имеющуюся кастомную вью в разметку календаря в compact-виде и перенастраивает calendar
     * на размещение непосредственно выше кастомной вью.
     */
    private fun addCustomView() {
        val rootView = binding.root
        // With no provider, or no view from it, nothing is added and the calendar's constraints
        // are left as they are.
        val contentView = customViewProvider?.invoke(rootView.context) ?: return
        // ConstraintSet links views by id, so the new view needs a unique one before the connect
        // call below.
        contentView.id = View.generateViewId()
        contentView.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Pins the custom view to the parent's bottom and both sides, spanning the full width.
            bottomToBottom = ConstraintSet.PARENT_ID
            startToStart = ConstraintSet.PARENT_ID
            endToEnd = ConstraintSet.PARENT_ID
        }
        val margin = Offset.M.getDimenPx(contentView.context)
        contentView.setMargins(margin, margin, margin, margin)

        rootView.addView(contentView)

        // Clones the root's current constraints and ties the calendar's bottom to the custom
        // view's top, so the list ends above it instead of under it.
        val constraintSet = ConstraintSet()
        constraintSet.clone(rootView)
        constraintSet.connect(
            binding.calendar.id,
            ConstraintSet.BOTTOM,
            contentView.id,
            ConstraintSet.TOP
        )
        constraintSet.applyTo(rootView)
    }

    private fun initCalendarRecyclerView() {
        val calendarRecyclerView = binding.calendar
        calendarRecyclerView.recycledViewPool.apply {
            // Larger pools and a larger view cache keep day and empty cells around for reuse while
            // scrolling.
            setMaxRecycledViews(DayViewHolder.ITEM_TYPE, 90)
            setMaxRecycledViews(EmptyViewHolder.ITEM_TYPE, 20)
        }
        calendarRecyclerView.setItemViewCacheSize(110)
        // Declares that adapter changes do not change the RecyclerView's own size, so content
        // updates need not trigger a relayout of the list.
        calendarRecyclerView.setHasFixedSize(true)
        val flingListener = CalendarFlingListener(calendarRecyclerView)
        calendarRecyclerView.onFlingListener = flingListener
        calendarRecyclerView.adapter = pickerAdapter
        calendarRecyclerView.layoutManager = pickerLayoutManager
        // Posting delays this setup until after the list's first layout, so the scroll listener
        // and display delegate see laid-out children.
        calendarRecyclerView.post {
            pickerAdapter.isEnabled = isAdapterEnabled
            val visibleItemsDisplayDelegate = MonthModeVisibleItemsDisplayDelegate(
                binding,
                calendarRecyclerView.resources,
                isCompact,
                visibleItemsChangeListener
            )
            val layer = MonthModeScrollListener(
                binding,
                !isCompact,
                loadingDelegate,
                visibleItemsDisplayDelegate
            )
            // With children already present, a zero-delta onScrolled call runs the visible-range
            // and display logic once without waiting for a real scroll.
            if (calendarRecyclerView.childCount > 0) {
                layer.onScrolled(calendarRecyclerView, 0, 0)
            }
            calendarRecyclerView.addOnScrollListener(layer)
        }
    }

    /**
     * Аллайнит переданную кнопку перехода к текущей дате в правую колонку.
     */
    private fun alignCurrentDateButtonInRightColumn(currentDateButton: CurrentDayButton) {
        currentDateButton.visibility = View.VISIBLE
        val paddings = Offset.M.getDimenPx(currentDateButton.context)
        // The weekDays width minus padding on both sides, split into 14 half-columns of seven
        // days; at width 1000 and padding 20, that gives (1000 - 40) / 14 = 68 in integer math.
        val columnWidth = (binding.weekDays.width - 2 * paddings) / 14
        // Puts the button's centre half a day column in from the inner right edge; with padding
        // 20, half-column 68 and button width 60, the margin is 20 + 68 - 30 = 58, centring it
        // over the last weekday column.
        val rightMargin = paddings + columnWidth - currentDateButton.width / 2
        currentDateButton.updateRightMargin(rightMargin)
    }

    private fun updateCalendar(storage: List<DayItemModel>) {
        // Only an empty adapter is filled here, and an empty grid is ignored; once items exist,
        // new data comes only through the pageData reload.
        if (pickerAdapter.itemCount != 0 || storage.isEmpty()) {
            return
        }
        pickerAdapter.update(storage)
    }

}
