/*
 * Drives the purchase details screen. It loads a Purchase from the interactor using the screen's
 * PurchaseDetailsParamBy, stores it as the view model, and rebuilds two lists of typed items that
 * the view renders: the main content and the additional fields. processLoadingData is the central
 * rebuild: it clears both lists, converts the purchase to ReceiptData and appends sections in a
 * fixed order. For any widget whose data is not cached yet, it starts a load whose result stores
 * that data and calls processLoadingData again. Loading runs through the private loadContent,
 * which can start a repeating reload every 6 seconds, at most 15 times. Adapter clicks arrive
 * through AdapterClicksWrapper streams subscribed in attachView and are routed through
 * RouterProxy, and one CompositeDisposable collects the subscriptions and is released in
 * onDestroy.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.IdRes
import com.google.android.material.R.attr as materialAttr
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.reflect.KFunction
import ru.evlaria.clients.common.generated.CurrentOrderException
import ru.evlaria.clients.common.generated.CurrentOrderExceptionStatusCode
import ru.evlaria.clients.common.generated.PurchaseByQrException
import ru.evlaria.clients.common.generated.PurchaseModificationException
import ru.evlaria.clients.common.generated.RepeatOrderException
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_answer_view.canRate
import ru.evlaria.review.design.review_view.review.view.ReviewView
import ru.evlaria.review.design.review_vote_view.VoteState
import ru.evlaria.review.design.review_vote_view.mapToUserReaction
import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.PaymentType
import ru.evlaria.user_payment.model.TipsData
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.common.data.mapper.base.toBaseItem
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.formatWithDotIfHaveFraction
import ru.gardetra.sbis.common.util.isNotNil
import ru.gardetra.sbis.common.util.isNullOrNil
import ru.gardetra.sbis.common.util.subscribeThrottleClick
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.R as ThemeR
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.getPrimaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractCardPresenter
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.showcase.purchasedetails.PurchaseDetailsPlugin
import ru.gardetra.sbis.showcase.purchasedetails.R
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsInteractor
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract.Presenter.ReviewCreatorMode.CREATE_REVIEW
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsViewContract.Presenter.ReviewCreatorMode.EDIT_REVIEW
import ru.gardetra.sbis.showcase.purchasedetails.domain.model.PurchaseButtonType
import ru.gardetra.sbis.showcase.purchasedetails.domain.model.mapToButtonType
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.CancelRequestComment
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseAdvertisingHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseCertificateGiftHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseCertificatesHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseCompanyPromocodesHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseCourseTicketsHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseNewsHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseReferralBannerHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseReviewListHolder
import ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter.holder.PurchaseReviewParams
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseDetailsFragment
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseMapFragment
import ru.gardetra.sbis.showcase.purchasedetails.receipt.map.toBusinessReceipt
import ru.gardetra.sbis.showcase.purchasedetails.receipt.map.toFlat
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType
import ru.gardetra.sbis.yandex_app_metrica.ErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsEvent
import ru.obnera.declaration.feature.beautymasterdetails.ui.QueueDetailsParams
import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapParams
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsParams
import ru.obnera.declaration.feature.review_creator.ui.AddReviewResult
import ru.obnera.declaration.feature.review_creator.ui.AddReviewResultData
import ru.obnera.declaration.feature.review_creator.ui.ReviewSelectedBlockData
import ru.obnera.declaration.feature.review_creator.ui.SelectedBlockData
import ru.obnera.declaration.feature.review_creator.ui.TipsSelectedBlockData
import ru.obnera.design.R as SabyClientsDesignR
import ru.obnera.design.view.tips_review.TipsReviewButton
import ru.obnera.design_company_adapter.company_widgets.CompanyAboutData
import ru.obnera.domain.current_order.model.ExistingSale
import ru.obnera.domain.syroria_purchase.command.PurchaseCommandWrapper
import ru.obnera.domain.syroria_purchase.model.CheckPurchaseSumParams
import ru.obnera.domain.utils.UtilsPlugin
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.models.analytics.ContentType
import ru.obnera.models.analytics.Event
import ru.obnera.models.model.Address
import ru.obnera.models.model.BillWidgetType
import ru.obnera.models.model.BooleanAttribute
import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.Company
import ru.obnera.models.model.CompanyCardAction
import ru.obnera.models.model.CompanyDesign
import ru.obnera.models.model.CompanyDetailsAboutResult
import ru.obnera.models.model.Coordinates
import ru.obnera.models.model.DoubleAttribute
import ru.obnera.models.model.FormattedPhone
import ru.obnera.models.model.IssuedPromocode
import ru.obnera.models.model.OrderActionType
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.OrderRepeatInfo
import ru.obnera.models.model.Promocode
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.PurchaseDetailsTitleAction
import ru.obnera.models.model.PurchaseType
import ru.obnera.models.model.ReservationStage
import ru.obnera.models.model.SocialNetworksLink
import ru.obnera.models.model.StringAttribute
import ru.obnera.models.model.SumVariant
import ru.obnera.models.model.Tips
import ru.obnera.models.model.advertising.Advertising
import ru.obnera.models.model.canAddReview
import ru.obnera.models.model.canAddTips
import ru.obnera.models.model.cancel_purchase.CancellationStatus
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.obnera.models.model.company_config.CompanyWidgetType
import ru.obnera.models.model.convertNomenclature
import ru.obnera.models.model.getMetricaText
import ru.obnera.models.model.getOrderNumber
import ru.obnera.models.model.isAttachedToEmployee
import ru.obnera.models.model.isNotEmptyStyle
import ru.obnera.models.model.order_from_table.OrderStatusType
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.obnera.models.model.referral.CompanyBonusExists
import ru.obnera.models.model.referral.CompanyBonusInfo
import ru.obnera.models.model.toFormatted
import ru.obnera.models.model.toOrderFlowType
import timber.log.Timber

/**
 * Presenter of the purchase details screen.
 */
internal class PurchaseDetailsPresenter(
    private val paramBy: PurchaseDetailsParamBy,
    private val titleAction: PurchaseDetailsTitleAction,
    private val reviewCreatorMode: PurchaseDetailsViewContract.Presenter.ReviewCreatorMode,
    private val interactor: PurchaseDetailsInteractor,
    override val routerProxy: RouterProxy<PurchaseDetailsRouter>,
    internal val resourceProvider: ResourceProvider,
    private val appNetworkService: AppNetworkService,
    private val firebasePerformance: FirebasePerformance,
    errorHandler: ErrorHandler<String>,
    private val joinReferralProgramEventSubject: PublishSubject<Unit>,
    internal val clicksWrapper: AdapterClicksWrapper,
    private val key: String
) : AbstractCardPresenter<PurchaseDetailsViewContract.View, Purchase, String>(errorHandler),
    PurchaseDetailsViewContract.Presenter {

    //subscriptions
    private val disposer = CompositeDisposable()
    /**
     * Each SerialDisposable holds at most one live subscription, and set() disposes the one it
     * replaces, so starting the same kind of load again cancels the earlier request instead of
     * running beside it.
     */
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
     * These are the three reload-poll slots: receipt, payment and tips. disposeLoadingIntervals
     * cancels all of them together whenever the private loadContent starts, so a new load never
     * competes with an older poll.
     */
    private val loadingIntervalDisposables = listOf(
        receiptLoadingIntervalDisposable,
        paymentLoadingIntervalDisposable,
        tipsLoadingIntervalDisposable
    )

    /**
     * Keyed by company UUID. An entry is non-null and undisposed while a company-details request
     * is in flight, which lets loadCompanyDetails ignore repeated requests for the same company.
     * An entry is reset to null once its request ends.
     */
    private val companyDisposable: HashMap<UUID, Disposable?> = hashMapOf()

    // Authorization state
    private var isAuthorized = interactor.isAuthorized()

    // Data
    private var company: Company? = null
    /**
     * Widget caches use three states: null means not loaded yet and makes the matching
     * add*ToContent method start a load, an empty list means loaded with nothing to show, and a
     * non-empty list is rendered.
     */
    private var companyPromocodes: List<Promocode>? = null
    private var advertisingList: List<Advertising>? = null
    private var certificateNomenclatures: List<CertificateNomenclature>? = null
    private var companyBonusInfo: CompanyBonusInfo? = null
    /**
     * The list of reviews together with a Boolean. Both are passed unchanged into
     * PurchaseReviewListData, and the list section is only added when the list is not empty.
     */
    private var reviews: Pair<List<ReviewViewModel>, Boolean>? = null
    /**
     * Once true, showReviewCreatorIfNeeded neither opens the review creator nor reports a creator
     * error again, even though every fully detailed reload calls it.
     */
    private var isReviewCreatorInit: Boolean = false
    /**
     * Holds the id of the last review-creator error string shown, starting at 0. The same message
     * is therefore not shown again on each reload.
     */
    private var lastReviewCreatorErrorResId: Int = 0
    /**
     * Filled inside the zip function of onButtonRepeatClick and read by toOrderFlow right after
     * the zip succeeds. It stays null, so no navigation happens, if the repeat request fails.
     */
    private var paramsToRepeatOrderFlow: OrderFlowParams? = null
    /**
     * A Firebase trace created and started in attachView and stopped when a fully detailed
     * purchase arrives, so it measures attach-to-full-data time.
     */
    private var performanceTrace: Trace? = null
    /**
     * Holds the coordinates last sent to the mini map or the geocoded delivery point. toCompanyMap
     * prefers them over the company coordinates stored in the purchase.
     */
    private var initCoordinates: Coordinates? = null

    // Content elements
    private val content: MutableList<BaseItem<Any>> = mutableListOf()
    /**
     * The additional receipt fields are kept apart from content because the view renders them
     * through displayAdditionalData together with an expanded or collapsed flag. Both lists are
     * cleared and rebuilt together.
     */
    private val additionalContent: MutableList<BaseItem<Any>> = mutableListOf()

    /**
     * Non-null once courier tracking has started. It stops subscribeCourierMovement from
     * subscribing twice and is disabled and cleared when the order becomes FINISHED or the
     * presenter is destroyed.
     */
    private var courierMovementSubscription: Subscription? = null

    /**
     * A shared performance holder whose isPaymentScreenStarted flag is set to true just before the
     * order flow starts from onPaymentButtonClick and set back to false when that flow completes.
     */
    private val mPerformanceProvider = PaymentScreenPerformance

    // Click listeners
    private val purchaseItemClickListener: KFunction<Unit> = ::onPurchaseItemClick
    /**
     * Stored as KFunction references and cast to plain function types in processLoadingData,
     * because toBusinessReceipt takes lambdas. The casts rely on the arities matching the
     * referenced methods.
     */
    private val workerClickListener: KFunction<Unit> = ::onWorkerClick
    private val onLegalInfoClickListener: KFunction<Unit> = ::onLegalInfoClick
    /**
     * True from the moment a cancel request is sent until it succeeds. While it is true, the
     * network observer in init resends the cancel each time connectivity returns, so a failed
     * cancel is retried.
     */
    private var isCancelInProcess: Boolean = false
    /**
     * The second value of the most recent purchase emission. Main container buttons and the tips
     * button are only pushed to the view while it is true.
     */
    private var isFullyLoaded: Boolean = false
    /**
     * Together with showDeliveryCourierRequested, this makes map visibility get decided, and
     * courier tracking get started, at most once across the many rebuilds.
     */
    private var showCompanyMapRequested: Boolean = false
    private var showDeliveryCourierRequested: Boolean = false
    /**
     * Set in attachView for a non-draft table order opened without authorization. It is consumed
     * once by onViewModelLoaded to ask the user to log in.
     */
    private var wasPaymentAtTableWithoutAuth: Boolean = false
    /**
     * Set by onPaymentSuccess and cleared only when a tips-capable purchase loads and the review
     * creator is opened. While it is set, onViewCreated repeats the success handling for a
     * recreated view.
     */
    private var wasPaymentSuccess: Boolean = false
    /**
     * The cached rich-text form of the course tickets URL. While it is null,
     * addCourseTicketsToContent asks the view to convert the URL and skips the tickets block.
     */
    private var ticketUrlRichText: CharSequence? = null
    /**
     * Keeps the links offered in the chooser until onSocialLinkChosen maps the picked position
     * back to a link, then it is cleared.
     */
    private var socialNetworksLinkTempList: ArrayList<SocialNetworksLink>? = null
    /**
     * Set in attachView to the inverse of wasPaymentAtTableWithoutAuth.
     */
    private var isSelectPurchaseNavTab: Boolean = true

    /**
     * Runs in a fixed order: network monitoring, registering every disposable, event
     * subscriptions, and then the first load. The first request therefore starts before any view
     * is attached, and each mView call is null-safe, so results wait in viewModel.
     */
    init {
        // Register the monitoring of network availability
        val disposable: Disposable = appNetworkService.observer
            .subscribe { isOnline ->
                if (isOnline) {
                    // A cancel that failed while offline is resent automatically once the device
                    // is back online.
                    if (isCancelInProcess) {
                        onAcceptCancelClick()
                    }
                    // The screen is reloaded on reconnection only if a fully detailed purchase has
                    // not arrived yet. Screens that already show full data keep it.
                    if (!canShowData()) {
                        initLoadContent()
                    }
                }
            }

        // Every SerialDisposable, plus the network subscription, joins the composite disposer, so
        // disposing the composite in onDestroy ends each of them, including whatever they hold at
        // that moment.
        listOf(loadingContentDisposable, *loadingIntervalDisposables.toTypedArray(),
            disposable, referralDisposable, paymentOptionsDisposable,
            certificatesDisposable, advertisingDisposable, promocodeUuidLoadingDisposable,
            tipsDataLoadingDisposable, ticketUrlRichTextDisposer, reviewsDisposable,
            companyPromocodesDisposable)
            .forEach { disposer += it }
        subscribeAuthEvents()
        subscribeJoinReferralProgramEvent()
        // The base presenter's loading state is started here, and the receipt load with its own
        // poll condition follows.
        startLoading(true, true)
        initLoadContent()
    }

    /**
     * The content is expandable only when expandedByDefault is false and at least one field has
     * more than one common or other entry. For example, with expandedByDefault false and one field
     * having 3 common entries, the view gets expanded false and an arrow item is appended. With
     * expandedByDefault true, the content is expanded and has no arrow.
     */
    private fun addAdditionalInfoToContent(receiptData: ReceiptData) {
        val fields = receiptData.additionalList
        val isContentExpandable: Boolean = fields.any { it.commonFields.size > 1 || it.otherField.size > 1 }
            .takeIf { !receiptData.expandedByDefault } ?: false
        fields.forEach {
            addAdditionalContentItem(R.id.purchase_details_additional_id, it)
        }
        // When the content is not expandable, it is always shown expanded, because there would be
        // no arrow to open it.
        mView?.setAdditionalFieldExpanded(!isContentExpandable || receiptData.expandedByDefault == true)
        if (isContentExpandable) {
            addAdditionalContentItem(R.id.purchase_details_expand_arrow_id, Unit)
        }
        // Sent on every rebuild, right after additionalContent was cleared and refilled in
        // processLoadingData.
        mView?.displayAdditionalData(additionalContent)
    }

    private fun addAdditionalContentItem(@IdRes id: Int, item: Any) {
        additionalContent.add(toBaseItem(id, item))
    }

    /**
     * An empty receipt address adds no row at all, not an empty row.
     */
    private fun addAddressToContent(receiptData: ReceiptData) {
        if (receiptData.address.isNotEmpty()) {
            addContentItem(R.id.purchase_details_address_id, receiptData.address)
        }
    }

    /**
     * Skipped for drafts, for unpublished companies and once courier tracking was requested. Map
     * visibility is set only on the first rebuild that reaches it. A delivery with an address and
     * a combinedId geocodes that address, starts courier tracking, opens the full map when
     * launched from a delivery push, and then shows the mini map.
     */
    private fun addBottomMapToContent() {
        val purchase = viewModel ?: return

        if (!isDraftPurchase() && purchase.isCompanyPublished && !showDeliveryCourierRequested) {
            val isDelivery = isOnDelivery(purchase)
            val addDeliveryMap = isDelivery && purchase.deliveryAddress.isNotBlank()

            // The showCompanyMapRequested flag is only set when the map was actually made visible.
            // A rebuild that hides the map can therefore decide again later.
            if (!showCompanyMapRequested) {
                val showMap = addDeliveryMap || purchase.showCompanyAddressMap
                mView?.setMapVisible(showMap)
                if (showMap) showCompanyMapRequested = true
            }

            // Setting showDeliveryCourierRequested before the request makes later rebuilds skip
            // this whole method. This prevents a second geocoding request and a second courier
            // subscription.
            if (addDeliveryMap && purchase.combinedId.isNotEmpty()) {
                showDeliveryCourierRequested = true
                disposer += interactor.getInitCoordinates(purchase.deliveryAddress)
                        .doOnSuccess {
                            subscribeCourierMovement(purchase)
                            // Only a screen opened by a delivery push jumps straight to the
                            // full-screen map. The geocoded point is stored first, so toCompanyMap
                            // centres on the courier route.
                            if (paramBy is PurchaseDetailsParamBy.CombineId && paramBy.isFromDeliveryPush) {
                                initCoordinates = it
                                toCompanyMap()
                            }
                            showCompanyMap(it)
                        }
                        .subscribe()
            } else if (purchase.showCompanyAddressMap) {
                // With no delivery tracking, the mini map shows the company coordinates whenever
                // the purchase asks for the address map.
                showCompanyMap(purchase.companyCoordinates)
            }
        }
    }

    /**
     * A null status adds nothing. Each of the three statuses maps to its own title, and a missing
     * cancellation comment becomes an empty string rather than null.
     */
    private fun addCancelRequestToContent(status: CancellationStatus?) {
        status ?: return
        val cancelRequestTitle = when (status) {
            CancellationStatus.SUCCESS -> R.string.purchase_details_cancel_request_item_title_success
            CancellationStatus.FAIL -> R.string.purchase_details_cancel_request_item_title_failed
            CancellationStatus.REQUESTED -> R.string.purchase_details_cancel_request_item_title_requested
        }.let(resourceProvider::getString)
        val cancelRequestComment = CancelRequestComment(cancelRequestTitle, viewModel?.cancellationComment ?: String())
        addContentItem(R.id.purchase_details_cancel_request_id, cancelRequestComment)
    }

    /**
     * The block is added only when the loaded purchase has a non-empty gift link. Its gift data
     * comes from CertificateOrder params and is null for any other kind of params.
     */
    private fun addCertificateGiftLinkToContent() {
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

    /**
     * Uses the cached company when present. Otherwise it only starts loadCompany, which rebuilds
     * once the company arrives. Several about widgets in one rebuild each call loadCompany, but
     * loadCompanyDetails ignores repeats while a request is in flight.
     */
    private fun addAboutItemToContent(hint: String, @IdRes id: Int) {
        company?.let { addContentItem(id, CompanyAboutData(it, hint, isClickable = true)) } ?: loadCompany()
    }

    /**
     * Takes a local copy of the cached list so the nullable property is checked once. Null starts
     * a load, and an empty list shows nothing.
     */
    private fun addAdvertisingListToContent(cardId: String) {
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

    /** Кнопки экрана: кнопки основного контейнера и кнопки действий покупки. */
    private fun showButtons() {
        // Both steps call setTipsReviewState. The call made from showActionButtons comes last, so
        // its action-button list decides the tips button gravity.
        showMainContainerButtons()
        showActionButtons()
    }

    /**
     * The conversion is done asynchronously by the view. On success, the text is cached and the
     * screen rebuilt so the tickets block appears. With no view attached nothing happens, and a
     * later rebuild tries again.
     */
    private fun convertTicketsUrlToRichText(ticketsUrl: String) {
        mView?.let {
            ticketUrlRichTextDisposer.set(
                it.convertTicketsUrlToRichText(ticketsUrl)
                    .subscribe({ result: CharSequence ->
                        ticketUrlRichText = result
                        processLoadingData()
                    }, { error: Throwable -> Timber.e(error) })
            )
        }
    }

    /**
     * Проверяет, загружены ли полные данные покупки
     */
    private fun canShowData(): Boolean {
        // Null-safe: it is false both before any purchase has loaded and while only a partial
        // purchase is known.
        return getViewModel()?.isFullyDetailed == true
    }

    /**
     * Widget sections and table-order drafts use the unaccented adaptive background, and other
     * screens use the Material background. hasWidgets reads content, so this must run after the
     * content is built.
     */
    private fun changeBackground() {
        mView?.setBackgroundColor(
            if (hasWidgets() || isDraftPurchase())
                ThemeR.attr.unaccentedAdaptiveBackgroundColor
            else
                materialAttr.backgroundColor
        )
    }

    /**
     * Returns null for published companies and for a missing view model. For an unpublished
     * company it builds a stub from the purchase's copy of the company name, address, coordinates
     * and banner.
     */
    private fun createCompanyStub(): Company? {
        return getViewModel()?.takeIf { !it.isCompanyPublished }?.let { viewModel ->
            Company.stub().copy(
                uuid = viewModel.companyUuid,
                name = viewModel.companyName,
                address = Address.stub().copy(
                    coordinates = viewModel.companyCoordinates,
                    fullAddress = viewModel.companyAddress,
                    shortAddress = viewModel.companyAddress
                ),
                design = CompanyDesign.stub().copy(
                    bannerImage = viewModel.companyBannerImage,
                    bannerColor = viewModel.companyBannerColor
                )
            )
        }
    }

    /**
     * Добавляет раздел с карточками номенклатур для покупки сертификата
     * @param sectionName информация о названии раздела
     */
    private fun addCertificateNomenclaturesToContent(sectionName: String) {
        // Null starts loadCertificateNomenclatures, whose result triggers a rebuild. An empty list
        // adds no section.
        certificateNomenclatures?.let {
            if (it.isNotEmpty()) {
                addContentItem(
                    R.id.purchase_details_certificates_id,
                    PurchaseCertificatesHolder.PurchaseCertificateData(
                        it,
                        sectionName
                    )
                )
            }
        } ?: loadCertificateNomenclatures()
    }

    /**
     * Добавляет блок с характеристиками позиции, если она имеет их
     */
    private fun addCharacteristicToContent() {
        // Converts each attribute to a key-and-text pair: doubles go through
        // formatWithDotIfHaveFraction, booleans become the localized yes or no string, and strings
        // pass through. For example, a BooleanAttribute with value false becomes its key paired
        // with the "no" string.
        getViewModel()?.takeIf { it.characteristics.isNotEmpty() }?.let {
            addContentItem(
                R.id.purchase_details_nomenclature_params_id,
                it.characteristics.map { item ->
                    item.key to when (item) {
                        is DoubleAttribute -> item.value.formatWithDotIfHaveFraction()
                        is BooleanAttribute -> {
                            resourceProvider.getString(
                                if (item.value) {
                                    R.string.purchase_details_characteristic_yes
                                } else {
                                    R.string.purchase_details_characteristic_no
                                }
                            )
                        }
                        is StringAttribute -> item.value
                    }
                }
            )
        }
    }

    /**
     * Добавляет раздел с комментарием к покупке, если он задан
     * @param comment комментарий
     */
    private fun addCommentToContent(comment: String) {
        // An empty comment adds no block.
        if (comment.isNotEmpty()) {
            addContentItem(
                R.id.purchase_details_comment_id,
                comment
            )
        }
    }

    /**
     * Добавляет раздел с промокодами для компании
     * @param sectionName информация о названии раздела
     */
    private fun addCompanyPromocodeListToContent(sectionName: String) {
        // The load passes the purchase's clientId and salePointId. Null starts the load, and an
        // empty list adds no section.
        companyPromocodes?.let {
            if (it.isNotEmpty()) {
                addContentItem(
                    R.id.purchase_details_company_promocode_list_id,
                    PurchaseCompanyPromocodesHolder.PurchaseCompanyPromocodesData(
                        it,
                        sectionName
                    )
                )
            }
        } ?: loadCompanyPromocodes()
    }

    /**
     * Добавляет типизированный элемент данных в список.
     * @param type тип, который мапится на соответстсвующий Holder
     * @param data данные для Holder'а
     */
    private fun addContentItem(type: Int, data: Any) {
        // The type id selects the view holder. Because items are appended, the order of the add*
        // calls in processLoadingData is the display order.
        content.add(toBaseItem(type, data))
    }

    /**
     * Добавляет раздел с билетами для курсов
     */
    private fun addCourseTicketsToContent() {
        // Only CourseApi params with a positive ticketsCount qualify. Until the tickets URL has
        // been converted to rich text, the block is skipped and the conversion is started instead.
        getViewModel()?.let { model ->
            if (paramBy is PurchaseDetailsParamBy.CourseApi && model.courseData.ticketsCount > 0) {
                ticketUrlRichText?.let {
                    addContentItem(
                        R.id.purchase_details_course_tickets_id,
                        PurchaseCourseTicketsHolder.TicketsData(
                            paramBy.isEventType,
                            model.courseData.ticketsCount,
                            it
                        )
                    )
                } ?: convertTicketsUrlToRichText(model.courseData.ticketsUrl)
            }
        }
    }

    /**
     * Добавляет заголовок раздела информации о покупке
     * @param purchaseData данные информации о покупке
     */
    private fun addHeaderToContent(purchaseData: ReceiptData) {
        // The same ReceiptData is added both as the header and as the summary. The item type alone
        // decides which holder renders it.
        addContentItem(R.id.purchase_details_header_id, purchaseData)
    }

    /**
     * Добавляет раздел с последними новостями компании
     * @param sectionName информация о названии раздела
     */
    private fun addNewsToContent(sectionName: String) {
        // The item is added from inside the router block so that NewsItemAction can be built with
        // the router instance and the hidden-registry click stream.
        getViewModel()?.let { viewModel ->
            routerProxy.executeWithoutThrottle { val router = this
                addContentItem(
                    R.id.purchase_details_news_id,
                    PurchaseNewsHolder.PurchaseNewsData(NewsItemAction(router, viewModel, clicksWrapper.newsHiddenRegistryClicks), sectionName)
                )
            }
        }
    }

    /**
     * Добавляет названия позиций в составе покупки
     * @param purchaseData данные информации о покупке
     */
    private fun addNomenclaturesToContent(purchaseData: ReceiptData) {
        // Adds one item per receipt position, in the order ReceiptData lists them.
        purchaseData.receiptPositions.forEach {
            addContentItem(
                R.id.purchase_details_nomenclature_id,
                it
            )
        }
    }

    /**
     * Добавляет раздел с промокодами выданными в покупке
     * @param promocodes список промокодов
     */
    private fun addPromocodesToContent(promocodes: List<IssuedPromocode>) {
        // An empty list of issued promocodes adds no section.
        if (promocodes.isNotEmpty()) {
            addContentItem(
                R.id.purchase_details_promocodes_id,
                promocodes
            )
        }
    }

    /**
     * Добавляет раздел с реферальным баннером
     * @param sectionName информация о названии раздела
     */
    private fun addReferralBannerToContent(sectionName: String) {
        // Null starts loadCompanyReferralInfo. A loaded value adds the banner only when
        // withReferralBanner allows it.
        companyBonusInfo?.let {
            if (it.withReferralBanner()) {
                addContentItem(
                    R.id.purchase_details_referral_info_id,
                    PurchaseReferralBannerHolder.PurchaseReferralBannerData(it, sectionName)
                )
            }
        } ?: loadCompanyReferralInfo()
    }

    /**
     * Добавляет блок "Написать отзыв"
     */
    private fun addReviewCreatorToContent() {
        // The add-review holder needs no data, so Unit is its payload.
        addContentItem(R.id.purchase_details_add_review_id, Unit)
    }

    /**
     * Добавляет раздел со списком всех отзывов о компании
     * @param sectionName информация о названии раздела
     */
    private fun addReviewListToContent(sectionName: String) {
        // The Boolean second value of the cached pair is passed through unchanged. A loaded but
        // empty review list adds no section.
        reviews?.let {
            if (it.first.isNotEmpty()) {
                addContentItem(
                    R.id.purchase_details_review_list_id,
                    PurchaseReviewListHolder.PurchaseReviewListData(
                        it.first,
                        it.second,
                        sectionName
                    )
                )
            }
        } ?: loadReviewList()
    }

    /**
     * Добавляет блок с отзывом
     */
    private fun addReviewToContent() {
        // Like the news item, the review block is built inside the router block because
        // ReviewViewProvider needs the router. It is added only for purchases that hasReview
        // reports.
        getViewModel()?.takeIf { it.hasReview() }?.let {
            routerProxy.executeWithoutThrottle { val router = this
                addContentItem(
                    R.id.purchase_details_review_id,
                    PurchaseReviewParams(
                        it.review.uuid,
                        it.review.ido,
                        ReviewViewProvider(router, it, this@PurchaseDetailsPresenter)
                    )
                )
            }
        }
    }

    /**
     * Добавляет раздел с суммой по позициям
     * @param purchaseData данные информации о покупке
     */
    private fun addSummaryToContent(purchaseData: ReceiptData) {
        addContentItem(
            R.id.purchase_details_summary_id,
            purchaseData
        )
    }

    /**
     * Добавляет блок с qr-кодом для занятия стола
     */
    private fun addTableOrderQr() {
        // Only drafts get the table QR block. The waiter-button flag comes from PrestoTableOrder
        // params and is false otherwise. The call-waiter state is subscribed each time the block
        // is built.
        getViewModel()?.takeIf { isDraftPurchase() }?.let {
            val hasWaiterButton: Boolean = (paramBy as? PurchaseDetailsParamBy.PrestoTableOrder)
                ?.hasWaiterButton
                ?: false

            subscribeCallWaiterButtonStateSubject()

            addContentItem(
                R.id.purchase_details_presto_table_qr_id,
                it.order.orderUuid to hasWaiterButton
            )
        }
    }

    /**
     * Добавляет блоки из списка виджетов, полученного с покупкой
     */
    private fun addWidgetsToContent() {
        // Widgets are appended in the order the purchase's billConfig lists them. A null
        // billConfig adds none, and SALE and ABOUT entries add nothing here.
        getViewModel()?.let {
            it.billConfig?.forEach { widget ->
                when (widget.widgetType) {
                    BillWidgetType.DESC -> {
                        addAboutItemToContent(
                            widget.heading,
                            R.id.purchase_details_company_desc_id
                        )
                    }
                    BillWidgetType.CERTIFICATES -> addCertificateNomenclaturesToContent(widget.heading)
                    BillWidgetType.ADDRESS -> {
                        addAboutItemToContent(
                            widget.heading,
                            R.id.purchase_details_company_address_id
                        )
                    }
                    BillWidgetType.CONTACTS -> {
                        addAboutItemToContent(
                            widget.heading,
                            R.id.purchase_details_company_contacts_id
                        )
                    }
                    BillWidgetType.FEATURES -> {
                        addAboutItemToContent(
                            widget.heading,
                            R.id.purchase_details_company_features_id
                        )
                    }
                    BillWidgetType.ADVERTISING -> addAdvertisingListToContent(widget.heading)
                    BillWidgetType.SCHEDULE -> {
                        addAboutItemToContent(
                            widget.heading,
                            R.id.purchase_details_company_schedule_id
                        )
                    }
                    BillWidgetType.REVIEWS -> addReviewListToContent(widget.heading)
                    BillWidgetType.NEWS -> addNewsToContent(widget.heading)
                    BillWidgetType.PROMOCODES -> addCompanyPromocodeListToContent(widget.heading)
                    BillWidgetType.BONUSES -> addReferralBannerToContent(widget.heading)
                    BillWidgetType.SALE, BillWidgetType.ABOUT -> Unit
                }
            }
        }
    }

    /**
     * Добавляет блок с информацией о сотруднике, если она есть
     * @param purchaseData данные информации о покупке
     */
    private fun addWorkerToContent(purchaseData: ReceiptData) {
        // The worker block appears when a review can be left for an employee-attached purchase, or
        // when the worker has a name. When tips can still be added, the name alone is not enough
        // and a tips sum must also be present.
        getViewModel()?.let { viewModel ->
            val canSetReview: Boolean =
                viewModel.canAddReview() &&
                    viewModel.isAttachedToEmployee()

            val hasWorkerInfo: Boolean = purchaseData.worker.name.isNotEmpty() &&
                if (getViewModel()?.canAddTips() != false) {
                    purchaseData.worker.tips?.sum.isNotNil()
                } else {
                    true
                }

            if (canSetReview || hasWorkerInfo) {
                addContentItem(
                    R.id.purchase_details_worker_id,
                    purchaseData.worker
                )
            }
        }
    }

    /**
     * Does nothing without a loaded purchase or an attached view. Otherwise it copies the
     * purchase's gift certificate link.
     */
    private fun copyGiftCertLinkToClipboard() {
        getViewModel()?.let {
            it.giftCertLink
        }?.let {
            mView?.copyToClipboard(it)
        }
    }

    /**
     * Only the subscriptions currently held are disposed. The SerialDisposable containers stay
     * usable for the next poll.
     */
    private fun disposeLoadingIntervals() {
        loadingIntervalDisposables.forEach { it.get()?.dispose() }
    }

    /**
     * Built fresh each time so the message string is read from resources at that moment.
     */
    private fun getNetworkErrorInformerData(): InformerData = InformerData(
        type = InformerType.FAILURE,
        message = resourceProvider.getString(ru.gardetra.sbis.viper.R.string.viper_network_error),
        iconRes = ru.gardetra.sbis.design.R.string.design_mobile_icon_wifi_none
    )

    /**
     * Only the four delivery and booking types have a content type. For any other type this
     * returns null, which leaves metricaParams null in toPaymentSettings.
     */
    private fun getOrderContentType() = when (viewModel?.type) {
        PurchaseType.TABLE_BOOKING -> ContentType.TABLE_BOOKING
        PurchaseType.SERVICE_BOOKING -> ContentType.SERVICE_BOOKING
        PurchaseType.RESTAURANT_DELIVERY_ORDER -> ContentType.RESTAURANT_DELIVERY_ORDER
        PurchaseType.SHOP_DELIVERY_ORDER -> ContentType.SHOP_DELIVERY_ORDER
        else -> null
    }

    /**
     * Every purchase button shares the primary style and the contrast background. Icon and title
     * are optional, so a button may carry either, both or neither.
     */
    private fun getPrimarySbisButtonPurchaseModel(
        icon: SbisButtonIcon? = null,
        title: SbisButtonTitle? = null,
        onClick: (View) -> Unit
    ): PurchaseDetailsViewContract.PurchaseButtonModel =
        PurchaseDetailsViewContract.PurchaseButtonModel.SbisButton(
            buttonModel = SbisButtonModel(
                icon = icon,
                title = title,
                style = getPrimaryButtonStyle(),
                backgroundType = SbisButtonBackground.Contrast,
                onClick = onClick
            )
        )

    private fun getRefereeUuid(companyUuid: UUID) = interactor.getRefereeUuid(companyUuid)

    /** Вью экрана, если она прикреплена. */
    internal val currentView: PurchaseDetailsViewContract.View? get() = mView

    /**
     * Wraps the error in AnalyticsErrorSender and invokes it with the user message.
     */
    private fun sendAnalyticsOpenFail(error: Throwable, userMessage: UserMessage) =
        AnalyticsErrorSender(this, error)(userMessage)

    /**
     * Polling for updates is only allowed when the screen was opened by Qr, SaleUuid, Receipt or
     * Bill and the user is not authorized. Every other entry point never polls.
     */
    private val withLoadingInterval: Boolean get() {
        return when (paramBy) {
            is PurchaseDetailsParamBy.Qr,
            is PurchaseDetailsParamBy.SaleUuid,
            is PurchaseDetailsParamBy.Receipt,
            is PurchaseDetailsParamBy.Bill -> !isAuthorized
            else -> false
        }
    }

    /**
     * A purchase counts as reviewed when its review UUID is not nil or its review ido is
     * non-empty. A null receiver counts as not reviewed.
     */
    private fun Purchase?.hasReview() =
        this != null && (review.uuid.isNotNil() || review.ido.isNotEmpty())

    /**
     * Scans the current content for any widget-type item. Reading content makes the answer depend
     * on the last rebuild.
     */
    private fun hasWidgets(): Boolean =
        content.any {
            it.type == R.id.purchase_details_referral_info_id ||
                    it.type == R.id.purchase_details_certificates_id ||
                    it.type == R.id.purchase_details_advertising_id ||
                    it.type == R.id.purchase_details_review_list_id ||
                    it.type == R.id.purchase_details_company_promocode_list_id ||
                    it.type == R.id.purchase_details_company_address_id ||
                    it.type == R.id.purchase_details_company_contacts_id ||
                    it.type == R.id.purchase_details_company_desc_id ||
                    it.type == R.id.purchase_details_company_features_id ||
                    it.type == R.id.purchase_details_company_schedule_id ||
                    it.type == R.id.purchase_details_news_id ||
                    it.type == R.id.purchase_details_course_tickets_id ||
                    it.type == R.id.purchase_details_certificate_gift_link_id
        }

    /**
     * Removes FROM_SALARY options and keeps the others in their original order.
     */
    private fun hidePaymentFromSalary(paymentTypes: List<PaymentOption>) =
        paymentTypes.filter {
            it.type != PaymentType.FROM_SALARY
        }

    /**
     * The receipt poll uses the predicate "the purchase has no values missed on initial load". The
     * same predicate gates starting the poll in loadContent and stops the poll in
     * loadContentForInterval when it returns true.
     */
    private fun initLoadContent() {
        loadContent(receiptLoadingIntervalDisposable) { newData ->
            !newData.hasValuesMissedOnInitialLoad
        }
    }

    /**
     * Ticks first immediately and then every LOADING_INTERVAL_SC seconds, at most
     * LOADING_INTERVAL_COUNT times, so 15 loads spread over 84 seconds. flatMap subscribes a new
     * purchase listener on each tick without cancelling earlier ones. Setting the SerialDisposable
     * replaces any previous poll in the same slot.
     */
    private fun initializeLoadingProcessInterval(
        disposable: SerialDisposable,
        skipNewModelNeeded: (Purchase) -> Boolean
    ) {
        disposable.set(
            Observable.interval(0, LOADING_INTERVAL_SC, TimeUnit.SECONDS)
                .take(LOADING_INTERVAL_COUNT)
                .flatMap {
                    loadContentForInterval(disposable, skipNewModelNeeded)
                }
                .subscribe()
        )
    }

    /**
     * Находится ли заказ в статусе доставки
     */
    private fun isOnDelivery(purchase: Purchase) = purchase.order.orderStatus.statusType == OrderStatusType.ON_DELIVERY

    /**
     * The result is cached and the screen rebuilt. Errors are only logged, and the cache stays
     * null in that case.
     */
    private fun loadAdvertisingList() {
        viewModel?.let {
            advertisingDisposable.set(
                interactor.getAdvertisingWithRefreshed(
                    companyUuid = it.companyUuid
                ).doOnNext { advertisingList ->
                    this.advertisingList = advertisingList
                    processLoadingData()
                }
                    .doOnError { error -> Timber.e(error) }
                    .subscribe()
            )
        }
    }

    /**
     * The same pattern as advertising: each emission replaces the cached list and triggers a
     * rebuild, and errors are only logged.
     */
    private fun loadCertificateNomenclatures() {
        viewModel?.let {
            certificatesDisposable.set(
                interactor.getNomenclatureListChanges(
                    companyUuid = it.companyUuid
                ).doOnNext { certificateNomenclatures ->
                    this.certificateNomenclatures = certificateNomenclatures
                    processLoadingData()
                }
                    .doOnError { error -> Timber.e(error) }
                    .subscribe()
            )
        }
    }

    /**
     * Stores the company and rebuilds, which lets every about widget in billConfig render from the
     * cached company.
     */
    private fun loadCompany() {
        viewModel?.let {
            loadCompanyDetails(it.companyUuid) { company ->
                this.company = company
                processLoadingData()
            }
        }
    }

    /**
     * An undisposed entry means a request is already running, so the call returns. Events without
     * a company are skipped and only the first company is taken. doFinally disposes and clears the
     * entry, so a later call may request again. The subscription is also added to disposer so
     * onDestroy cancels it.
     */
    private fun loadCompanyDetails(companyUuid: UUID, onSuccess: (Company) -> Unit) {
        if (companyDisposable[companyUuid]?.isDisposed == false) return
        companyDisposable[companyUuid] =
            interactor.getCompanyDetailsValueEventListener(CompanyDetailsParamBy.CompanyUuid(companyUuid))
                .filter { event -> event.first != null }
                .map { event -> event.first }
                .take(1)
                .doFinally {
                    companyDisposable[companyUuid]?.dispose()
                    companyDisposable[companyUuid] = null
                }
                .subscribe { company -> onSuccess(company) }
        companyDisposable[companyUuid]?.let {
            disposer += it
        }
    }

    /**
     * Only the first element of the returned pair, the promocode list, is kept.
     */
    private fun loadCompanyPromocodes() {
        viewModel?.let {
            companyPromocodesDisposable.set(
                interactor.getCompanyPromocodeList(
                    costumerId = it.clientId,
                    salesPoint = it.salePointId
                ).doOnNext { value ->
                    this.companyPromocodes = value.first
                    processLoadingData()
                }
                    .doOnError { error -> Timber.e(error) }
                    .subscribe()
            )
        }
    }

    /**
     * Whether a referee UUID is stored for the company is read before the request. The method is
     * called again after login and after joining the referral program, so the banner reflects the
     * new state.
     */
    private fun loadCompanyReferralInfo() {
        viewModel?.let {
            val refereeExists = getRefereeUuid(it.companyUuid).isNotNil()
            referralDisposable.set(
                interactor.getCompanyBonusInfo(it.companyUuid, refereeExists)
                    .doOnNext { companyBonusInfo ->
                        this.companyBonusInfo = companyBonusInfo
                        processLoadingData()
                    }.doOnError { error -> Timber.e(error) }
                    .subscribe()
            )
        }
    }

    /**
     * Each emission checks the predicate and, when it returns true, disposes the whole poll.
     * Errors before a fully detailed model exists show an informer and close the screen. Later
     * errors are only logged, and onLoadingError is reported in every case.
     */
    private fun loadContentForInterval(
        disposable: SerialDisposable,
        skipNewModelNeeded: (Purchase) -> Boolean
    ): Observable<Pair<Purchase, Boolean>> {

        return interactor
            .getPurchaseWithDetailsEventListener(paramBy)
            .doOnNext { (purchase, _) ->
                if (skipNewModelNeeded(purchase)) {
                    disposable.dispose()
                }
            }
            .doOnError { e ->
                val sendAnalitics: (UserMessage) -> Unit = { userMessage -> sendAnalyticsOpenFail(e, userMessage) }
                if (viewModel == null || viewModel?.isFullyDetailed == false) {
                    val informerData =
                        if (!appNetworkService.isReachable &&
                            e is PurchaseCommandWrapper.PurchaseNotFoundException ||
                            e is CurrentOrderException &&
                            e.errorStatus == CurrentOrderExceptionStatusCode.NETWORK_ERROR
                        ) {
                            getNetworkErrorInformerData()
                        } else {
                            val message =
                                when (e) {
                                    is PurchaseModificationException -> e.errorUserMessage
                                    is PurchaseByQrException -> e.errorUserMessage
                                    else -> resourceProvider.getString(R.string.purchase_details_open_error)
                                }
                            InformerData(InformerType.ACCENT, message)
                        }
                    showInfoMessageAndExit(informerData)
                    sendAnalitics(UserMessage.Text(informerData.message))
                } else {
                    Timber.e(e)
                    sendAnalitics(UserMessage.Nothing)
                }
                onLoadingError(
                    LoadDataException(
                        e.localizedMessage ?: ""
                    )
                )
            }
    }

    private fun loadReviewList() {
        viewModel?.let {
            reviewsDisposable.set(
                interactor.getReviews(it.socialGroupUuid)
                    .doOnNext {
                        reviews = it

                        processLoadingData()
                    }.doOnError { Timber.e(it) }
                    .subscribe() // пытаемся один раз, если падает, то падение логируется в doOnError
            )
        }
    }

    /**
     * Карта событий в тулбаре к внешним событиям Заказчика
     *
     * @receiver внутреннее событие
     * @return внешнее событие
     */
    private fun PurchaseDetailsTitleAction.map(): CompanyCardAction {
        // BACK maps to BACK_FROM_PARENT so the map screen returns to this screen, while
        // TO_COMPANY_DETAILS keeps its meaning.
        return when (this) {
            PurchaseDetailsTitleAction.TO_COMPANY_DETAILS -> CompanyCardAction.TO_COMPANY_DETAILS
            PurchaseDetailsTitleAction.BACK ->
                CompanyCardAction.BACK_FROM_PARENT
        }
    }

    /**
     * Мапит внутреннюю модель для создания кнопки в виех в нужную
     *
     * @receiver внутреня модель для создания кнопки в виех
     */
    private fun PurchaseButtonType.mapToButtonModel(): PurchaseDetailsViewContract.PurchaseButtonModel =
        when (this) {
            // Each button type gets its icon or title and its handler. PRODUCE, PAY and
            // REPEAT_RESERVATION carry neither and all delegate to bigContainerButtonClick.
            PurchaseButtonType.CHAT -> getPrimarySbisButtonPurchaseModel(
                icon = SbisButtonTextIcon(resourceProvider.getString(DesignR.string.design_mobile_icon_menu_messages)),
                onClick = { onChatButtonClick() }
            )
            PurchaseButtonType.PAY_FOR_ORDER -> getPrimarySbisButtonPurchaseModel(
                title = SbisButtonTitle(resourceProvider.getString(SabyClientsDesignR.string.obnera_design_order_flow_navigation_button_pay)),
                onClick = { onPaymentButtonClick() }
            )
            // The progress state is shown before the request starts. onButtonRepeatClick clears it
            // in doFinally once the zipped request ends.
            PurchaseButtonType.REPEAT -> getPrimarySbisButtonPurchaseModel(
                title = SbisButtonTitle(resourceProvider.getString(R.string.purchase_details_repeat_order)),
                onClick = {
                    mView?.setRepeatButtonInProgress(true)
                    onButtonRepeatClick()
                }
            )
            PurchaseButtonType.CANCEL -> getPrimarySbisButtonPurchaseModel(
                title = SbisButtonTitle(resourceProvider.getString(R.string.purchase_details_cancel_order)),
                onClick = { onButtonCancelClick() }
            )
            PurchaseButtonType.FINISH -> getPrimarySbisButtonPurchaseModel(
                icon = SbisButtonTextIcon(resourceProvider.getString(DesignR.string.design_mobile_icon_check)),
                onClick = { onButtonBackClick() }
            )
            PurchaseButtonType.PRODUCE, PurchaseButtonType.PAY, PurchaseButtonType.REPEAT_RESERVATION ->
                getPrimarySbisButtonPurchaseModel(onClick = { bigContainerButtonClick() })
        }

    /**
     * Needs the cached company and real coordinates. Stub coordinates make the click a no-op.
     */
    private fun onAddressClick() {
        company?.run {
            if (Coordinates.isStub(address.coordinates)) return

            // A nil uuidSpp is passed as a null purchaseUuid rather than as the nil UUID.
            val params = CompanyDetailsMapParams(
                companyUuid = uuid,
                coordinates = address.coordinates,
                companyCardAction = CompanyCardAction.BACK_FROM_PARENT,
                purchaseUuid = uuidSpp.takeIf { uuidSpp -> uuidSpp != UUIDUtils.NIL_UUID }
            )
            routerProxy.executeWithoutThrottle { showCompanyDetailsMap(params) }
        }
    }

    /**
     * An advertisement with a URL opens that URL. Otherwise the built-in advertising screen is
     * shown.
     */
    private fun onAdvertisingClick(advertising: Advertising) {
        if (advertising.url.isNotEmpty()) {
            routerProxy.executeWithoutThrottle { showAdvertisingUrl(advertising) }
        } else {
            routerProxy.executeWithoutThrottle { showAdvertising(advertising) }
        }
    }

    private fun onButtonEmailClick(email: String) {
        routerProxy.executeWithoutThrottle { sendEmail(email) }
    }

    /**
     * Routed without throttling. The adapter stream that feeds this call is already throttled
     * through subscribeThrottleClick in attachView.
     */
    private fun onButtonToPhoneDialerClick(phone: FormattedPhone) {
        routerProxy.executeWithoutThrottle { openPhoneDialer(phone) }
    }

    /**
     * Does nothing unless the loaded purchase has an order UUID.
     */
    private fun onCallWaiterClick() {
        viewModel?.order?.orderUuid?.let {
            interactor.onCallWaiterClick(it)
        }
    }

    private fun onCertificateItemClick(model: CertificateNomenclature) {
        routerProxy.executeWithoutThrottle { showCertificate(model) }
    }

    private fun onCompanyPromocodeClick(model: Promocode) {
        routerProxy.executeWithoutThrottle { showPromocode(model) }
    }

    /**
     * Needs a loaded purchase, because the legal info screen is built from it.
     */
    private fun onLegalInfoClick() {
        viewModel?.let { purchase -> routerProxy.executeWithoutThrottle { showLegalInfo(purchase) } }
    }

    /**
     * A single link opens directly. Several links open a chooser, and the list is kept for
     * onSocialLinkChosen. An empty list does nothing.
     */
    private fun onLinkClick(socialNetworksLinkList: ArrayList<SocialNetworksLink>) {
        if (socialNetworksLinkList.size == 1) {
            requestRouterToSocialLink(socialNetworksLinkList[0])
        } else if (socialNetworksLinkList.isNotEmpty()) {
            socialNetworksLinkTempList = socialNetworksLinkList
            mView?.showSocialNetworkLinkListChooser(socialNetworksLinkList.map { it.url })
        }
    }

    private fun onNewsHiddenRegistryClick(groupUuid: UUID) {
        routerProxy.executeWithoutThrottle { showHiddenNewsRegistry(groupUuid) }
    }

    ///endregion

    ///region Lifecycle

    override fun onViewCreated() {
        super.onViewCreated()

        // A view attached after the purchase has loaded re-renders the cached model without a new
        // request.
        if (viewModel == null) {
            loadContent(false)
        } else {
            mView?.showData()
            processLoadingData()
        }

        // While wasPaymentSuccess is still set, a new view repeats the success handling: it
        // reloads with the payment poll, shows the success informer and, if the user is
        // unauthorized, asks for login.
        if (wasPaymentSuccess) {
            onPaymentSuccess()
        }
    }

    ///endregion

    ///region Публичные методы

    override fun onPaymentButtonClick(paymentAction: (url: String) -> Completable): Completable {
        // Only params carrying a payment active page take this path. They open the invoice page,
        // then poll until the payment draft disappears, remove the page result and run the success
        // handling. Any other params return an already completed Completable.
        paramBy.paymentActivePage?.let { entity ->
            routerProxy.executeWithoutThrottle {
                OnInvoicePagePurchaseDetailsAction(this, this@PurchaseDetailsPresenter::onPaymentButtonClickLambda, entity)
            }
            // Polls at most 10 times and stops once hasPaymentDraft is false. The subscription is
            // added to the payment interval slot so disposeLoadingIntervals can cancel it.
            return getPaymentLoadingIntervalDisposable()
                .doOnSubscribe { paymentLoadingIntervalDisposable.plusAssign(it) }
                .andThen {
                routerProxy.executeWithoutThrottle { removeResult(entity.paymentActivePageUuid.toString()) }
                onPaymentSuccess()
            }
        }

        return Completable.complete()
    }

    /**
     * All table-order handling, including checkout, is done by OnTableOrderButtonClickAction with
     * this screen's result key and the current model.
     */
    override fun onTableOrderButtonClick(buttonType: PurchaseButtonType, isChekoutNeed: Boolean) {
        routerProxy.executeWithoutThrottle {
            OnTableOrderButtonClickAction(
                paramBy = paramBy,
                button = buttonType,
                resultKey = key,
                isChekoutNeed = isChekoutNeed,
                viewModel = viewModel,
                onPaymentButtonClickLambda = { function: (Any?) -> CompletableSource, it: Any? ->
                    onPaymentButtonClickLambda(
                        function,
                        it
                    )
                }
            )
        }
    }

    /**
     * Simply applies the given function to the given argument, so the router actions can run the
     * payment step.
     */
    private fun onPaymentButtonClickLambda(function: (Any?) -> CompletableSource, it: Any?): CompletableSource {
        return function(it)
    }

    /**
     * False when no purchase has loaded yet.
     */
    override fun isDraftPurchase(): Boolean {
        return viewModel?.hasPaymentDraft == true
    }

    override fun canAddCertificateLink(): Boolean {
        return viewModel?.canAddCertificateLink == true
    }

    /**
     * Issued certificates open the share flow, and gift-link certificates open the gift link with
     * onPaymentSuccess as the callback. Other purchase types do nothing.
     */
    override fun onCertificateLinkActionClick() {
        viewModel?.let { purchase ->
            if (purchase.type == PurchaseType.CERTIFICATE_ISSUED) {
                routerProxy.executeWithoutThrottle {
                    ShareGiftLinkAction(this, purchase, key, interactor)
                }
            } else if (purchase.type == PurchaseType.CERTIFICATE_GIFT_LINK) {
                routerProxy.executeWithoutThrottle { val router = this
                    ShowGiftLinkAction(
                        router = router,
                        resultKey = key,
                        purchase = purchase,
                        onPaymentSuccess = this@PurchaseDetailsPresenter::onPaymentSuccess,
                        interactor = interactor
                    )
                }
            }
        }
    }

    override fun onAuthorizationReceive() {
        isAuthorized = true
        // Reveals content that was hidden from unauthorized users.
        mView?.showHidden()
    }

    override fun onNormativeDocumentUrlClick(url: String) {
        routerProxy.executeWithoutThrottle { OpenUrlAction(this, url) }
    }

    /**
     * The hasReview flag on the shared params is set before the details screen opens, so code that
     * reads paramBy afterwards sees it.
     */
    override fun onReviewClick(view: ReviewView, data: ReviewViewModel) {
        paramBy.hasReview = true

        routerProxy.executeWithoutThrottle {
            ShowReviewDetailsAction(
                view = view,
                data = data,
                router = this,
                interactor = interactor,
                resourceProvider = resourceProvider
            )
        }
    }

    /**
     * Identical routing to requestRouterToSocialLink, used when the view reports a link directly.
     */
    override fun onSocailNetwork(socialNetworksLink: SocialNetworksLink) {
        routerProxy.executeWithoutThrottle { RequestRouterToSocialLinkAction(this, socialNetworksLink) }
    }

    private fun onPromocodeClick(promocode: IssuedPromocode) {
        routerProxy.executeWithoutThrottle { OnPromocodeClickAction(this, promocode) }
    }

    /**
     * Items open only when the purchase allows item details or the screen is a draft
     * PrestoTableOrder. The clicked item is matched by nomenclature UUID in the flattened purchase
     * items. UUID.fromString throws IllegalArgumentException if the item's nomenclatureUuid string
     * is malformed.
     */
    internal fun onPurchaseItemClick(item: PurchaseData) {
        viewModel?.let { purchase ->
            val canShowItems = purchase.canViewItemsDetails
                    || paramBy is PurchaseDetailsParamBy.PrestoTableOrder && paramBy.draft
            purchase.items
                .toFlat()
                .find {
                    it.nomenclatureUuid ==  UUID.fromString(item.nomenclatureUuid)
                }?.let { purchaseItem ->
                    if (canShowItems) {
                        // Items that the market service can describe open by filter, with a nil
                        // UUID standing in for a missing nomenclature UUID. Other items open from
                        // their converted local model.
                        val catalogDetailsBy = if (purchaseItem.canShowDetailsFromMarketService) {
                            CatalogDetailsBy.MarketServiceFilter(
                                purchase.uuid,
                                purchaseItem.nomenclatureUuid ?: UUIDUtils.NIL_UUID,
                                purchaseItem.nomenclatureId,
                                purchase.companyUuid,
                                purchase.clientId.toLong(),
                                UtilsPlugin.currencySign,
                            )
                        } else {
                            CatalogDetailsBy.PurchaseItemModel(
                                purchaseItem.convertNomenclature(),
                                UtilsPlugin.currencySign,
                            )
                        }
                        routerProxy.executeWithoutThrottle {
                            PurchaseItemClickAction(this, catalogDetailsBy)
                        }
                    }
                }
        }
    }

    /**
     * selectPurchaseNavTab is handed to the action so it can report this screen's result key.
     */
    override fun bigContainerButtonClick() {
        viewModel?.let { purchase ->
            routerProxy.executeWithoutThrottle {
                BigContainerButtonClickAction(this, purchase, ::selectPurchaseNavTab)
            }
        }
    }

    override fun openCompanyFlops(cabinet: CompanyCabinet) {
        routerProxy.executeWithoutThrottle { OpenCompanyFlopsAction(this, cabinet) }
    }

    override fun onCompanyLogoClick() {
        viewModel?.let { purchase ->
            routerProxy.executeWithoutThrottle { OnCompanyLogoClickAction(this, purchase) }
        }
    }

    /**
     * Does nothing until the bonus info has loaded. Members share their referral link, and
     * everyone else opens the referral info.
     */
    private fun onReferralButtonClick() {
        companyBonusInfo?.let {
            if (it.bonusExists == CompanyBonusExists.REFERRAL_PROGRAM_MEMBER) {
                toShareReferralLink()
            } else {
                toReferralInfo()
            }
        }
    }

    /**
     * Opens the referral count through ReferralCountClickAction with the current purchase.
     */
    private fun onReferralCountClick() {
        viewModel?.let { purchase ->
            routerProxy.executeWithoutThrottle { val router = this
                ReferralCountClickAction(router, purchase)
            }
        }
    }

    ///endregion

    ///region Приватные методы

    /**
     * Раз в [LOADING_INTERVAL_SC] секунд, не больше [count] раз, перезагружает покупку и завершается, как только
     * [isLoaded] вернёт true (или попытки кончатся).
     */
    private fun createLoadingIntervalDisposable(count: Long, isLoaded: () -> Boolean): Completable =
        Observable.interval(0, LOADING_INTERVAL_SC, TimeUnit.SECONDS)
            .take(count)
            .concatMap { interactor.getPurchaseWithDetailsEventListener(paramBy).take(1) }
            .doOnNext { (purchase, _) -> onViewModelLoaded(viewModel = purchase) }
            .takeUntil { isLoaded() }
            .ignoreElements()

    /**
     * At most 10 loads, 6 seconds apart, so at most 54 seconds. Each load updates viewModel before
     * the check, so the check reads the newest purchase.
     */
    private fun getPaymentLoadingIntervalDisposable() = createLoadingIntervalDisposable(10) {
        viewModel?.hasPaymentDraft == false
    }

    /**
     * The flag is set first so that a view recreated during the reload repeats this handling. The
     * reload's payment-poll predicate is hasPaymentDraft == true.
     */
    private fun onPaymentSuccess() {
        wasPaymentSuccess = true

        // Cancels the other polls and reloads into the payment poll slot.
        loadContent(paymentLoadingIntervalDisposable) {
            viewModel?.hasPaymentDraft == true
        }

        showInformer(
            InformerData(
                type = InformerType.SUCCESS,
                textResId = SabyClientsDesignR.string.obnera_design_payment_success
            )
        )

        // An unauthorized payer is asked to log in after paying.
        if (!isAuthorized) {
            mView?.showRequestAuthorization()
        }
    }

    /**
     * A tips result reloads into the tips poll slot and shows a success informer. The predicate
     * runs before onViewModelLoaded, so it compares the previous model's tips sum with the new
     * one. For example, 100 and 100 give true.
     */
    private fun onTipsReviewResult(result: AddReviewResultData) {
        val screenResult = result.screenResult
        if (screenResult.contains(AddReviewResult.TIPS)) {
            loadContent(tipsLoadingIntervalDisposable) {
                val tipsSum = viewModel?.tips?.sum
                tipsSum == it.tips.sum
            }

            showInformer(
                InformerData(
                    type = InformerType.SUCCESS,
                    textResId = SabyClientsDesignR.string.obnera_design_tips_payment_success
                )
            )
        }

        // PREPARE_TO_SAVE_REVIEW marks the promocode path. Table orders forward the result to
        // their own key only when that path is not taken.
        val promocodeAdded = screenResult.contains(AddReviewResult.PREPARE_TO_SAVE_REVIEW)

        if (paramBy is PurchaseDetailsParamBy.PrestoTableOrder && !promocodeAdded) {
            routerProxy.executeWithoutThrottle { val router = this
                router.setFragmentResult(paramBy.resultKey, result)
            }
        }

        // Fetches the promocode UUID for the review and maps it through TipsReviewPromocodeAction.
        // Setting the serial slot replaces any earlier fetch.
        if (promocodeAdded) {
            routerProxy.executeWithoutThrottle { val router = this
                promocodeUuidLoadingDisposable.set(
                    interactor
                        .getPromocodeUuidForReview()
                        .flatMap(TipsReviewPromocodeAction(router))
                        .subscribe(
                            ::TipsReviewErrorAction,
                            TipsReviewErrorHandler::invoke
                        )
                )
            }
        }
    }

    /**
     * At most one main button type is chosen. Table orders get PRODUCE for drafts not requiring
     * payment and PAY for non-drafts requiring payment. Other params use the first true flag among
     * canPurchase, canRepeatSalon and canRepeatOnline.
     */
    private fun showMainContainerButtons() {
        val buttonList = mutableListOf<PurchaseButtonType>()

        mView?.let { view ->
            viewModel?.let { purchase ->
                when {
                    paramBy is PurchaseDetailsParamBy.PrestoTableOrder -> {
                        val tableOrder = paramBy
                        if (tableOrder.draft) {
                            if (tableOrder.status != TableOrderStatus.PAYMENT_REQUIRED) {
                                buttonList += PurchaseButtonType.PRODUCE

                            }
                        } else if (tableOrder.status == TableOrderStatus.PAYMENT_REQUIRED) {
                            buttonList += PurchaseButtonType.PAY
                        }
                    }
                    purchase.canPurchase -> buttonList += PurchaseButtonType.PRODUCE
                    purchase.canRepeatSalon -> buttonList += PurchaseButtonType.REPEAT_RESERVATION
                    purchase.canRepeatOnline -> buttonList += PurchaseButtonType.REPEAT
                }

                // Called before the button list is filtered, so a PAY chosen for a non-draft table
                // order still moves the tips button to START.
                setTipsReviewState(buttonList)

                if (isFullyLoaded) {
                    // Non-draft table orders always send an empty list. Nothing is sent until the
                    // purchase is fully loaded.
                    val buttons = if (paramBy !is PurchaseDetailsParamBy.PrestoTableOrder || paramBy.draft) {
                        buttonList
                    } else {
                        listOf()
                    }
                    view.setMainContainerButtonList(
                        buttons,
                        !isDraftPurchase()
                    )
                }
            }
        }
    }

    /**
     * Votes are sent only for reviews that canRate allows. Errors go to VoteClickErrorHandler.
     */
    private fun onVoteClick(data: ReviewViewModel, voteState: VoteState?) {
        if (data.canRate()) {
            disposer.plusAssign(
                interactor.setLike(data.uuid, voteState.mapToUserReaction())
                    .doOnError(VoteClickErrorHandler::invoke)
                    .subscribe()
            )
        }
    }

    /**
     * Rebuilds both lists from scratch on every call, so sections must be added here in display
     * order. Widgets not loaded yet start their loads, and each load calls this method again when
     * it finishes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun processLoadingData() {
        content.clear()
        additionalContent.clear()

        viewModel?.let { purchase ->
            val order = purchase.toBusinessReceipt(
                resourceProvider = resourceProvider,
                onPurchaseItemClick = purchaseItemClickListener as (PurchaseData) -> Unit,
                onWorkerClick = workerClickListener as () -> Unit,
                onLegalInfoClick = onLegalInfoClickListener as () -> Unit,
                paymentCommentTextColor = mView?.paymentCommentTextColor
            )

            addHeaderToContent(order)
            addAddressToContent(order)
            addWorkerToContent(order)
            // The review creator is offered only when a review can be added and none exists. An
            // existing review is shown by addReviewToContent instead.
            when {
                purchase.canAddReview() && !purchase.hasReview() -> addReviewCreatorToContent()
            }
            addReviewToContent()
            addSummaryToContent(order)
            addNomenclaturesToContent(order)
            addCertificateGiftLinkToContent()
            addCharacteristicToContent()
            addTableOrderQr()
            addCancelRequestToContent(purchase.cancellationStatus)
            addCommentToContent(purchase.workComment)
            addPromocodesToContent(purchase.issuedPromocodes)
            addWidgetsToContent()
            addCourseTicketsToContent()
            addAdditionalInfoToContent(order)
            addBottomMapToContent()
            changeBackground()
        }

        // Buttons are refreshed even when no purchase has loaded, and the content list is always
        // sent, even when empty.
        showButtons()

        mView?.displayData(content)
    }

    /**
     * Opens the given social network link through RequestRouterToSocialLinkAction.
     */
    private fun requestRouterToSocialLink(socialNetworksLink: SocialNetworksLink) {
        routerProxy.executeWithoutThrottle { RequestRouterToSocialLinkAction(this, socialNetworksLink) }
    }

    /**
     * Reports the screen's result key to the fragment result listener without a payload.
     */
    private fun selectPurchaseNavTab() {
        routerProxy.executeWithoutThrottle { val router = this
            router.setFragmentResult(key)
        }
    }

    /**
     * The event carries the presenter class name, the caller-supplied method name, the user
     * message, and the company UUID or nil.
     */
    internal fun sendAnalyticsErrorEvent(error: Throwable, method: String, userMessage: UserMessage) {
        ErrorEvent(
                ru.gardetra.sbis.yandex_app_metrica.Error.ExceptionType(error),
                PurchaseDetailsPresenter::class.java.name,
                method,
                userMessage,
                viewModel?.companyUuid ?: UUIDUtils.NIL_UUID
            ).sendAnalyticsErrorEvent()
    }

    /**
     * Events are sent only for purchases that have a metrica text.
     */
    private fun sendEvent(event: Event) {
        viewModel?.getMetricaText()?.let { logName ->
            sendAnalyticsEvent(logName, ContentType.PURCHASE_DETAILS, event)
        }
    }

    /**
     * Needs a fully loaded, non-draft purchase. Beauty salon bookings show the worker's surname
     * and name, and other types show the name only. The button is ONLY_TIPS when tips can be added
     * and no tips exist yet, and None otherwise.
     */
    private fun setTipsReviewState(actionButtons: List<PurchaseButtonType>) {
        val purchase = viewModel
        if (purchase != null && isFullyLoaded && !isDraftPurchase()) {
            // Для записи в салон красоты показываем фамилию и имя сотрудника
            val workerName = if (purchase.type == PurchaseType.BEAUTY_SALON_BOOKING) {
                "${purchase.employee.surname} ${purchase.employee.name}"
            } else {
                purchase.employee.name
            }
            val workerData = ru.obnera.design.view.tips_review.WorkerData(
                purchase.employee.imageUrl,
                workerName
            )
            // При наличии кнопок действий кнопка чаевых прижимается к началу, иначе к концу
            val gravity = if (actionButtons.isNotEmpty()) Gravity.START else Gravity.END
            val state: PurchaseDetailsViewContract.TipsReviewButtonState =
                if (purchase.canAddTips() && Tips.isStub(purchase.tips)) {
                    PurchaseDetailsViewContract.TipsReviewButton(workerData, TipsReviewButton.State.ONLY_TIPS, gravity)
                } else {
                    PurchaseDetailsViewContract.None
                }
            // A TipsReviewPanel state needs sum variants, so they are fetched for the purchase sum
            // and converted to SumVariant before the view gets a copy carrying them. Other states
            // go to the view directly.
            if (state !is PurchaseDetailsViewContract.TipsReviewPanel) {
                mView?.setTipsReviewButtonState(state)
            } else {
                tipsDataLoadingDisposable.set(
                    interactor
                        .getTipsData(purchase.sum)
                        .subscribe(
                            { tipsData: TipsData ->
                                val variants = tipsData.range.map { SumVariant(it.amount, it.percent) }
                                mView?.setTipsReviewButtonState(state.copy(state.component1(), variants))
                            },
                            TipsDataLoadingErrorHandler::invoke
                        )
                )
            }
        }
    }

    /**
     * Метод отображает кнопки действий для покупки в зависимости от состояния покупки и ее исходных действий.
     */
    private fun showActionButtons() {
        // Drafts get no action buttons. The final screen offers CANCEL and REPEAT when the
        // purchase allows them, plus FINISH in every case. Other screens map each purchase action
        // and drop any that has no button type.
        val actions = viewModel?.actions.orEmpty()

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
        // associateWith keeps the list order, so buttons appear in the order computed above.
        mView?.showButtons(actionButtons.associateWith { it.mapToButtonModel() })

        setTipsReviewState(actionButtons)
    }

    /**
     * Метод отображает компанию на карте
     */
    private fun showCompanyMap(companyCoordinates: Coordinates){
        // The coordinates are stored first so a later toCompanyMap opens at the same point. A
        // delivery shows only the point, while other purchases also show company name, logo and
        // category icon.
        initCoordinates = companyCoordinates
        viewModel?.let { purchase ->
            val purchaseMapParams = if (isOnDelivery(purchase)) {
                PurchaseMapFragment.Companion.PurchaseMapParams(companyCoordinates)
            } else {
                PurchaseMapFragment.Companion.PurchaseMapParams(companyCoordinates,
                        purchase.companyName, purchase.companyLogoImage.imageUrl, purchase.categoryIcon)
            }
            // Waits SHOW_MAP_DELAY milliseconds before showing the map.
            routerProxy.executeWithTimer(SHOW_MAP_DELAY) { showCompanyMap(purchaseMapParams) }
        }
    }

    /**
     * Метод - отображает информер и закрывает экран
     */
    private fun showInfoMessageAndExit(informerData: InformerData) {
        // Shows the informer and then leaves the screen.
        showInformer(informerData)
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
        // EDIT_REVIEW, or CREATE_REVIEW with a REVIEW_ORDER action, opens the creator once, and
        // only on the view's first launch. The init flag is set either way. CREATE_REVIEW without
        // that action reports "cannot add" when the review UUID is missing or nil and its ido is
        // blank, and "review exists" otherwise.
        val hasReviewAction = viewModel?.actions?.contains(OrderActionType.REVIEW_ORDER)
                ?: false
        if (isReviewCreatorInit.not()
                && (reviewCreatorMode == EDIT_REVIEW
                        || (reviewCreatorMode == CREATE_REVIEW && hasReviewAction)
                        )
        ) {
            if (mView?.isFirstLaunch() == true) {
                toReviewCreator()
            }
            isReviewCreatorInit = true
        } else if (reviewCreatorMode == CREATE_REVIEW &&
                hasReviewAction.not() &&
                isReviewCreatorInit.not()) {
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
            if (resId != lastReviewCreatorErrorResId){
                lastReviewCreatorErrorResId = resId
                mView?.showCreateReviewError(resId)
            }
        }
    }

    /**
     * Any event other than LOGIN marks the user unauthorized. Referral info is reloaded on every
     * event because its content depends on the user.
     */
    private fun subscribeAuthEvents() {
        disposer += interactor.authEventObservable.subscribe { event ->
            isAuthorized = event.eventType == AuthEvent.EventType.LOGIN
            loadCompanyReferralInfo()

            val purchase = viewModel
            val hasLoyaltyPayment = routerProxy.router?.hasLoyaltyPayment() == true
            // After login while a loyalty payment screen is open, the sale is attached to the
            // account and that screen is closed only if the attach succeeds. Failures are logged.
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

    /**
     * Forwards each call-waiter button state to the view, if one is attached.
     */
    private fun subscribeCallWaiterButtonStateSubject() {
        disposer += interactor.callWaiterButtonStateSubject.subscribe { state ->
            mView?.setProceedCallWaiterButtonState(state)
        }
    }

    /**
     * Returns at once if tracking already exists. Otherwise it subscribes by combinedId and the
     * purchase UUID, stores the platform subscription and starts the delivery duration stream.
     */
    private fun subscribeCourierMovement(purchase: Purchase) {
        val combinedId = purchase.combinedId
        val deliverySubscription = courierMovementSubscription
        if (deliverySubscription != null) {
            return
        }

        val sppUuid = purchase.uuid
        disposer += interactor
                .subscribeCourierMovement(combinedId, sppUuid)
                .doOnSuccess { v2MobileDeliverySubscription ->
                    courierMovementSubscription = v2MobileDeliverySubscription
                    subscribeDeliveryDuration(combinedId)
                }
                .subscribe()
    }

    /**
     * Negative durations are clamped, so a reported -5 reaches the view as 0.
     */
    private fun subscribeDeliveryDuration(combinedId: String){
        disposer += interactor
                .getDeliveryDurationSubject(combinedId)
                .subscribe { deliveryDuration ->
                    mView?.setDeliveryTime(deliveryDuration.coerceAtLeast(0))
                }
    }

    /**
     * The stored referee UUID for the company is removed before referral info is reloaded, so the
     * reload reports that no referee exists.
     */
    private fun subscribeJoinReferralProgramEvent() {
        disposer += joinReferralProgramEventSubject
                .subscribe {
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
        // Needs a loaded purchase. The tips fund holder is fetched first because the target screen
        // needs it, and errors are only logged.
        viewModel?.let { purchase ->
            disposer += interactor.getTipsFundHolder(purchase.companyUuid)
                    .subscribe(
                            { tipsFundHolder ->
                                routerProxy.executeWithoutThrottle {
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
        // Opens chat only with a loaded purchase. onChatButtonClick handles the authorization
        // check.
        viewModel?.let { routerProxy.executeWithoutThrottle { showChat(it) } }
    }

    /**
     * Метод перехода на экран детальной информации компании.
     */
    private fun toCompanyDetails() {
        // Needs a non-null, non-nil company UUID.
        viewModel?.let { purchase ->
            val companyUuid = purchase.companyUuid
            if (companyUuid != null && companyUuid.isNotNil()) {
                routerProxy.executeWithoutThrottle { showCompanyDetails(companyUuid) }
            }
        }
    }

    /**
     * Метод перехода на карту
     */
    private fun toCompanyMap() {
        // The title contains the order number only for a delivery with an address, and is empty
        // otherwise. Geocoded or last-shown coordinates take precedence over the stored company
        // coordinates, and the company stub is null for published companies.
        viewModel?.let { purchase ->
            sendEvent(Event.OPEN_PURCHASE_MAP)

            val isAddressNotEmpty = purchase.deliveryAddress.isNotBlank()
            val isOnDelivery = isOnDelivery(purchase)
            val mapTitle = if (isAddressNotEmpty && isOnDelivery) {
                resourceProvider.getString(R.string.purchase_details_map_title, purchase.order.getOrderNumber())
            } else {
                String()
            }

            val params = CompanyDetailsMapParams(
                companyUuid = purchase.companyUuid,
                company = createCompanyStub(),
                coordinates = initCoordinates ?: purchase.companyCoordinates,
                purchaseUuid = purchase.sppUuid,
                mapTitle = mapTitle,
                companyCardAction = titleAction.map(),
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

    //region base implementations

    override fun initializeLoadingProcess() {
        // The base presenter's loading hook starts the same receipt load as the constructor.
        initLoadContent()
    }

    /**
     * This screen does not load through the base class content source. The private loadContent
     * overload drives all loading.
     */
    override fun getContentSource(refresh: Boolean): Observable<Purchase> = Observable.empty()

    override fun loadContent(force: Boolean) {}

    //endregion

    override fun onAddReviewClick(rating: Int) {
        // The tapped rating is passed on as the initial grade.
        toReviewCreator(rating)
    }

    override fun onButtonBackClick() {
        // Leaves the screen through the router.
        routerProxy.executeWithoutThrottle { goBack() }
    }

    /**
     * Authorized users get the cancel confirmation. Others get the authorization panel with an
     * empty result key.
     */
    override fun onButtonCancelClick() {

        if (isAuthorized) {
            mView?.showRequestCancel()
        } else {
            requestAuthorizationPanel("")
        }
    }

    /**
     * Requires the company UUID and the sale id. The in-process flag is set before sending so a
     * reconnect can retry. On success, the title follows the status, and the message names the
     * company phone only when its formatted form is non-empty. On error, the flag stays set and
     * the informer shows a network or generic message.
     */
    override fun onAcceptCancelClick() {

        viewModel?.let {

            val companyUuid = it.companyUuid ?: return
            val orderId = viewModel?.order?.saleId ?: return

            isCancelInProcess = true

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
        // Needs a purchase whose type maps to an order flow. The repeat request and the catalog
        // settings load are zipped, order-flow params are stored, and the zip yields true when the
        // order is incomplete without any unavailable items listed. True shows an informer before
        // toOrderFlow.
        val purchase = viewModel ?: return
        val orderFlowType = purchase.type.toOrderFlowType() ?: return
        disposer += interactor.repeatOrder(purchase.uuid)
                .zipWith(
                    interactor.loadSettings(purchase.companyUuid, orderFlowType),
                    BiFunction { repeatOrderInfo: OrderRepeatInfo, settings: Pair<CatalogType, Boolean> ->
                        val (catalogType, hasPaymentOption) = settings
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
                            companyMetricsText = viewModel?.getMetricaText() ?: ""
                        )
                        //some positions unavailable in this purchase
                        repeatOrderInfo.incomplete && repeatOrderInfo.unavailableCartItems.isEmpty()
                    })
                .doFinally { mView?.setRepeatButtonInProgress(false) }
                .subscribe(
                        {
                            if (it) {
                                val message = resourceProvider.getString(R.string.purchase_details_repeat_full_order_error)
                                val informableData = InformerData(InformerType.ACCENT, message)
                                showInformer(informableData)
                            }
                            toOrderFlow()
                        },
                        {
                            // A RepeatOrderException supplies its own log and user messages. Any
                            // other error uses its message and the generic repeat error string.
                            val isOnline = it is RepeatOrderException
                            val errorMsg = if (isOnline) it.errorMessage else it.message
                            val errorUserMsg = if (isOnline) it.errorUserMessage else resourceProvider
                                .getString(R.string.purchase_details_repeat_order_error)

                            mView?.showRepeatError(errorUserMsg)
                            sendAnalyticsErrorEvent(it,"onButtonRepeatClick", UserMessage.Text(errorUserMsg) )
                            Timber.e(errorMsg)
                        })
    }

    /**
     * Navigates only if the zip stored params. Otherwise nothing happens.
     */
    private fun toOrderFlow() {
        paramsToRepeatOrderFlow?.let { params ->
            routerProxy.executeWithoutThrottle { toOrderFlow(params) }
        }
    }

    /**
     * The result keys are fixed strings, and the success key matches the branch in
     * onFragmentResult that calls onPaymentSuccess. A missing company becomes the nil UUID.
     */
    private fun toPaymentSettings() {
        routerProxy.executeWithoutThrottle {
            val params = LoyaltyPaymentParams(
                companyUuid = viewModel?.companyUuid ?: UUIDUtils.NIL_UUID,
                clientId = viewModel?.clientId,
                paymentOption = PaymentOption
                    .stub()
                    .copy(type = PaymentType.WEB_VIEW),
                isDeposit = false,
                paymentSuccessResultKey = "PURCHASE_LOYALTY_PAYMENT_SUCCESS_RESULT_KEY",
                closeContentResultKey = "PURCHASE_LOYALTY_PAYMENT_CLOSE_CONTENT_RESULT_KEY",
                metricaParams = getOrderContentType()?.let { type ->
                    (viewModel?.getMetricaText() ?: "") to type
                }
            )
            toLoyaltyPayment(params=params)
        }
    }

    /**
     * The stored referee UUID is passed along, and results come back under
     * REFERRAL_CARD_RESULT_KEY.
     */
    private fun toReferralInfo() {
        viewModel?.let {
            val params = ReferralCardDetailsParams(
                companyUuid = it.companyUuid,
                clientId = viewModel?.clientId,
                refereeUuid = getRefereeUuid(it.companyUuid),
                resultKey = PurchaseDetailsFragment.REFERRAL_CARD_RESULT_KEY
            )
            routerProxy.executeWithoutThrottle { toReferralCardDetails(params) }
        }
    }

    /**
     * The default grade 0 means no grade was preselected.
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

    /**
     * Drafts never show the banner. NOT_REFERRAL_PROGRAM_MEMBER always shows it,
     * REFERRAL_PROGRAM_MEMBER shows it when hasReferralProgram is true, and NO_REFERRAL_PROGRAM
     * never shows it.
     */
    private fun CompanyBonusInfo.withReferralBanner(): Boolean {
        return !isDraftPurchase() && when (bonusExists) {
            CompanyBonusExists.NO_REFERRAL_PROGRAM -> false
            CompanyBonusExists.NOT_REFERRAL_PROGRAM_MEMBER -> true
            CompanyBonusExists.REFERRAL_PROGRAM_MEMBER -> hasReferralProgram
        }
    }

    /**
     * Beauty salon bookings get their prefix with the joined item names as description, and cafe
     * bookings get their prefix with no description. Other types get an empty prefix. The title
     * appends purchaseAdditionalInfo or an empty string.
     */
    override fun onCalendarClick() {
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

    /**
     * Unauthorized users get the panel keyed FAST_AUTH_FOR_CHAT_RESULT_KEY. That result attaches
     * the sale and then opens chat.
     */
    override fun onChatButtonClick() {
        if (isAuthorized) {
            toChat()
        } else {
            requestAuthorizationPanel(PurchaseDetailsFragment.FAST_AUTH_FOR_CHAT_RESULT_KEY)
        }
    }

    /**
     * Courier tracking is disabled before the router and the disposables are released, then the
     * base cleanup runs.
     */
    override fun onDestroy() {
        courierMovementSubscription?.disable()
        courierMovementSubscription = null
        routerProxy.onDestroy()
        disposer.dispose()
        super.onDestroy()
    }

    /**
     * Results are dispatched by request key. The three fast-auth and referral keys attach the sale
     * to the logged-in account, and the loyalty payment key runs the success handling.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            PurchaseDetailsFragment.TIPS_REVIEW_RESULT_KEY -> {
                getParcelableUniversally(
                    bundle,
                    PurchaseDetailsFragment.TIPS_REVIEW_RESULT_KEY,
                    AddReviewResultData::class.java
                )?.let(::onTipsReviewResult)
            }

            // The user is marked authorized only when the attach succeeds.
            PurchaseDetailsFragment.FAST_AUTH_AFTER_PAYMENT_RESULT_KEY -> {
                val bill = viewModel ?: return

                disposer += interactor
                    .attachSale(bill.order.saleId, bill.companyUuid)
                    .subscribe { isAuthorized = true }
            }

            PurchaseDetailsFragment.FAST_AUTH_FOR_CHAT_RESULT_KEY -> {
                val bill = viewModel ?: return

                // doFinally opens chat whether the attach succeeds or fails.
                disposer += interactor
                    .attachSale(bill.order.saleId, bill.companyUuid)
                    .doFinally { toChat() }
                    .subscribe()
            }

            PurchaseDetailsFragment.REFERRAL_CARD_RESULT_KEY -> {
                // A non-empty bundle carries web view params to show. An empty bundle means the
                // user finished referral auth, so the sale is attached instead.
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

    /**
     * Needs an attached view, a loaded purchase and a purchase type that maps to an order flow.
     * For Bill params with an authorized user, a sum check runs first. Otherwise it starts from a
     * plain false.
     */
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
            docId = bill.order.orderUuid,
            accountId = bill.accountId ?: DEFAULT_ACCOUNT_ID,
            totalPrice = bill.sum,
            partialPaid = bill.partialPaid,
            totalDiscount = bill.totalDiscount,
            manualBillSum = bill.manualBillSum,
            closedDate = bill.closedDate
        )
        val purchaseSumChangedFlow = if (paramBy is PurchaseDetailsParamBy.Bill && isAuthorized) {
            interactor.purchaseSumChanged(valueBefore)
        } else {
            Single.just(false)
        }
        // The performance flag is set only when the chain reaches this step, and it is reset when
        // the order flow completes.
        val paymentScreenStart = Completable.fromCallable { mPerformanceProvider.isPaymentScreenStarted = true }
        val orderFlow = interactor.startOrderFlowWithExistingSale(sale)
            .doOnComplete { mPerformanceProvider.isPaymentScreenStarted = false }
        disposer += purchaseSumChangedFlow
            .flatMapCompletable {
                paymentScreenStart.andThen(orderFlow)
            }
            .subscribe()

    }

    /**
     * Opens the review by both its UUID and its ido string.
     */
    override fun onReviewItemClick(reviewUuid: UUID, reviewIdo: String) {
        routerProxy.executeWithoutThrottle { showReview(reviewUuid = reviewUuid, stringIdo = reviewIdo) }
    }

    /**
     * Maps the chooser position back to the stored list and then forgets the list. Without a
     * stored list, nothing opens.
     */
    override fun onSocialLinkChosen(position: Int) {
        socialNetworksLinkTempList
            ?.get(position)
            ?.let(::requestRouterToSocialLink)

        socialNetworksLinkTempList = null
    }

    /**
     * The chosen sum variant preselects the tips block.
     */
    override fun onTipsSumClick(tipsVariant: SumVariant) {
        toAddTipsOrReview(TipsSelectedBlockData(tipsVariant))
    }

    /**
     * BACK leaves the screen. Otherwise company details open only for a published company when the
     * plugin customization enables it.
     */
    override fun onToolbarTitleClick() {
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

    /**
     * Only beauty salon bookings with a non-nil employee UUID open the master's queue, in
     * view-only stage.
     */
    override fun onWorkerClick() {
        val bill = viewModel ?: return
        val employee = bill.employee

        if (!employee.uuid.isNotNil() || bill.type != PurchaseType.BEAUTY_SALON_BOOKING) return

        val queueParams = QueueDetailsParams(
            employee.id,
            employee.uuid,
            bill.clientId,
            bill.salePointId,
            bill.companyUuid,
            ReservationStage.VIEW,
            companyMetricsText = viewModel?.getMetricaText().orEmpty()
        )

        routerProxy.executeWithoutThrottle { showQueueDetails(params = queueParams) }
    }

    /**
     * The presenter is passed so the panel can call onAuthorizationReceive, and the key selects
     * the branch in onFragmentResult.
     */
    override fun requestAuthorizationPanel(resultKey: String) {
        routerProxy.executeWithoutThrottle {
            showAuthorizationPanel(fragmentKeyResultReceiver = resultKey, presenter = this@PurchaseDetailsPresenter)
        }
    }

    /**
     * Cancels all polls and replaces the current load. The predicate is checked before
     * onViewModelLoaded, so predicates that read viewModel see the previous model. The poll starts
     * at most once per call, and only after a fully loaded emission that withLoadingInterval and
     * the predicate both allow.
     */
    private fun loadContent(
        intervalDisposable: SerialDisposable,
        intervalSkipNewModelNeeded: (Purchase) -> Boolean
    ) {
        disposeLoadingIntervals()
        var isLoadingIntervalStarted = false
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
                        // With full data already shown, errors are only logged, and a not-found
                        // error is logged as a warning.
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

    /**
     * The model is stored and the toolbar updated on every emission. Only a fully detailed model
     * rebuilds content, opens or reports the review creator, completes loading and stops the
     * trace.
     */
    override fun onViewModelLoaded(viewModel: Purchase) {
        setViewModel(viewModel)
        val orderStatusType = viewModel.order.orderStatus.statusType

        // Active or confirmed booking of a salon or a restaurant table
        val isBooking = (orderStatusType == OrderStatusType.ACTIVE || orderStatusType == OrderStatusType.CONFIRMED) &&
                (viewModel.type == PurchaseType.BEAUTY_SALON_BOOKING || viewModel.type == PurchaseType.RESTAURANT_TABLE_BOOKING)
        // True only for a non-empty header style with a banner thumbnail and no banner color.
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

        if (viewModel.isFullyDetailed) {
            Timber.d("OHIO: viewModel.isFullyDetailed")
            processLoadingData()

            // After a payment on a tips-capable purchase, the review creator opens once and the
            // flag is cleared.
            if(wasPaymentSuccess && viewModel.canAddTips()) {
                wasPaymentSuccess = false
                toReviewCreator()
            } else {
                showReviewCreatorIfNeeded()
            }

            onLoadingCompleted()
            performanceTrace?.stop()
        }

        val currentView = mView
        // The table-payment login request is shown once, on the first model delivered to a view.
        if (currentView != null && wasPaymentAtTableWithoutAuth) {
            wasPaymentAtTableWithoutAuth = false
            currentView.showRequestAuthorization()
        }

        // A finished order ends courier tracking both in the interactor and on the platform
        // subscription.
        if (orderStatusType == OrderStatusType.FINISHED && courierMovementSubscription != null) {
            interactor.abortCourierSubscription(viewModel.combinedId)
            courierMovementSubscription?.disable()
            courierMovementSubscription = null
        }

        super.onViewModelLoaded(viewModel)
    }

    /**
     * The trace starts before the base attach so it covers the whole load. The back button is
     * hidden on final screens except course screens. A cached model is replayed to the new view,
     * and each attach subscribes the adapter click streams into disposer.
     */
    override fun attachView(view: PurchaseDetailsViewContract.View) {
        performanceTrace = firebasePerformance.newTrace("purchase_detailed_screen_loaded")
        performanceTrace?.start()

        super.attachView(view)

        view.setBackButtonVisible(!paramBy.isFinalScreen || paramBy is PurchaseDetailsParamBy.CourseApi)

        changeBackground()
        showButtons()

        wasPaymentAtTableWithoutAuth = paramBy is PurchaseDetailsParamBy.PrestoTableOrder
                && !paramBy.draft && !isAuthorized
        isSelectPurchaseNavTab = !wasPaymentAtTableWithoutAuth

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
                    // Only ABOUT widget clicks open the company map.
                    onAddressClick()
                }
            },

            // widget contacts
            clicksWrapper.contactsWidgetClicks.phoneClicks.map { it!! }.subscribeThrottleClick { onButtonToPhoneDialerClick(it) },
            clicksWrapper.contactsWidgetClicks.emailClicks.map { it!! }.subscribeThrottleClick { onButtonEmailClick(it) },
            clicksWrapper.contactsWidgetClicks.linksClicks.map { it!! }.subscribeThrottleClick { onLinkClick(it) },

            clicksWrapper.copyCertificateGiftLinkClicks.subscribeThrottleClick { copyGiftCertLinkToClipboard() }
        )
    }

    /**
     * Polling runs 15 times, 6 seconds apart. The map shows after a 300 millisecond delay.
     */
    companion object {

        private const val FIREBASE_PERFORMANCE_DETECT_TIME = "purchase_detailed_screen_loaded"
        /**
         * The maximum number of reloads in one receipt or tips poll.
         */
        private const val LOADING_INTERVAL_COUNT = 15L
        /**
         * The seconds between poll ticks. The first tick fires immediately.
         */
        private const val LOADING_INTERVAL_SC = 6L
        /**
         * The delay in milliseconds before the mini map is shown.
         */
        private const val SHOW_MAP_DELAY = 300L
    }
}


/**
 * Used as the account id in the sum check when the purchase has none.
 */
private const val DEFAULT_ACCOUNT_ID = -1
