/*
 * Declares the favorites data source. The list, refresh and refresh-event subscription come from
 * BaseListRepository, typed to a ListResult of generated FavoriteItem with a String map,
 * FavoriteFilter and the manager's refresh callback. This interface adds marking a company as
 * favorite, toggling a queue and removing a queue.
 */
package ru.obnera.domain.favorite_companies.command

import java.util.HashMap
import java.util.UUID

import ru.evlaria.clients.common.generated.DataRefreshedFavoriteManagerCallback
import ru.evlaria.clients.common.generated.FavoriteFilter
import ru.evlaria.clients.common.generated.FavoriteItem
import ru.gardetra.electronic.queue.mobile.generated.FavoriteQueue
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Репозиторий для предоставления данных на тему избранного.
 */
internal interface FavoritesRepository : BaseListRepository<ListResult<FavoriteItem, HashMap<String, String>>,
        FavoriteFilter, DataRefreshedFavoriteManagerCallback> {

    fun toggleCompanyIsFavorite(uuid: UUID, isFavorite: Boolean)

    /**
     * The Boolean is the implementation's answer for the toggle, passed back to the caller.
     */
    fun toggleQueueIsFavorite(
        queue: FavoriteQueue,
        companyUuid: UUID,
        isQueueToggle: Boolean
    ): Boolean

    /**
     * Identifies the queue by two UUIDs, unlike toggleQueueIsFavorite, which takes the
     * FavoriteQueue object itself.
     */
    fun removeQueueFromFavorite(
        idInteractor: UUID,
        branchUuid: UUID,
    ): Boolean

}
