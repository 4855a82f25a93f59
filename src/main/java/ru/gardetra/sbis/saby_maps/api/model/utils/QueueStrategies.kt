package ru.gardetra.sbis.saby_maps.api.model.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration

/**
 * Рецепты обработки [Flow] запросов к карте
 * Флоу запроса — это очередь задач выполнения запроса в карту, и требуется стратегия их обработки,
 * которая подходит под ваш сценарий взаимодействия с картой.
 */
object QueueStrategies {

    /**
     * Creates the composition of multiple transformations. Functions will be applied in the passed sequence.
     * Каждый шаг преобразования может добавлять задержки и буферизацию задач.
     */
    fun <Request> composition(
        vararg transformers: (Flow<Request>) -> Flow<Request>
    ): (Flow<Request>) -> Flow<Request> = { flow ->
        transformers.fold(flow) { acc, transformer -> transformer(acc) }
    }

    /**
     * A request is emitted only after no newer one arrives for duration, so a steady fast stream
     * emits nothing until it pauses.
     */
    fun <Request> debounce(duration: Duration): (Flow<Request>) -> Flow<Request> = { flow ->
        flow.debounce(duration)
    }

    /**
     * Запросы в карту не уходят если последние два запроса выглядят одинаково
     */
    fun <Request> distinct(): (Flow<Request>) -> Flow<Request> = { flow ->
        flow.distinctUntilChanged()
    }

    /**
     * Duplicates are dropped before debouncing, so a repeated request does not restart the timer.
     */
    fun <Request> distinctDebounce(duration: Duration): (Flow<Request>) -> Flow<Request> = { flow ->
        flow
            .distinctUntilChanged()
            .debounce(duration)
    }

    fun <Request> immediate(): (Flow<Request>) -> Flow<Request> = { flow -> flow }

    /**
     * Если обработка не успевает за запросами, промежуточные запросы пропускаются
     * и обрабатывается только самый свежий
     */
    fun <Request> latestOnly(): (Flow<Request>) -> Flow<Request> = { flow -> flow.conflate() }

    /**
     * В каждом окне времени пропускается только первый запрос к карте, остальные отбрасываются
     *
     * @param duration длина окна времени
     */
    @Suppress("EXPERIMENTAL_API_USAGE")
    fun <Request> throttle(duration: Duration): (Flow<Request>) -> Flow<Request> = { flow ->
        flow {
            // The first window opens when collection starts, not when the first request arrives.
            var windowStartTime = System.currentTimeMillis()
            var emitted = false
            // duration must be at least 1 ms, because a zero window makes the division below throw
            // ArithmeticException.
            val windowDuration = duration.inWholeMilliseconds
            flow.collect { value ->
                val time = System.currentTimeMillis()
                var delta = time - windowStartTime
                // Windows stay on a fixed grid from the start time. For example, with 100 ms
                // windows starting at 0, a request at 350 moves the start to 300.
                if (delta >= windowDuration) {
                    // Skip to the next windows start
                    windowStartTime += delta / windowDuration * windowDuration
                    emitted = false
                }
                // Later requests in the same window are dropped, not delayed.
                if (!emitted) {
                    emit(value)
                    emitted = true
                }
            }
        }
    }

}
