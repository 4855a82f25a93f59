package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Результат изменения признака избранного
 */
@Keep
data class CompanyCallbackResult(
  /**
   * хеш фильтра
   */
  var filterHash: Long? = null,

  /**
   * признак успешности добавления в избранное/удаления из избранного
   */
  var favoriteChanged: Boolean = false,

  /**
   * Идентификатор контрагента для которого применен признак
   */
  var companyUuid: UUID? = null,

  /**
   * Код ошибки
   */
  var errorCode: CloudRespondStatusCode? = null,
)
