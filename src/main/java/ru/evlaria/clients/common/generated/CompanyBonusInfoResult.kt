package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Bonus info for the counterparty identified by uuid; result stays null unless set.
 */
@Keep
data class CompanyBonusInfoResult(
  /**
   * Идентификатор контрагента
   */
  var uuid: UUID,

  /**
   * Информация о бонусах компании
   */
  var result: CompanyBonusInfo? = null,
)
