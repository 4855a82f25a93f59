/*
 * Holds the flows that cart holders emit clicks into. With no replay, a click emitted while nobody
 * collects is lost.
 */
package ru.gardetra.sbis.common_catalog_items_design.cart_widget.holder

import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.common_catalog_items_design.cart_widget.model.CartItemViewModel

/**
 * Враппер для кликов на ячейках корзины.
 */
public class ClicksWrapper {
    val cartCountChangerClicks = MutableSharedFlow<Pair<UUID, ChangeCountAction>>()

    val itemClicks = MutableSharedFlow<CartItemViewModel>()

    /**
     * Each value pairs the current count with a step of +1 or -1.
     */
    val numberOfCutleryChangerClicks = MutableSharedFlow<Pair<Int, Int>>()
}
