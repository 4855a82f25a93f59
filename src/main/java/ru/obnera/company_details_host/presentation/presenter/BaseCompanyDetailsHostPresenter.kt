/*
 * Loads one company's details, shows each loaded model on the view and drives the ordering, cart,
 * referral and discount-card flows from that model. Loading starts in init. loadContent subscribes
 * to the interactor's company stream and passes every emission to onViewModelLoaded. Only fully
 * detailed models also reach onActualViewModelLoaded. Carts are kept per order flow type in the
 * companyDetailsViewModel.cart LiveData: subscribeCartChanges fills it, and initCart,
 * proceedCartFlow and toCartScreen read it. Fragment results come back under string keys that
 * embed instanceUuid, which is saved and restored with the instance state. Subscriptions are split
 * between disposer for the presenter's lifetime, viewDisposer for one attached view, and one
 * CompositeDisposable per order flow in cartDisposer.
 */
package ru.obnera.company_details_host.presentation.presenter

import android.os.Bundle

import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.PublishSubject

import java.util.HashMap
import java.util.UUID

import ru.evlaria.clients.common.generated.CompanyErrorCode
import ru.obnera.company_details_host.BaseCompanyDetailsHostPlugin
import ru.obnera.company_details_host.R
import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostInteractor
import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostRouter
import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostViewContract
import ru.obnera.company_details_host.contract.internal.BaseCompanyDetailsHostViewContract.Presenter.HeaderComponents
import ru.obnera.company_details_host.presentation.view.BaseCompanyDetailsHostSavedInstateStateParams
import ru.obnera.company_details_host.presentation.viewmodel.BaseCompanyDetailsViewModel
import ru.obnera.company_details_host.presentation.viewmodel.ReservationButton
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.declaration.feature.discount_card_details.ui.DiscountCardDetailsParams
import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsParams
import ru.obnera.declaration.feature.referral_details.ReferralDetailsParams
import ru.obnera.declaration.feature.reviewlist.ui.ReviewListParams
import ru.obnera.design.helper.cutlery_delegate.CutleryDelegateContract
import ru.obnera.design.helper.cutlery_delegate.CutleryDelegateImpl
import ru.obnera.domain.company.command.CompanyCommandWrapper
import ru.obnera.domain.utils.UtilsPlugin
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.models.analytics.ContentType
import ru.obnera.models.analytics.Event
import ru.obnera.models.model.CatalogParams
import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.Company
import ru.obnera.models.model.CompanyDetailsAboutResult
import ru.obnera.models.model.CompanyHeaderStyle
import ru.obnera.models.model.CompanyType
import ru.obnera.models.model.DiscountCardAction
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.OrderFlowType.BEAUTY_SERVICE_BOOKING
import ru.obnera.models.model.OrderFlowType.FOOD_DELIVERY
import ru.obnera.models.model.OrderFlowType.RESTAURANT_TABLE_RESERVING
import ru.obnera.models.model.OrderFlowType.RESTAURANT_TABLE_RESERVING_WITHOUT_PRE_ORDER
import ru.obnera.models.model.WebViewType
import ru.obnera.models.model.common_catalog_items.SabyClientsCart
import ru.obnera.models.model.common_catalog_items.SabyClientsInitCartParams
import ru.obnera.models.model.discountcard.CardInfo
import ru.obnera.models.model.discountcard.isNotStub
import ru.obnera.models.model.discountcard.isStub
import ru.obnera.models.model.referral.JoinType
import ru.obnera.models.model.referral.ReferralJoinParams
import ru.obnera.models.model.findCompanyCatalogType
import ru.obnera.models.model.getMetricaText
import ru.obnera.models.model.getOrderFlowTitleRes
import ru.obnera.models.model.headerStyleNotEmpty
import ru.obnera.models.model.hasIndicator
import ru.obnera.models.model.toCatalogType
import ru.obnera.models.model.toOrderFlowType
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common.util.isNotNil
import ru.gardetra.sbis.common.util.runOnUi
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.isCartEmpty
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListItemFolder
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.design.util.IconHelper
import ru.gardetra.sbis.discount_cards.generated.DetailsDataRefreshedCallback
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter
import ru.gardetra.sbis.order_message.OrderMessageNomenclatures
import ru.gardetra.sbis.order_message.OrderMessageParams
import ru.gardetra.sbis.order_message.mapToNomenclature
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.queue_domain.checking_queues_helper.CheckingDifferentQueuesDelegate
import ru.gardetra.sbis.queue_domain.checking_queues_helper.CheckingDifferentQueuesDelegateImpl
import ru.gardetra.sbis.queue_domain.checking_queues_helper.CheckingParams
import ru.gardetra.sbis.queue_list_decl.QueueListParams
import ru.gardetra.sbis.queue_list_decl.models.NomsByQueue
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.sbis.viper.arch.router.RouterProxyPresenter
import ru.gardetra.sbis.yandex_app_metrica.Error
import ru.gardetra.sbis.yandex_app_metrica.ErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsEvent
import ru.gardetra.showcase.appcommon.ui.company_details_about.CompanyDetailsSourceViewModel

import timber.log.Timber

/**
 * Generic over the view, interactor and router contracts; subclasses must supply toCatalog and may
 * override the open hooks. getContentSource returns an empty stream, so the company model reaches
 * the base card presenter through loadContent's subscription and onViewModelLoaded.
 */
abstract class BaseCompanyDetailsHostPresenter<
        VIEW : BaseCompanyDetailsHostViewContract.View,
        INTERACTOR : BaseCompanyDetailsHostInteractor,
        ROUTER : BaseCompanyDetailsHostRouter>(
    private val companyDetailsParamBy: CompanyDetailsParamBy,
    private val companyDetailsViewModel: BaseCompanyDetailsViewModel,
    private val companyDetailsSourceViewModel: CompanyDetailsSourceViewModel,
    val interactor: INTERACTOR,
    private val router: RouterProxy<ROUTER>,
    private val appNetworkService: AppNetworkService,
    private val firebasePerformance: FirebasePerformance,
    private val resourceProvider: ResourceProvider,
    private val joinReferralProgramEventSubject: PublishSubject<Unit>,
    errorHandler: ErrorHandler<String>
) : AbstractCardPresenter<VIEW, Company, String>(errorHandler),
    BaseCompanyDetailsHostViewContract.Presenter<VIEW, ROUTER>,
    RouterProxyPresenter<ROUTER> {

    /**
     * Локальный [UUID] сеанса отображения детальной компании, входит в ключи результатов фрагментов.
     */
    var instanceUuid: UUID = UUID.randomUUID()

    /**
     * Each result key embeds instanceUuid, so a result sent under another presenter's key matches
     * no branch in onFragmentResult. The getter reads instanceUuid on every call, so the keys
     * follow a restored value.
     */
    override val referralCardResultKey: String get() = "REFERRAL_CARD_RESULT_KEY_$instanceUuid"

    override val chainResultKey: String get() = "CHAIN_RESULT_KEY_$instanceUuid"

    override val fastAuthResultKey: String get() = "FAST_AUTH_RESULT_KEY_$instanceUuid"

    override val companyDetailsAboutResultKey: String get() = "COMPANY_DETAILS_ABOUT_RESULT_KEY_$instanceUuid"

    /**
     * final, so subclasses cannot change it. It is also handed to CutleryDelegateImpl when the
     * delegate is created in onViewModelLoaded.
     */
    final override val cutleryDetailsResultKey: String get() = "CATALOG_DETAILS_RESULT_KEY_$instanceUuid"

    override val routerProxy: RouterProxy<ROUTER> get() = router

    /**
     * Starts as the uuid from a CompanyUuid parameter, or NIL for other parameter kinds such as
     * CompanyAlias. loadContent replaces it with the loaded company's uuid whenever that uuid is
     * not nil.
     */
    var companyUuid: UUID = (companyDetailsParamBy as? CompanyDetailsParamBy.CompanyUuid)?.uuid ?: UUIDUtils.NIL_UUID

    /**
     * Owns the subscriptions that live as long as the presenter, including loadDisposer and
     * viewDisposer, and is disposed in onDestroy.
     */
    val disposer = CompositeDisposable()

    /**
     * A SerialDisposable, so each loadContent call disposes the previous company subscription when
     * it sets the new one.
     */
    private val loadDisposer = SerialDisposable()

    /**
     * Cleared, not disposed, in detachView so it can take new subscriptions on the next
     * attachView. Because it is also added to disposer, onDestroy disposes it.
     */
    private val viewDisposer = CompositeDisposable().also { disposer += it }

    /**
     * Holds one composite per order flow with its cart-change and next-screen subscriptions. These
     * composites are not in disposer, so onDestroy disposes each of them separately.
     */
    private val cartDisposer = HashMap<OrderFlowType, CompositeDisposable>()

    /**
     * Non-null only while the loaded company offers FOOD_DELIVERY; onViewModelLoaded creates and
     * destroys it.
     */
    private var cutleryDelegate: CutleryDelegateContract.Delegate? = null

    /**
     * Read from either the uuid or the alias parameter. NIL for any other parameter kind, which
     * turns off both saving the invitation and opening the referral card.
     */
    private val newRefereeUuid: UUID = when (companyDetailsParamBy) {
        is CompanyDetailsParamBy.CompanyUuid -> companyDetailsParamBy.refereeUuid
        is CompanyDetailsParamBy.CompanyAlias -> companyDetailsParamBy.refereeUuid
        else -> UUIDUtils.NIL_UUID
    }

    /**
     * Only a CompanyUuid parameter can carry this flag; every other parameter kind yields false.
     */
    private val fromReferralPush = (companyDetailsParamBy as? CompanyDetailsParamBy.CompanyUuid)?.fromReferralPush ?: false

    /**
     * Set from each fully detailed model in loadContent, and reset to null by clearInfo. While it
     * is null or empty, toDiscountCard opens only the card it was given.
     */
    private var bonusCardIds: List<String>? = null

    /**
     * Set by initDiscountCardLoading before it starts a load, so repeated model emissions do not
     * start a second load of the same card.
     */
    var discountCardSyncProcess = false

    /**
     * Created in subscribeSalePointCardCallback. It is enabled on attachView and in
     * initDiscountCardLoading, disabled on detachView, and dropped in onDestroy.
     */
    var discountCardCallbackSubscription: Subscription? = null

    /**
     * A stub until a card loads. Together with discountCardSyncProcess, the stub state decides
     * whether initDiscountCardLoading loads the card again.
     */
    var discountCard: CardInfo = CardInfo.stub()

    /**
     * Set only after the interactor confirms the invitation. Until then, every onViewModelLoaded
     * with a view attached calls saveReferralInvitation again.
     */
    private var referralInvitationSaved = false

    /**
     * Kept in the saved instance state, so a recreated screen does not open the referral screens a
     * second time.
     */
    private var isAlreadyShownReferralProgram = false

    /**
     * A new trace starts on every attachView and is stopped in onHideProgress.
     */
    private var performanceTrace: Trace? = null

    /**
     * Lazy, so it is built on first use. onDestroy calls onDestroy on it, which builds the
     * instance if no queue check has run before.
     */
    private val checkingDifferentQueuesDelegate: CheckingDifferentQueuesDelegate by lazy {
        CheckingDifferentQueuesDelegateImpl(this, interactor)
    }

    /**
     * The order matters: loadDisposer joins disposer before any load can set it, the catalog-type
     * listener exists before loading starts, and the referral listener is subscribed for the whole
     * lifetime.
     */
    init {
        disposer += loadDisposer
        // When the source view model reports a new collection catalog type, the cart for that
        // type's order flow is set up with that catalog type as the priority. The handler returns
        // quietly if the type is null or maps to no order flow.
        disposer += companyDetailsSourceViewModel.collectionCatalogTypeSubject.subscribe {
            val currentCollectionCatalogType = companyDetailsSourceViewModel.collectionCatalogType ?: return@subscribe
            val orderFlowType = currentCollectionCatalogType.toOrderFlowType() ?: return@subscribe
            initCart(listOf(orderFlowType), currentCollectionCatalogType)
        }
        // Loading starts here, before any view attaches; onViewModelLoaded stores early models and
        // returns until a view is present.
        reloadCompanyDetails()
        subscribeJoinReferralProgramEvent()
    }

    /**
     * Empty because loading is started from init and not through the base class's loading hook.
     */
    override fun initializeLoadingProcess() {}
    override fun attachView(view: VIEW) {
        super.attachView(view)
        // Replays the model that was already loaded, so a reattached view is filled without a new
        // load.
        getViewModel()?.let(::onViewModelLoaded)
        performanceTrace = firebasePerformance.newTrace(FIREBASE_PERFORMANCE_DETECT_TIME).apply { start() }
        // Every true emission, meaning the network is reachable again, reloads the company. The
        // subscription sits in viewDisposer, so it lives only while a view is attached.
        viewDisposer += appNetworkService.observer.subscribe {
            if (it) onRefreshClick()
        }
        // Turns the discount-card callback back on after detachView disabled it.
        discountCardCallbackSubscription?.enable()
    }

    override fun getContentSource(refresh: Boolean): Observable<Company> = Observable.empty<Company>()

    /**
     * Partially detailed models are not passed to the base display. They still go through
     * onViewModelLoaded for the header theme, carts and network stub.
     */
    override fun displayData(view: VIEW, viewModel: Company) {
        if (viewModel.isFullyDetailed) super.displayData(view, viewModel)
    }

    override fun onViewModelLoaded(viewModel: Company) {
        // The model is stored before the view check, so getViewModel returns it even without a
        // view and attachView can replay it.
        setViewModel(viewModel)
        // Everything below needs a view, so without one the model is only stored.
        if (mView == null) return

        // Repeats on each load until referralInvitationSaved is set by the interactor's
        // confirmation.
        if (newRefereeUuid.isNotNil() && !referralInvitationSaved) saveReferralInvitation()

        if (viewModel.isFullyDetailed) {
            // The customization option wins when it is set. For example, isBackgroundColorDark =
            // true gives invert = false. When the option is null, icons invert only for the EMPTY
            // header style.
            val desiredHeaderIconsColorInvert: Boolean? = BaseCompanyDetailsHostPlugin.customizationOptions.isBackgroundColorDark
            val desiredIconsColorInvert = if (desiredHeaderIconsColorInvert != null) {
                !desiredHeaderIconsColorInvert
            } else {
                viewModel.design.headerStyle == CompanyHeaderStyle.EMPTY
            }
            mView?.setHeaderTheme(desiredIconsColorInvert)
        }

        // The delegate is created once when FOOD_DELIVERY appears, kept as it is while the flow
        // stays available, and destroyed and cleared when the flow disappears.
        val foodDeliveryIsAvailable = FOOD_DELIVERY in viewModel.availableOrderFlows
        val currentCutleryDelegate = cutleryDelegate
        if (currentCutleryDelegate == null && foodDeliveryIsAvailable) {
            cutleryDelegate = CutleryDelegateImpl(
                cutleryDetailsResultKey,
                this.companyUuid,
                interactor,
                this,
                viewModel.clientId,
                resourceProvider
            )
        } else if (!foodDeliveryIsAvailable) {
            currentCutleryDelegate?.onDestroy()
            cutleryDelegate = null
        }

        // Runs for every model. Each flow's cart-change subscription is cleared and subscribed
        // again, so subscriptions do not pile up.
        initCart(viewModel.availableOrderFlows)

        // The stub shows only when the model is partial and the network is unreachable. A full
        // model always hides it.
        val reachable = appNetworkService.isReachable
        mView?.setNetworkStubVisible(!viewModel.isFullyDetailed && !reachable)

        // Passes the model to the about section's source before the base class handles it.
        companyDetailsSourceViewModel.updateAboutSubject.onNext(viewModel)
        super.onViewModelLoaded(viewModel)
    }

    private fun reloadCompanyDetails() {
        // Starts the base class's loading state and signals the about source to reload.
        startLoading(true, true)
        companyDetailsSourceViewModel.reloadAboutSubject.onNext(true)
    }

    /**
     * Called only for fully detailed models, which loadContent filters for.
     */
    open fun onActualViewModelLoaded(viewModel: Company) {
        processReferralProgram(viewModel)
    }

    /**
     * The flag lets the referral screens open only while it is false. For example, with a referee
     * uuid the first full model opens the referral card and sets the flag, so the push branch
     * below never runs. Without a referee uuid, an authorized user opened from a referral push
     * gets the referral details once. initDiscountCardLoading runs on every full model while the
     * user is authorized, and its own guard stops repeated loads.
     */
    open fun processReferralProgram(model: Company) {
        if (!isAlreadyShownReferralProgram && newRefereeUuid.isNotNil()) {
            isAlreadyShownReferralProgram = true
            openReferralCardDetails()
        }
        if (isAuthorized()) {
            initDiscountCardLoading(model)
            if (!isAlreadyShownReferralProgram) {
                isAlreadyShownReferralProgram = true
                if (fromReferralPush) {
                    openReferralDetails(model.uuid, model.name)
                }
            }
        }
    }

    private fun sendErrorAnalytics(error: Error, method: String, userMessage: UserMessage) {
        // Tags the error event with this class's name, the calling method and the current
        // companyUuid.
        ErrorEvent(error, javaClass.name, method, userMessage, companyUuid).sendAnalyticsErrorEvent()
    }

    fun isAuthorized(): Boolean = interactor.isAuthorized()

    override fun showCutleryAddingDialog() {
        mView?.showCutleryConfirmDialog()
    }

    /**
     * A missing company is mapped to a message that depends on its error code; any other throwable
     * uses localizedMessage.
     */
    public override fun onLoadingError(th: Throwable) {
        val error = when (th) {
            is CompanyCommandWrapper.CompanyNotFoundException -> {
                when (th.errorCode) {
                    CompanyErrorCode.SERVICE_UNAVALIABLE -> resourceProvider.getString(R.string.company_details_host_loading_error_service_unavailable)
                    CompanyErrorCode.NOT_PUBLISHED -> resourceProvider.getString(R.string.company_details_host_loading_error_not_published)
                    else -> resourceProvider.getString(R.string.company_details_host_loading_error)
                }
            }
            else -> th.localizedMessage
        }

        // When the message is null, nothing is shown and the screen stays. The analytics event is
        // still sent, with empty text.
        error?.let {
            mView?.showErrorMessageInformer(it)
            // Showing the error closes the screen by navigating back.
            onButtonBackClick()
        }
        sendErrorAnalytics(Error.ExceptionType(th), "onLoadingError", UserMessage.Text(error ?: ""))
        Timber.w("error=$error\nth=$th")
    }

    /**
     * Reads the referee uuid stored by saveReferralInvitation for the current company.
     */
    fun getRefereeUuid(): UUID = interactor.getRefereeUuid(companyUuid)

    override fun onButtonBackClick() {
        // Goes through execute, while most routes in this class use executeWithoutThrottle.
        router.execute(BackNavigation)
    }

    override fun onCutleryDialogButtonClick(hasCutlery: Boolean) {
        // Needs a loaded model. A new food-delivery cart passes its returned uuid on, and an
        // existing cart passes its id from the LiveData.
        val company = getViewModel() ?: return
        initCart(companyUuid, FOOD_DELIVERY, onSuccess = { cartUuid, _ ->
            dispatchCutleryDialogClick(hasCutlery, company, cartUuid)
        }, onError = { th ->
            mView?.showInitCartError(th, javaClass.name, "onCutleryDialogButtonClick", companyUuid)
        }, onCartExists = {
            dispatchCutleryDialogClick(hasCutlery, company, companyDetailsViewModel.cart.value!![FOOD_DELIVERY]!!.id)
        })
    }

    private fun dispatchCutleryDialogClick(hasCutlery: Boolean, company: Company, cartUuid: UUID) {
        cutleryDelegate?.onCutleryDialogButtonClick(
            hasCutlery,
            cartKeyUuid = getCartKeyUuid(FOOD_DELIVERY),
            salePointId = company.salePointId,
            cartId = cartUuid)
    }

    override fun onRefreshClick() {
        // Hides the stub at once. onViewModelLoaded shows it again if the next model is still
        // partial and the network is still unreachable.
        reloadCompanyDetails()
        mView?.setNetworkStubVisible(false)
    }

    override fun detachView() {
        /*
        * Disable the discount card callback while the view is detached
        * */
        discountCardCallbackSubscription?.disable()
        // Clearing drops the network subscription but keeps viewDisposer usable for the next
        // attachView.
        viewDisposer.clear()
        super.detachView()
    }

    override fun onDestroy() {
        // The router is torn down before the subscriptions are disposed. Cart composites and both
        // delegates are released after that, and the base class is released last.
        discountCardCallbackSubscription = null
        router.onDestroy()
        disposer.dispose()
        cartDisposer.values.forEach {
            it.dispose()
        }
        cutleryDelegate?.onDestroy()
        checkingDifferentQueuesDelegate.onDestroy()
        super.onDestroy()
    }

    /**
     * Any requestKey that matches none of the branches is ignored.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            fastAuthResultKey -> {
                // After fast authorization, both the company and the discount card are loaded
                // again for the signed-in user.
                reloadCompanyDetails()
                reloadAdditionalInfo()
            }
            referralCardResultKey -> {
                // The referral card result is read as a CompanyDetailsAboutResult. Web view
                // parameters open their URL; otherwise the company is reloaded.
                val params = bundle.getParcelableUniversally(referralCardResultKey, CompanyDetailsAboutResult::class.java)
                val webViewParams = params?.webViewParams
                if (webViewParams != null) {
                    openWebUrl(webViewParams.url)
                } else {
                    reloadCompanyDetails()
                }
            }
            companyDetailsAboutResultKey -> {
                // A missing parcelable is ignored.
                val companyDetailsAboutResult = bundle.getParcelableUniversally(companyDetailsAboutResultKey, CompanyDetailsAboutResult::class.java)
                if (companyDetailsAboutResult != null) {
                    processCompanyDetailsAboutResultData(companyDetailsAboutResult)
                }
            }
            cutleryDetailsResultKey -> {
                // The delegate handles its own result; without a delegate nothing happens.
                cutleryDelegate?.onFragmentResult()
            }
        }
    }

    override fun onReservationButtonClick(orderFlowType: OrderFlowType) {
        // Sends the click analytics first. A new cart opens the order flow with the catalog type
        // that initCart resolved. An existing cart continues through proceedCartFlow without
        // skipping the catalog. The button's progress bar is removed once initialization ends, or
        // at once when the cart already exists.
        sendOrderFlowClickEvent(orderFlowType)
        initCart(companyUuid, orderFlowType, onSuccess = { _, catalogType ->
            toOrderFlow(orderFlowType, catalogType)
        }, onError = { th ->
            mView?.showInitCartError(th, javaClass.name, "onReservationButtonClick", companyUuid)
        }, firstScreenAction = {
            mView?.removeReservationButtonProgressBar()
        }, onCartExists = {
            proceedCartFlow(false, orderFlowType)
        })
    }

    override fun onProceedButtonClick(orderFlowType: OrderFlowType, hasServices: Boolean) {
        // A cart with services goes on with the order; otherwise the order starts from the button.
        if (hasServices) proceedCartFlow(false, orderFlowType) else onReservationButtonClick(orderFlowType)
    }

    override fun onHideProgress() {
        // Ends the trace started in attachView, measuring from attach to the hidden progress.
        performanceTrace?.stop()
    }

    override fun showErrorMessageInformer(message: String) {
        mView?.showErrorMessageInformer(message)
    }

    override fun showNetworkErrorInformer() {
        mView?.showNetworkErrorInformer()
    }

    override fun showDifferentQueuesErrorMessage(result: List<NomsByQueue>) {
        // Groups the beauty cart's items by the queues the checker returned. For example, two
        // results give two groups, each holding the items whose id is in that result's
        // nomenclatureIds. Items listed under no queue are left out. Does nothing without a beauty
        // cart.
        val cart = companyDetailsViewModel.cart.value?.get(BEAUTY_SERVICE_BOOKING) ?: return
        val queues = result.map { nomsByQueue ->
            OrderMessageNomenclatures.QueueNomenclatures(
                cart.items.filter { it.id in nomsByQueue.nomenclatureIds }.map(CartItem::mapToNomenclature),
                nomsByQueue.queue
            )
        }
        val params = OrderMessageParams(queues)

        router.executeWithoutThrottle(OrderMessageRoute(params))
    }

    override fun onCheckingDifferentQueuesFinally() {
        // Hides the cart progress after every queue check, whether it succeeded or not.
        router.executeWithoutThrottle(CartProgressHideAction)
    }

    override fun showCheckingErrorMessage(textRes: Int, th: Throwable) {
        // Shows the text of the resource and reports the same resource in analytics.
        mView?.showErrorMessageInformer(resourceProvider.getString(textRes))
        sendErrorAnalytics(Error.ExceptionType(th), "showCheckingErrorMessage", UserMessage.Resource(textRes))
    }

    override fun onCartButtonCLick(orderFlowType: OrderFlowType) {
        // The food-delivery cart button goes to the cutlery delegate and does nothing without one.
        // Other flows open their stored cart, if there is one.
        if (orderFlowType == FOOD_DELIVERY) cutleryDelegate?.onDeliveryCartButtonCLick()
        else {
            companyDetailsViewModel.cart.value?.get(orderFlowType)?.let { cart ->
                toCartScreen(cart)
            }
        }
    }

    override fun toCutleryItemDetails(paramBy: CatalogDetailsBy) {
        // Sent without throttling, like most routes here.
        router.executeWithoutThrottle(CatalogItemDetailsRoute(paramBy))
    }

    override fun toDeliveryCart() {
        // Opens the food-delivery cart only if one is stored.
        companyDetailsViewModel.cart.value?.get(FOOD_DELIVERY)?.let { cart ->
            toCartScreen(cart)
        }
    }

    fun subscribeJoinReferralProgramEvent() {
        // Subscribed once, from init, so a join while no view is attached is not lost. Joining drops
        // the stored referee uuid, clears the info and reloads the company.
        disposer += joinReferralProgramEventSubject.subscribe {
            // Reported before the referee uuid is removed.
            sendAnalyticsEvent(Event.JOINING_TO_REFERRAL_SYSTEM)
            interactor.removeRefereeUuid(companyUuid)
            clearInfo()
            reloadCompanyDetails()
        }
    }

    /**
     * Web view parameters take precedence: when they are present, every other field of the result
     * is ignored. Otherwise several actions can run in turn: discount card, queue list, catalog,
     * cart initialization and reviews.
     */
    open fun processCompanyDetailsAboutResultData(result: CompanyDetailsAboutResult) {
        result.webViewParams?.let { webViewParams ->
            when (webViewParams.type) {
                WebViewType.LEGAL_INFO -> openLegalInfo(webViewParams.url)
                WebViewType.NOT_REFERRAL_PROGRAM_MEMBER -> openReferralCardDetails()
                WebViewType.VIRTUAL_TOUR -> openTour3d(webViewParams.url, webViewParams.title)
                WebViewType.USER_DOCUMENT -> openWebUrl(webViewParams.url)
            }
        } ?: run {
            processingDiscountCardClick(result.onDiscountCardClicked)
            if (result.onShowAllQueuesClicked) toQueueList()
            result.catalogParams?.let { toCatalog(it) }
            // forcedInit = true initializes the cart even when it already holds items.
            result.initCartParam?.let { initCartParam ->
                initCart(
                    companyUuid = companyUuid,
                    orderFlowType = initCartParam.orderFlowType,
                    onSuccess = CartInitSuccessHandler(initCartParam),
                    onError = { th ->
                        mView?.showInitCartError(th, javaClass.name, "processCompanyDetailsAboutResultData", companyUuid)
                    },
                    forcedInit = true
                )
            }
            if (result.onShowAllReviewsClicked) toReviewsList()
        }
    }

    /**
     * Restaurants get at most two buttons, delivery first and then table reserving. For example, a
     * restaurant offering FOOD_DELIVERY and RESTAURANT_TABLE_RESERVING_WITHOUT_PRE_ORDER gets only
     * the delivery button. Other company types get every available flow in the model's order.
     */
    @CallSuper
    open fun initButtons(company: Company) {
        val availableOrderFlowList = if (company.type == CompanyType.RESTAURANT) {
            buildList {
                if (FOOD_DELIVERY in company.availableOrderFlows) add(FOOD_DELIVERY)
                if (RESTAURANT_TABLE_RESERVING in company.availableOrderFlows) add(RESTAURANT_TABLE_RESERVING)
            }
        } else {
            company.availableOrderFlows
        }
        val buttons = availableOrderFlowList.map {
            // A title from the screen parameters overrides the flow's default title resource.
            val title = companyDetailsParamBy.orderButtonTitles[it]
                ?: resourceProvider.getString(it.getOrderFlowTitleRes())
            ReservationButton(it, title)
        }
        // The parameters decide whether the buttons are enabled.
        mView?.showButtons(buttons, company, companyDetailsParamBy.orderButtonsEnabled)
    }

    /**
     * Each subclass decides how to open the catalog for the given parameters.
     */
    abstract fun toCatalog(params: CatalogParams)

    /**
     * For each flow: initialize the cart quietly (success and error are both ignored), then
     * subscribe to its changes, then to its next-screen requests. The cart is initialized with the
     * catalog type found in the model. The change subscription uses priorityCatalogType for every
     * flow in the list when it is given.
     */
    fun initCart(
        flowtypeList: List<OrderFlowType>,
        priorityCatalogType: CatalogType? = null
    ) {
        flowtypeList.forEach { flowType ->
            val catalogType = priorityCatalogType ?: flowType.toCatalogType()
            initCart(companyUuid, flowType, { _, _ -> }, {})
            subscribeCartChanges(flowType, catalogType)
            subscribeNextScreen(flowType)
        }
    }

    /**
     * Reuses the flow's composite. Clearing it also drops the next-screen subscription, which is
     * why subscribeNextScreen is called after this.
     */
    fun subscribeCartChanges(orderFlowType: OrderFlowType, catalogType: CatalogType) {
        val cartDisposable = cartDisposer[orderFlowType] ?: CompositeDisposable()
        cartDisposable.clear()

        cartDisposable += interactor.cartChanges(
            SabyClientsInitCartParams(
                companyUuid = companyUuid,
                orderFlowType = orderFlowType,
                catalogType = catalogType,
                dataRemainder = interactor.getSalePointIds().isNotEmpty()
            )
        )
            .subscribe { cart ->
                val sabyClientsCart = cart as SabyClientsCart
                // Only carts of the current company are stored. The map is changed and then
                // assigned again, so LiveData observers are notified. For example, a FOOD_DELIVERY
                // cart replaces the previous FOOD_DELIVERY entry and keeps the other flows'
                // entries.
                if (companyUuid == sabyClientsCart.companyUuid) {
                    val cartsByFlowType = companyDetailsViewModel.cart.value ?: HashMap()
                    cartsByFlowType[orderFlowType] = sabyClientsCart
                    (companyDetailsViewModel.cart as MutableLiveData<HashMap<OrderFlowType, SabyClientsCart>>).value = cartsByFlowType
                }
                // The delegate sees every emission for FOOD_DELIVERY.
                if (orderFlowType == FOOD_DELIVERY) cutleryDelegate?.checkCutleryCartItem(sabyClientsCart)
            }

        // Stored back, so the first call for a flow creates its entry.
        cartDisposer[orderFlowType] = cartDisposable
    }

    fun subscribeNextScreen(orderFlowType: OrderFlowType) {
        // Adds to the flow's existing composite. If no composite exists yet, nothing is
        // subscribed.
        cartDisposer[orderFlowType]?.add(
            interactor.cartRequestNextScreenSubject.subscribe {
                // Reacts only to requests carrying this flow's cart key, and then continues the
                // flow with the order-flow catalog skipped.
                if (it.requestKey == getCartKeyUuid(orderFlowType)) proceedCartFlow(true, orderFlowType)
            }
        )
    }

    fun proceedCartFlow(skipOrderFlowCatalog: Boolean, flowType: OrderFlowType) {
        // Returns when no cart is stored for the flow, or when the cart has no order flow type.
        val cart = companyDetailsViewModel.cart.value?.get(flowType) ?: return
        val sabyClientsCart = cart

        val originalAction = CartInitAction(sabyClientsCart, this, sabyClientsCart.orderFlowType ?: return, skipOrderFlowCatalog)
        // Beauty bookings go on only after the queue check, which calls the action as its
        // onSuccess.
        if (sabyClientsCart.orderFlowType == BEAUTY_SERVICE_BOOKING) {
            checkBeautyServiceQueues(originalAction)
        } else {
            originalAction()
        }
    }

    fun checkBeautyServiceQueues(onSuccess: () -> Unit) {
        companyDetailsViewModel.cart.value?.get(BEAUTY_SERVICE_BOOKING)?.let { cart ->
            val clientId = getViewModel()?.clientId ?: -1
            val salePointId = getViewModel()?.salePointId ?: -1
            checkingDifferentQueuesDelegate.checkDifferentQueues(
                CheckingParams(
                    nomenclatureIds = cart.items.mapNotNull { it.id }.asArrayList(),
                    clientId = clientId,
                    salePointId = salePointId,
                    onSuccess = onSuccess
                )
            )
        }
    }

    fun subscribeSalePointCardCallback(cardUuid: String) {
        // Each refresh event is posted to the UI thread. The subscription the interactor returns
        // is enabled and kept, so attachView and detachView can switch it on and off.
        disposer += interactor.setSalePointCardCallback(object : DetailsDataRefreshedCallback() {
            override fun onEvent(params: HashMap<String, String>?) {
                runOnUi(SalePointCardRefresh(this@BaseCompanyDetailsHostPresenter, cardUuid))
            }
        }).subscribe {
            it.enable()
            discountCardCallbackSubscription = it
        }
    }

    /**
     * Needs a loaded model. A NIL sale point uuid is passed as null.
     */
    open fun toReviewsList() {
        val model = getViewModel() ?: return
        val reviewListParams = ReviewListParams(
            socialGroupUuid = model.socialGroupUuid,
            parentCompanyId = model.legalInfo.parentCompanyId,
            sppUuid = model.uuidSpp.takeIf { it != UUIDUtils.NIL_UUID },
            chainType = model.legalInfo.chainType,
            chainResultKey = chainResultKey,
            companyUuid = companyUuid,
            clientId = model.clientId,
            categoryAlias = model.categoryAlias,
            companyName = model.name,
            initCoordinates = model.address.coordinates
        )

        router.executeWithoutThrottle(ReviewsRoute(reviewListParams))
    }

    private fun openWebUrl(url: String) {
        router.executeWithoutThrottle(DocumentLinkRoute(url))
    }

    /**
     * Only delivery, reservation and beauty booking flows send a click event; the other flows send
     * nothing.
     */
    private fun sendOrderFlowClickEvent(orderFlowType: OrderFlowType) {
        val event = when (orderFlowType) {
            FOOD_DELIVERY -> Event.DELIVERY_BUTTON_CLICK
            RESTAURANT_TABLE_RESERVING,
            RESTAURANT_TABLE_RESERVING_WITHOUT_PRE_ORDER -> Event.RESERVATION_BUTTON_CLICK
            BEAUTY_SERVICE_BOOKING -> Event.APPOINTMENT_BUTTON_CLICK
            else -> null
        }
        event?.let { sendAnalyticsEvent(it) }
    }

    /**
     * Needs a loaded model. Ordering counts as available only when beauty booking is one of the
     * flows.
     */
    open fun toQueueList() {
        val model = getViewModel() ?: return
        val params = QueueListParams(
            companyUuid = companyUuid,
            clientId = model.clientId,
            salePointId = model.salePointId,
            isOrderAvailable = model.availableOrderFlows.contains(BEAUTY_SERVICE_BOOKING),
            companyMetricsText = getViewModel()?.getMetricaText() ?: "",
        )
        router.executeWithoutThrottle(QueueListRoute(params))
    }

    /**
     * This companyUuid parameter shadows the field. The catalog type is resolved before the
     * request, so onSuccess receives the type that was sent.
     */
    open fun initCart(
        companyUuid: UUID,
        orderFlowType: OrderFlowType,
        onSuccess: ((UUID, CatalogType) -> Unit),
        onError: ((Throwable) -> Unit),
        firstScreenAction: () -> Unit = {},
        onCartExists: () -> Unit = {},
        forcedInit: Boolean = false
    ) {
        val cart = companyDetailsViewModel.cart.value?.get(orderFlowType)
        val currentCatalogType = findCompanyCatalogType(orderFlowType)
        // A non-empty stored cart is reused unless the call is forced. In that case onCartExists
        // and then firstScreenAction run at once.
        if (!cart.isCartEmpty && !forcedInit) {
            onCartExists()
            firstScreenAction()
        } else {
            // doFinally runs firstScreenAction after success, after error or on disposal, so a
            // progress indicator is removed in every case.
            disposer += interactor.initCart(SabyClientsInitCartParams(
                companyUuid = companyUuid,
                orderFlowType = orderFlowType,
                catalogType = currentCatalogType,
                dataRemainder = interactor.getSalePointIds().isNotEmpty()
            ))
                .doFinally(firstScreenAction)
                .subscribe({ cartUuid ->
                    onSuccess(cartUuid, currentCatalogType)
                }, onError)
        }
    }

    fun saveReferralInvitation() {
        // Saves the referee uuid locally first, which lets getRefereeUuid read it, and then
        // reports the received invitation.
        interactor.saveRefereeUuid(newRefereeUuid, companyUuid)
        disposer += interactor.setReferralInvitationReceived(
            ReferralJoinParams(
                companyUuid = companyUuid,
                joinType = JoinType.INVITATION_RECEIVED,
                refereeUuid = newRefereeUuid
            )
        ).subscribe {
            referralInvitationSaved = true
        }
    }

    fun toOrderFlow(
        orderFlowType: OrderFlowType,
        catalogType: CatalogType,
        masterId: Int? = null,
        cartAlreadyHaveItems: Boolean = false,
        initFolder: MenuListItemFolder? = null,
        isInitiallyShowCatalog: Boolean = false,
        createOrderAvailable: Boolean = true
    ) {
        // Client, sale point and pre-order values fall back to -1 or false while no model is
        // loaded.
        val params = OrderFlowParams(
            companyUuid = companyUuid,
            orderFlowType = orderFlowType,
            catalogType = catalogType,
            queueId = masterId,
            isCartAlreadyHaveItems = cartAlreadyHaveItems,
            clientId = getViewModel()?.clientId ?: -1,
            salePointId = getViewModel()?.salePointId ?: -1,
            isPreOrderAvailable = getViewModel()?.preOrderAvailable ?: false,
            createOrderAvailable = createOrderAvailable,
            initFolder = initFolder,
            isInitiallyShowCatalog = isInitiallyShowCatalog,
            companyMetricsText = getViewModel()?.getMetricaText() ?: ""
        )
        router.executeWithoutThrottle(OrderFlowRoute(params))
    }

    private fun openTour3d(url: String, title: String) {
        // Sends analytics first, then goes through the throttled execute.
        sendAnalyticsEvent(Event.TOUR_3D_CLICK)
        router.execute(VirtualTourRoute(url, title))
    }

    fun openLegalInfo(url: String) {
        // Opens the given URL through ChainFullInfoRoute.
        router.executeWithoutThrottle(ChainFullInfoRoute(url))
    }

    fun toDiscountCard(cardId: String) {
        sendAnalyticsEvent(Event.SHOW_DISCOUNT_CARD)
        val companyTitle = getViewModel()?.name ?: ""
        val openedBy = DiscountCardAction.BACK
        val currentCompanyUuid = companyUuid
        val singleCard = DiscountCardDetailsParams(
            cardUuid = cardId,
            discountCardActionOpenedBy = openedBy,
            companyUuid = currentCompanyUuid,
            companyTitle = companyTitle
        )
        // With bonusCardIds such as [a, b], two entries are built and cardId is not used. When the
        // list is null or empty, only cardId is opened.
        val multiCards = bonusCardIds.orEmpty().map {
            DiscountCardDetailsParams(
                cardUuid = it,
                discountCardActionOpenedBy = openedBy,
                companyUuid = currentCompanyUuid,
                companyTitle = companyTitle
            )
        }
        val cards = multiCards.ifEmpty { listOf(singleCard) }

        router.executeWithoutThrottle(DiscountCardRoute(cards))
    }

    /**
     * Forgets the loaded discount card, so the next company model loads it again.
     */
    fun clearInfo() {
        discountCard = CardInfo.stub()
        discountCardSyncProcess = false
        bonusCardIds = null
    }

    /**
     * Loads the discount card of the current company again, as after the client signs in.
     */
    fun reloadAdditionalInfo() {
        clearInfo()
        getViewModel()?.let(::initDiscountCardLoading)
    }

    /**
     * The base host shows no bonus value of the card [bonusCardId]; hosts with a bonus header
     * override it.
     */
    open fun setBonusesValue(model: Company, bonusCardId: String?) {}

    fun initDiscountCardLoading(model: Company) {
        val initialBonusCardId = model.bonusCardId
        // Called on every call. The card itself loads only while it is a stub, no load is running,
        // and the model has a bonus card id.
        setBonusesValue(model, initialBonusCardId)
        if (discountCard.isStub() && !discountCardSyncProcess && initialBonusCardId != null) {
            discountCardSyncProcess = true
            // Reuses an existing callback subscription instead of registering a second one.
            if (discountCardCallbackSubscription != null) {
                discountCardCallbackSubscription?.enable()
            } else {
                subscribeSalePointCardCallback(initialBonusCardId)
            }
            loadDiscountCard(false, initialBonusCardId)
        }
    }

    fun findCompanyCatalogType(orderFlowType: OrderFlowType): CatalogType {
        // Falls back to UNKNOWN when no model is loaded or the model lists no catalog type for the
        // flow.
        return getViewModel()?.catalogTypeList?.let { orderFlowType.findCompanyCatalogType(it) } ?: CatalogType.UNKNOWN
    }

    fun getCartKeyUuid(flowType: OrderFlowType): UUID {
        // Delegated to the source view model, whose keys are saved in getBaseSavedStateParams.
        return companyDetailsSourceViewModel.getCartKeyUuid(flowType)
    }

    override fun getBaseSavedStateParams(): BaseCompanyDetailsHostSavedInstateStateParams {
        // Saves what the result keys, the referral guard and the cart keys need, so they stay the
        // same after recreation.
        return BaseCompanyDetailsHostSavedInstateStateParams(
            instanceUuid = instanceUuid,
            isAlreadyShownReferralProgram = isAlreadyShownReferralProgram,
            cartKeyUUid = companyDetailsSourceViewModel.getSavedStateParams()
        )
    }

    override fun restoreBaseSavedInstanceState(params: BaseCompanyDetailsHostSavedInstateStateParams) {
        // Restoring instanceUuid makes the result keys match the keys held by fragments created
        // before recreation.
        instanceUuid = params.instanceUuid
        isAlreadyShownReferralProgram = params.isAlreadyShownReferralProgram
        companyDetailsSourceViewModel.restoreBaseSavedInstanceState(params.cartKeyUUid)
    }

    fun loadDiscountCard(refresh: Boolean, bonusCardId: String) {
        // refresh is passed on as fromCallback.
        disposer += interactor.getSalePointCard(refresh, bonusCardId).subscribe {
            processLoadingDiscountCard(it, refresh)
        }
    }

    /**
     * A stub result changes only discountCard. For example, a real card from the first load
     * (fromCallback = false) keeps discountCardSyncProcess true. A real card from a callback
     * refresh sets it to false.
     */
    fun processLoadingDiscountCard(cardInfo: CardInfo, fromCallback: Boolean) {
        discountCard = cardInfo
        if (cardInfo.isNotStub()) {
            discountCardSyncProcess = !fromCallback
        }
    }

    fun sendAnalyticsEvent(action: Event) {
        // Sent only while a model is loaded, because the event needs its metrica text.
        getViewModel()?.let { sendAnalyticsEvent(it.getMetricaText(), ContentType.COMPANY_DETAILS, action) }
    }

    fun openReferralDetails(companyUuid: UUID, companyName: String) {
        // Opens the referral details for the given company uuid and name.
        router.executeWithoutThrottle(ReferralDetailsRoute(ReferralDetailsParams(companyUuid, companyName)))
    }

    override fun loadContent(force: Boolean) {
        // companyUuid is updated before onViewModelLoaded, so carts and delegates built there use
        // the resolved uuid. Every emission reaches onViewModelLoaded. Only fully detailed ones
        // reach onActualViewModelLoaded, and bonusCardIds are stored after it. An error goes to
        // onLoadingError and ends the stream.
        loadDisposer.set(
            interactor.getCompanyDetailsValueEventListener(companyDetailsParamBy)
                .doOnNext {
                    val currentCompanyUuid = it.first.uuid
                    if (currentCompanyUuid.isNotNil()) {
                        companyUuid = currentCompanyUuid
                    }
                }
                .doOnNext { pair ->
                    onViewModelLoaded(pair.first)
                }
                .filter {
                    it.first.isFullyDetailed
                }
                .subscribe({
                    onActualViewModelLoaded(it.first)
                    bonusCardIds = it.first.bonusCardIds
                }, ::onLoadingError)
        )
    }

    fun openReferralCardDetails() {
        // The referral card answers under referralCardResultKey, which onFragmentResult handles.
        val params = ReferralCardDetailsParams(
            companyUuid = companyUuid,
            clientId = getViewModel()?.clientId,
            refereeUuid = getRefereeUuid(),
            resultKey = referralCardResultKey
        )
        router.executeWithoutThrottle(ReferralInfoRoute(params))
    }

    /**
     * hasIconLogo and hasImageLogo are true when the icon or the URL is blank. The order is
     * banners, then one logo, then the indicator. A logo image wins whenever its URL is set. The
     * icon appears only with no banners, no image and a non-blank icon. For example, no banners, a
     * blank URL, a non-blank icon and an indicator give [LOGO_ICON, INDICATOR].
     */
    open fun getHeaderComponents(company: Company): List<HeaderComponents> {
        val hasBanners = company.headerStyleNotEmpty()
        val hasIconLogo = IconHelper.getIcon(company.design.categoryIcon).isBlank()
        val hasImageLogo = company.design.logoImage.imageUrl.isBlank()
        return mutableListOf<HeaderComponents>().apply {
            if (hasBanners) add(HeaderComponents.BANNERS_VIEW_PAGER)

            if (!hasImageLogo) {
                add(HeaderComponents.LOGO_IMAGE)
            } else if (!hasBanners && !hasIconLogo) {
                add(HeaderComponents.LOGO_ICON)
            }
            if (company.hasIndicator()) add(HeaderComponents.INDICATOR)
        }
    }

    fun toCartScreen(cart: SabyClientsCart) {
        // Returns when the cart has no order flow type.
        val orderFlowType = cart.orderFlowType ?: return
        val delegate = cutleryDelegate

        // cutleryAvailable is true only when the delegate exists and its subject currently holds
        // true.
        val cutleryFeatureAvailable = delegate?.isCutleryFeatureAvailableSubject()?.value == true

        // The client id is widened to Long, and -1 is used while no model is loaded.
        val params = CartParams(
            keyUuid = getCartKeyUuid(orderFlowType),
            companyUuid = companyUuid,
            cutleryAvailable = cutleryFeatureAvailable,
            clientId = (getViewModel()?.clientId ?: -1).toLong(),
            salePointId = getViewModel()?.salePointId ?: -1,
            initCartParams = SabyClientsInitCartParams(
                companyUuid,
                orderFlowType,
                cart.catalogType,
                cart.queueId,
                interactor.getSalePointIds().isNotEmpty()
            ),
            additionalInfoVisible = orderFlowType == BEAUTY_SERVICE_BOOKING,
            currencySign = UtilsPlugin.currencySign,
            companyMetricsText = getViewModel()?.getMetricaText() ?: ""
        )

        router.executeWithoutThrottle(CartRoute(params))
    }

    /**
     * Holds the name of the trace started in attachView.
     */
    companion object {
        private const val FIREBASE_PERFORMANCE_DETECT_TIME = "company_detailed_screen_loaded"
    }
}
