/*
 * Runs favorites commands on background schedulers. Listing goes through the injected list
 * command, and toggling goes through the repository.
 */
package ru.obnera.domain.favorite_companies.command

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID
import ru.evlaria.clients.common.generated.DataRefreshedFavoriteManagerCallback
import ru.evlaria.clients.common.generated.FavoriteFilter
import ru.obnera.models.model.FavoriteItem
import ru.gardetra.electronic.queue.mobile.generated.FavoriteQueue
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand

internal class FavoritesCommandWrapperImpl(
    private val repository: FavoritesRepository,
    private val listCommand: BaseListObservableCommand<PagedListResult<FavoriteItem>, FavoriteFilter, DataRefreshedFavoriteManagerCallback>
) : BaseInteractor(), FavoritesCommandWrapper {

    /**
     * The filter becomes a FavoriteFilter through its query builder. The cast holds for
     * FavoritesListFilter, whose builder builds a FavoriteFilter.
     */
    override fun list(filter: FavoritesListFilter): Observable<PagedListResult<FavoriteItem>> =
        listCommand.list(filter.queryBuilder().build() as FavoriteFilter)
            .compose(getObservableBackgroundSchedulers())

    /**
     * fromCallable defers the repository call until subscription, and any exception it throws
     * reaches subscribers as onError. The call's return value is discarded.
     */
    override fun toggleQueueIsFavorite(queue: FavoriteQueue, companyUuid: UUID, isFavorite: Boolean): Completable =
        Completable.fromCallable { repository.toggleQueueIsFavorite(queue, companyUuid, isFavorite) }
            .compose(getCompletableBackgroundSchedulers())
}
