/*
 * Gives the collection machinery what it needs for one cart: starting settings filtered by the
 * cart id, the storage provider, and the view model passed in at construction. None of the three
 * methods keeps state of its own, and the view model is only returned, never created here. Every
 * call of createViewModel therefore yields that same instance, and whoever constructed this
 * contract controls its lifetime.
 */
package ru.gardetra.sbis.common_catalog_items_design.cart_widget.crud

import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap
import java.util.UUID
import ru.gardetra.saby.clients.cart.generated.CartAnchor
import ru.gardetra.saby.clients.cart.generated.CartCollectionFilter
import ru.gardetra.saby.clients.cart.generated.CartCollectionStorageProvider
import ru.gardetra.saby.clients.cart.generated.CartItemViewModel
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.CollectionContract
import ru.gardetra.sbis.crud4.hierarchy_storage.InitialSettings
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.DirectionType
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Контракт коллекции корзины для CXX провайдера хранилища.
 *
 * [@property cartId] идентификатор корзины.
 * [@property collectionViewModel] вью модель хранилища.
 */
class CartCollectionStorageFactoryProvider(
    private val cartId: UUID,
    private val collectionViewModel: ListComponentViewViewModel<
        ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
        CartCollectionFilter,
        CartItemViewModel,
        PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
        ParcelableTuple1<UUID>>
) : CollectionContract<
    CartItemViewModel,
    ParcelableTuple1<UUID>,
    CartCollectionFilter,
    PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
    CartAnchor> {

    override fun createInitialData(): InitialSettings<ParcelableTuple1<UUID>, CartAnchor, CartCollectionFilter> {
        // Each call builds new settings: the first and third arguments are null, the filter holds
        // only this cart's id, the direction is FORWARD and the last argument is the fixed value
        // 90.
        return InitialSettings(
            null,
            CartCollectionFilter(cartId),
            null,
            DirectionType.FORWARD,
            90
        )
    }

    override fun createStorageProvider(): CollectionStorageProvider<
        CartItemViewModel,
        ParcelableTuple1<UUID>,
        CartCollectionFilter,
        CartAnchor
    > {
        // Takes the provider from CartCollectionStorageProvider.instance() and does not build one
        // for each contract.
        return CartCollectionStorageProvider.instance()
    }

    override fun createViewModel(): ListComponentViewViewModel<
        ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
        CartCollectionFilter,
        CartItemViewModel,
        PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
        ParcelableTuple1<UUID>
    > {
        // Hands back the view model given to the constructor, so repeated calls never rebuild it
        // and all of them share its state.
        return collectionViewModel
    }
}
