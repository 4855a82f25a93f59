package ru.gardetra.sbis.employee_common.common_controller_wrapper

import io.reactivex.Observable

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.asFlow

/**
 * Преобразует [Observable] во [Flow] с контекстом корутин, в котором он должен работать.
 * @param dispatcher контекст для запуска корутин, по-умолчанию используется [Dispatchers.Main]
 */
fun <T : Any> Observable<T>.asFlowOn(dispatcher: CoroutineDispatcher = Dispatchers.Main): Flow<T> = asFlow().flowOn(dispatcher)

/**
 * Отправляет выполнение [action] в контекст корутин [dispatcher].
 */
suspend fun <T> doAsync(dispatcher: CoroutineDispatcher, action: () -> T): T = withContext(dispatcher) {
    // The blocking action runs on the dispatcher while the caller suspends. Its result or
    // exception comes back into the caller's coroutine.
    action.invoke()
}
