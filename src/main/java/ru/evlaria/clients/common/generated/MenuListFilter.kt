package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.saby_menu_models.generated.CatalogType

/**
 * Every field defaults to null, so the no-argument constructor gives a filter with nothing set.
 */
@Keep
data class MenuListFilter(

    /**
     * Строка поиска
     */
    var pattern: String? = null,

    /**
     * UUID организации, для которой отображается каталог
     */
    var companyUuid: UUID? = null,

    /**
     * id офиса для которого формировать меню
     */
    var pointId: Int? = null,

    /**
     * Конкретный поток заказов
     */
    var flowType: OrderFlowType? = null,

    /**
     * Код очереди
     */
    var queueId: Int? = null,

    /**
     * id директории
     */
    var parentId: String? = null,

    /**
     * Тип цены
     */
    var priceType: CatalogType? = null,

    /**
     * Идентификаторы прайс-листов, цены из которых необходимо добавить в выборку
     */
    var pricesListsIds: ArrayList<Int>? = null
)
