package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView
import java.util.Calendar
import ru.gardetra.sbis.design.period_picker.view.models.CalendarPageData
import ru.gardetra.sbis.design.period_picker.view.models.CalendarStorage

/**
 * Декларирует внешний интерфейс [MviView] для обеспечения внешнего взаимодействия с
 * режимом выбора года.
 */
internal interface YearModePeriodPickerView : MviView<YearModePeriodPickerView.Model, YearModePeriodPickerView.Event> {

    /**
     * Апи построения данной реализации [MviView].
     */
    interface Factory : (View) -> YearModePeriodPickerView

    /**
     * Модель внешней обертки календарной сетки.
     *
     * @param calendarStorage модель хранилища хранимого состояния UI.
     * @param pageData данные страницы.
     */
    data class Model(
        val calendarStorage: CalendarStorage = CalendarStorage(),
        val pageData: CalendarPageData? = null
    )

    /**
     * События, генерируемые UI года.
     */
    sealed interface Event {
        /**
         * Событие выбора года для отображения месяца.
         *
         * @param date [Calendar] представляющий дату выбранного месяца.
         */
        data class ClickMonth(val date: Calendar) : Event

        /**
         * Событие выбора полугодия.
         *
         * @param dateFrom [Calendar] представляющий дату начала полугодия.
         * @param dateTo [Calendar] представляющий дату конца полугодия.
         */
        data class ClickHalfYear(val dateFrom: Calendar, val dateTo: Calendar) : Event

        /**
         * Событие выбора квартала.
         *
         * @param dateFrom [Calendar] представляющий дату начала квартала.
         * @param dateTo [Calendar] представляющий дату конца квартала.
         */
        data class ClickQuarter(val dateFrom: Calendar, val dateTo: Calendar) : Event

        /**
         * Событие выбора года для отображения месяцев года.
         *
         * @param date [Calendar] представляющий дату начала года.
         */
        data class ClickYearLabel(val date: Calendar) : Event

        /**
         * Событие обновления года для отображения в UI.
         *
         * @param year год для отображения.
         */
        data class UpdateYearLabel(val year: Int) : Event

        /**
         * Событие свайпа на главном экране.
         *
         * @param isNextPage true если действие на следующую страницу, иначе текущая.
         * @param year год для выбора.
         */
        data class OnScrollPageDispatched(val isNextPage: Boolean, val year: Int?) : Event

        /**
         * Событие отображения данных на экране и последующего действия.
         *
         * @param isNextPage true если действие на следующую страницу, иначе текущая.
         * @param year год для выбора.
         */
        data class OnYearLabelNavigated(val isNextPage: Boolean, val year: Int) : Event
    }
}
