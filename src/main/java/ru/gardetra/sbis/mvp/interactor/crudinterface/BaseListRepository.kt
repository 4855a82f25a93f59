package ru.gardetra.sbis.mvp.interactor.crudinterface

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Репозиторий списка: чтение по фильтру из кэша и с обновлением, подписка на обновление данных.
 */
interface BaseListRepository<RESULT, FILTER, CALLBACK> {

    /** Список по фильтру [filter] (из кэша, если он есть). */
    fun list(filter: FILTER): RESULT

    /** Список по фильтру [filter] с обновлением с сервера. */
    fun refresh(filter: FILTER): RESULT

    /** Подписать [callback] на обновление данных. */
    fun subscribeDataRefreshedEvent(callback: CALLBACK): Subscription

    /** Подписать на обновление данных получателя [callback] любого вида (null - репозиторий этого не умеет). */
    fun setDataRefreshCallback(callback: Any?): Subscription? = null
}
