package ru.gardetra.sbis.counter_provider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.gardetra.sbis.common.generated.BnpCounter

/**
 * Репозиторий счётчиков навигации: общий счётчик непрочитанного и счётчики разделов.
 */
class CountersRepository {

    private val state = MutableStateFlow(Counters())

    /** Текущие счётчики и их изменения. */
    val counters: Flow<Counters> = state.asStateFlow()

    /**
     * Счётчики навигации.
     *
     * @property totalCounter общее количество непрочитанного.
     * @property bnpCounters счётчики разделов навигации.
     */
    data class Counters(
        val totalCounter: Int = 0,
        val bnpCounters: StateFlow<List<BnpCounter>?> = MutableStateFlow(null)
    )
}
