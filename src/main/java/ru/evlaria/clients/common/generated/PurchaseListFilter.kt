package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Every field has a default, so an empty filter is valid; navigation gets its own QueryNavigation
 * per instance.
 */
@Keep
data class PurchaseListFilter(
  /**
   * id устройства.
   */
  var uuidSpp: UUID? = null,
  /**
   * ИД компании входа.
   */
  var parentCompanyId: Int? = null,
  /**
   * Поисковой текст для фильтрации по объекту.
   */
  var searchText: String? = null,
  /**
   * Фильтр по периоду, опционально.
   */
  var period: DateInterval? = null,
  /**
   * Параметры пагинации.
   */
  var navigation: QueryNavigation<PurchaseListAnchor> = QueryNavigation<PurchaseListAnchor>(),
  /**
   * Стутус заказа
   */
  var orderStatus: OrderStatusType? = null
)
