/*
 * Declares a feature contract for cart handling in the catalog: permission checks, a queue id and
 * how it is applied to InitCartParams, enriching the cart model, building catalog-details
 * parameters from a cart, and getting a CartManager. The nullable Int that getQueueId returns has
 * the same type as the queueId that canAddToCart and updateInitCartParamsBy take.
 */
package ru.gardetra.sbis.common_catalog_items_decl.controller_feature

import java.util.UUID

import ru.gardetra.saby.clients.cart.generated.CartManager
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface CartUtilsProvider : Feature {
    fun canOpenItemDetails(cart: Cart): Boolean
    fun canAddToCart(queueId: Int?, params: InitCartParams): Boolean
    fun getQueueId(params: InitCartParams): Int?
    fun updateInitCartParamsBy(queueId: Int?, params: InitCartParams): InitCartParams
    fun enrichCartModel(cartModel: Cart, params: InitCartParams): Cart
    /**
     * The returned CatalogDetailsBy can be passed to this package's map extension to build
     * frame-creation parameters.
     */
    fun createCatalogDetailsParamsFromCart(
        params: CartParams,
        cart: Cart,
        itemId: UUID,
        itemPositionId: PositionId
    ): CatalogDetailsBy

    fun getCartInstance(params: InitCartParams): CartManager
}
