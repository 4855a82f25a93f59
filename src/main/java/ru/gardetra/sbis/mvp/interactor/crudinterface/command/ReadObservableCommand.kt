package ru.gardetra.sbis.mvp.interactor.crudinterface.command

import io.reactivex.Observable
import java.util.UUID

/**
 * Команда чтения сущности.
 */
interface ReadObservableCommand<T> {

    /** Прочитать сущность [uuid]. */
    fun read(uuid: UUID): Observable<T>
}
