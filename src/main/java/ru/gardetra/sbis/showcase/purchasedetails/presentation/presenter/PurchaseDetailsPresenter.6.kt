package ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapParams
import ru.obnera.declaration.feature.review_creator.ui.SelectedBlockData
import ru.obnera.models.analytics.Event
import ru.obnera.models.model.Company
import ru.obnera.models.model.Coordinates
import ru.obnera.models.model.OrderActionType
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.PurchaseDetailsTitleAction
import ru.obnera.models.model.getOrderNumber
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.isNotNil
import ru.gardetra.sbis.common.util.isNullOrNil
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.showcase.purchasedetails.R
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsInteractor
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract.Presenter.ReviewCreatorMode.CREATE_REVIEW
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract.Presenter.ReviewCreatorMode.EDIT_REVIEW
import ru.gardetra.sbis.showcase.purchasedetails.domain.model.PurchaseButtonType
import ru.gardetra.sbis.showcase.purchasedetails.domain.model.mapToButtonType
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseMapFragment
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.sbis.viper.informer.InformerData
import timber.log.Timber

class PurchaseDetailsPresenter(
    private val paramBy: PurchaseDetailsParamBy,
    private val titleAction: PurchaseDetailsTitleAction,
    private val reviewCreatorMode: PurchaseDetailsViewContract.Presenter.ReviewCreatorMode,
    private val interactor: PurchaseDetailsInteractor,
    private val routerProxy: RouterProxy<PurchaseDetailsRouter>,
    private val resourceProvider: ResourceProvider
) : AbstractCardPresenter<PurchaseDetailsViewContract.View, Purchase, String>(),
    PurchaseDetailsViewContract.Presenter {

    /** Subject для нотификации о том, что пользователь вступил в реферальную программу. */
    private val joinReferralProgramEventSubject = PublishSubject.create<Unit>()

    private val disposer = CompositeDisposable()

    private var company: Company? = null

    /** Подписка на изменение положения курьера */
    private var courierMovementSubscription: Subscription? = null

    /** Авторизован ли пользователь. */
    private var isAuthorized = false

    private var isReviewCreatorInit = false

    /**
     * Координаты, с которыми была открыта карта
     */
    private var initCoordinates: Coordinates? = null

    /**
     * Метод отображает кнопки действий для покупки в зависимости от состояния покупки и ее исходных действий.
     */
    private fun showButtons() {
        val actions = viewModel?.actions.orEmpty()

        // Drafts get no buttons. On the final screen the order is CANCEL, REPEAT, FINISH. CANCEL
        // and REPEAT appear only if the purchase offers them, and FINISH always appears.
        val actionButtons = if (isDraftPurchase()) {
            emptyList()
        } else when {
            paramBy.isFinalScreen -> listOfNotNull(
                    if (actions.contains(OrderActionType.CANCEL)) PurchaseButtonType.CANCEL else null,
                    if (actions.contains(OrderActionType.REPEAT)) PurchaseButtonType.REPEAT else null,
                    PurchaseButtonType.FINISH
            )
            else -> actions.mapNotNull { mapToButtonType(it) }
        }
        mView?.showButtons(actionButtons.associateWith { mapToButtonModel(it) })

        // This runs even for an empty button list.
        setTipsReviewState(actionButtons)
    }

    /**
     * Метод отображает компанию на карте
     */
    private fun showCompanyMap(companyCoordinates: Coordinates){
        // These coordinates are kept so toCompanyMap opens the map at them instead of the
        // purchase's own coordinates.
        initCoordinates = companyCoordinates
        viewModel?.let { purchase ->
            val purchaseMapParams = if (isOnDelivery(purchase)) {
                // For a delivery only the coordinates are passed, with no company name or logo.
                PurchaseMapFragment.Companion.PurchaseMapParams(companyCoordinates)
            } else {
                PurchaseMapFragment.Companion.PurchaseMapParams(companyCoordinates,
                        purchase.companyName, purchase.companyLogoImage.imageUrl, purchase.categoryIcon)
            }
            routerProxy.executeWithTimer(300) { showPurchaseMap(purchaseMapParams) }
        }
    }

    /**
     * Метод - отображает информер и закрывает экран
     */
    private fun showInfoMessageAndExit(informerData: InformerData) {
        showInformer(informerData)
        // The informer is shown before the screen closes.
        onButtonBackClick()
    }

    /**
     * Метод - отображает информер
     */
    private fun showInformer(informerData: InformerData) {
        mView?.showInformer(informerData)
    }

    /**
     * Метод открывает создание отзыва, если этого требует режим открытия экрана,
     * иначе показывает ошибку создания отзыва.
     */
    private fun showReviewCreatorIfNeeded() {
        // A missing purchase counts as having no review action.
        val hasReviewAction = viewModel?.actions?.contains(OrderActionType.REVIEW_ORDER)
                ?: false
        // The creator opens only when EDIT_REVIEW is set, or when CREATE_REVIEW is set and the
        // purchase has a REVIEW_ORDER action, and only once per presenter.
        if (isReviewCreatorInit.not()
                && (reviewCreatorMode == EDIT_REVIEW
                        || (reviewCreatorMode == CREATE_REVIEW && hasReviewAction)
                        )
        ) {
            if (mView?.isFirstLaunch() == true) {
                toReviewCreator()
            }
            // The flag is set even when the view is not on its first launch, so the creator is
            // never opened later for this presenter.
            isReviewCreatorInit = true
        } else if (reviewCreatorMode == CREATE_REVIEW &&
                hasReviewAction.not() &&
                isReviewCreatorInit.not()) {
            // The "review exists" text is used when the review has a uuid or a non-blank ido. Only
            // a review with neither gets the "cannot add review" text.
            val resId = when {
                viewModel?.review?.uuid.isNullOrNil() -> {
                    if (viewModel?.review?.ido.isNullOrBlank()) {
                        R.string.purchase_details_create_review_error_cannot_add_review
                    } else {
                        R.string.purchase_details_create_review_error_review_exist
                    }
                }
                else -> R.string.purchase_details_create_review_error_review_exist
            }
            // The same error text is shown only once in a row; a repeat of the last message is
            // skipped. The 0 start value never equals a real resource id, so the first error is
            // always shown.
            if (resId != lastReviewCreatorErrorResId){
                lastReviewCreatorErrorResId = resId
                mView?.showCreateReviewError(resId)
            }
        }
    }

    private var lastReviewCreatorErrorResId: Int = 0

    private fun subscribeAuthEvents() {
        // Any event other than LOGIN clears isAuthorized. The referral info is reloaded on every
        // auth event.
        disposer += interactor.authEventObservable.subscribe { event ->
            isAuthorized = event.eventType == AuthEvent.EventType.LOGIN
            loadCompanyReferralInfo()

            val purchase = viewModel
            // If no router is attached, this counts as no loyalty payment.
            val hasLoyaltyPayment = routerProxy.router?.hasLoyaltyPayment() == true
            // A sale is attached only when the user has logged in, a purchase is loaded and the
            // router reports a loyalty payment. The loyalty payment closes only after the attach
            // completes, and errors are only logged.
            if (isAuthorized
                && purchase != null
                && hasLoyaltyPayment) {
                disposer += interactor.attachSale(purchase.order.saleId, purchase.companyUuid)
                        .doOnComplete {
                            routerProxy.executeWithoutThrottle { closeLoyaltyPayment() }
                        }
                        .doOnError { Timber.e(it) }
                        .subscribe()
            }
        }
    }

    private fun subscribeCallWaiterButtonStateSubject() {
        disposer += interactor.callWaiterButtonStateSubject.subscribe { state ->
            mView?.setProceedCallWaiterButtonState(state)
        }
    }

    private fun subscribeCourierMovement(purchase: Purchase) {
        val combinedId = purchase.combinedId
        // Once a courier subscription is held, further calls do nothing.
        val deliverySubscription = courierMovementSubscription
        if (deliverySubscription != null) {
            return
        }

        val sppUuid = purchase.uuid
        disposer += interactor
                .subscribeCourierMovement(combinedId, sppUuid)
                .doOnSuccess { v2MobileDeliverySubscription ->
                    courierMovementSubscription = v2MobileDeliverySubscription
                    // Delivery time tracking starts only after the courier subscription succeeds.
                    subscribeDeliveryDuration(combinedId)
                }
                .subscribe()
    }

    private fun subscribeDeliveryDuration(combinedId: String){
        // Negative durations are shown as 0. For example, -5 is shown as 0.
        disposer += interactor
                .getDeliveryDurationSubject(combinedId)
                .subscribe { deliveryDuration ->
                    mView?.setDeliveryTime(deliveryDuration.coerceAtLeast(0))
                }
    }

    private fun subscribeJoinReferralProgramEvent() {
        disposer += joinReferralProgramEventSubject
                .subscribe {
                    // The referee uuid is removed before the reload, so the referral info is
                    // fetched without it.
                    viewModel?.let { review ->
                        interactor.removeRefereeUuid(review.companyUuid)
                    }
                    loadCompanyReferralInfo()
                }
    }

    /**
     * Запрашивает держателя фонда чаевых компании и переходит в чаевые или отзыв
     */
    private fun toAddTipsOrReview(selectedBlockData: SelectedBlockData) {
        viewModel?.let { purchase ->
            disposer += interactor.getTipsFundHolder(purchase.companyUuid)
                    .subscribe(
                            { tipsFundHolder ->
                                routerProxy.executeWithoutThrottle {
                                    // Navigation waits for the tips fund holder. If the request
                                    // fails, the error is logged and nothing opens.
                                    showTipsOrReview(purchase, selectedBlockData, tipsFundHolder)
                                }
                            },
                            { Timber.e(it) }
                    )
        }
    }

    /**
     * Метод перехода в чат
     */
    private fun toChat() {
        viewModel?.let { routerProxy.executeWithoutThrottle { showChat(it) } }
    }

    /**
     * Метод перехода на экран детальной информации компании.
     */
    private fun toCompanyDetails() {
        viewModel?.let { purchase ->
            val companyUuid = purchase.companyUuid
            // A null or nil company uuid leaves the screen unchanged.
            if (companyUuid != null && companyUuid.isNotNil()) {
                routerProxy.executeWithoutThrottle { showCompanyDetails(companyUuid) }
            }
        }
    }

    /**
     * Метод перехода на карту
     */
    private fun toCompanyMap() {
        viewModel?.let { purchase ->
            sendEvent(Event.OPEN_PURCHASE_MAP)

            val isAddressNotEmpty = purchase.deliveryAddress.isNotBlank()
            val isOnDelivery = isOnDelivery(purchase)
            // A title is set only for a delivery with a non-blank address. Otherwise the title is
            // an empty string.
            val mapTitle = if (isAddressNotEmpty && isOnDelivery) {
                resourceProvider.getString(R.string.purchase_details_map_title, purchase.order.getOrderNumber())
            } else {
                String()
            }

            // The map tracks only when a delivery address is present, and shows a single marker
            // only for deliveries.
            val params = CompanyDetailsMapParams(
                companyUuid = purchase.companyUuid,
                company = createCompanyStub(),
                coordinates = initCoordinates ?: purchase.companyCoordinates,
                purchaseUuid = purchase.sppUuid,
                mapTitle = mapTitle,
                companyCardAction = map(titleAction),
                logoImageUrl = purchase.employee.imageUrl,
                trackOnMap = isAddressNotEmpty,
                isSingleMarker = isOnDelivery,
                isOnDelivery = isOnDelivery,
                combinedId = purchase.combinedId,
                companyName = purchase.companyName,
                companyLogoUrl =  purchase.companyLogoImage.imageUrl,
                companyLogo = purchase.categoryIcon,
            )
            routerProxy.executeWithoutThrottle { showCompanyDetailsMap(params) }
        }
    }
}
