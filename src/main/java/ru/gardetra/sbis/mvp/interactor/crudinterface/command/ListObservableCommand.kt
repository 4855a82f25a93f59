package ru.gardetra.sbis.mvp.interactor.crudinterface.command

import io.reactivex.Observable

/**
 * Команда списка [RESULT] по фильтру [FILTER] без события обновления данных: [list] отдаёт известные
 * данные, [refresh] запрашивает их заново.
 */
interface ListObservableCommand<RESULT, FILTER> {

    fun list(filter: FILTER): Observable<RESULT>

    fun refresh(filter: FILTER): Observable<RESULT>
}
