/*
 * Declares the cart operations offered to callers as RxJava types. Lookups return Single, changes
 * to the cart return Completable, and change feeds return Observable. Every call takes
 * InitCartParams, so a caller builds them once and passes them to each call. initCart is the only
 * method declared to throw CartException and SbisException.
 */
package ru.gardetra.sbis.cart_domain.command

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.Subject
import java.util.UUID
import ru.gardetra.saby.clients.cart.generated.CartException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common_catalog_items_decl.models.DeliveryWorkMode
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartCheckResult
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem

interface CartCommandWrapper {

    /**
     * A Subject, so a holder can both push ShowNextScreenParams into it and observe them through
     * the same object.
     */
    val showNextScreenSubject: Subject<ShowNextScreenParams>

    /**
     * A mutable count held on the wrapper itself rather than passed with each call.
     */
    var numberOfCutlery: Int

    @Throws(CartException::class, SbisException::class)
    fun initCart(params: InitCartParams): Single<UUID>

    fun loadCart(params: InitCartParams): Single<Cart>

    fun checkCartIsCorrect(params: InitCartParams): Single<CartCheckResult>

    fun add(uuid: UUID, params: InitCartParams): Completable

    fun remove(uuid: UUID, params: InitCartParams): Completable

    fun update(item: CartItem, params: InitCartParams): Observable<CartItem>

    /**
     * subscriptionKey is handed unchanged to the repository's change feed.
     */
    fun cartChanges(params: InitCartParams, subscriptionKey: UUID): Observable<Cart>

    fun clear(params: InitCartParams): Completable

    fun copyCartByCompany(uuid: UUID, params: InitCartParams): Completable

    fun copyCartByAnyQueue(params: InitCartParams): Completable

    fun getWorkMode(companyUuid: UUID): Single<DeliveryWorkMode>
}
