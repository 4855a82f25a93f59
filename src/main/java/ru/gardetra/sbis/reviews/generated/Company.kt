/*
 * Mutable data class of one company's fields; all have defaults, giving a no-argument constructor,
 * and @Keep shields it from code shrinking.
 */
package ru.gardetra.sbis.reviews.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class Company(
    var groupUuid: UUID? = null,
    var uuid: UUID? = null,
    var imageUrl: String? = null,
    var name: String = "",
    var address: String? = null,
    var accountId: Int? = null,
    var additionalName: String? = null,
    var backgroundColor: String? = null,
    var categoryIcon: String? = null,
    var headerStyle: Int? = null,
)
