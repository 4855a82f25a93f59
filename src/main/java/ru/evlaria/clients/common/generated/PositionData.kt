/*
 * Pairs a position id with its multitenancy data; both are required and have no defaults.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import ru.gardetra.saby.clients.cart.generated.PositionId
import ru.gardetra.sbis.saby_menu.generated.MultitenancyData

@Keep
public data class PositionData(
  public var id: PositionId,
  public var multitenancyData: MultitenancyData,
)
