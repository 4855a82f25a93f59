/*
 * Declares data access for market catalog item details: building frames and reading detail models
 * either by company and nomenclature id or by purchase and position ids, plus subscribing to
 * refresh notifications.
 */
package ru.obnera.application.application.utils

import java.util.UUID

import ru.evlaria.clients.common.generated.MarketNomenclatureRefreshedCallback
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.saby_menu.generated.CatalogDetailsModel
import ru.gardetra.sbis.saby_menu.generated.Frame

interface CatalogMarketRepository {
    fun createFrame(companyUuid: UUID, nomenclatureId: Int): Frame
    fun createFrame(purchaseUuid: UUID, positionUuid: UUID): Frame
    /**
     * Reads may return null, so callers must handle a missing model.
     */
    fun read(companyUuid: UUID, nomenclatureId: Int): CatalogDetailsModel?
    fun read(companyUuid: UUID, purchaseUuid: UUID, positionUuid: UUID): CatalogDetailsModel?
    fun readAsync(companyUuid: UUID, nomenclatureId: Int): CatalogDetailsModel?
    fun readAsync(companyUuid: UUID, purchaseUuid: UUID, positionUuid: UUID): CatalogDetailsModel?
    fun setDataRefreshCallback(callback: MarketNomenclatureRefreshedCallback): Subscription
}
