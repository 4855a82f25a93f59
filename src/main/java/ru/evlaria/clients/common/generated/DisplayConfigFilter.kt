package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.saby_menu.generated.MenuFolderId
import ru.gardetra.sbis.saby_menu_models.generated.CatalogType

/**
 * Фильтр настроек отображения  item_id: Идентификатор папки прайс-листа.
 */
@Keep
data class DisplayConfigFilter (
    var clientId: Int = 0,
    var companyId: UUID = UUID(0L, 0L),
    var priceType: CatalogType? = null,
    var queueId: Long? = null,
    var itemId: MenuFolderId? = null,
    var hierarchyViewMode: Boolean = false
)
