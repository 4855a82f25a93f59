package ru.gardetra.sbis.mvp.interactor.crudinterface.command

import io.reactivex.Observable
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Команда списка: чтение по фильтру и подписка на обновление данных.
 */
interface BaseListObservableCommand<RESULT, FILTER, CALLBACK> {

    /** Список по фильтру [filter] (из кэша, если он есть). */
    fun list(filter: FILTER): Observable<RESULT>

    /** Список по фильтру [filter] с обновлением с сервера. */
    fun refresh(filter: FILTER): Observable<RESULT>

    /** Подписать [callback] на обновление данных. */
    fun subscribeDataRefreshedEvent(callback: CALLBACK): Observable<Subscription>
}
