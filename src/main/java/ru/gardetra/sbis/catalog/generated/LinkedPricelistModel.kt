/*
 * Mutable price list link whose properties all have defaults, so it builds without arguments;
 * @Keep guards against shrinking.
 */
package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class LinkedPricelistModel(

    var id: UUID = UUID(0L, 0L),

    var kindOfPrice: Long = 0L,

    var name: String = "",

    var salePointId: Long? = null,

    var type: KindOfPriceType = KindOfPriceType.HIERARCHICAL_PRICELIST,
)
