/*
 * Bridges the generic cart contract to this app's cart and init-parameter models and to the
 * generated menu controller. Each method casts its Cart or InitCartParams argument to
 * SabyClientsCart or SabyClientsInitCartParams, so any other implementation causes a
 * ClassCastException. The queue id in the init parameters ties the methods together: it decides
 * whether adding to the cart is allowed, is read back, is replaced in a copy, and is passed on
 * when a cart manager is created.
 */
package ru.obnera.application.application.utils

import java.util.UUID

import ru.evlaria.clients.common.generated.CartInstanceParams
import ru.evlaria.clients.common.generated.MenuController
import ru.obnera.domain.utils.UtilsPlugin
import ru.obnera.models.model.common_catalog_items.SabyClientsCart
import ru.obnera.models.model.common_catalog_items.SabyClientsInitCartParams
import ru.obnera.models.model.common_catalog_items.enrich
import ru.obnera.models.model.map
import ru.gardetra.saby.clients.cart.generated.CartManager
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CartUtilsProvider
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams

class CartUtilsProviderImpl: CartUtilsProvider {
    override fun canAddToCart(queueId: Int?, params: InitCartParams): Boolean {
        // Plain equality, so a null queueId matches parameters whose queueId is also null.
        return (params as SabyClientsInitCartParams).queueId == queueId
    }

    override fun canOpenItemDetails(cart: Cart): Boolean {
        // Details open only for carts whose catalog type is known.
        return (cart as SabyClientsCart).catalogType != null
    }

    override fun createCatalogDetailsParamsFromCart(
        params: CartParams,
        cart: Cart,
        itemId: UUID,
        itemPositionId: PositionId
    ): CatalogDetailsBy {
        val cartModel = cart as SabyClientsCart
        // Catalog and order-flow types are passed as enum ordinals, or null when the cart lacks
        // them; the currency sign comes from UtilsPlugin and the cart id is passed last.
        return CatalogDetailsBy.CartItemModel(
            itemId,
            itemPositionId,
            cartModel.catalogType?.ordinal,
            params.keyUuid,
            params.companyUuid,
            params.clientId,
            true,
            params.initCartParams,
            cartModel.orderFlowType?.ordinal,
            true,
            UtilsPlugin.currencySign,
            cartModel.id
        )
    }

    override fun enrichCartModel(cartModel: Cart, params: InitCartParams): Cart {
        val initCartParams = params as SabyClientsInitCartParams
        return cartModel.enrich(initCartParams)
    }

    override fun getCartInstance(params: InitCartParams): CartManager {
        val initCartParams = params as SabyClientsInitCartParams
        return MenuController.createCart(
            CartInstanceParams(
                initCartParams.companyUuid,
                initCartParams.orderFlowType.map(),
                initCartParams.queueId
            ),
            initCartParams.loadChainCatalog
        )
    }

    override fun getQueueId(params: InitCartParams): Int? {
        return (params as SabyClientsInitCartParams).queueId
    }

    override fun updateInitCartParamsBy(queueId: Int?, params: InitCartParams): InitCartParams {
        val paramsFromInitCartParams = params as SabyClientsInitCartParams
        // Returns a new parameters object with only queueId changed; the argument itself is left
        // as it was.
        return paramsFromInitCartParams.copy(
            queueId = queueId
        )
    }
}
