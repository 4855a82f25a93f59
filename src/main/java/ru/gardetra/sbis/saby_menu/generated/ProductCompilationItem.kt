/*
 * Holds one product compilation entry, with a default for every field so it can be built empty.
 * Its identifier is its Long id wrapped in a one-element tuple.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

import java.math.BigDecimal

import ru.gardetra.saby.clients.cart.generated.PositionId
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol

@Keep
data class ProductCompilationItem
(
    var id: kotlin.Long = 0,

    var parent: ParcelableTuple1<kotlin.Long>? = null,

    var nodeType: kotlin.Boolean? = null,

    var positionId: PositionId = PositionId(),

    var name: kotlin.String = "",

    var imageUri: kotlin.String = "",

    var price: BigDecimal? = null,

    var quantity: kotlin.Int = 0
) : IdentifierProtocol<ParcelableTuple1<kotlin.Long>>
{
    // Because id is mutable, the tuple is rebuilt from the current id on each call; for example,
    // id 42 yields a tuple whose element1 is 42.
    override fun getIdentifier(): ParcelableTuple1<kotlin.Long> = ParcelableTuple1<kotlin.Long>(element1 = this.id);
}
