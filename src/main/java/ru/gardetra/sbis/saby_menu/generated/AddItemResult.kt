package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import ru.gardetra.saby.clients.cart.generated.UnavailableCartItem

/**
 * Структура AddItemResult
 * @property added Произошло ли добавление позиции.
 * @property unavailableCartItems Недоступные позиции корзины.
 */
@Keep
data class AddItemResult(
    var added: Boolean = false,
    var frameData: CreateFrameParams? = null,
    var unavailableCartItems: ArrayList<UnavailableCartItem> = ArrayList()
)
