/*
 * Forwards each repository call to the CatalogCollectionManager taken from the injected
 * DependencyProvider at call time. It does no caching or mapping of its own.
 */
package ru.obnera.domain.catalog_collection.command

import ru.evlaria.clients.common.generated.CatalogCollectionFilter
import ru.evlaria.clients.common.generated.CatalogCollectionManager
import ru.evlaria.clients.common.generated.CatalogCollectionResult
import ru.evlaria.clients.common.generated.DataRefreshedCatalogCollectionManagerCallback
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription

internal class CatalogCollectionRepositoryImpl(
    private val manager: DependencyProvider<CatalogCollectionManager>
) : CatalogCollectionRepository {

    override fun readAsync(filter: CatalogCollectionFilter): CatalogCollectionResult =
        manager.get().readAsync(filter)

    /**
     * Attaches the callback to the manager's catalogCollectionRefreshed event and returns that
     * event's own Subscription.
     */
    override fun catalogCollectionRefreshed(callback: DataRefreshedCatalogCollectionManagerCallback): Subscription =
        manager.get().catalogCollectionRefreshed().subscribe(callback)
}
