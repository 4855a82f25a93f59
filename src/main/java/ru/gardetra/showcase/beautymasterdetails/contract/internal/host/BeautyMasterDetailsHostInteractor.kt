/*
 * Declares what the master details host needs from the domain side beyond the order-flow
 * interactor: reading a master's queue, tracking refreshes, images, favourites, cart changes,
 * authorization and the company catalog type. Most results are RxJava types, and
 * toggleQueueIsFavorite returns a Completable, so callers learn only success or error.
 */
package ru.gardetra.showcase.beautymasterdetails.contract.internal.host

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.Subject

import java.util.UUID

import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.Image
import ru.obnera.models.model.OrderFlowType
import ru.gardetra.sbis.cart_domain.command.ShowNextScreenParams
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.queue_domain.command.QueuesListFilter
import ru.gardetra.sbis.queue_list_decl.models.FavoriteQueue
import ru.gardetra.sbis.queue_list_decl.models.Queue
import ru.gardetra.showcase.appcommon.arch.router.OrderFlowContract

interface BeautyMasterDetailsHostInteractor : OrderFlowContract.Interactor {
    fun readMaster(filter: QueuesListFilter): Observable<Queue>
    /**
     * Registers the action for refreshed master data and emits the resulting Subscription.
     * The action gets null when the refreshed data holds no queues.
     */
    fun setMasterDataRefreshCallback(action: (Queue?) -> Unit): Observable<Subscription>
    /**
     * Images are looked up by root folder name and each emission carries a whole list.
     */
    fun getImagesWithRefreshed(rootFolder: String): Observable<List<Image>>
    fun toggleQueueIsFavorite(queue: FavoriteQueue, companyUuid: UUID, isFavorite: Boolean): Completable
    fun cartChanges(params: InitCartParams): Observable<Cart>
    /**
     * Returned as a Subject, so the caller can both push ShowNextScreenParams and subscribe to
     * them.
     */
    fun getCartRequestNextScreenSubject(): Subject<ShowNextScreenParams>
    /**
     * Synchronous, unlike most of the contract, so it can be used directly in a condition.
     */
    fun isAuthorized(): Boolean
    fun loadCompanyCatalog(companyUuid: UUID, orderFlowType: OrderFlowType): Single<CatalogType>
}
