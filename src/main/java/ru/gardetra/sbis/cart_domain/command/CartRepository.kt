/*
 * Declares the blocking data-access contract behind the cart wrapper. Calls return plain values or
 * Unit and work on generated client types such as CartItem and CheckResult, leaving threading and
 * model conversion to the wrapper. Only cartChanges is reactive.
 */
package ru.gardetra.sbis.cart_domain.command

import io.reactivex.Observable
import java.util.HashMap
import java.util.UUID
import ru.gardetra.saby.clients.cart.generated.CartException
import ru.gardetra.saby.clients.cart.generated.CartItem
import ru.gardetra.saby.clients.cart.generated.CheckResult
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.service.generated.ListResult

interface CartRepository {
    /**
     * The wrapper's initCart passes this UUID result on unchanged.
     */
    @Throws(CartException::class, SbisException::class)
    fun initCartSettings(params: InitCartParams): UUID

    fun loadCart(params: InitCartParams): Cart

    @Throws(SbisException::class)
    fun add(uuid: UUID, params: InitCartParams)

    @Throws(SbisException::class)
    fun remove(uuid: UUID, params: InitCartParams)

    /**
     * Takes and returns the generated CartItem; the wrapper converts domain items to and from it.
     */
    @Throws(SbisException::class)
    fun update(item: CartItem, params: InitCartParams): CartItem

    fun cartChanges(params: InitCartParams, subscriptionKey: UUID): Observable<Cart>

    fun refresh(params: InitCartParams): ListResult<CartItem, HashMap<String, String>>

    fun clear(params: InitCartParams)

    fun copyCartByCompany(uuid: UUID, params: InitCartParams)

    fun copyCartByAnyQueue(params: InitCartParams)

    @Throws(SbisException::class)
    fun checkCartIsCorrect(params: InitCartParams): CheckResult
}
