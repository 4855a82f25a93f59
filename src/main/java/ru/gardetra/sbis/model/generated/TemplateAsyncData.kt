package ru.gardetra.sbis.model.generated

import androidx.annotation.Keep

/**
 * Pairs request data with its task; null data means the request is still running, so follow it
 * through task().
 */
@Keep
interface TemplateAsyncData<DATA_TYPE, TASK_TYPE> {

    /**
     * Возвращает данные из запроса к серверу, если они существуют.
     * Значение null означает невозможность получения данных во время выполнения запроса,
     * а сам запрос продолжает свою работу внутри потока NeedService.
     *
     * @return Объект с типом данных из запроса.
     */
    fun data(): DATA_TYPE?

    /**
     * Возвращает задачу асинхронного запроса к серверу.
     *
     * @return Объект с типом задачи Task в NeedService.
     */
    fun task(): TASK_TYPE?
}
