/*
 * Implements FavoritesRepository by forwarding every call to the FavoriteManager returned by the
 * provider at call time. Nothing is cached, filtered or converted here, so list pages, Boolean
 * answers and exceptions reach the caller exactly as the manager produces them. Data-refresh
 * notifications come from the manager's dataRefreshed event. Conversion into app models happens
 * later, in the mapper wired by the module.
 */
package ru.obnera.domain.favorite_companies.command

import java.util.HashMap
import java.util.UUID

import ru.evlaria.clients.common.generated.DataRefreshedFavoriteManagerCallback
import ru.evlaria.clients.common.generated.FavoriteFilter
import ru.evlaria.clients.common.generated.FavoriteItem
import ru.evlaria.clients.common.generated.FavoriteManager
import ru.gardetra.electronic.queue.mobile.generated.FavoriteQueue
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

internal class FavoritesRepositoryImpl(
    private val manager: DependencyProvider<FavoriteManager>,
) : FavoritesRepository {

    /**
     * Each call registers the callback again and yields a separate Subscription.
     */
    override fun subscribeDataRefreshedEvent(callback: DataRefreshedFavoriteManagerCallback): Subscription {
        return manager.get().dataRefreshed().subscribe(callback)
    }

    @Throws(SbisException::class)
    override fun list(filter: FavoriteFilter): ListResult<FavoriteItem, HashMap<String, String>> {
        // Returns the manager's page as is, with the generated items and the String map left
        // untouched.
        return manager.get().list(filter)
    }

    override fun refresh(filter: FavoriteFilter): ListResult<FavoriteItem, HashMap<String, String>> {
        // Goes through the same manager and filter type as list but calls its refresh operation
        // instead.
        return manager.get().refresh(filter)
    }

    override fun toggleCompanyIsFavorite(uuid: UUID, isFavorite: Boolean) {
        // The manager call yields nothing, so this method returns Unit despite the return keyword.
        return manager.get().toggleCompanyIsFavorite(uuid, isFavorite)
    }

    override fun toggleQueueIsFavorite(
        queue: FavoriteQueue,
        companyUuid: UUID,
        isQueueToggle: Boolean
    ): Boolean {
        // The Boolean comes straight from the manager, with no local interpretation.
        return manager.get().toggleQueueIsFavorite(queue, companyUuid, isQueueToggle)
    }

    override fun removeQueueFromFavorite(
        idInteractor: UUID,
        branchUuid: UUID
    ): Boolean {
        // Both UUIDs are passed in the same order as received.
        return manager.get().removeQueueFromFavorite(idInteractor, branchUuid)
    }

}
