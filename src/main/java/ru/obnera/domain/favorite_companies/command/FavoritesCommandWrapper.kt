package ru.obnera.domain.favorite_companies.command

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID
import ru.obnera.models.model.FavoriteItem
import ru.gardetra.electronic.queue.mobile.generated.FavoriteQueue
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Обёртка команд избранного.
 */
interface FavoritesCommandWrapper {

    /** Список избранного по [filter]. */
    fun list(filter: FavoritesListFilter): Observable<PagedListResult<FavoriteItem>>

    /** Добавить очередь [queue] компании [companyUuid] в избранное или убрать из него. */
    fun toggleQueueIsFavorite(queue: FavoriteQueue, companyUuid: UUID, isFavorite: Boolean): Completable
}
