/*
 * Reads one entity by UUID when subscribed, converts it with mapper and applies the background
 * schedulers.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface.command

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.gardetra.sbis.mvp.interactor.crudinterface.CRUDRepository
import java.util.UUID

/**
 * Команда чтения сущности из [repository] с преобразованием [mapper].
 */
open class ReadCommand<ENTITY : Any, T : Any>(
    protected val repository: CRUDRepository<ENTITY>,
    protected val mapper: Function<ENTITY, T>
) : BaseCommand(), ReadObservableCommand<T> {

    /**
     * requireNotNull turns a missing entity into an IllegalArgumentException delivered as onError,
     * so mapper never receives null.
     */
    override fun read(uuid: UUID): Observable<T> =
        Observable.fromCallable { requireNotNull(repository.read(uuid)) }
            .map(mapper)
            .compose(getObservableBackgroundSchedulers())
}
