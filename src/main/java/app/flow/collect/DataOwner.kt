package app.flow.collect

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/** Владелец данных: загружает их из [dataRepository] и принимает результат в [onData]. */
interface DataOwner {

    /** Источник данных. */
    val dataRepository: DataRepository

    /** Принять загруженные данные [data]. */
    fun onData(data: Any?)

    /** Источник данных владельца. */
    fun interface DataRepository {

        /** Загрузить данные в контексте [context], отдавая состояния загрузки в [repositoryStateSink]. */
        suspend fun load(repositoryStateSink: FlowCollector<Any?>, context: CoroutineContext)
    }
}
