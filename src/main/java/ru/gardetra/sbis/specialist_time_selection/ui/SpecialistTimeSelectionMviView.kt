package ru.gardetra.sbis.specialist_time_selection.ui

import com.arkivanov.mvikotlin.core.view.MviView
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Представление для MVI выбора времени специалиста.
 */
internal interface SpecialistTimeSelectionMviView : MviView<SpecialistTimeSelectionMviView.Model, SpecialistTimeSelectionMviView.Event> {

    /**
     * Позиционирует список записи клиента на переданную дату.
     *
     * @param index дата на которую нужно спозиционировать, выраженная в позиции адаптера
     */
    fun scrollScheduleList(index: Int)

    /**
     * Позиционирует список занятого времени на переданную дату.
     *
     * @param index дата на которую нужно спозиционировать, выраженная в позиции адаптера
     */
    fun scrollBusyList(index: Int)

    /**
     * Описатель модели вью.
     *
     * @param selectedChipsTime выбранное время чипсов или null, в зависимости от того, был ли сделан выбор
     * @param selectedDateString дата, по которой попадает выбранный интервал
     * @param selectedTimeString выбранное время с заданной длительностью
     * @param headerVisible признак видимости хедера
     * @param progressVisible признак показа ПИ
     * @param stubView контент заглушки
     */
    data class Model(
            val selectedChipsTime: LocalDateTime?,
            val selectedDateString: String,
            val selectedTimeString: String,
            val headerVisible: Boolean,
            val progressVisible: Boolean,
            val stubView: StubViewContent?
    )

    /**
     * Событие в MVI.
     */
    sealed interface Event {

        /**
         * Событие нажатия на чип времени в секции заголовка.
         */
        object HeaderTimeClicked : Event

        /**
         * Событие нажатия на часы в заголовке секции даты.
         *
         * @param date дата, секцию которой нажали
         */
        data class DateHeaderTimeClicked(val date: LocalDate) : Event

        /**
         * Событие нажатия на кнопку применить.
         */
        object ApplyButtonClicked : Event

        /**
         * Событие необходимости проскроллить до конкретной даты в списке записи.
         *
         * @param date дата, до которой нужно проскроллить
         */
        data class ScrollScheduleToDate(val date: LocalDate) : Event

        /**
         * Событие нажатия на конкретный слот времени.
         *
         * @param intervalId id интервала
         * @param startTime начало интервала
         * @param endTime конец интервала
         * @param queueIds идентификаторы всех очередей, в которых принадлежит интервал
         * @param companyQueues идентификаторы очередей, сгруппировананные по компании
         */
        data class ScheduleTimeClick(
                val intervalId: String,
                val startTime: LocalDateTime,
                val endTime: LocalDateTime,
                val queueIds: ArrayList<Int>,
                val companyQueues: HashMap<Long, ArrayList<Long>>,
        ) : Event
    }
}
