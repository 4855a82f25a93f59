/*
 * Implements the cart wrapper by passing each call to CartRepository and moving the blocking work
 * off the caller's thread. Each method wraps the repository call in fromCallable, so nothing runs
 * until subscription and a thrown exception becomes an error signal. It then applies the
 * background schedulers inherited from BaseInteractor. Results in generated client types are
 * converted to domain models with map() on the way out, and update also converts the item on the
 * way in. getWorkMode is the one method that reads CartPlugin instead of the repository.
 */
package ru.gardetra.sbis.cart_domain.command

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.UUID
import ru.gardetra.sbis.cart_domain.CartPlugin
import ru.gardetra.sbis.common_catalog_items_decl.models.DeliveryWorkMode
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartCheckResult
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.map
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

internal class CartCommandWrapperImpl(
    private val repository: CartRepository
) : BaseInteractor(), CartCommandWrapper {

    /**
     * Defaults to 1 and is only stored here; no method in this class reads it.
     */
    override var numberOfCutlery: Int = 1

    /**
     * A PublishSubject does not replay emissions, so a subscriber sees only values sent after it
     * subscribes.
     */
    override val showNextScreenSubject: Subject<ShowNextScreenParams> = PublishSubject.create()

    /**
     * The Unit result of the callable is discarded; the Completable only signals completion or the
     * repository's exception.
     */
    override fun add(uuid: UUID, params: InitCartParams): Completable =
        Completable.fromCallable { repository.add(uuid, params) }
            .compose(getCompletableBackgroundSchedulers())

    override fun cartChanges(params: InitCartParams, subscriptionKey: UUID): Observable<Cart> =
        repository.cartChanges(params, subscriptionKey)
            .compose(getObservableBackgroundSchedulers())

    /**
     * The repository returns a generated CheckResult; map() turns it into the domain
     * CartCheckResult inside the background chain.
     */
    override fun checkCartIsCorrect(params: InitCartParams): Single<CartCheckResult> =
        Single.fromCallable {
            repository.checkCartIsCorrect(params)
        }
            .map { it.map() }
            .compose(getSingleBackgroundSchedulers())

    override fun clear(params: InitCartParams): Completable =
        Completable.fromCallable { repository.clear(params) }
            .compose(getCompletableBackgroundSchedulers())

    override fun copyCartByAnyQueue(params: InitCartParams): Completable =
        Completable.fromCallable { repository.copyCartByAnyQueue(params) }
            .compose(getCompletableBackgroundSchedulers())

    override fun copyCartByCompany(uuid: UUID, params: InitCartParams): Completable =
        Completable.fromCallable { repository.copyCartByCompany(uuid, params) }
            .compose(getCompletableBackgroundSchedulers())

    override fun getWorkMode(companyUuid: UUID): Single<DeliveryWorkMode> =
        Single.fromCallable {
            // If the provider, the object it supplies or the returned work mode is null,
            // DeliveryWorkMode.stub() is emitted instead of an error.
            CartPlugin.deliveryWorkModeUtilsProvider?.get()?.getWorkMode(companyUuid)
                ?: DeliveryWorkMode.stub()
            }
            .compose(getSingleBackgroundSchedulers())

    override fun initCart(params: InitCartParams): Single<UUID> =
        Single.fromCallable { repository.initCartSettings(params) }
            .compose(getSingleBackgroundSchedulers())

    override fun loadCart(params: InitCartParams): Single<Cart> =
        Single.fromCallable { repository.loadCart(params) }
            .compose(getSingleBackgroundSchedulers())

    override fun remove(uuid: UUID, params: InitCartParams): Completable =
        Completable.fromCallable { repository.remove(uuid, params) }
            .compose(getCompletableBackgroundSchedulers())

    override fun update(item: CartItem, params: InitCartParams): Observable<CartItem> =
        Observable.fromCallable { repository.update(item.map(), params) }
            .map { it.map() }
            .compose(getObservableBackgroundSchedulers())
}
