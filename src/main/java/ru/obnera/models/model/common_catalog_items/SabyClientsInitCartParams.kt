package ru.obnera.models.model.common_catalog_items

import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.OrderFlowType
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import java.util.UUID

/**
 * Параметры инициализации корзины компании [companyUuid] для заказа [orderFlowType].
 *
 * @property queueId очередь записи, null - без очереди.
 * @property dataRemainder учитывать остатки точек продаж.
 * @property loadChainCatalog загружать каталог сети.
 */
@Parcelize
data class SabyClientsInitCartParams(
    val companyUuid: UUID,
    val orderFlowType: OrderFlowType,
    val catalogType: CatalogType?,
    val queueId: Int? = null,
    val dataRemainder: Boolean = false,
    val loadChainCatalog: Boolean = false
) : InitCartParams
