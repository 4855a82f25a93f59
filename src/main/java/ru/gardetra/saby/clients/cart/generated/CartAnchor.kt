package ru.gardetra.saby.clients.cart.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1

/**
 * Классс реализующий модель данных для якоря(запроса)
 */
@Keep
data class CartAnchor(

    var id: ParcelableTuple1<UUID>

)
