package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import java.util.Calendar
import ru.gardetra.sbis.design.period_picker.view.models.CalendarPageData
import ru.gardetra.sbis.design.period_picker.view.models.CalendarStorage
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.model.DayItemModel

/**
 * MVI интерфейс пользовательского интерфейса режима отображения периода в виде месяца
 */
internal interface MonthModePeriodPickerView : MviView<MonthModePeriodPickerView.Model, MonthModePeriodPickerView.Event> {

    /**
     * Модель перечня состояний представления
     *
     * @param calendarStorage данные календаря
     * @param pageData перечень данных для формирования постраничной навигации
     */
    data class Model(
        private val calendarStorage: CalendarStorage = CalendarStorage(),
        val pageData: CalendarPageData? = null
    ) {

        /**
         * Сетка дней, отображаемая на календаре
         */
        val calendarGrid: List<DayItemModel>
            get() = calendarStorage.dayGrid
    }

    /**
     * Фабрика создания [MonthModePeriodPickerView] по базовому View
     */
    fun interface Factory : (View) -> MonthModePeriodPickerView

    /**
     * Перечень событий, которые могут быть произведены [MonthModePeriodPickerView]
     */
    sealed interface Event {

        /**
         * Нажатие на выбор года и месяца в заголовке
         */
        data object ClickCurrentDateButton : Event

        /**
         * Событие нажатия на [date]
         */
        data class ClickDay(val date: Calendar) : Event

        /**
         * Нажатие на выбор периода из списка предложенньых
         * @param dateFrom дата начала выбранного периода
         * @param dateTo дата окончания выбранного периода
         */
        data class ClickMonthPeriod(
            val dateFrom: Calendar,
            val dateTo: Calendar
        ) : Event

        /**
         * Событие изменения видимого диапазона
         * @param startVisibleDate дата начала видимого диапазона
         * @param endVisibleDate дата окончания видимого диапазона
         */
        data class OnVisiblePeriodChanged(
            val startVisibleDate: Calendar,
            val endVisibleDate: Calendar
        ) : Event

        /**
         * Событие переключения страниы
         *
         * @param isNextPage да, если листается дальше, нет при перемедтке назад
         * @param year год на который был произведен переход, если есть
         */
        data class OnScrollPageDispatched(
            val isNextPage: Boolean,
            val year: Int?
        ) : Event
    }
}
