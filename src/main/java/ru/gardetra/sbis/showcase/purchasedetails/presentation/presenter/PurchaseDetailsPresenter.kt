package ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter

import androidx.annotation.IdRes
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import kotlin.reflect.KFunction
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.obnera.design_company_adapter.company_widgets.CompanyAboutData
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.models.model.Company
import ru.obnera.models.model.Coordinates
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.Promocode
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.PurchaseDetailsTitleAction
import ru.obnera.models.model.SocialNetworksLink
import ru.obnera.models.model.advertising.Advertising
import ru.obnera.models.model.cancel_purchase.CancellationStatus
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.obnera.models.model.referral.CompanyBonusInfo
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.common.data.mapper.base.toBaseItem
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.showcase.purchasedetails.R
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsInteractor
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.CancelRequestComment
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseAdvertisingHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseCertificateGiftHolder
import ru.gardetra.sbis.viper.arch.router.RouterProxy

/**
 * Presenter of the purchase details screen.
 */
internal class PurchaseDetailsPresenter(
    private val paramBy: PurchaseDetailsParamBy,
    private val titleAction: PurchaseDetailsTitleAction,
    private val reviewCreatorMode: PurchaseDetailsViewContract.Presenter.ReviewCreatorMode,
    private val interactor: PurchaseDetailsInteractor,
    private val routerProxy: RouterProxy<PurchaseDetailsRouter>,
    private val resourceProvider: ResourceProvider,
    private val appNetworkService: AppNetworkService,
    private val firebasePerformance: FirebasePerformance,
    errorHandler: ErrorHandler<String>,
    private val joinReferralProgramEventSubject: PublishSubject<Unit>,
    private val clicksWrapper: AdapterClicksWrapper,
    private val key: String
) : AbstractCardPresenter<PurchaseDetailsViewContract.View, Purchase, String>(errorHandler),
    PurchaseDetailsViewContract.Presenter {

    //subscriptions
    private val disposer = CompositeDisposable()
    private val referralDisposable = SerialDisposable()
    private val paymentOptionsDisposable = SerialDisposable()
    private val loadingContentDisposable = SerialDisposable()
    private val receiptLoadingIntervalDisposable = SerialDisposable()
    private val paymentLoadingIntervalDisposable = SerialDisposable()
    private val tipsLoadingIntervalDisposable = SerialDisposable()
    private val promocodeUuidLoadingDisposable = SerialDisposable()
    private val tipsDataLoadingDisposable = SerialDisposable()
    private val certificatesDisposable = SerialDisposable()
    private val advertisingDisposable = SerialDisposable()
    private val reviewsDisposable = SerialDisposable()
    private val companyPromocodesDisposable = SerialDisposable()
    private val ticketUrlRichTextDisposer = SerialDisposable()

    /**
     * These three polling subscriptions are grouped so they can be handled together.
     */
    private val loadingIntervalDisposables = listOf(
        receiptLoadingIntervalDisposable,
        paymentLoadingIntervalDisposable,
        tipsLoadingIntervalDisposable
    )

    /**
     * Company subscriptions are keyed by UUID.
     */
    private val companyDisposable: HashMap<UUID, Disposable> = hashMapOf()

    // Authorization state
    private var isAuthorized = interactor.isAuthorized()

    // Data
    private var company: Company? = null
    /**
     * For these fields, null means not loaded yet, which is distinct from an empty result.
     */
    private var companyPromocodes: List<Promocode>? = null
    private var advertisingList: List<Advertising>? = null
    private var certificateNomenclatures: List<CertificateNomenclature>? = null
    private var companyBonusInfo: CompanyBonusInfo? = null
    private var reviews: Pair<List<ReviewViewModel>, Boolean>? = null
    private var isReviewCreatorInit: Boolean = false
    /**
     * 0 is never a valid Android resource id.
     */
    private var lastReviewCreatorErrorResId: Int = 0
    private var paramsToRepeatOrderFlow: OrderFlowParams? = null
    private var performanceTrace: Trace? = null
    private var initCoordinates: Coordinates? = null

    // Content elements
    private val content: MutableList<BaseItem<Any>> = mutableListOf()
    private val additionalContent: MutableList<BaseItem<Any>> = mutableListOf()

    private var courierMovementSubscription: Subscription? = null

    // Click listeners
    private val purchaseItemClickListener: KFunction<Unit> = ::onPurchaseItemClick
    /**
     * Function references are created once, so the same instance is passed on every bind.
     */
    private val workerClickListener: KFunction<Unit> = ::onWorkerClick
    private val onLegalInfoClickListener: KFunction<Unit> = ::onLegalInfoClick
    private var isCancelInProcess: Boolean = false
    private var isFullyLoaded: Boolean = false
    private var showCompanyMapRequested: Boolean = false
    private var showDeliveryCourierRequested: Boolean = false
    private var wasPaymentAtTableWithoutAuth: Boolean = false
    private var wasPaymentSuccess: Boolean = false
    private var ticketUrlRichText: CharSequence? = null
    private var socialNetworksLinkTempList: ArrayList<SocialNetworksLink>? = null
    private var isSelectPurchaseNavTab: Boolean = true

    init {
        // Register the monitoring of network availability
        val disposable: Disposable = appNetworkService.observer
            .subscribe { isOnline ->
                if (isOnline) {
                    // Coming back online retries a cancellation that was started offline.
                    if (isCancelInProcess) {
                        onAcceptCancelClick()
                    }
                    // Reloads only when nothing can be shown yet, so a reconnect does not reload a
                    // screen that already has data.
                    if (!canShowData()) {
                        initLoadContent()
                    }
                }
            }

        // Every subscription holder, including the network observer, goes into one composite so a
        // single dispose cancels them all. Each SerialDisposable swaps its own request, and the
        // composite ends whatever is current.
        listOf(loadingContentDisposable, *loadingIntervalDisposables.toTypedArray(),
            disposable, referralDisposable, paymentOptionsDisposable,
            certificatesDisposable, advertisingDisposable, promocodeUuidLoadingDisposable,
            tipsDataLoadingDisposable, ticketUrlRichTextDisposer, reviewsDisposable,
            companyPromocodesDisposable)
            .forEach { disposer += it }
        subscribeAuthEvents()
        // The loading state is shown before the first content request starts.
        startLoading(true, true)
        initLoadContent()
    }

    private fun addAdditionalInfoToContent(receiptData: ReceiptData) {
        val fields = receiptData.additionalList
        // Content can collapse only when some field has more than one common or other entry. When
        // expandedByDefault is set, takeIf yields null and the result is false.
        val isContentExpandable: Boolean = fields.any { it.commonFields.size > 1 || it.otherField.size > 1 }
            .takeIf { !receiptData.expandedByDefault } ?: false
        fields.forEach {
            addAdditionalContentItem(R.id.purchase_details_additional_id, it)
        }
        // The block starts expanded when there is nothing to collapse or when it is expanded by
        // default.
        mView?.setAdditionalFieldExpanded(!isContentExpandable || receiptData.expandedByDefault == true)
        if (isContentExpandable) {
            // The arrow item is added after all fields, so it is the last item in the block.
            addAdditionalContentItem(R.id.purchase_details_expand_arrow_id, Unit)
        }
        mView?.displayAdditionalData(additionalContent)
    }

    private fun addAdditionalContentItem(@IdRes id: Int, item: Any) {
        additionalContent.add(toBaseItem(id, item))
    }

    private fun addAddressToContent(receiptData: ReceiptData) {
        if (receiptData.address.isNotEmpty()) {
            addContentItem(R.id.purchase_details_address_id, receiptData.address)
        }
    }

    private fun addBottomMapToContent() {
        val purchase = viewModel ?: return

        // The map is shown only for non-draft purchases of published companies. Once courier
        // tracking has been requested, this whole block is skipped.
        if (!isDraftPurchase() && purchase.isCompanyPublished && !showDeliveryCourierRequested) {
            val isDelivery = isOnDelivery(purchase)
            val addDeliveryMap = isDelivery && purchase.deliveryAddress.isNotBlank()

            // Map visibility is set here until the map has been shown once. A hidden result leaves
            // the flag unset, so a later call can still show it.
            if (!showCompanyMapRequested) {
                val showMap = addDeliveryMap || purchase.showCompanyAddressMap
                mView?.setMapVisible(showMap)
                if (showMap) showCompanyMapRequested = true
            }

            // Courier tracking needs a combined id. The flag is set before the async request, so
            // repeated calls do not start a second one.
            if (addDeliveryMap && purchase.combinedId.isNotEmpty()) {
                showDeliveryCourierRequested = true
                disposer += interactor.getInitCoordinates(purchase.deliveryAddress)
                        .doOnSuccess {
                            subscribeCourierMovement(purchase)
                            // When opened from a delivery push, the received coordinates are
                            // stored and the company map is opened at once.
                            if (paramBy is PurchaseDetailsParamBy.CombineId && paramBy.isFromDeliveryPush) {
                                initCoordinates = it
                                toCompanyMap()
                            }
                            showCompanyMap(it)
                        }
                        .subscribe()
            } else if (purchase.showCompanyAddressMap) {
                // Without delivery, the map is centred on the company's own coordinates.
                showCompanyMap(purchase.companyCoordinates)
            }
        }
    }

    private fun addCancelRequestToContent(status: CancellationStatus?) {
        // A null status adds no item.
        status ?: return
        val cancelRequestTitle = when (status) {
            CancellationStatus.SUCCESS -> R.string.purchase_details_cancel_request_item_title_success
            CancellationStatus.FAIL -> R.string.purchase_details_cancel_request_item_title_failed
            CancellationStatus.REQUESTED -> R.string.purchase_details_cancel_request_item_title_requested
        }.let(resourceProvider::getString)
        // A missing cancellation comment becomes an empty string.
        val cancelRequestComment = CancelRequestComment(cancelRequestTitle, viewModel?.cancellationComment ?: String())
        addContentItem(R.id.purchase_details_cancel_request_id, cancelRequestComment)
    }

    private fun addCertificateGiftLinkToContent() {
        // The item is added only when the purchase has a non-empty gift link. Gift data exists
        // only for a CertificateOrder parameter and is null otherwise.
        if (viewModel?.run { giftCertLink.isNotEmpty() } != true) {
            return
        }
        addContentItem(
            R.id.purchase_details_certificate_gift_link_id,
            PurchaseCertificateGiftHolder.PurchaseCertificateGiftHolderData(
                (paramBy as? PurchaseDetailsParamBy.CertificateOrder)?.certificateGiftData
            )
        )
    }

    private fun addAboutItemToContent(hint: String, @IdRes id: Int) {
        // While the company is not loaded yet, nothing is added here and a company load is started
        // instead.
        company?.let { addContentItem(id, CompanyAboutData(it, hint, isClickable = true)) } ?: loadCompany()
    }

    private fun addAdvertisingListToContent(cardId: String) {
        // A local copy allows the smart cast. Null means the list is not loaded yet and triggers a
        // load. An empty list means it loaded with nothing, so no item is added.
        val advertisingList = advertisingList
        if (advertisingList != null) {
            if (advertisingList.isNotEmpty()) {
                addContentItem(
                    R.id.purchase_details_advertising_id,
                    PurchaseAdvertisingHolder.PurchaseAdvertisingData(advertisingList, cardId)
                )
            }
        } else {
            loadAdvertisingList()
        }
    }

    companion object {

        private const val FIREBASE_PERFORMANCE_DETECT_TIME = "purchase_detailed_screen_loaded"
        private const val LOADING_INTERVAL_COUNT = 15L
        private const val LOADING_INTERVAL_SC = 6L
        private const val SHOW_MAP_DELAY = 300L
    }
}
