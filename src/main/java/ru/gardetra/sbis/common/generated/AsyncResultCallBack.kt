package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Интерфейс для получения результатов асинхронных операций.
 */
@Keep
public interface AsyncResultCallBack<RESULT_TYPE> {
    /**
     * Выполнение успешно.
     *
     * @param result результат выполнения.
     */
    fun onDone(result: RESULT_TYPE)

    /**
     * Выполнение с ошибкой.
     *
     * @param errorInfo информация об ошибке.
     */
    fun onError(errorInfo: ErrorInfo)
}
