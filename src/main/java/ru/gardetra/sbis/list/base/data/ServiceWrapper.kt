package ru.gardetra.sbis.list.base.data

/**
 * Обёртка над сервисом списка: загрузка данных [DATA] по фильтру [FILTER] и подписка на их обновление.
 */
interface ServiceWrapper<DATA, FILTER> {

    /** Подписать [callback] на события обновления данных; вернуть подписку. */
    fun setCallbackAndReturnSubscription(callback: (Map<String, String>) -> Unit): Any

    /** Загрузить данные по фильтру [filter]. */
    fun list(filter: FILTER): DATA

    /** Перезагрузить данные по фильтру [filter] после события обновления с параметрами [params]. */
    fun refresh(filter: FILTER, params: Map<String, String>): DATA
}
