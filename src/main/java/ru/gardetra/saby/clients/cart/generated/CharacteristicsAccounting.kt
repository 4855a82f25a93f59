/*
 * Mutable record of a group UUID, an order number and a text value, all with defaults.
 */
package ru.gardetra.saby.clients.cart.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class CharacteristicsAccounting(

    var groupUuid: UUID = UUID(0,0),

    var orderNum: Int = 0,

    var value: String = ""

)
