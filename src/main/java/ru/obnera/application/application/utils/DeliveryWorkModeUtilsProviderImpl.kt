/*
 * Converts the work mode from DeliveryManager into the catalog module's DeliveryWorkMode through
 * two extension functions, copying each field across.
 */
package ru.obnera.application.application.utils

import java.util.UUID
import ru.evlaria.clients.common.generated.DeliveryManager
import ru.evlaria.clients.common.generated.NextDelivery
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.DeliveryWorkModeUtilsProvider
import ru.gardetra.sbis.common_catalog_items_decl.models.DeliveryWorkMode

class DeliveryWorkModeUtilsProviderImpl : DeliveryWorkModeUtilsProvider {

    override fun getWorkMode(companyUuid: UUID): DeliveryWorkMode {
        return DeliveryManager.getWorkMode(companyUuid).toWorkMode()
    }

    fun ru.evlaria.clients.common.generated.DeliveryWorkMode.toWorkMode() : DeliveryWorkMode {
        // A null nextDelivery stays null; otherwise its day, from and till are copied into the
        // catalog's NextDelivery.
        return DeliveryWorkMode(isBusy, extraDeliveryTimeInMinutes, nextDelivery?.toNextDelivery())
    }

    fun NextDelivery.toNextDelivery() : ru.gardetra.sbis.common_catalog_items_decl.models.NextDelivery {
        return ru.gardetra.sbis.common_catalog_items_decl.models.NextDelivery(day, from, till)
    }
}
