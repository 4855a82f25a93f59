package ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter

import android.os.Bundle
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import java.util.UUID
import ru.evlaria.clients.common.generated.CurrentOrderException
import ru.evlaria.clients.common.generated.CurrentOrderExceptionStatusCode
import ru.evlaria.clients.common.generated.PurchaseByQrException
import ru.evlaria.clients.common.generated.PurchaseModificationException
import ru.obnera.declaration.feature.beautymasterdetails.ui.QueueDetailsParams
import ru.obnera.declaration.feature.review_creator.ui.AddReviewResultData
import ru.obnera.declaration.feature.review_creator.ui.TipsSelectedBlockData
import ru.obnera.domain.current_order.model.ExistingSale
import ru.obnera.domain.syroria_purchase.command.PurchaseCommandWrapper
import ru.obnera.domain.syroria_purchase.model.CheckPurchaseSumParams
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.models.model.CompanyDetailsAboutResult
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.PurchaseDetailsTitleAction
import ru.obnera.models.model.PurchaseType
import ru.obnera.models.model.ReservationStage
import ru.obnera.models.model.SocialNetworksLink
import ru.obnera.models.model.SumVariant
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.obnera.models.model.getMetricaText
import ru.obnera.models.model.toOrderFlowType
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.isNotNil
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.showcase.purchasedetails.PurchaseDetailsPlugin
import ru.gardetra.sbis.showcase.purchasedetails.R
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsInteractor
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseDetailsFragment
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import timber.log.Timber

internal class PurchaseDetailsPresenter constructor(
    private val paramBy: PurchaseDetailsParamBy,
    private val titleAction: PurchaseDetailsTitleAction,
    private val interactor: PurchaseDetailsInteractor,
    private val routerProxy: RouterProxy<PurchaseDetailsRouter>,
    private val resourceProvider: ResourceProvider,
    private val appNetworkService: AppNetworkService,
    private val disposer: CompositeDisposable,
    private val loadingContentDisposable: SerialDisposable
) : AbstractCardPresenter<PurchaseDetailsViewContract.View, Purchase, String>(),
    PurchaseDetailsViewContract.Presenter {

    private var courierMovementSubscription: Subscription? = null

    private var isFullyLoaded: Boolean = false

    private var socialNetworksLinkTempList: ArrayList<SocialNetworksLink>? = null

    private var isAuthorized: Boolean = false

    companion object

    override fun onCalendarClick() {
        // Only beauty salon and cafe bookings get a prefix. For other types the title is "" + " "
        // + info, so it starts with a space.
        val (eventPrefix, description) = when (viewModel?.type) {
            PurchaseType.BEAUTY_SALON_BOOKING -> {
                resourceProvider.getString(
                    R.string.purchase_details_calendar_beauty_master_booking
                ) to viewModel?.itemNames?.joinToString()
            }
            PurchaseType.CAFE_BOOKING -> {
                resourceProvider.getString(
                    R.string.purchase_details_calendar_table_booking
                ) to null
            }
            else -> {
                "" to null
            }
        }
        val calendarEvent = CalendarEvent(
            "$eventPrefix ${viewModel?.purchaseAdditionalInfo ?: ""}",
            viewModel?.companyAddress,
            description,
            viewModel?.date
        )

        mView?.onCalendarClick(calendarEvent)
    }

    override fun onChatButtonClick() {
        // Unauthorized users get the auth panel first. Its result under the chat key attaches the
        // sale and then opens the chat.
        if (isAuthorized) {
            toChat()
        } else {
            requestAuthorizationPanel(PurchaseDetailsFragment.FAST_AUTH_FOR_CHAT_RESULT_KEY)
        }
    }

    override fun onDestroy() {
        // The courier subscription is disabled before the references are dropped. The disposer is
        // cleared before the base class tears down.
        courierMovementSubscription?.disable()
        courierMovementSubscription = null
        routerProxy.onDestroy()
        disposer.dispose()
        super.onDestroy()
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            PurchaseDetailsFragment.TIPS_REVIEW_RESULT_KEY -> {
                getParcelableUniversally(
                    bundle,
                    PurchaseDetailsFragment.TIPS_REVIEW_RESULT_KEY,
                    AddReviewResultData::class.java
                )?.let(::onTipsReviewResult)
            }

            PurchaseDetailsFragment.FAST_AUTH_AFTER_PAYMENT_RESULT_KEY -> {
                // With no model loaded yet, the result is dropped.
                val bill = viewModel ?: return

                // isAuthorized is set only after the sale is attached successfully.
                disposer += interactor
                    .attachSale(bill.order.saleId, bill.companyUuid)
                    .subscribe { isAuthorized = true }
            }

            PurchaseDetailsFragment.FAST_AUTH_FOR_CHAT_RESULT_KEY -> {
                val bill = viewModel ?: return

                // doFinally opens the chat whether attaching the sale succeeds, fails or is
                // disposed.
                disposer += interactor
                    .attachSale(bill.order.saleId, bill.companyUuid)
                    .doFinally { toChat() }
                    .subscribe()
            }

            PurchaseDetailsFragment.REFERRAL_CARD_RESULT_KEY -> {
                // Any result bundle other than Bundle.EMPTY is expected to carry web view params.
                // Without them nothing happens. An empty result only attaches the sale.
                if (bundle != Bundle.EMPTY) {
                    val webViewParams = getParcelableUniversally(
                        bundle,
                        PurchaseDetailsFragment.REFERRAL_CARD_RESULT_KEY,
                        CompanyDetailsAboutResult::class.java
                    )?.webViewParams ?: return

                    routerProxy.executeWithoutThrottle { showWebView(webViewParams) }
                } else {
                    val bill = viewModel ?: return

                    disposer += interactor.attachSale(bill.order.saleId, bill.companyUuid).subscribe()
                }
            }

            "PURCHASE_LOYALTY_PAYMENT_SUCCESS_RESULT_KEY" -> {
                onPaymentSuccess()
            }
        }
    }

    override fun onMapClick() {
        toCompanyMap()
    }

    override fun onPaymentButtonClick() {
        if (mView == null) return
        val bill = viewModel ?: return

        val sale = ExistingSale(
            companyUuid = bill.companyUuid,
            companyName = bill.companyName,
            companyInn = bill.legalInfo.inn,
            clientUuid = bill.clientId,
            salePointUuid = bill.salePointId,
            orderUuid = bill.order.orderUuid,
            saleUuid = bill.order.saleId,
            purchaseDate = bill.date,
            sum = bill.sum,
            flowType = bill.type.toOrderFlowType() ?: return
        )
        val valueBefore = CheckPurchaseSumParams(
            orderUuid = bill.order.orderUuid,
            offerId = bill.accountId ?: DEFAULT_ACCOUNT_ID,
            currentSale = bill.sum,
            previousSale = bill.partialPaid,
            saleWithoutDiscount = bill.totalDiscount,
            clientBusketSum = bill.manualBillSum,
            orderClosedAt = bill.closedDate
        )
        // The sum check runs only for a bill opened by an authorized user. Otherwise false is
        // emitted at once.
        val purchaseSumChangedFlow = if (paramBy is PurchaseDetailsParamBy.Bill && isAuthorized) {
            interactor.purchaseSumChanged(valueBefore)
        } else {
            Single.just(false)
        }
        // fromCallable defers the flag until subscription, so it is set only after the sum check.
        // The order flow clears it when it completes.
        val paymentScreenStart = Completable.fromCallable { mPerformanceProvider.isPaymentScreenStarted = true }
        val orderFlow = interactor.startOrderFlowWithExistingSale(sale)
            .doOnComplete { mPerformanceProvider.isPaymentScreenStarted = false }
        // The order flow starts after the check emits, whatever value it emits.
        disposer += purchaseSumChangedFlow
            .flatMapCompletable {
                paymentScreenStart.andThen(orderFlow)
            }
            .subscribe()

    }

    override fun onReviewItemClick(reviewUuid: UUID, reviewIdo: String) {
        routerProxy.executeWithoutThrottle { showReview(reviewUuid = reviewUuid, stringIdo = reviewIdo) }
    }

    /**
     * The list serves one choice and is cleared afterwards. A null list does nothing. A position
     * outside the list makes ArrayList.get throw.
     */
    override fun onSocialLinkChosen(position: Int) {
        socialNetworksLinkTempList
            ?.get(position)
            ?.let(::requestRouterToSocialLink)

        socialNetworksLinkTempList = null
    }

    override fun onTipsSumClick(tipsVariant: SumVariant) {
        toAddTipsOrReview(TipsSelectedBlockData(tipsVariant))
    }

    override fun onToolbarTitleClick() {
        // With the BACK action the title navigates back. Otherwise it opens the company, but only
        // when the company is published and the customization allows it.
        if (titleAction == PurchaseDetailsTitleAction.BACK) {
            onButtonBackClick()
        } else {
            if (
                viewModel?.isCompanyPublished == true
                && PurchaseDetailsPlugin.customizationOptions.enableToCompanyAction
            ) {
                toCompanyDetails()
            }
        }
    }

    override fun onWorkerClick() {
        val bill = viewModel ?: return
        val employee = bill.employee

        // Only beauty salon bookings whose employee has a non-nil uuid open the queue details.
        if (!employee.uuid.isNotNil() || bill.type != PurchaseType.BEAUTY_SALON_BOOKING) return

        val queueParams = QueueDetailsParams(
            employee.id,
            employee.uuid,
            bill.clientId,
            bill.salePointId,
            bill.companyUuid,
            ReservationStage.VIEW,
            metricaText = viewModel?.let(::getMetricaText).orEmpty()
        )

        routerProxy.executeWithoutThrottle { showQueueDetails(params = queueParams) }
    }

    override fun requestAuthorizationPanel(resultKey: String) {
        routerProxy.executeWithoutThrottle {
            showAuthorizationPanel(fragmentKeyResultReceiver = resultKey, presenter = this@PurchaseDetailsPresenter)
        }
    }

    /**
     * Starts a load of the purchase. Earlier loading intervals are stopped first. The loaded model
     * is pushed to the view on every emission, and polling for updates starts only once the model
     * is fully loaded.
     */
    private fun loadContent(
        intervalDisposable: SerialDisposable,
        intervalSkipNewModelNeeded: (Purchase) -> Boolean
    ) {
        disposeLoadingIntervals()
        // Local to this call, so one load starts the polling interval at most once, however many
        // fully loaded emissions follow.
        var isLoadingIntervalStarted = false
        // SerialDisposable.set disposes the previous load subscription, so repeated calls never
        // leave two listeners feeding the view.
        loadingContentDisposable.set(interactor.getPurchaseWithDetailsEventListener(paramBy)
            .doOnNext { (viewModel, isFullyLoaded) ->
                this.isFullyLoaded = isFullyLoaded
                val skipLoadingNewModel = intervalSkipNewModelNeeded(viewModel)
                onViewModelLoaded(viewModel = viewModel)
                // после загрузки полной модели
                // дальше нужно пытаться найти обновления
                // автоматически
                if (isFullyLoaded && withLoadingInterval && skipLoadingNewModel) {
                    if (!isLoadingIntervalStarted) {
                        isLoadingIntervalStarted = true
                        initializeLoadingProcessInterval(intervalDisposable, intervalSkipNewModelNeeded)
                    }
                }
            }
            .subscribe(
                {},
                { error ->
                    when {
                        // Once a fully detailed model is on screen, later errors are only logged
                        // and the screen stays open. A missing purchase is logged as a warning.
                        viewModel?.isFullyDetailed == true -> {
                            if (error is PurchaseCommandWrapper.PurchaseNotFoundException) {
                                Timber.w(error)
                            } else {
                                Timber.e(error)
                            }
                        }

                        (!appNetworkService.isReachable &&
                                error is PurchaseCommandWrapper.PurchaseNotFoundException) ||
                                (error is CurrentOrderException &&
                                        error.errorStatus == CurrentOrderExceptionStatusCode.NETWORK_ERROR) -> {
                            val informerData = getNetworkErrorInformerData()
                            showInfoMessageAndExit(informerData)
                            sendAnalyticsErrorEvent(error, "loadContent", UserMessage.Text(informerData.message))
                        }

                        else -> {
                            // Modification and QR errors carry their own user message. Any other
                            // error falls back to the generic open-error text.
                            val informerData = InformerData(
                                type = InformerType.ACCENT,
                                message = when (error) {
                                    is PurchaseModificationException -> {
                                        error.errorUserMessage
                                    }

                                    is PurchaseByQrException -> {
                                        error.errorUserMessage
                                    }

                                    else -> {
                                        resourceProvider.getString(R.string.purchase_details_open_error)
                                    }
                                }
                            )
                            showInfoMessageAndExit(informerData)
                            sendAnalyticsErrorEvent(error, "loadContent", UserMessage.Text(informerData.message))
                        }
                    }
                }
            ))
    }

}

private const val DEFAULT_ACCOUNT_ID = -1
