package ru.gardetra.sbis.common_catalog_items_decl.controller_feature

import java.util.UUID
import ru.gardetra.sbis.common_catalog_items_decl.models.DeliveryWorkMode
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * API, предоставляющий данные о графике доставки
 *
 */
interface DeliveryWorkModeUtilsProvider : Feature {
    /**
     * Получить текущий график доставки
     *
     * @param companyUuid идентификатор компании, с которой связан график
     *
     * @return текущий график доставки
     */
    fun getWorkMode(companyUuid: UUID): DeliveryWorkMode
}
