package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import ru.gardetra.saby.clients.cart.generated.UnavailableCartItem

/**
 * Extended information after checkout result received.
 */
@Keep
data class MenuFrameCommitResult(
        /**
        * Unavailable cart items.
        */
        var unavailableCartItems: ArrayList<UnavailableCartItem> = arrayListOf()
)
