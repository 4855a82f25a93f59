/*
 * Routes cart operations for a given InitCartParams to a cart controller obtained from CartPlugin,
 * and turns the controller's data-refresh events into a stream of loaded Cart models. Each public
 * method builds a controller provider from the params and delegates one call to it. cartChanges
 * keeps per-key state in two maps, the Rx emitter and the controller Subscription, both keyed by
 * the subscription key. Both entries are created on subscribe and removed on dispose.
 */
package ru.gardetra.sbis.cart_domain.command

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import ru.gardetra.saby.clients.cart.generated.CartFilter
import ru.gardetra.saby.clients.cart.generated.CartItem
import ru.gardetra.saby.clients.cart.generated.CartManager
import ru.gardetra.saby.clients.cart.generated.CheckResult
import ru.gardetra.saby.clients.cart.generated.DataRefreshedCallback
import ru.gardetra.sbis.cart_domain.CartPlugin
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CartUtilsProvider
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.map
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult
import java.util.UUID

/**
 * Имплементация репозитория корзины.
 */
internal class CartRepositoryImpl : CartRepository {

    /** Коллекция подписок для корзин. */
    private val subscriptionCollection = hashMapOf<UUID, Subscription?>()

    /** Коллекция "выпускающих" для подписок корзин */
    private val emitterCollection = hashMapOf<UUID, ObservableEmitter<Unit>?>()

    /** Фильтров для списков корзины. */
    private val filter: CartFilter by lazy {
        // Built once per repository on first use and then shared by every params value, because
        // the filter does not depend on the params.
        createCartFilter()
    }

    /** Получить контроллер корзины.
     * @param params - параметры для получения корзины
     * @return объект контроллера */
    private fun getController(params: InitCartParams) =
        DependencyProvider.create {
            // A new provider is built on every call, so the controller is resolved for each
            // operation from the params passed in.
            CartPlugin.cartUtilsProvider.get().getCartInstance(params)
        }

    override fun add(uuid: UUID, params: InitCartParams) {
        getController(params).get().add(uuid)
    }

    /**
     * Each signal, whether the initial one or one from a refresh, is mapped to a full reload
     * through loadCart, so the emitted Unit carries no data of its own.
     */
    override fun cartChanges(params: InitCartParams, subscriptionKey: UUID) =
        getController(params)
            .let { controller ->
                Observable
                    .create<Unit> {
                        // In RxJava 2, the doOnSubscribe callback below runs before this block, so
                        // the controller callback is registered first. A refresh event arriving in
                        // that gap finds no emitter and is skipped by the safe call.
                        emitterCollection[subscriptionKey] = it
                        // This initial signal gives a new subscriber the current cart at once,
                        // before any refresh event occurs.
                        it.onNext(Unit)
                    }
                    .doOnSubscribe { cartChangesSubscriber(controller, subscriptionKey) }
                    .doOnDispose {
                        // The controller callback is disabled before the entries are dropped.
                        // Because both maps are keyed only by subscriptionKey, a second stream
                        // with the same key replaces the first stream's entries, and disposing
                        // either stream clears them.
                        subscriptionCollection[subscriptionKey]?.also {
                            it.disable()
                        }
                        subscriptionCollection[subscriptionKey] = null
                        subscriptionCollection.remove(subscriptionKey)
                        emitterCollection[subscriptionKey] = null
                        emitterCollection.remove(subscriptionKey)
                    }
            }.map { loadCart(params) }

    override fun checkCartIsCorrect(params: InitCartParams): CheckResult =
        getController(params).get().checkCartIsCorrect()

    override fun clear(params: InitCartParams) {
        getController(params).get().clear()
    }

    override fun copyCartByAnyQueue(params: InitCartParams) {
        getController(params).get().copyCartByAnyQueue()
    }

    override fun copyCartByCompany(uuid: UUID, params: InitCartParams) {
        getController(params).get().copyCartByCompany(uuid)
    }

    override fun initCartSettings(params: InitCartParams): UUID = getController(params)
        .get()
        .let {
            it.initCartSettings()
            // Returns the controller id, read after the settings are initialised.
            it.id
        }

    /**
     * Items come from refresh with the shared filter, while price, names, duration and the cutlery
     * flag are read from the controller. Names fall back to an empty string when absent. The
     * assembled Cart is passed to enrichCartModel with the same params, and that result is
     * returned.
     */
    override fun loadCart(params: InitCartParams) =
        getController(params)
            .let { controller ->
                Cart(
                    id = controller.get().id,
                    items = refresh(params).result.map { it.map() }.asArrayList(),
                    totalPrice = controller.get().totalPrice(),
                    nomenclaturesNames = controller.get().positionsString().orEmpty(),
                    nomenclatureTimeLength = controller.get().totalDuration(),
                    isContainsCutlery = controller.get().isContainsCutlery()
                )
                    .let {
                        CartPlugin.cartUtilsProvider.get().enrichCartModel(it, params)
                    }
            }

    /**
     * The filter asks the controller to compute root totals for both price and duration.
     */
    override fun refresh(params: InitCartParams): ListResult<CartItem, HashMap<String, String>> =
        getController(params).get().refresh(filter)

    override fun remove(uuid: UUID, params: InitCartParams) {
        getController(params).get().remove(uuid)
    }

    override fun update(
        item: CartItem,
        params: InitCartParams,
    ): CartItem = getController(params).get().update(item)

    /** Фильтр списка корзины: с итоговыми ценой и длительностью. */
    private fun createCartFilter() = CartFilter(calculateRootPrice = true, calculateRootDuration = true)

    /**
     * Подписаться на обновление данных корзины: каждое событие контроллера шлёт сигнал
     * "выпускающему" подписки [subscriptionKey].
     */
    private fun cartChangesSubscriber(controller: DependencyProvider<CartManager>, subscriptionKey: UUID) {
        // The returned Subscription is stored so that doOnDispose in cartChanges can disable it
        // later.
        subscriptionCollection[subscriptionKey] = controller.get().dataRefreshed().subscribe(
            object : DataRefreshedCallback() {
                override fun onEvent() {
                    emitterCollection[subscriptionKey]?.onNext(Unit)
                }
            }
        )
    }
}
