package ru.obnera.chips_menu.chips_menu.domain.command

import java.util.UUID
import ru.evlaria.clients.common.generated.DisplayConfigFilter
import ru.gardetra.sbis.common_catalog_items_decl.models.CommonCatalogType
import ru.gardetra.sbis.common_catalog_items_decl.models.map
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ChipsMenuFolderId
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.map

/**
 * Модель данных для фильтрации элементов витрины.
 * @param clientId идентификатор клиента
 * @param companyUuid идентификатор выбранной организации в приложении
 * @param priceType тип каталога в выбранной вкладке
 * @param folderId идентификатор выбранной группы
 * @param queueId источник отображения каталога в приложении
 */
data class CatalogConfigFilter(
    val clientId: Int,
    val companyUuid: UUID,
    val priceType: CommonCatalogType? = null,
    val folderId: ChipsMenuFolderId? = null,
    val queueId: Int? = null,
)

/**
 * Arguments are positional, so their order must match DisplayConfigFilter, not this class: queueId
 * comes before folderId. Null fields stay null, queueId is widened to Long, and the last flag is
 * always false.
 */
fun CatalogConfigFilter.map() = DisplayConfigFilter(
    clientId,
    companyUuid,
    priceType?.map(),
    queueId?.toLong(),
    folderId?.map(),
    false
)
