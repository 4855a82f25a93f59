package ru.gardetra.sbis.mvp.interactor.crudinterface

import androidx.annotation.WorkerThread

/**
 * Репозиторий списка [RESULT] по фильтру [FILTER], данные которого не приходят событием обновления:
 * [list] отдаёт известные данные, [refresh] запрашивает их заново.
 */
interface ListRepository<RESULT, FILTER> {

    @WorkerThread
    fun list(filter: FILTER): RESULT

    @WorkerThread
    fun refresh(filter: FILTER): RESULT
}
