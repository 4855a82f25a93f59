package ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.PurchaseType
import ru.obnera.models.model.canAddTips
import ru.obnera.models.model.company_config.CompanyWidgetType
import ru.obnera.models.model.isNotEmptyStyle
import ru.obnera.models.model.order_from_table.OrderStatusType
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.gardetra.sbis.common.util.subscribeThrottleClick
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsInteractor
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.AdapterClicksWrapper
import timber.log.Timber

class PurchaseDetailsPresenter(
    private val paramBy: PurchaseDetailsParamBy,
    private val interactor: PurchaseDetailsInteractor,
    private val firebasePerformance: FirebasePerformance,
    internal val clicksWrapper: AdapterClicksWrapper,
    private val disposer: CompositeDisposable
) : AbstractCardPresenter<PurchaseDetailsViewContract.View, Purchase, String>(),
    PurchaseDetailsViewContract.Presenter {

    private var performanceTrace: Trace? = null

    private var wasPaymentAtTableWithoutAuth = false
    private var isAuthorized = false
    private var isSelectPurchaseNavTab = false
    private var wasPaymentSuccess = false
    private var courierMovementSubscription: Subscription? = null

    override fun onViewModelLoaded(viewModel: Purchase) {
        super.viewModel = viewModel
        val orderStatusType = viewModel.order.orderStatus.statusType

        // Active or confirmed booking of a salon or a restaurant table
        val isBooking = (orderStatusType == OrderStatusType.ACTIVE || orderStatusType == OrderStatusType.CONFIRMED) &&
                (viewModel.type == PurchaseType.BEAUTY_SALON_BOOKING || viewModel.type == PurchaseType.RESTAURANT_TABLE_BOOKING)
        // The banner counts as image-only when the header has a style and a thumbnail but no
        // banner color.
        val hasBannerImageOnly = viewModel.headerStyle.isNotEmptyStyle() &&
                viewModel.companyBannerImage.thumbUrl.isNotEmpty() && viewModel.companyBannerColor == null

        mView?.showToolbar(
            viewModel.companyName,
            viewModel.companyAddress,
            viewModel.companyBannerImage,
            viewModel.companyBannerColor,
            isBooking,
            hasBannerImageOnly
        )

        // A partial model only updates the toolbar. Completing the load, the review prompt and
        // stopping the trace all wait for full details.
        if (viewModel.isFullyDetailed) {
            Timber.d("OHIO: viewModel.isFullyDetailed")
            processLoadingData()

            // A successful payment is handled once. If tips can be added, the review creator opens
            // directly instead of the conditional review prompt.
            if(wasPaymentSuccess && viewModel.canAddTips()) {
                wasPaymentSuccess = false
                toReviewCreator()
            } else {
                showReviewCreatorIfNeeded()
            }

            onLoadingCompleted()
            performanceTrace?.stop()
        }

        // The local copy lets a null check cover the call even though mView is mutable.
        val currentView = mView
        if (currentView != null && wasPaymentAtTableWithoutAuth) {
            wasPaymentAtTableWithoutAuth = false
            currentView.showRequestAuthorization()
        }

        // Courier tracking stops once the order is finished. Nulling the subscription keeps the
        // abort from running again on later loads.
        if (orderStatusType == OrderStatusType.FINISHED && courierMovementSubscription != null) {
            interactor.abortCourierSubscription(viewModel.combinedId)
            courierMovementSubscription?.disable()
            courierMovementSubscription = null
        }

        super.onViewModelLoaded(viewModel)
    }

    override fun attachView(view: PurchaseDetailsViewContract.View) {
        // A new trace starts on every attach. It stops only once a fully detailed model arrives,
        // which may happen right away through the replay below.
        performanceTrace = firebasePerformance.newTrace("purchase_detailed_screen_loaded")
        performanceTrace?.start()

        super.attachView(view)

        // The back button is hidden on a final screen, except for CourseApi.
        view.setBackButtonVisible(!paramBy.isFinalScreen || paramBy is PurchaseDetailsParamBy.CourseApi)

        changeBackground()
        showButtons()

        // The prompt to authorize after paying is needed only for a non-draft table order made
        // while not authorized. onViewModelLoaded clears the flag after showing the prompt once.
        wasPaymentAtTableWithoutAuth = paramBy is PurchaseDetailsParamBy.PrestoTableOrder
                && !(paramBy as PurchaseDetailsParamBy.PrestoTableOrder).draft && !isAuthorized
        // The purchase nav tab is selected only when no authorization prompt is pending.
        isSelectPurchaseNavTab = !wasPaymentAtTableWithoutAuth

        subscribeJoinReferralProgramEvent()

        // A model cached from an earlier attach is replayed at once. This must come after the flag
        // above is set so the replay can still show the authorization prompt.
        viewModel?.also {
            onViewModelLoaded(it)
        }

        disposer.addAll(
            clicksWrapper.onCallWaiterClicks.subscribe { onCallWaiterClick() },
            clicksWrapper.onReferralButtonClicks.subscribe { onReferralButtonClick() },
            clicksWrapper.onCountContainerClicks.subscribe { onReferralCountClick() },
            clicksWrapper.onPromocodeClicks.subscribe(this::onPromocodeClick),
            clicksWrapper.reviewItemClicks.subscribe { this.onReviewItemClick(it.first, it.second) },
            clicksWrapper.addReviewItemClicks.subscribe(this::onAddReviewClick),

            clicksWrapper.certificateItemClicks.subscribeThrottleClick { certificate ->
                onCertificateItemClick(certificate)
            },

            clicksWrapper.advertisingItemClicks.subscribeThrottleClick { advertising ->
                onAdvertisingClick(advertising)
            },

            clicksWrapper.newsHiddenRegistryClicks.subscribeThrottleClick { groupUuid ->
                onNewsHiddenRegistryClick(groupUuid)
            },

            clicksWrapper.reviewClicks.subscribeThrottleClick { data ->
                onReviewItemClick(data.uuid, data.ido)
            },

            clicksWrapper.showAllReviewsClicks.subscribeThrottleClick {
                toReviewList()
            },

            clicksWrapper.voteClicks.subscribe { (data, voteState) ->
                onVoteClick(data, voteState)
            },

            clicksWrapper.companyPromocodeClicksObserver.subscribeThrottleClick { product ->
                onCompanyPromocodeClick(product)
            },

            clicksWrapper.itemAboutClicks.subscribeThrottleClick { widgetWidgetType ->
                if (widgetWidgetType == CompanyWidgetType.ABOUT) {
                    onAddressClick()
                }
            },

            // widget contacts
            clicksWrapper.contactsWidgetClicks.phoneClicks.subscribeThrottleClick { onButtonToPhoneDialerClick(it) },
            clicksWrapper.contactsWidgetClicks.emailClicks.subscribeThrottleClick { onButtonEmailClick(it) },
            clicksWrapper.contactsWidgetClicks.linksClicks.subscribeThrottleClick { onLinkClick(it) },

            clicksWrapper.copyCertificateGiftLinkClicks.subscribeThrottleClick { copyGiftCertLinkToClipboard() }
        )
    }

    data class CalendarEvent(
        val title: String? = null,
        val address: String? = null,
        val nomenclature: String? = null,
        val startTime: Date? = null
    )
}
