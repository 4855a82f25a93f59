/*
 * Promo code record; only uuid has a default, so id, number and name must be passed.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class AppliedPromoCode(var id: Int, var uuid: UUID = UUID(0, 0), var number: String, var name: String)
