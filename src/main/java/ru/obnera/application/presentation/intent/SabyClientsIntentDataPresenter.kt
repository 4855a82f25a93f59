/*
 * Routes the app's incoming intents, push notifications, scanned codes and links to screens
 * through a router proxy. onStartIntent or onNewIntent stores the activity, then
 * precheckIntentData picks a branch from the intent extras and queues it until the navigation
 * panel is ready. Links go through processOpenLink either to the link controller or to
 * parseAndProcessUrl, whose LinkPreview processLoadingRoutingData dispatches with the callbacks
 * from getRoutingDataActionList. tabInvokedAuth and requiredScreenAfterLogin carry a destination
 * across a login, and requireChangeScreenAfterLoginEvent consumes them. The Rx disposer and the
 * coroutine scope are shared by all async work and are torn down in detachDelegateView.
 */
package ru.obnera.application.presentation.intent

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentActivity
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayDeque
import java.util.Locale
import java.util.Queue
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.evlaria.clients.common.generated.CloudRespondStatusCode
import ru.evlaria.clients.common.generated.OrderFromTableException
import ru.evlaria.clients.common.generated.QrType
import ru.obnera.application.presentation.settings.BrandSppUuidConfig
import ru.obnera.declaration.feature.presto_table.ui.PrestoTableOrderParams
import ru.obnera.domain.consumer_tracking.model.ConsumerTrackingEventType
import ru.obnera.domain.consumer_tracking.model.DeviceInfo
import ru.obnera.domain.utils.UtilsPlugin
import ru.obnera.models.analytics.ContentType
import ru.obnera.models.model.CloudStandType
import ru.obnera.models.model.CompanyType
import ru.obnera.models.model.order_from_table.TableQrInfo
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.obnera.push.SabyClientsPushEvent
import ru.obnera.push.subscriber.controller.model.CertificateTransferModel
import ru.obnera.push.subscriber.controller.model.CreateReviewTransferModel
import ru.obnera.push.subscriber.controller.model.DeliveryTransferModel
import ru.obnera.push.subscriber.controller.model.PurchaseRefundTransferModel
import ru.obnera.push.subscriber.controller.model.PurchaseTransferModel
import ru.obnera.push.subscriber.controller.model.ReviewAnswerTransferModel
import ru.obnera.push.subscriber.controller.model.chat.ChatTransferModel
import ru.obnera.push.subscriber.controller.model.toPurchaseDetailsParamBy
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.delayRun
import ru.gardetra.sbis.common.util.isNotNil
import ru.gardetra.sbis.common.util.toUuid
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationParams
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetOpenChatsParams
import ru.gardetra.sbis.deeplink.OpenNewsDeepLinkAction
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.dynamic.links.api.SabyDynamicLinks
import ru.gardetra.sbis.login.common.contract.Authorizer
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.news.push.NewsContentCategory
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.pushnotification.controller.notification.DigestContentCategory
import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.user_activity_track.service.UserActivityService
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType
import ru.gardetra.sbis.yandex_app_metrica.Error.ExceptionType
import ru.gardetra.sbis.yandex_app_metrica.ErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsEvent
import timber.log.Timber

/**
 * Base presenter that concrete client apps extend, supplying host switching, tab selection and
 * most destination handlers through the abstract methods at the end. Navigation calls go through
 * routerProxy.executeWithoutThrottle, and inside each block the calls resolve to the router's
 * methods of the same name, not to this presenter's.
 */
abstract class SabyClientsIntentDataPresenter<INTERACTOR : SabyClientsMainInteractor, NAVTAB : NavigationItem, ROUTER : SabyClientsMainRouter, VIEW : SabyClientsIntentDataContract.View<NAVTAB>>(
                                              internal val interactor: INTERACTOR,
                                              private val routerProxy: RouterProxy<ROUTER>,
                                              private val pushCenter: PushCenter,
                                              internal val authorizer: Authorizer,
                                              private val openLinkController: OpenLinkController,
                                              internal val globalInformerInterface: GlobalInformerInterface,
                                              private val resourceProvider: ResourceProvider,
                                              internal val userActivityService: UserActivityService,
                                              private val sharedPreferences: SharedPreferences,
                                              internal val sabyDynamicLinks: SabyDynamicLinks) :
    AbstractBasePresenter<VIEW, Any>(null),
    SabyClientsIntentDataContract.Presenter<VIEW, NAVTAB> {

    /**
     * Set by onStartIntent and onNewIntent and cleared on detach. It supplies the class name for
     * activity tracking and the intent whose data processPageLinkType rewrites.
     */
    var activity: FragmentActivity? = null
    /**
     * Holds every Rx subscription made here. detachDelegateView calls clear rather than dispose,
     * so the same container can take new subscriptions after the view attaches again.
     */
    val disposer = CompositeDisposable()
    var view: VIEW? = null
    /**
     * Stays false until tabProcessingAction runs. While it is false, precheckIntentData queues its
     * work in tabProcessingQueue instead of running it.
     */
    override var isNavTabInitialized: Boolean = false
    /**
     * When a subclass overrides this to false, autotest navigation still reports the tab through
     * setAutoTestsSelectedNavTab but never selects it.
     */
    open val canSelectNavTab: Boolean = true
    override var isInitialLaunch: Boolean = false
    /**
     * Read from the interactor once, when the presenter is built. Every authorization-dependent
     * branch in this class reads this field rather than asking the interactor again.
     */
    override var isAuthorized: Boolean = interactor.isAuthorized()
    /**
     * Навигационная панель может быть не инициализирована на момент
     * получения интента.
     * В этом случае интент надо поставить в очередь на обработку.
     */
    override val tabProcessingQueue: Queue<() -> Unit> = ArrayDeque<() -> Unit>()
    /**
     * Tab that was passed to requestAuthorizationPanel. requireChangeScreenAfterLoginEvent may
     * reselect it and then always resets it to null.
     */
    override var tabInvokedAuth: NAVTAB? = null
    /**
     * Screen to open once the user has logged in, such as a certificate or a receipt to add. It is
     * kept until a call to requireChangeScreenAfterLoginEvent finds the user authorized.
     */
    private var requiredScreenAfterLogin: SabyClientsIntentDataContract.ScreenAfterLogin? = null
    /**
     * Holds the autotest intent while processAutoTests waits for a host switch. It is cleared when
     * the intent is processed on the right host or when a link starts its own host switch.
     */
    var autotestIntent: Intent? = null
    /**
     * Holds the preview of a link that asked for a host switch, so it survives the switch. It is
     * cleared when routing succeeds or when an autotest starts its own host switch.
     */
    var linkPreview: LinkPreview? = null
    /**
     * A SupervisorJob keeps one failed child from cancelling the others, and the Main dispatcher
     * runs the work on the UI thread. Once detachDelegateView cancels the scope, later launches
     * start out cancelled.
     */
    internal val presenterScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        // Subscribing from init means codes scanned before any view attaches are still routed.
        subscribeCoderReaderEvents()
    }

    override fun attachDelegateView(view: VIEW) {
        this.view = view
        // Login events are subscribed on each attach because detachDelegateView clears the
        // disposer.
        subscribeLoginEvents()
    }

    fun subscribeLoginEvents() {
        val classActivity = activity?.javaClass?.name
        // If no activity is set yet, the class name is null. Periodic activity registration is
        // then skipped, but the handler is still subscribed with the null name.
        if (isAuthorized && classActivity != null) userActivityService.startPeriodicallyRegisterActivity(classActivity)
        disposer += interactor.getLoginEventsObservable().subscribe(LoginEventHandler(classActivity, this))
    }

    fun subscribeCoderReaderEvents() {
        disposer += interactor.getCoderReaderEventSubject().subscribe { link ->
            backInclusiveImmediate()
            // Each scanned link first pops the current screens and then goes through the same path
            // as any other link URL.
            processOpenLink(url = link)
        }
    }

    /**
     * Asks the interactor for the table's info. If openInApp is set, the in-app table order screen
     * opens; otherwise the full URL opens in a web view. On failure, a network-error status shows
     * the network informer, any other table-order error shows the server's user message, and other
     * errors show their localized message. An analytics error event is sent in every failure case.
     */
    fun processPrestoTableQr(tableUuid: UUID, fullUrl: String) {
        disposer += interactor.getTableInfoByQr(tableUuid).subscribe({ tableQrInfo ->
            if (tableQrInfo.openInApp) {
                openPrestoTableOrder(tableUuid, tableQrInfo)
            } else {
                openFullUrl(fullUrl)
            }
        }, { error ->
            Timber.w(error)
            if (error is OrderFromTableException) {
                if (error.errorStatus == CloudRespondStatusCode.NETWORK_ERROR) {
                    showNetworkErrorInformer()
                    sendAnalyticsErrorEvent(
                        error, "processPrestoTableQrCode", UserMessage.NetworkError
                    )
                } else {
                    val errorUserMessage: String = error.errorUserMessage
                    showErrorInformer(errorUserMessage)
                    sendAnalyticsErrorEvent(
                        error,
                        "processPrestoTableQrCode",
                        UserMessage.Text(errorUserMessage)
                    )
                }
            } else {
                // An error without a localized message shows no informer, but it is still reported
                // to analytics with an empty text.
                val message: String = error.localizedMessage ?: ""
                if (message.isNotEmpty()) {
                    showErrorInformer(message)
                }
                sendAnalyticsErrorEvent(
                    error, "processPrestoTableQrCode", UserMessage.Text(message)
                )
            }
        })
    }

    private fun openFullUrl(fullUrl: String) {
        routerProxy.executeWithoutThrottle { showWebView(fullUrl) }
    }

    fun showCatalogItemDetails(params: CatalogDetailsBy) {
        routerProxy.executeWithoutThrottle { toCatalogItemDetails(params) }
    }

    override fun detachDelegateView() {
        // The coroutine scope is cancelled and the Rx subscriptions are cleared, so no callback
        // from either can reach the dropped view or activity.
        presenterScope.cancel()
        view = null
        disposer.clear()
        activity = null
    }

    override fun onStartIntent(activity: FragmentActivity) {
        this.activity = activity
        // The open-by-link analytics event is sent only when the launch intent carries a data URI.
        if (activity.intent.dataString != null) {
            sendAnalyticsEvent(getAppName(), mapOf(
                    ContentType.OPEN_BY_LINK.key to "Android: ${getOpenByLinkAppId()}"
            ))
        }
        reportConsumerTracking(if (isAuthorized) CONSUMER_TRACKING_OPEN_AUTORIZED else CONSUMER_TRACKING_OPEN_NOT_AUTORIZED)
        // Each start reports the authorized or unauthorized open action, then launches the
        // device-info upload.
        sendDeviceInfoAndStartEvent()
    }

    @CallSuper
    open fun processOpenLink(intent: Intent? = null, url: String? = null) {
        val resultUrl = url ?: intent?.dataString
        val isNeedLogParams = resultUrl?.contains("http") ?: false
        when {
            url != null && isNeedLogParams -> openLinkController.processAndForget(url)
            intent != null && isNeedLogParams -> openLinkController.processAndForget(intent)
            url != null -> parseAndProcessUrl(url)
        }
    }

    @CallSuper
    open fun onChatMessagePushEvent(data: List<ChatTransferModel>) {
        // The base handler only dismisses the chat notifications; opening a chat is left to
        // overrides.
        pushCenter.cancelAll(PushType.SABYGET_CHAT_MESSAGE)
    }

    @CallSuper
    open fun onCertificateExpiringPushEvent(data: CertificateTransferModel) {
        openCertificate(data.certificateUuid)
    }

    @CallSuper
    open fun onCreateReviewPushEvent(data: CreateReviewTransferModel) {
        routerProxy.executeWithoutThrottle { toReviewCreator(PurchaseDetailsParamBy.CombineId(data.purchaseCombinedId)) }
    }

    override fun onNewIntent(intent: Intent, activity: FragmentActivity) {
        // Replaces the activity's intent so later reads of activity.intent, such as in
        // processPageLinkType, see the new one.
        activity.intent = intent
        this.activity = activity
    }

    override fun requestChangeHost(newHost: String) {
        // An authorized user is logged out first, and the host changes only after the logout
        // completes. If the logout fails, the error is logged and the host stays as it was.
        if (isAuthorized) {
            logoutAndChangeHost(newHost)
        } else {
            changeHost(newHost)
        }
    }

    fun addPurchaseByReceipt(receipt: String) {
        // The purchase tab is selected before the request is made. The result is ignored and any
        // error is only logged.
        setPurchaseTab()
        disposer += interactor.addByReceipt(receipt).subscribe({}, Timber::e)
    }

    fun logoutAndChangeHost(host: String) {
        disposer += interactor.logout().subscribe({
            changeHost(host)
        }, Timber::e)
    }

    override fun tabProcessingAction() {
        // The flag is set before the queue is drained, so any intent checked from now on runs at
        // once instead of being queued.
        isNavTabInitialized = true
        val iterator = tabProcessingQueue.iterator()
        while (iterator.hasNext()) {
            iterator.next().invoke()
            iterator.remove()
        }
        // Leaves the queue empty after the drain, whatever the iteration left in it.
        tabProcessingQueue.clear()
    }

    override fun toReceiptScan(withEnterAnim: Boolean, strategy: ManualInputStrategy) {
        routerProxy.executeWithoutThrottle { toReceiptScan(withEnterAnim, strategy) }
    }

    open fun requireChangeScreenAfterLoginEvent() {
        // If the subclass reports an auth-or-logout case, the main tab is selected. Otherwise the
        // tab that asked for login is reselected, but only when changeScreenAfterLoginEventNeeded
        // approves it.
        if (isAuthOrLogout()) {
            setMainTab()
        } else {
            tabInvokedAuth?.let {
                if (changeScreenAfterLoginEventNeeded(it)) {
                    view?.setSelectedNavTab(it, true)
                }
            }
        }
        tabInvokedAuth = null
        // The pending screen is opened and cleared only when the user is authorized. Otherwise it
        // is kept for the next call.
        if (isAuthorized) {
            when (val screenAfterLogin = requiredScreenAfterLogin) {
                is SabyClientsIntentDataContract.ScreenAfterLogin.Certificate ->
                    openCertificate(
                        screenAfterLogin.certificateUuid,
                        screenAfterLogin.certificateOwnerUuid
                    )

                is SabyClientsIntentDataContract.ScreenAfterLogin.PurchaseListWithReceipt ->
                    addPurchaseByReceipt(screenAfterLogin.receipt)

                null -> Unit
            }
            requiredScreenAfterLogin = null
        }
    }

    /**
     * The owner defaults to the nil UUID. An unauthorized user gets the login panel, and the
     * certificate is remembered so it opens after login.
     */
    fun openCertificate(certificateUuid: UUID, certificateOwnerUuid: UUID = UUIDUtils.NIL_UUID) {
        if (isAuthorized) {
            routerProxy.executeWithoutThrottle { toCertificateDetails(certificateUuid, certificateOwnerUuid) }
        } else {
            val screenAfterLogin = SabyClientsIntentDataContract.ScreenAfterLogin.Certificate(
                certificateUuid, certificateOwnerUuid
            )
            requestAuthorizationPanel(requiredScreenAfterLogin = screenAfterLogin)
        }
    }

    @CallSuper
    open fun processLoadingRoutingData(linkPreview: LinkPreview) {
        val params = linkPreview.parameters
        // A stand_to_switch value that differs from the current host, ignoring case, stores the
        // preview and requests the host change instead of routing. The !! holds because
        // isHostChanged returns false for null.
        val standToSwitch = params["stand_to_switch"]
        if (isHostChanged(standToSwitch)) {
            autotestIntent = null
            this.linkPreview = linkPreview
            requestChangeHost(standToSwitch!!)
            return
        }
        // The action list works on a copy of the preview parameters. One lambda clears the stored
        // preview and the other shows the scan error.
        processLinkOpenerData(linkPreview,
            getRoutingDataActionList(HashMap(params)),
            { this.linkPreview = null },
            { showScanError() })
    }

    fun parseAndProcessUrl(url: String) {
        // The interactor's parse result is mapped into a LinkPreview for this URL. Parse failures
        // are reported through showScanFormatError with the method name "parseUrlType".
        disposer += interactor.parseUrlType(url)
            .map { QrLinkPreviewMapper(url).toLinkPreview(it) }
            .subscribe(::processLoadingRoutingData) { error ->
                showScanFormatError(error, "parseUrlType")
            }
    }

    open fun processCompanyType(companyUuid: UUID, companyAlias: String) {
        toCompanyDetails(companyUuid, companyAlias)
    }

    @CallSuper
    open fun toReview(reviewUuid: UUID, reviewIdo: String) {
        routerProxy.executeWithoutThrottle { toReviewDetails(reviewUuid, reviewIdo) }
    }

    private fun openPurchaseDetails(purchaseDetailsParam: PurchaseDetailsParamBy) {
        backInclusiveImmediate()
        routerProxy.executeWithoutThrottle { toPurchase(purchaseDetailsParam) }
    }

    fun openPrestoTableOrder(tableUuid: UUID, tableTqInfo: TableQrInfo) {
        // Authentication is requested for the table order only outside brand apps.
        val isAuthentication = !isBrandApp()
        val params = PrestoTableOrderParams(tableUuid, tableTqInfo, isAuthentication)
        routerProxy.executeWithoutThrottle { toPrestoTableOrder(params) }
    }

    fun backInclusiveImmediate() {
        routerProxy.executeWithoutThrottle { backInclusiveImmediate() }
    }

    fun processReviewAnswerPush(data: ReviewAnswerTransferModel) {
        toReview(data.reviewUuid, data.reviewIdo)
        pushCenter.cancelAll(PushType.SABYGET_REVIEW)
    }

    fun processDeliveryPush(data: DeliveryTransferModel) {
        // The purchase tab is selected only for an authorized user. The details open in either
        // case, after the back stack has been popped.
        if (isAuthorized) setPurchaseTab()
        openPurchaseDetails(data.toPurchaseDetailsParamBy())
    }

    fun processPurchasePush(data: PurchaseTransferModel) {
        if (isAuthorized) setPurchaseTab()

        // A purchase push with a non-blank url is routed as a link instead of opening the purchase
        // details directly.
        if (data.url.isNotBlank()) {
            processOpenLink(url = data.url)
        } else {
            openPurchaseDetails(data.toPurchaseDetailsParamBy())
        }
    }

    fun processPurchaseRefundPush(data: PurchaseRefundTransferModel) {
        if (isAuthorized) setPurchaseTab()

        openPurchaseDetails(data.toPurchaseDetailsParamBy())
    }

    fun processReviewListUpdate() {
        routerProxy.executeWithoutThrottle { requestToUpdateReviewList() }
    }

    @CallSuper
    open fun onNewsPushEvent(data: NewsContentCategory) {
        data.newsUuid?.let { newsUuid ->
            processNewsParams(newsUuid)
        }
    }

    @CallSuper
    open fun processNewsParams(newsUuid: String) {
        routerProxy.executeWithoutThrottle { toNewsDetails(newsUuid) }
    }

    fun isHostChanged(newHost: String?): Boolean {
        // Null means no switch was asked for, and the comparison ignores case. For example, a
        // current host "test" against "TEST" gives false.
        return newHost != null && !getCurrentHostName().equals(newHost, true)
    }

    fun precheckIntentData(intent: Intent) {
        // Autotest intents skip the navigation-tab queue. They run after a 2000 ms delay, and the
        // delay is disposed with the disposer if the view detaches.
        if (intent.hasAutotestLaunchExtra()) {
            disposer += delayRun(2000L) { processAutoTests(intent) }
            return
        }
        // The branches are checked in this order: push category, order-flow finish, deep link,
        // purchase chat, then the subclass fallback. An intent that has several of these extras
        // takes only the first match.
        val processIncomingIntentData: () -> Unit = {
            if (intent.hasPushCategoryExtra()) {
                parsePushData(intent)
            } else if (intent.hasOrderFlowFinishExtra()) {
                if (isAuthorized) setPurchaseTab()
                openPurchaseDetails(intent.extractPurchaseDetailsParam())
            } else if (intent.hasDeepLinkExtra()) {
                val action = intent.extractDeepLinkAction()
                processNewsParams(action.docUuid)
            } else if (intent.hasPurchaseChatExtra()) {
                toChatsFromPurchase(intent.extractChatsParams())
            } else {
                processAnotherLink(intent)
            }
        }
        if (isNavTabInitialized) {
            processIncomingIntentData()
        } else {
            // The work is deferred until tabProcessingAction marks the navigation panel as ready.
            tabProcessingQueue.add(processIncomingIntentData)
        }
    }

    fun showNetworkErrorInformer() {
        globalInformerInterface.showNetworkErrorInformer()
    }

    fun showErrorInformer(message: String? = null, messageResId: Int? = null) {
        // A literal message takes precedence over the resource id. If both are null, no informer
        // is shown.
        val errorMessage = message ?: messageResId?.let { resourceProvider.getString(it) }
        errorMessage?.let {
            globalInformerInterface.showGlobalInformer(InformerData(InformerType.ACCENT, errorMessage))
        }
    }

    fun reportConsumerTracking(action: String) {
        val statisticEvent = StatisticEvent(
            functional = CONSUMER_TRACKING_FUNCTIONAL,
            context = CONSUMER_TRACKING_CONTEXT,
            action = action
        )
        StatisticService.report(statisticEvent = statisticEvent)
    }

    /** Регистрирует событие авторизации пользователя. */
    suspend fun onLoginCompleted() {
        interactor.registerEvent(ConsumerTrackingEventType.USER_AUTHORIZED)
    }

    fun sendDeviceInfoAndStartEvent() {
        // The device info is stored through the interactor before the application-started event is
        // registered, and both run in order inside one coroutine.
        presenterScope.launch {
            val deviceInfo = DeviceInfo(
                Build.MODEL,
                OPERATION_SYSTEM_NAME,
                OPERATION_SYSTEM_NAME + " " + Build.VERSION.RELEASE,
                resourceProvider.getDisplayMetrics().widthPixels,
                resourceProvider.getDisplayMetrics().heightPixels,
                Locale.getDefault().toLanguageTag(),
                BaseDateUtils.getDeviceTimeZone().id
            )
            interactor.setDeviceInfo(deviceInfo)
            interactor.registerEvent(ConsumerTrackingEventType.APPLICATION_STARTED)
        }
    }

    /**
     * Builds the per-link-type callbacks. Each one reads its values from the captured parameter
     * map, and most of them check their required keys before routing.
     */
    fun getRoutingDataActionList(parameters: HashMap<String, String>): ProcessLoadingRoutingDataActionList {
        return object : ProcessLoadingRoutingDataActionList {
            override fun processBillType() {
                val saleUuid = parameters["sale_uuid"]?.toUuid() ?: UUIDUtils.NIL_UUID
                val accountId = parameters["account_id"]?.toInt() ?: -1
                // A bill opens only when the sale UUID is present and not nil and the account id
                // is present.
                if ((saleUuid.isNotNil() && (accountId != -1))) {
                    openPurchaseDetails(
                        PurchaseDetailsParamBy.Bill(saleUuid, accountId)
                    )
                }
            }

            override fun processBrandUnknown(preview: LinkPreview) {
                // A urlType of 3 or more opens in the in-app web view; lower values are handed to
                // the view to open in the browser.
                if (preview.urlType >= 3) {
                    openFullUrl(preview.fullUrl)
                } else {
                    view?.openUnknownLinkInBrowser(preview.fullUrl)
                }
            }

            override fun processCategory() = this@SabyClientsIntentDataPresenter.processCategory(parameters)

            override fun processCertificateUuidType(preview: LinkPreview) {
                val certUuid = parameters["certificate_uuid"]?.toUuid() ?: UUIDUtils.NIL_UUID
                val certOwnerUuid = parameters["owner_uuid"]?.toUuid() ?: UUIDUtils.NIL_UUID
                // The certificate opens only if both the certificate UUID and the owner UUID are
                // present. Otherwise the link is treated as an unknown brand link.
                if (certUuid.isNotNil() && certOwnerUuid.isNotNil()) {
                    openCertificate(certUuid, certOwnerUuid)
                } else {
                    processBrandUnknown(preview)
                }
            }

            override fun processCityType() = this@SabyClientsIntentDataPresenter.processCityType(parameters)

            /**
             * A missing UUID becomes the nil UUID and a missing alias becomes an empty string; the
             * subclass receives both as they are.
             */
            override fun processCompanyType() = this@SabyClientsIntentDataPresenter.processCompanyType(parameters["company_uuid"]?.toUuid() ?: UUIDUtils.NIL_UUID, parameters["company_alias"] ?: "")

            override fun processGoLink(fullUrl: String) {
                // Resolves the go link and feeds the resulting URL back into processOpenLink. All
                // handling happens in doOnSuccess and doOnError, so the subscribe handlers are
                // empty.
                disposer += interactor.getGoLinkParams(fullUrl)
                    .doOnSuccess { processOpenLink(url = it.url) }
                    .doOnError { error -> showScanFormatError(error, "processGoLink") }
                    .subscribe({}, {})
            }

            override fun processMainType() = this@SabyClientsIntentDataPresenter.processMainType()

            override fun processNewsUuidType() {
                parameters["news_uuid"]?.let { processNewsParams(it) }
            }

            override fun processNomenclature() {
                // Needs the nomenclature UUID, the price item id and one price-list-type key, with
                // the catalog key checked before the delivery key. It then routes only if a
                // company UUID or alias is present; otherwise it returns without acting.
                val nomenclatureUuid = parameters["nomenclature_uuid"]?.toUuid() ?: return
                val priceItemId = parameters["price_item_id"]?.toLong() ?: return
                val priceTypeFromLink: PriceTypeFromLink = when {
                    parameters.containsKey("price_list_type_catalog") -> PriceTypeFromLink.CATALOG
                    parameters.containsKey("price_list_type_delivery") -> PriceTypeFromLink.DELIVERY
                    else -> return
                }
                val companyUuid = parameters["company_uuid"]?.toUuid() ?: UUIDUtils.NIL_UUID
                val companyAlias = parameters["company_alias"] ?: ""
                if (companyUuid.isNotNil() || companyAlias.isNotEmpty()) {
                    this@SabyClientsIntentDataPresenter.processNomenclature(companyUuid, companyAlias, nomenclatureUuid, priceTypeFromLink, priceItemId)
                }
            }

            override fun processPageLinkType(fullUrl: String) {
                // Writes the full URL into the activity intent's data so the subclass's
                // processPageLinkType can read it. With no activity, only the subclass call
                // happens.
                activity?.intent?.data = Uri.parse(fullUrl)
                this@SabyClientsIntentDataPresenter.processPageLinkType()
            }

            override fun processQrFastPaymentsSystemType(fullUrl: String) {
                openPurchaseDetails(PurchaseDetailsParamBy.Qr(fullUrl))
            }

            override fun processQrMarketOrEgaisType() {
                var qrMarketInfo = parameters[QrType.QR_MARKET.name()]

                // The market QR value takes precedence, and the EGAIS value is used only when it
                // is missing.
                if (qrMarketInfo == null) qrMarketInfo = parameters[QrType.QR_EGAIS.name()]

                qrMarketInfo?.let { marketInfo ->
                    showCatalogItemDetails(CatalogDetailsBy.ProductMarketQr(marketInfo, UtilsPlugin.currencySign))
                }
            }

            override fun processQrOfdReceiptType() {
                val fnsReceiptInfo = parameters[QrType.QR_OFD_RECEIPT.name()]
                // An authorized user gets the receipt added now. Otherwise the receipt is held as
                // the post-login screen while the login panel opens.
                fnsReceiptInfo?.let { receipt ->
                    if (isAuthorized) {
                        addPurchaseByReceipt(receipt)
                    } else {
                        requestAuthorizationPanel(
                            requiredScreenAfterLogin = SabyClientsIntentDataContract.ScreenAfterLogin.PurchaseListWithReceipt(
                                receipt
                            )
                        )
                    }
                }
            }

            override fun processQrPrestoType(fullUrl: String) {
                val qrTableUuid = parameters["qr_table_uuid"]

                // Nothing happens if the table UUID is missing or fails to parse.
                qrTableUuid?.toUuid()?.let {
                    processPrestoTableQr(tableUuid = it, fullUrl = fullUrl)
                }
            }

            override fun processQrTableType() {
                // Missing values fall back to the nil UUID or -1 and are passed on to the table
                // order screen without any further check.
                val companyUuid = parameters["company_uuid"]?.toUuid() ?: UUIDUtils.NIL_UUID
                val qrTableUuid = parameters["qr_table_uuid"]?.toUuid() ?: UUIDUtils.NIL_UUID
                val hallId = parameters["hall_id"]?.toInt() ?: -1
                val tableId = parameters["table_id"]?.toInt() ?: -1
                val tableQrInfo = TableQrInfo(
                    companyUuid, hallId, tableId
                )
                openPrestoTableOrder(tableUuid = qrTableUuid, tableTqInfo = tableQrInfo)
            }

            override fun processReceiptType() {
                val regNumber = parameters["kkm_reg_number"] ?: ""
                val receiptDate = parameters["receipt_date"] ?: ""
                val receiptFiscalSign = parameters["receipt_fiscal_sign"]?.toLong() ?: -1L
                // The receipt opens only when the registration number and date are non-blank and
                // the fiscal sign is present.
                if (regNumber.isNotBlank() && receiptDate.isNotBlank() && receiptFiscalSign != -1L)
                    openPurchaseDetails(
                        PurchaseDetailsParamBy.Receipt(
                            regNumber, receiptDate, receiptFiscalSign
                        )
                    )
            }

            override fun processRefereeType() {
                val codeAlias = parameters["company_alias"] ?: ""
                val companyUuid = parameters["company_uuid"]?.toUuid() ?: UUIDUtils.NIL_UUID
                val refereeUuid = parameters["referee_uuid"]?.toUuid() ?: UUIDUtils.NIL_UUID
                this@SabyClientsIntentDataPresenter.processRefereeType(companyUuid, codeAlias, refereeUuid)
            }

            /**
             * No action is taken for this link type.
             */
            override fun processAddReview() {}
        }
    }

    @CallSuper
    open fun processAutoTests(intent: Intent) {
        Timber.w("auto_tests_tag processAutoTests extras=${intent.extras}")
        // A blank host extra counts as no host.
        val autotestHost = intent.getStringExtra("SBIS_AUTOTEST_HOST")?.takeIf {
            it.isNotBlank()
        }
        // A different host stores this intent, drops any pending link preview, requests the switch
        // and stops here.
        if (autotestHost != null && isHostChanged(autotestHost)) {
            linkPreview = null
            autotestIntent = intent
            requestChangeHost(autotestHost)
            return
        }
        Timber.w("auto_tests_tag processAutoTests currentHostName=${getCurrentHostName()}")
        processIdSpp(intent)
        // The intent is cleared once the city has been applied, before the navigation step.
        autotestIntent = null
        intent.getStringExtra(SABY_AUTOTEST_CITY)?.let {
            setCityByAlias(it)
        }
        Timber.w("auto_tests_tag processAutoTests hasRouter=${routerProxy.router != null}")
        // Navigation runs inside the router block, with the intent as the receiver of
        // processAutoTestsNavigation.
        routerProxy.executeWithoutThrottle { intent.processAutoTestsNavigation() }
    }

    fun Intent.processAutoTestsNavigation() {
        Timber.w("auto_tests_tag processAutoTestsNavigation")
        runAfterAutotestsAuthorization()
        val selectedNavTab = getStringExtra(NAVIGATION_MENU_POSITION)?.let { tabName -> getNavTabByName(tabName) }
        // The tab is selected if it needs no login step or the user is already authorized. The
        // back stack is popped first.
        if (selectedNavTab != null && (!changeScreenAfterLoginEventNeeded(selectedNavTab) || isAuthorized)) {
            backInclusiveImmediate()
            view?.setAutoTestsSelectedNavTab(selectedNavTab)
            if (canSelectNavTab) {
                view?.setSelectedNavTab(selectedNavTab)
            }
        }
        getStringExtra(SABY_AUTOTEST_COMPANY)?.let {
            toCompanyDetails(companyAlias = it)
        }
        // A bill opens only when both extras are present and the sale id parses as a UUID.
        getStringExtra(SABY_AUTOTEST_PURCHASE_SALE_UUID)?.let { saleUuid ->
            getStringExtra(SABY_AUTOTEST_ACCOUNT_ID)?.toInt()?.let { accountId ->
                saleUuid.toUuid()?.let { openPurchaseDetails(PurchaseDetailsParamBy.Bill(it, accountId)) }
            }
        }
    }

    fun Intent.extractPurchaseDetailsParam(): PurchaseDetailsParamBy {
        return extras?.getParcelableUniversally("ORDER_FLOW_FINISH_SCREEN_SALE_ID", PurchaseDetailsParamBy::class.java) as PurchaseDetailsParamBy
    }

    fun Intent.extractDeepLinkAction(): OpenNewsDeepLinkAction {
        val action = extras?.let { bundle ->
            when {
                // On API 33 and above the type-checked getSerializable overload is used; older
                // versions use the untyped call followed by a safe cast.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    bundle.getSerializable("EXTRA_DEEPLINK_ACTION", OpenNewsDeepLinkAction::class.java)
                }
                else -> {
                    bundle.getSerializable("EXTRA_DEEPLINK_ACTION") as? OpenNewsDeepLinkAction
                }
            }
        }
        return action!!
    }

    fun Intent.extractChatsParams(): SabyGetOpenChatsParams {
        return extras?.getParcelableUniversally("PURCHASE_DETAILS_TO_CHAT_KEY", SabyGetOpenChatsParams::class.java) as SabyGetOpenChatsParams
    }

    @CallSuper
    open fun parsePushData(intent: Intent) {
        val pushData = intent.extras?.let { bundle ->
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    bundle.getSerializable("push_content_category", PushContentCategory::class.java)
                }
                else -> {
                    bundle.getSerializable("push_content_category") as? PushContentCategory
                }
            }
        }

        // A null category or one that none of these branches handles leads to no action.
        when(pushData) {
            is SabyClientsPushEvent.ChatMessagePushEvent -> {
                onChatMessagePushEvent(pushData.data)
            }
            is SabyClientsPushEvent.ReviewAnswerPushEvent -> {
                processReviewAnswerPush(pushData.data!!)
            }
            is SabyClientsPushEvent.ReviewListUpdateEvent -> {
                processReviewListUpdate()
            }
            is SabyClientsPushEvent.CreateReviewPushEvent -> {
                onCreateReviewPushEvent(pushData.data!!)
            }
            is SabyClientsPushEvent.ReferralPushEvent -> {
                onReferralPushEvent(pushData.data!!)
            }
            is SabyClientsPushEvent.CertificatePushEvent -> {
                onCertificateExpiringPushEvent(pushData.data!!)
            }
            is SabyClientsPushEvent.DeliveryPushEvent -> {
                processDeliveryPush(pushData.data!!)
            }
            is SabyClientsPushEvent.PurchasePushEvent -> {
                processPurchasePush(pushData.data!!)
            }
            is SabyClientsPushEvent.PurchaseRefundPushEvent -> {
                processPurchaseRefundPush(pushData.data!!)
            }
            is NewsContentCategory -> {
                onNewsPushEvent(pushData)
            }
            is DigestContentCategory -> {
                // A digest push only switches to the news tab.
                setNewsTab()
            }
        }
    }

    fun Intent.hasAutotestLaunchExtra() = this.hasExtra("SABYGET_AUTOTEST_LAUNCH")
    fun Intent.hasPushCategoryExtra() = this.hasExtra("push_content_category")
    fun Intent.hasDeepLinkExtra() = this.hasExtra("EXTRA_DEEPLINK_ACTION")
    fun Intent.hasPurchaseChatExtra() = this.hasExtra("PURCHASE_DETAILS_TO_CHAT_KEY")
    fun Intent.hasOrderFlowFinishExtra()= this.hasExtra("ORDER_FLOW_FINISH_SCREEN_SALE_ID")

    fun checkDeepLinkExistence(completeAction: (String) -> Unit) {
        // Any exception while fetching the dynamic link, as well as a missing link, results in
        // completeAction receiving an empty string.
        presenterScope.launch(CoroutineExceptionHandler { _, _ -> completeAction("") }) {
            completeAction(sabyDynamicLinks.getDynamicLink().link?.toString().orEmpty())
        }
    }

    fun getCurrentHostName() = Server.getInstance().host.name

    fun getIdSppHostMap(): HashMap<CloudStandType, String> {
        // The stored company type defaults to "RESTAURANT". When the map has no entry for that
        // type, the restaurant map is returned.
        val companyTypeName = sharedPreferences.getString("COMPANY_TYPE_KEY", "RESTAURANT")!!
        val companyType = CompanyType.entries.first { it.name == companyTypeName }
        return BrandSppUuidConfig.sppUuidCompanyTypeMap[companyType] ?: BrandSppUuidConfig.restaurantSppUuid
    }

    override fun requestAuthorizationPanel(selectedTab: NAVTAB?, requiredScreenAfterLogin: SabyClientsIntentDataContract.ScreenAfterLogin?) {
        // Stores the tab and the pending screen, then reselects the view's current tab before
        // opening the login panel through the router.
        tabInvokedAuth = selectedTab
        this.requiredScreenAfterLogin = requiredScreenAfterLogin
        view?.currentSelectedNavTab?.let { view?.setSelectedNavTab(it) }
        requestAuthorizationPanel()
    }

    open fun requestAuthorizationPanel() {
        routerProxy.executeWithoutThrottle { requestAuthorizationPanel() }
    }

    /**
     * The class name is the runtime class, so events name the concrete subclass rather than this
     * base class.
     */
    fun sendAnalyticsErrorEvent(th: Throwable, method: String, userMessage: UserMessage) {
        ErrorEvent(
            ExceptionType(th),
            javaClass.name,
            method,
            userMessage,
        ).sendAnalyticsErrorEvent()
    }

    abstract fun changeHost(hostString: String)

    /**
     * Drives two decisions in this class. After login, the tab that asked for it is reselected
     * only when this returns true. In autotests, a tab for which it returns true is selected only
     * for an authorized user.
     */
    abstract fun changeScreenAfterLoginEventNeeded(tab: NAVTAB?): Boolean

    abstract fun getAppName(): String

    abstract fun getNavTabByName(navTabName: String): NAVTAB

    abstract fun getOpenByLinkAppId(): String

    abstract fun initNavPanels()

    abstract fun isAuthOrLogout(): Boolean

    abstract fun isBrandApp(): Boolean

    abstract fun onReferralPushEvent(companyUuid: UUID)

    abstract fun processAnotherLink(intent: Intent)

    abstract fun processCategory(params: HashMap<String, String>)

    abstract fun processCityType(params: HashMap<String, String>)

    abstract fun processIdSpp(intent: Intent)

    abstract fun processMainType()

    abstract fun processNomenclature(
        companyUuid: UUID,
        companyAlias: String,
        nomUuid: UUID,
        linkPriceType: PriceTypeFromLink,
        priceItemId: Long
    )

    abstract fun processPageLinkType()

    abstract fun processRefereeType(companyUuid: UUID, codeAlias: String, refereeUuid: UUID)

    abstract fun runAfterAutotestsAuthorization()

    abstract fun setCityByAlias(alias: String, actionOnSuccess: () -> Unit = {})

    abstract fun setMainTab()

    abstract fun setNewsTab()

    abstract fun setPurchaseTab()

    abstract fun showScanError()

    abstract fun showScanFormatError(th: Throwable? = null, method: String = "")

    abstract fun toChat(openParams: CRMConsultationParams)

    abstract fun toChatsFromPurchase(sabyGetOpenChatsParams: SabyGetOpenChatsParams)

    abstract fun toCompanyDetails(
        companyUuid: UUID = UUIDUtils.NIL_UUID,
        companyAlias: String = "",
        companyGroupUuid: UUID = UUIDUtils.NIL_UUID,
        fromReferralPush: Boolean = false,
        forceReload: Boolean = false,
        refereeUuid: UUID = UUIDUtils.NIL_UUID
    )

    /**
     * Intent extra keys read by the autotest flow, and the function, context and action strings
     * sent in consumer-tracking statistic events.
     */
    companion object {
        private const val SABY_AUTOTEST_ACCOUNT_ID = "SABY_AUTOTEST_ACCOUNT_ID"
        private const val SABY_AUTOTEST_PURCHASE_SALE_UUID = "SABY_AUTOTEST_PURCHASE_SALE_UUID"
        private const val SABY_AUTOTEST_COMPANY = "SABY_AUTOTEST_COMPANY"
        private const val SABY_AUTOTEST_CITY = "SABY_AUTOTEST_CITY"
        private const val NAVIGATION_MENU_POSITION = "NAVIGATION_MENU_POSITION"
        private const val CONSUMER_TRACKING_FUNCTIONAL = "consumertracking"
        private const val CONSUMER_TRACKING_AUTORIZED = "mobile_autorized"
        private const val CONSUMER_TRACKING_CONTEXT = "brand_mobile"
        private const val CONSUMER_TRACKING_OPEN_NOT_AUTORIZED = "mobile_open_not_autorized"
        private const val CONSUMER_TRACKING_OPEN_AUTORIZED = "mobile_open_autorized"
        private const val OPERATION_SYSTEM_NAME = "Android"
    }
}
