/*
 * Wraps a catalog menu controller in RxJava streams so callers can create a catalog frame for each
 * instance UUID, load nomenclature, change quantities, commit and watch frame state. Frames are
 * cached in the provider's frame map under the instance UUID. initFrame has to complete for a UUID
 * before removeItem, addItem, commitAsync or subscribeFrameStateChanged use it, because those read
 * the map with !!. Pending native requests are kept in subscriptionList until dispose cancels
 * them. Results are published on subjects as pairs tagged with the instance UUID.
 */
package ru.gardetra.sbis.custom_catalog_data_source

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.cart_domain.command.CartCommandWrapper
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.ErrorInfo
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CatalogUtilsProvider
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CreateFrameBy
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsAsyncSubscription
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.CommonCatalogType
import ru.gardetra.sbis.common_catalog_items_decl.models.CreateFrameParams
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.map
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.map
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.saby_menu.generated.ARCBMenuFrameCommitResult
import ru.gardetra.sbis.saby_menu.generated.CatalogDetailsModel
import ru.gardetra.sbis.saby_menu.generated.CatalogDetailsModelAsyncResultCB
import ru.gardetra.sbis.saby_menu.generated.CreateFrameCB
import ru.gardetra.sbis.saby_menu.generated.Frame
import ru.gardetra.sbis.saby_menu.generated.FrameState
import ru.gardetra.sbis.saby_menu.generated.OnStateChangedCallback
import ru.gardetra.sbis.saby_menu_models.generated.CatalogType
import java.util.UUID

/**
 * Open so that subclasses can override showFullModelInfo, getPriceType and the two subscription
 * factories. Each factory picks the load path by the sealed variant of its parameter.
 */
open class CommonCatalogDataSourceImpl(
    private val cartCommandWrapper: CartCommandWrapper,
    private val catalogUtilsProvider: CatalogUtilsProvider
) : BaseInteractor(), CustomCatalogDataSource {

    /**
     * The getter reads the provider's frameMap on every access, so frames stored here are shared
     * with anything else that holds the same catalogUtilsProvider.
     */
    internal val menuFrameMap get() = catalogUtilsProvider.frameMap
    private val clearedDisposables = CompositeDisposable()
    /**
     * Every add and the cleanup in dispose synchronize on this list. Finished requests stay in it
     * until dispose runs.
     */
    val subscriptionList = arrayListOf<CatalogDetailsAsyncSubscription>()
    /**
     * A BehaviorSubject replays the latest pair to each new subscriber, even when that pair
     * belongs to another instance, so consumers match on the first element.
     */
    override val errorSubject: BehaviorSubject<Pair<String, Throwable>> = BehaviorSubject.create()
    override val progressSubject: BehaviorSubject<Pair<String, Unit>> = BehaviorSubject.create()
    /**
     * Carries the raw CatalogDetailsModel before it is converted to Nomenclature.
     */
    override val modelSubject: BehaviorSubject<Pair<String, Any>> = BehaviorSubject.create()
    /**
     * A PublishSubject does not replay, so only observers subscribed at the moment of emission see
     * a completion.
     */
    internal val completionSubject: PublishSubject<Unit> = PublishSubject.create()

    //получаем флаг необходимости запросить в каталоге данные по различным услугам
    open fun showFullModelInfo(catalogType: Int?) = false

    //получаем вкладки прайса для прямого открытия каталога
    open fun getPriceType(catalogType: Int?): CommonCatalogType {
        // By default the price tab is BOOKING whatever catalog type is passed. hasAnalogs and
        // hasRelatedProducts use this value.
        return CommonCatalogType.BOOKING
    }

    override fun initCart(params: InitCartParams): Single<UUID> {
        return cartCommandWrapper.initCart(params)
    }

    override fun initFrame(paramBy: CreateFrameBy): Completable {
        // If a frame is already cached for this UUID, the call completes without contacting the
        // controller.
        return (if (menuFrameMap[paramBy.instanceUuid] == null) {
            // Single.create runs on each subscription. The returned handle is registered so that
            // dispose can cancel a frame request that is still pending.
            Single.create<Frame> { emitter ->
                val subscription = createFrameSubscription(paramBy, emitter)
                synchronized(subscriptionList) { subscriptionList.add(subscription) }
            }.doOnSuccess { frame ->
                menuFrameMap[paramBy.instanceUuid] = DependencyProvider.create { frame }
            }.ignoreElement()
        } else {
            Completable.complete()
        }).compose(getCompletableBackgroundSchedulers())
    }

    override fun loadNomenclature(paramBy: CatalogDetailsBy, instanceUuid: String): Single<Nomenclature> {
        // Each subscription starts its own request. A failure is reported both to the subscriber
        // and to errorSubject.
        return Single.create<Nomenclature> { emitter ->
            val subscription = createSubscription(paramBy, emitter, instanceUuid)
            synchronized(subscriptionList) { subscriptionList.add(subscription) }
        }.doOnSuccess {
            progressSubject.onNext(instanceUuid to Unit)
        }.doOnError {
            errorSubject.onNext(instanceUuid to it)
        }.compose(getSingleBackgroundSchedulers())
    }

    /**
     * Both handled variants pass their identifier, their full-info flag and a controller catalog
     * type made from catalogType and orderFlowType. For any other variant no request is made and
     * the emitter is never signalled.
     */
    open fun createSubscription(
        param: CatalogDetailsBy,
        emitter: SingleEmitter<Nomenclature>,
        instanceUuid: String
    ): CatalogDetailsAsyncSubscription =
        when (param) {
            is CatalogDetailsBy.CommonCatalogId -> loadCommonCatalogModel(
                param,
                id = param.id,
                showFullModelInfo = showFullModelInfo(param.catalogType),
                catalogType = catalogUtilsProvider.getControllerCatalogType(
                    param.catalogType, param.orderFlowType
                ),
                emitter = emitter,
                instanceUuid = instanceUuid
            )

            is CatalogDetailsBy.CartItemModel -> loadCommonCatalogModel(
                param,
                id = param.positionId,
                showFullModelInfo = showFullModelInfo(param.catalogType),
                catalogType = catalogUtilsProvider.getControllerCatalogType(
                    param.catalogType, param.orderFlowType
                ),
                emitter = emitter,
                instanceUuid = instanceUuid
            )

            else -> CatalogDetailsAsyncSubscription.Nothing
        }

    /**
     * FrameParams and CartParams each have their own loader. Other variants return Nothing without
     * signalling the emitter.
     */
    open fun createFrameSubscription(
        paramBy: CreateFrameBy,
        emitter: SingleEmitter<Frame>
    ): CatalogDetailsAsyncSubscription = when (paramBy) {
        is CreateFrameBy.FrameParams -> loadFrameByParams(paramBy, emitter)

        is CreateFrameBy.CartParams -> loadFrameByCart(paramBy, emitter)

        else -> CatalogDetailsAsyncSubscription.Nothing
    }

    /**
     * fromCallable defers the map lookup. If initFrame has not run, the !! failure reaches the
     * subscriber as onError instead of being thrown at call time. The result of remove is
     * discarded.
     */
    override fun removeItem(quantity: Double, instanceUuid: String) =
        Completable.fromCallable {
            menuFrameMap[instanceUuid]!!.get().remove(quantity)
        }.compose(getCompletableBackgroundSchedulers())

    override fun addItem(quantity: Double, instanceUuid: String) =
        Completable.fromCallable {
            menuFrameMap[instanceUuid]!!.get().add(quantity)
        }.compose(getCompletableBackgroundSchedulers())

    /**
     * Emits whatever the frame's commitAsync returns. Note the argument order there: cartId, then
     * force, then result.
     */
    override fun commitAsync(
        force: Boolean,
        cartId: UUID,
        result: ARCBMenuFrameCommitResult?,
        instanceUuid: String
    ) =
        Observable.fromCallable {
            menuFrameMap[instanceUuid]!!.get().commitAsync(cartId, force, result)
        }.compose(getObservableBackgroundSchedulers())

    override fun subscribeOnCompletion(): Observable<Unit> =
        completionSubject.compose(getObservableBackgroundSchedulers())


    /**
     * Emits the frame's current state first and then every reported change. canCloseOnCompletion
     * is true only for a CommonCatalogId with isFirstItemAdded set. A CartItemModel, for example,
     * gives false, so it never triggers completionSubject.
     */
    override fun subscribeFrameStateChanged(param: CatalogDetailsBy, instanceUuid: String) =
        run {
            // These holders are created once per call, so every subscription to the returned
            // Observable shares them and the latest one overwrites them.
            var subscription: Subscription? = null
            var emitter: ObservableEmitter<FrameState>? = null
            val canCloseOnCompletion = (param as? CatalogDetailsBy.CommonCatalogId)?.isFirstItemAdded ?: false
            Observable.create<FrameState> {
                emitter = it
                it.onNext(menuFrameMap[instanceUuid]!!.get().state())
            }.doOnSubscribe {
                subscription = menuFrameMap[instanceUuid]!!.get().onStateChanged().subscribe(
                    object : OnStateChangedCallback() {
                        override fun onEvent(state: FrameState) {
                            emitter?.onNext(state)
                            // Example: after the first item was added, a state with canAdd = true
                            // emits Unit to completion observers. With canAdd = false nothing is
                            // sent.
                            if (state.canAdd && canCloseOnCompletion) {
                                completionSubject.onNext(Unit)
                            }
                        }
                    }
                )
                subscription?.enable()
            }.doOnDispose {
                // Disabling the native subscription and clearing both holders means callbacks
                // arriving later reach no emitter.
                subscription?.disable()
                subscription = null
                emitter = null
            }
        }.compose(getObservableBackgroundSchedulers())

    /**
     * The catalog type is mapped through getPriceType. For variants without one, null is passed to
     * the controller. The blocking get() runs on the background scheduler.
     */
    override fun hasAnalogs(param: CatalogDetailsBy, instanceUuid: String): Single<Boolean> =
        Single.fromCallable {
            val catalogType = getProductCompilationCatalogType(param)?.let {
                getPriceType(it)
            }
            catalogUtilsProvider.requestProductCompilationController(
                param.cartId, catalogType, instanceUuid
            ).get().hasAnalogs()
        }.compose(getSingleBackgroundSchedulers())

    /**
     * Same lookup as hasAnalogs, but asks the compilation controller about related products
     * instead.
     */
    override fun hasRelatedProducts(param: CatalogDetailsBy, instanceUuid: String): Single<Boolean> =
        Single.fromCallable {
            val catalogType = getProductCompilationCatalogType(param)?.let {
                getPriceType(it)
            }
            catalogUtilsProvider.requestProductCompilationController(
                param.cartId, catalogType, instanceUuid
            ).get().hasRelatedProducts()
        }.compose(getSingleBackgroundSchedulers())

    /**
     * Only CommonCatalogId and CartItemModel carry a catalog type; every other variant yields
     * null.
     */
    private fun getProductCompilationCatalogType(param: CatalogDetailsBy) =
        when (param) {
            is CatalogDetailsBy.CommonCatalogId -> param.catalogType
            is CatalogDetailsBy.CartItemModel -> param.catalogType
            else -> null
        }

    /**
     * The emitter may be null. The call then only publishes to modelSubject or, on failure, does
     * nothing visible. The returned handle wraps the pending native request.
     */
    fun loadCommonCatalogModel(
        param: CatalogDetailsBy,
        emitter: SingleEmitter<Nomenclature>?,
        id: PositionId,
        showFullModelInfo: Boolean = false,
        catalogType: CatalogType? = null,
        instanceUuid: String
    ): CatalogDetailsAsyncSubscription {

        // The raw model goes to modelSubject before the converted Nomenclature goes to the
        // emitter, so model observers are notified first.
        val callback: (CatalogDetailsModel) -> Unit = {
            modelSubject.onNext(instanceUuid to it)
            emitter?.onSuccess(it.catalogModel.convertNomenclature(showFullModelInfo, param.currencySign))
        }

        // The message contains the requested id and the controller's text. The user message and
        // body are joined by one space.
        val failure: (String) -> Unit =
            { errorMessage ->
                emitter?.onError(
                    Throwable(
                        "Не удалось загрузить модель из нового каталога id = $id, " +
                                "ошибка: $errorMessage"
                    )
                )
            }

        val resultCallback = object : CatalogDetailsModelAsyncResultCB {
            override fun onDone(result: CatalogDetailsModel) {
                callback(result)
            }

            override fun onError(errorInfo: ErrorInfo) {
                failure(errorInfo.userMessage + " " + errorInfo.body)
            }
        }

        // A menu controller is requested for this instance, client and company. Its get() is
        // called on the current thread.
        val provider = catalogUtilsProvider.requestMenuController(
            instanceUuid,
            param.clientId,
            param.companyUuid
        )
        // Каталог без указанного типа запрашивается перегрузкой без этого параметра
        val reference = if (catalogType == null) {
            provider.get().catalogDetailsModelAsync(id.map(), resultCallback)
        } else {
            provider.get().catalogDetailsModelAsync(id.map(), catalogType, resultCallback)
        }
        // Wrapping the reference lets dispose cancel the request through asyncResult.
        return CatalogDetailsAsyncSubscription.CommonCatalog(reference)
    }

    /**
     * Создать фрейм каталога по набору параметров
     *
     * @param param параметры для создания фрейма
     * @param emitter эмиттер, в который отдается сущность фрейма
     * @return подписка, через которую идет получение данных
     */
    private fun loadFrameByParams(
        param: CreateFrameBy.FrameParams,
        emitter: SingleEmitter<Frame>
    ): CatalogDetailsAsyncSubscription {

        // The controller is resolved synchronously before either branch, on the scheduler chosen
        // by initFrame.
        val controller = catalogUtilsProvider.requestMenuController(
            param.instanceUuid,
            param.clientId,
            param.companyUuid
        ).get()
        val createFrame: (CreateFrameParams) -> Unit =
            {
                emitter.onSuccess(
                    controller.createFrame(it.map())
                )
            }
        val params = param.params
        // With ready parameters the frame is created immediately. There is nothing to cancel, so
        // Nothing is returned.
        return if (params != null) {
            createFrame(params)
            CatalogDetailsAsyncSubscription.Nothing
        } else {
            // Without parameters, they are first fetched asynchronously by position and cart, and
            // the frame is created in onDone.
            val reference = controller.createFrameAsync(
                param.positionId.map(),
                param.cartId,
                object : CreateFrameCB {
                    override fun onDone(result: ru.gardetra.sbis.saby_menu.generated.CreateFrameParams) {
                        createFrame(result.map())
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        // Controller errors become an SbisException built from the error code,
                        // body and user message.
                        emitter.onError(
                            SbisException(
                                errorInfo.errorCode,
                                errorInfo.body,
                                errorInfo.userMessage
                            )
                        )
                    }
                }
            )
            return CatalogDetailsAsyncSubscription.CommonCatalog(reference)
        }

    }

    /**
     * Создать фрейм каталога из корзины
     *
     * @param param параметры для создания фрейма
     * @param emitter эмиттер, в который отдается сущность фрейма
     * @return подписка, через которую идет получение данных
     */
    private fun loadFrameByCart(
        param: CreateFrameBy.CartParams,
        emitter: SingleEmitter<Frame>
    ): CatalogDetailsAsyncSubscription {

        // A frame for an existing cart item is created synchronously. Its success is emitted at
        // once, and no cancellable handle remains.
        val frame =
            catalogUtilsProvider.requestMenuController(param.instanceUuid, param.clientId, param.companyUuid).get()
                .createCartItemFrame(
                    param.cartId,
                    param.cartItemId
                )
        emitter.onSuccess(frame)
        return CatalogDetailsAsyncSubscription.Nothing
    }

    /**
     * Cancels pending catalog requests, disables platform subscriptions and empties the list under
     * its lock. Cached frames and the subjects are left untouched.
     */
    override fun dispose() {
        synchronized(subscriptionList) {
            subscriptionList.forEach {
                (it as? CatalogDetailsAsyncSubscription.CommonCatalog)?.asyncResult?.dispose()
                (it as? CatalogDetailsAsyncSubscription.Platform)?.subscription?.disable()
            }
            subscriptionList.clear()
        }
        clearedDisposables.clear()
    }
}
