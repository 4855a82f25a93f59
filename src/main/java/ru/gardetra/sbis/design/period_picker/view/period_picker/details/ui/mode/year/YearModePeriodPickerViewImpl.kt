/*
 * Builds the year-mode period picker view: it wires the calendar list of years and the strip of
 * year labels to their adapters and layout managers, and turns month, quarter, half-year and label
 * clicks, header arrows and scroll-driven page loads into dispatched events. Each model goes
 * through render. The renderer first reloads the calendar adapter when pageData changes, then
 * calendarStorage fills both adapters, but only while the calendar is still empty. The reloading
 * delegate is shared. The scroll listener uses it to ask for pages, and the renderer calls
 * completeLoading after each reload. The enabled flags and the scroll listener are applied in
 * posted callbacks, so they run on a later pass of the UI thread's queue.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year

import androidx.recyclerview.widget.LinearLayoutManager
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import java.util.GregorianCalendar
import ru.gardetra.sbis.design.period_picker.databinding.PeriodPickerYearModeFragmentBinding
import ru.gardetra.sbis.design.period_picker.view.models.CalendarPageData
import ru.gardetra.sbis.design.period_picker.view.models.CalendarStorage
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.delegate.CalendarReloadingDelegate
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.delegate.CalendarReloadingDispatcher
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.listener.CalendarFlingListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.YearModePeriodPickerAdapter
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.holders.YearLabelViewHolder
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.holders.YearModePeriodPickerViewHolder
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners.YearCalendarActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.listeners.YearLabelActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.delegate.YearModeVisibleItemsDisplayDelegate
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.header.YearLabelAdapter
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.header.YearLabelLayoutManager
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.listener.YearModeScrollListener
import ru.gardetra.sbis.design.period_picker.view.utils.getLastDayOfMonth
import ru.gardetra.sbis.design.period_picker.view.utils.getMonth

/**
 * Реализация представления календаря выбора периода в режиме 'Год'.
 */
internal class YearModePeriodPickerViewImpl(
    private val binding: PeriodPickerYearModeFragmentBinding,
    private val isAdapterEnabled: Boolean
) : BaseMviView<YearModePeriodPickerView.Model, YearModePeriodPickerView.Event>(),
    YearModePeriodPickerView {

    //Собственный LayoutManager для метки года
    private val yearLabelLayoutManager = YearLabelLayoutManager(binding.root.context)

    //LayoutManager для списка годов
    private val yearsLayoutManager = LinearLayoutManager(binding.root.context)

    //Адаптер календаря
    private val calendarAdapter = YearModePeriodPickerAdapter(
        object : YearCalendarActionListener {

            // The month is passed straight to GregorianCalendar, so it follows that class's month
            // numbering, and the period starts on day 1.
            override fun onClickMonth(year: Int, month: Int) {
                val newStartDate = GregorianCalendar(year, month, 1)
                dispatch(YearModePeriodPickerView.Event.ClickMonth(newStartDate))
            }

            override fun onClickQuarter(year: Int, month: Int) {
                val newStartDate = GregorianCalendar(year, month, 1)
                // The quarter spans three months from the clicked one. For example, month 3 gives
                // newEndMonth 5, and the end date takes its month and last day from the first day
                // of month 5 through the getMonth and getLastDayOfMonth helpers.
                val newEndMonth = month + 2
                val newEndDate = GregorianCalendar(year, newEndMonth, 1)
                dispatch(
                    YearModePeriodPickerView.Event.ClickQuarter(
                        newStartDate,
                        GregorianCalendar(
                            year,
                            newEndDate.getMonth(),
                            newEndDate.getLastDayOfMonth()
                        )
                    )
                )
            }

            override fun onClickHalfYear(year: Int, month: Int) {
                val newStartDate = GregorianCalendar(year, month, 1)
                // The half-year spans six months. For example, month 6 gives newEndMonth 11, and
                // the end date is derived from month 11 the same way as for a quarter.
                val newEndMonth = month + 5
                val newEndDate = GregorianCalendar(year, newEndMonth, 1)
                dispatch(
                    YearModePeriodPickerView.Event.ClickHalfYear(
                        newStartDate,
                        GregorianCalendar(
                            year,
                            newEndDate.getMonth(),
                            newEndDate.getLastDayOfMonth()
                        )
                    )
                )
            }
        }
    )

    //Адаптер метки года
    private val yearLabelAdapter = YearLabelAdapter(
        object : YearLabelActionListener {
            // A label click selects from the first day of the given month of that year.
            override fun onClickYearLabel(year: Int, month: Int) {
                dispatch(
                    YearModePeriodPickerView.Event.ClickYearLabel(
                        GregorianCalendar(year, month, 1)
                    )
                )
            }

            // Reports the year the label strip currently shows, as a separate event from a click.
            override fun onUpdateYearLabel(year: Int) {
                dispatch(YearModePeriodPickerView.Event.UpdateYearLabel(year))
            }
        }
    )

    /**
     * The delegate watches yearsLayoutManager and, when it decides a page is needed, calls back
     * here. The request becomes OnScrollPageDispatched, where year may be null. The renderer
     * signals the end of loading through completeLoading.
     */
    private val loadingDelegate = CalendarReloadingDelegate(
        yearsLayoutManager,
        object : CalendarReloadingDispatcher {
            override fun dispatchReloadCalendar(isNextPage: Boolean, year: Int?) {
                dispatch(YearModePeriodPickerView.Event.OnScrollPageDispatched(isNextPage, year))
            }
        }
    )

    /**
     * Assigned once at the end of init, after both lists and the delegate exist.
     */
    override val renderer: ViewRenderer<YearModePeriodPickerView.Model>

    init {
        //Настройка recyclerview для календаря
        binding.calendar.apply {
            layoutManager = yearsLayoutManager
            // Each holder type keeps up to 20 recycled views, and 40 views stay in the item cache,
            // so year and label holders are reused while scrolling instead of inflated anew.
            recycledViewPool.setMaxRecycledViews(
                YearModePeriodPickerViewHolder.ITEM_TYPE,
                20
            )
            recycledViewPool.setMaxRecycledViews(
                YearLabelViewHolder.ITEM_TYPE,
                20
            )
            setItemViewCacheSize(40)
            setHasFixedSize(true)
            // The fling listener gets this RecyclerView itself, so it can act on the list it is
            // attached to.
            onFlingListener = CalendarFlingListener(this)
            adapter = calendarAdapter
        }

        //Настройка recyclerview для метки года
        binding.yearLabels.apply {
            layoutManager = yearLabelLayoutManager
            // With nested scrolling off, the label strip does not pass its scrolls to parent
            // scrolling containers.
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            adapter = yearLabelAdapter
        }

        // These calls only post work or set click listeners, so the order relative to the renderer
        // setup below does not affect the first render.
        initYearHeaderRecyclerView()
        initCalendarRecyclerView()
        initViewListeners()

        // настройка отрисовщика, который будет обрабатывать все сообщения о новом состоянии
        val yearModeDiffRenderer = YearModeDiffRenderer().apply {
            binders.add(
                object : ViewRenderer<YearModePeriodPickerView.Model> {
                    // Holds the pageData seen on the previous render. It starts as null, so the
                    // first non-null pageData always reloads.
                    private var oldValue: CalendarPageData? = null
                    override fun render(model: YearModePeriodPickerView.Model) {
                        val viewModel = model.pageData //новые данные
                        val prevViewModel = oldValue //старые данные
                        oldValue = viewModel
                        // A reload happens only for non-null pageData that differs by equals from
                        // the previous one. Null pageData is still stored, so a later non-null
                        // value reloads again. The same pageData rendered twice reloads only once.
                        if ((prevViewModel == null || viewModel != prevViewModel) && viewModel != null) {
                            calendarAdapter.reload(viewModel.storage.yearModeCalendar, viewModel.addToEnd)
                            // Called after each reload, so the delegate knows the requested page
                            // has arrived.
                            loadingDelegate.completeLoading()
                        }
                    }
                }
            )
        }

        // установка функции отрисовщика
        renderer = yearModeDiffRenderer
    }

    private fun initCalendarRecyclerView() {
        // Posted, so the enabled flag and the scroll listener are applied after the constructor
        // returns, on the next pass of the view's message queue.
        binding.calendar.post {
            calendarAdapter.setEnabled(isAdapterEnabled)
            binding.calendar.addOnScrollListener(
                YearModeScrollListener(
                    reloadingDelegate = loadingDelegate,
                    displayDelegate =
                    YearModeVisibleItemsDisplayDelegate(binding)
                )
            )
        }
    }

    private fun initViewListeners() {
        //Действие нажатия кнопки назад списка лет
        binding.leftButton.setOnClickListener {
            // Moves to the label just before the first visible one. At position 0, or with no
            // visible item, nothing happens.
            val position = yearLabelLayoutManager.findFirstVisibleItemPosition()
            if (position > 0) {
                navigateToYearPosition(position - 1, false)
            }
        }

        //Действие нажатия кнопки вперёд списка лет
        binding.rightButton.setOnClickListener {
            // Moves to the label after the last visible one, but never past the last adapter
            // position.
            val position = yearLabelLayoutManager.findLastVisibleItemPosition()
            if (position < (yearLabelAdapter.itemCount - 1)) {
                navigateToYearPosition(position + 1, true)
            }
        }
    }

    private fun initYearHeaderRecyclerView() {
        binding.yearLabels.post {
            yearLabelAdapter.setEnabled(isAdapterEnabled)
        }
    }

    /**
     * Перейти на элемент по указанной позиции года
     */
    private fun navigateToYearPosition(position: Int, isNextPage: Boolean) {
        // The event carries the year at the target position, and it is dispatched before the strip
        // scrolls there.
        dispatch(
            YearModePeriodPickerView.Event.OnYearLabelNavigated(
                isNextPage,
                yearLabelAdapter.getYearByPosition(position)
            )
        )

        binding.yearLabels.scrollToPosition(position)
    }

    /**
    Обновить список данных годов календаря и списков меток года
     */
    private fun updateCalendar(storage: CalendarStorage) {
        //Обновляем календарь только если он пуст
        when (calendarAdapter.itemCount == 0) {
            // Fills both adapters only while the calendar has no items. Later data reaches the
            // calendar only through reload in the renderer.
            true -> {
                calendarAdapter.update(storage.yearModeCalendar)
                yearLabelAdapter.update(storage.yearLabelsGrid)
            }
            else -> Unit
        }
    }

    override fun render(model: YearModePeriodPickerView.Model) {
        // super.render passes the model to renderer first, so a pageData reload happens before the
        // empty check in updateCalendar.
        super.render(model)
        updateCalendar(model.calendarStorage)
    }
}
