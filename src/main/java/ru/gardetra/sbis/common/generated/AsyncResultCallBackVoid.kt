package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Интерфейс для получения результата асинхронной операции без значения.
 */
@Keep
public interface AsyncResultCallBackVoid {
    /**
     * Выполнение успешно.
     */
    fun onDone()

    /**
     * Выполнение с ошибкой.
     *
     * @param errorInfo информация об ошибке.
     */
    fun onError(errorInfo: ErrorInfo)
}
