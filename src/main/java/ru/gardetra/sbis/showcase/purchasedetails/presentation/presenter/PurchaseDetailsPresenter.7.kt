package ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import ru.evlaria.clients.common.generated.RepeatOrderException
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.PaymentType
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsParams
import ru.obnera.declaration.feature.review_creator.ui.ReviewSelectedBlockData
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.OrderRepeatInfo
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.getMetricaText
import ru.obnera.models.model.toFormatted
import ru.obnera.models.model.toOrderFlowType
import ru.obnera.models.model.cancel_purchase.CancellationStatus
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.obnera.models.model.referral.CompanyBonusExists
import ru.obnera.models.model.referral.CompanyBonusInfo
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter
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

/**
 * Presenter for [PurchaseDetailsViewContract.Presenter].
 *
 */
class PurchaseDetailsPresenter(
    private val paramBy: PurchaseDetailsParamBy,
    private val interactor: PurchaseDetailsInteractor,
    override val routerProxy: RouterProxy<PurchaseDetailsRouter>,
    private val resourceProvider: ResourceProvider,
    private val appNetworkService: AppNetworkService
) : AbstractCardPresenter<PurchaseDetailsViewContract.View, Purchase, String>(), PurchaseDetailsViewContract.Presenter {

    companion object

    private val disposer = CompositeDisposable()

    private var paramsToRepeatOrderFlow: OrderFlowParams? = null
    /**
     * Starts false, so cancel asks for authorization until this is set to true.
     */
    private var isAuthorized: Boolean = false

    private var isCancelInProcess = false

    //region base implementations

    override fun initializeLoadingProcess() {
        initLoadContent()
    }

    /**
     * Loading through the card presenter's source yields nothing: the empty observable completes
     * without emitting a purchase.
     */
    override fun getContentSource(refresh: Boolean): Observable<Purchase> = Observable.empty()

    override fun loadContent(force: Boolean) {}
    //endregion

    override fun onAddReviewClick(rating: Int) {
        toReviewCreator(rating)
    }

    override fun onButtonBackClick() {
        routerProxy.executeWithoutThrottle { goBack() }
    }

    override fun onButtonCancelClick() {

        // Only an authorized user gets the cancel confirmation; anyone else is sent to the
        // authorization panel instead.
        if (isAuthorized) {
            mView?.showRequestCancel()
        } else {
            requestAuthorizationPanel("")
        }
    }

    override fun onAcceptCancelClick() {

        viewModel?.let {

            // The request needs both the company UUID and the sale id; if either is null nothing
            // is sent and the in-process flag is left unchanged.
            val companyUuid = it.companyUuid ?: return
            val orderId = viewModel?.order?.saleId ?: return

            // Set before subscribing and cleared only when a cancellation result arrives.
            isCancelInProcess = true

            // The progress state is turned on at subscription and off in doFinally, which runs
            // after success, error or disposal.
            disposer += interactor.cancelOrder(companyUuid, orderId)
                    .doOnSubscribe {
                        mView?.setCancelButtonInProgress(true)
                    }
                    .doFinally {
                        mView?.setCancelButtonInProgress(false)
                    }
                    .subscribe(
                            { result ->
                                isCancelInProcess = false

                                val cancelRequestResultTitle = when (result.status) {
                                    CancellationStatus.SUCCESS -> resourceProvider.getString(R.string.purchase_details_cancel_request_success_title)
                                    CancellationStatus.FAIL -> resourceProvider.getString(R.string.purchase_details_cancel_request_fail_title)
                                    CancellationStatus.REQUESTED -> resourceProvider.getString(R.string.purchase_details_cancel_request_requested_title)
                                }

                                // An empty formatted phone becomes null, so the dialog message
                                // falls back to an empty string rather than a sentence with a
                                // blank number.
                                val companyPhoneNumberPhone = with (result.companyPhoneNumber) {
                                    toFormatted(resourceProvider).formattedPhone
                                        .let { if (it.isNotEmpty()) it else null }
                                }

                                val cancelRequestResultMessage = companyPhoneNumberPhone?.let {
                                    resourceProvider.getString(R.string.purchase_details_cancel_request_message, it)
                                } ?: ""

                                mView?.showConfirmationDialog(cancelRequestResultTitle, cancelRequestResultMessage)
                            },
                            { error ->
                                Timber.e(error)
                                // When the network is unreachable the shared network informer is
                                // used; otherwise a cancel-specific accent message. Analytics
                                // receives the same message text.
                                val errorMessage =
                                    if (!appNetworkService.isReachable) {
                                        getNetworkErrorInformerData()
                                    } else {
                                        InformerData(
                                            type = InformerType.ACCENT,
                                            message = resourceProvider.getString(R.string.purchase_details_cancel_order_error))
                                    }

                                showInformer(errorMessage)
                                sendAnalyticsErrorEvent(error, ::onAcceptCancelClick.name,
                                    UserMessage.Text(errorMessage.message))
                            })
        }
    }

    /**
     * Обработчик нажатия на кнопку "Повторить".
     * Повторяет заказ и переходит к окну заказа после успешного выполнения.
     */
    override fun onButtonRepeatClick() {
        val purchase = viewModel ?: return
        // Purchase types with no order flow type leave the repeat button with no effect and start
        // no request.
        val orderFlowType = purchase.type.toOrderFlowType() ?: return
        disposer += interactor.repeatOrder(purchase.uuid)
                .zipWith(
                    interactor.loadSettings(purchase.companyUuid, orderFlowType),
                    BiFunction { repeatOrderInfo: OrderRepeatInfo, settings: Pair<CatalogType, Boolean> ->
                        val (catalogType, hasPaymentOption) = settings
                        // The params are stored here rather than passed downstream, because the
                        // subscriber emits only the flag and toOrderFlow reads this field. Zip
                        // runs this only after both the repeat and the settings have emitted.
                        paramsToRepeatOrderFlow = OrderFlowParams(
                            companyUuid = purchase.companyUuid,
                            orderFlowType = orderFlowType,
                            catalogType = catalogType,
                            queueId = repeatOrderInfo.queueId,
                            isComplete = !(repeatOrderInfo.incomplete),
                            clientId = purchase.clientId,
                            salePointId = purchase.salePointId,
                            hasPaymentOption = hasPaymentOption,
                            unavailableCartItems = repeatOrderInfo.unavailableCartItems,
                            metricaText = viewModel?.getMetricaText() ?: ""
                        )
                        //some positions unavailable in this purchase
                        repeatOrderInfo.incomplete && repeatOrderInfo.unavailableCartItems.isEmpty()
                    })
                .doFinally { mView?.setRepeatButtonInProgress(false) }
                .subscribe(
                        {
                            // The zip result is true only when the repeat is incomplete yet lists
                            // no unavailable items; the informer is shown in that case, and the
                            // order flow is opened either way.
                            if (it) {
                                val message = resourceProvider.getString(R.string.purchase_details_repeat_full_order_error)
                                val informableData = InformerData(InformerType.ACCENT, message)
                                showInformer(informableData)
                            }
                            toOrderFlow()
                        },
                        {
                            // A RepeatOrderException carries server-side texts for the log and the
                            // user; any other error logs its own message and shows the generic
                            // repeat error string.
                            val isOnline = it is RepeatOrderException
                            val errorMsg = if (isOnline) (it as RepeatOrderException).errorMessage else it.message
                            val errorUserMsg = if (isOnline) (it as RepeatOrderException).errorUserMessage else resourceProvider
                                .getString(R.string.purchase_details_repeat_order_error)

                            mView?.showRepeatError(errorUserMsg)
                            sendAnalyticsErrorEvent(it,"onButtonRepeatClick", UserMessage.Text(errorUserMsg) )
                            Timber.e(errorMsg)
                        })
    }

    private fun toOrderFlow() {
        // Does nothing until a successful repeat has filled the params.
        paramsToRepeatOrderFlow?.let { params ->
            routerProxy.executeWithoutThrottle { toOrderFlow(params) }
        }
    }

    private fun toPaymentSettings() {
        routerProxy.executeWithoutThrottle {
            // A missing company UUID falls back to NIL_UUID. The payment option is a stub forced
            // to the WEB_VIEW type. The metrica pair is passed only when getOrderContentType
            // returns non-null.
            val params = LoyaltyPaymentParams(
                companyUuid = viewModel?.companyUuid ?: UUIDUtils.NIL_UUID,
                userId = viewModel?.clientId,
                paymentOption = PaymentOption
                    .stub()
                    .copy(type = PaymentType.WEB_VIEW),
                isSessionBound = false,
                successResultKey = "PURCHASE_LOYALTY_PAYMENT_SUCCESS_RESULT_KEY",
                closeContentResultKey = "PURCHASE_LOYALTY_PAYMENT_CLOSE_CONTENT_RESULT_KEY",
                uuidContentForMetrica= getOrderContentType()?.let { type ->
                    (viewModel?.getMetricaText() ?: "") to type
                }
            )
            it.toLoyaltyPayment(params=params)
        }
    }

    private fun toReferralInfo() {
        viewModel?.let {
            val params = ReferralCardDetailsParams(
                companyUuid = it.companyUuid,
                userId = viewModel?.clientId,
                refereeUuid = getRefereeUuid(it.companyUuid),
                resultKey = PurchaseDetailsFragment.REFERRAL_CARD_RESULT_KEY
            )
            routerProxy.executeWithoutThrottle { toReferralCardDetails(params) }
        }
    }

    /**
     * Without an explicit grade the review opens with grade 0.
     */
    private fun toReviewCreator(posGrade: Int = 0) {
        val blockData = ReviewSelectedBlockData(posGrade = posGrade)
        toAddTipsOrReview(blockData)
    }

    private fun toReviewList() {
        viewModel?.let { purchase ->
            routerProxy.executeWithoutThrottle { toReviewList(purchase) }
        }
    }

    private fun toShareReferralLink() {
        viewModel?.let { purchase ->
            routerProxy.executeWithoutThrottle { toShareReferralLink(purchase) }
        }
    }

    private fun CompanyBonusInfo.withReferralBanner(): Boolean {
        // Draft purchases never get the banner. Non-members always do, and members only when
        // hasReferralProgram is set.
        return !isDraftPurchase() && when (bonusExists) {
            CompanyBonusExists.NO_REFERRAL_PROGRAM -> false
            CompanyBonusExists.NOT_REFERRAL_PROGRAM_MEMBER -> true
            CompanyBonusExists.REFERRAL_PROGRAM_MEMBER -> hasReferralProgram
        }
    }

    override fun isDraftPurchase(): Boolean {
        // Only PrestoTableOrder params can mark a purchase as a draft; every other params type
        // counts as not a draft.
        return with (paramBy) { this is PurchaseDetailsParamBy.PrestoTableOrder && draft
        }
    }
}
