package ru.gardetra.sbis.design.period_picker.decl

import java.io.Serializable
import java.util.Calendar
import kotlinx.coroutines.flow.Flow

/**
 * Источник количеств событий в днях календаря.
 */
interface SbisPeriodPickerDayCountersRepository {

    /** Количества событий по дням периода [range]. */
    fun getDayCountersFlow(range: ClosedRange<Calendar>): Flow<Map<Calendar, Int>>

    /** Фабрика репозитория: передаётся в календарь в его модели. */
    interface Factory : Serializable {

        /** Создать репозиторий. */
        fun createSbisPeriodPickerDayCountersRepository(): SbisPeriodPickerDayCountersRepository
    }
}
