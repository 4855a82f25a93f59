/*
 * Implements the catalog market repository by forwarding every call to a
 * MarketNomenclatureManager. The provider's get() is called anew in each method rather than its
 * result being stored, so this class keeps no state of its own. Each method returns exactly what
 * the manager returns, nulls included.
 */
package ru.obnera.application.application.utils

import java.util.UUID

import ru.evlaria.clients.common.generated.MarketNomenclatureManager
import ru.evlaria.clients.common.generated.MarketNomenclatureRefreshedCallback
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.saby_menu.generated.CatalogDetailsModel
import ru.gardetra.sbis.saby_menu.generated.Frame

class CatalogMarketRepositoryImpl(
    private val marketNomenclatureController: DependencyProvider<MarketNomenclatureManager>
) : CatalogMarketRepository {

    override fun createFrame(companyUuid: UUID, nomenclatureId: Int): Frame {
        return marketNomenclatureController.get().createFrame(companyUuid, nomenclatureId)
    }

    /**
     * Overload resolution picks this one for two UUIDs and the other one for a UUID plus an Int
     * nomenclature id.
     */
    override fun createFrame(purchaseUuid: UUID, positionUuid: UUID): Frame {
        return marketNomenclatureController.get().createFrame(
            purchaseUuid,
            positionUuid
        )
    }

    override fun read(companyUuid: UUID, nomenclatureId: Int): CatalogDetailsModel? {
        return marketNomenclatureController.get().read(companyUuid, nomenclatureId)
    }

    override fun read(
        companyUuid: UUID,
        purchaseUuid: UUID,
        positionUuid: UUID
    ): CatalogDetailsModel? {
        return marketNomenclatureController.get().read(
            companyUuid,
            purchaseUuid,
            positionUuid
        )
    }

    /**
     * Takes the same arguments as read, but forwards them to the manager's readAsync.
     */
    override fun readAsync(companyUuid: UUID, nomenclatureId: Int): CatalogDetailsModel? {
        return marketNomenclatureController.get().readAsync(companyUuid, nomenclatureId)
    }

    override fun readAsync(
        companyUuid: UUID,
        purchaseUuid: UUID,
        positionUuid: UUID
    ): CatalogDetailsModel? {
        return marketNomenclatureController.get().readAsync(
            companyUuid,
            purchaseUuid,
            positionUuid
        )
    }

    override fun setDataRefreshCallback(callback: MarketNomenclatureRefreshedCallback): Subscription {
        // Subscribes the callback to the manager's refresh event and hands the Subscription back;
        // the caller owns it and decides how long the callback stays attached.
        return marketNomenclatureController.get().marketNomenclatureRefreshed().subscribe(callback)
    }

}
