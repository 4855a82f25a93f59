package ru.gardetra.sbis.statistic

import ru.gardetra.sbis.statistic.model.StatisticEvent
import timber.log.Timber

/**
 * Сервис записи статистики использования приложения.
 */
object StatisticService {

    /**
     * Записывает событие [statisticEvent] в лог статистики.
     */
    fun report(statisticEvent: StatisticEvent) {
        Timber.tag(TAG).i(
            "%s / %s / %s",
            statisticEvent.functional,
            statisticEvent.context,
            statisticEvent.action
        )
    }

    private const val TAG = "Statistic"
}
