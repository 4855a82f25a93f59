/*
 * Implements the host interactor by delegating to command wrappers for queues, favorites, images,
 * cart and company, and to the login interface for the authorization check. Most methods pass
 * calls through or adapt Rx streams with filter and mapper objects. readMaster and
 * setMasterDataRefreshCallback share masterFilterHash. Reading a master records the filter hash
 * emitted with each queue, and a refresh event reaches the action only when its filterHash equals
 * that stored value. As a result, readMaster must have emitted before any refresh is delivered.
 */
package ru.gardetra.showcase.beautymasterdetails.domain.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import java.util.UUID
import kotlin.collections.firstOrNull
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.domain.company.command.CompanyCommandWrapper
import ru.obnera.domain.favorite_companies.command.FavoritesCommandWrapper
import ru.obnera.domain.image.command.ImageCommandWrapper
import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.Image
import ru.obnera.models.model.OrderFlowType
import ru.gardetra.electronic.queue.mobile.generated.CloudErrorCode
import ru.gardetra.electronic.queue.mobile.generated.DataRefreshedQueuesManagerCallback
import ru.gardetra.electronic.queue.mobile.generated.QueuesAnchor
import ru.gardetra.electronic.queue.mobile.generated.QueuesResult
import ru.gardetra.electronic.queue.mobile.generated.SyncedResult
import ru.gardetra.sbis.cart_domain.command.CartCommandWrapper
import ru.gardetra.sbis.cart_domain.command.ShowNextScreenParams
import ru.gardetra.sbis.common.util.runOnUi
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.Cart
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.queue_domain.command.QueueDomainCommandWrapper
import ru.gardetra.sbis.queue_domain.command.QueuesListFilter
import ru.gardetra.sbis.queue_list_decl.models.FavoriteQueue
import ru.gardetra.sbis.queue_list_decl.models.Queue
import ru.gardetra.sbis.queue_list_decl.models.map
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.showcase.beautymasterdetails.contract.internal.host.BeautyMasterDetailsHostInteractor

/**
 * Реализация интерактора хоста макет детейлис красоты
 */
internal class BeautyMasterDetailsHostInteractorImpl (
    private val beautyMasterDetailsCommandWrapper: QueueDomainCommandWrapper,
    private val favoritesCommandWrapper: FavoritesCommandWrapper,
    private val imageCommandWrapper: ImageCommandWrapper,
    private val cartCommandWrapper: CartCommandWrapper,
    private val companyCommandWrapper: CompanyCommandWrapper,
    private val loginInterface: LoginInterface
) : BaseInteractor(), BeautyMasterDetailsHostInteractor {

    /**
     * Holds the filter hash from the latest readMaster emission. While it is null, every refresh
     * event is ignored.
     */
    private var masterFilterHash: Long? = null

    /**
     * Every call pairs the params with a new random UUID.
     */
    override fun cartChanges(params: InitCartParams): Observable<Cart> =
        cartCommandWrapper.cartChanges(params, UUID.randomUUID())

    override fun getCartRequestNextScreenSubject(): Subject<ShowNextScreenParams> = cartCommandWrapper.showNextScreenSubject

    /**
     * Items are dropped while ImagesWithRefreshedFilter returns true. Once it returns false for
     * one item, that item and every later emission pass through and are mapped to image lists.
     */
    override fun getImagesWithRefreshed(rootFolder: String) : Observable<List<Image>> =
        imageCommandWrapper.getImagesWithRefreshed(rootFolder)
            .skipWhile(ImagesWithRefreshedFilter)
            .map(ImagesWithRefreshedMapper)

    override fun initCart(initParams: InitCartParams): Single<UUID> = cartCommandWrapper.initCart(initParams)

    override fun isAuthorized(): Boolean = loginInterface.isAuthorized

    /**
     * Takes the first company-details event that CompanyCatalogFilter accepts and maps it to a
     * catalog type for the given order flow. If the stream completes without such an event,
     * firstOrError signals an error. Subscription happens on the io scheduler.
     */
    override fun loadCompanyCatalog(companyUuid: UUID, orderFlowType: OrderFlowType): Single<CatalogType> =
        companyCommandWrapper.getCompanyDetailsValueEventListener(
            paramBy = CompanyDetailsParamBy.CompanyUuid(companyUuid),
        )
            .filter(CompanyCatalogFilter)
            .take(1L)
            .map(CompanyCatalogMapper(orderFlowType))
            .firstOrError()
            .subscribeOn(Schedulers.io())

    /**
     * The hash is stored before the queue is mapped, so the most recent emission decides which
     * refresh events count.
     */
    override fun readMaster(filter: QueuesListFilter): Observable<Queue> =
        beautyMasterDetailsCommandWrapper.read(filter)
            .doOnNext { pair: Pair<Queue, Long> -> masterFilterHash = pair.second }
            .map(QueueMapper)

    override fun setMasterDataRefreshCallback(action: (Queue?) -> Unit): Observable<Subscription> =
        beautyMasterDetailsCommandWrapper.subscribeDataRefreshedCallback(
            object: DataRefreshedQueuesManagerCallback() {
                override fun onEvent(result: SyncedResult<QueuesResult, QueuesAnchor, CloudErrorCode>) {
                    // For example, after readMaster has emitted hash 42, an event with filterHash
                    // 42 is handled and one with filterHash 7 is dropped. Inside runOnUi, the
                    // action receives the first queue mapped to a Queue, or null when the queue
                    // list is empty.
                    if(masterFilterHash != null && masterFilterHash == result.filterHash) runOnUi {
                        // Without data the action is not invoked at all
                        result.data?.let { data -> action(data.queues.firstOrNull()?.map()) }
                    }
                }
            }
        )

    /**
     * Passes the arguments unchanged to the favorites wrapper and returns its Completable as is.
     */
    override fun toggleQueueIsFavorite(queue: FavoriteQueue, companyUuid: UUID, isFavorite: Boolean): Completable =
        favoritesCommandWrapper.toggleQueueIsFavorite(queue = queue, companyUuid = companyUuid, isFavorite = isFavorite)
}
