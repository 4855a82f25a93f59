/*
 * Plain data holder: uuid and name are required, desc may be null, and it is not Parcelable.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class IssuedPromoCode(
  var uuid: UUID,
  var name: String,
  var desc: String?
)
