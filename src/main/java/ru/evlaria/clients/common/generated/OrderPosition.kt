/*
 * Pairs an item UUID with a quantity; Double allows fractional amounts.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class OrderPosition(
    var uuid: UUID,
    var quantity: Double,
)
