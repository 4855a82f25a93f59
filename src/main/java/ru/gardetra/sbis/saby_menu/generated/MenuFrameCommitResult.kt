package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import ru.gardetra.saby.clients.cart.generated.UnavailableCartItem
import ru.gardetra.sbis.common.generated.ErrorInfo

/**
 * Extended information after checkout result received.
 */
@Keep
data class MenuFrameCommitResult(
        /**
        * Error of the commit, if any.
        */
        var error: ErrorInfo? = null,
        /**
        * Unavailable cart items.
        */
        var unavailableCartItems: ArrayList<UnavailableCartItem> = arrayListOf()
)
