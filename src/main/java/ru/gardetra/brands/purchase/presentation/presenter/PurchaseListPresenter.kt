/*
 * Drives a paginated purchase list screen: the base pagination presenter loads pages through the
 * interactor using the filter, and prepareList puts a separately loaded carousel item at the top
 * of every list it is given. Construction writes the spp uuid and company id into the filter,
 * starts page loading and the carousel request, and subscribes to the add-receipt success and
 * failure streams, which are shown as informers. Adapter click streams are subscribed in
 * attachView. Purchase clicks open details only when the receipt is neither pending nor not found.
 * Each subscription made here is added to the shared disposer, which onDestroy disposes.
 */
package ru.gardetra.brands.purchase.presentation.presenter

import android.annotation.SuppressLint
import android.os.Bundle
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.evlaria.clients.common.generated.AddReceiptException
import ru.evlaria.clients.common.generated.AddReceiptExceptionStatusCode
import ru.evlaria.clients.common.generated.PurchaseListFilter
import ru.obnera.design.helper.course_click_delegate.CourseClicksDelegateContract
import ru.obnera.design.helper.course_click_delegate.CourseClicksDelegateImpl
import ru.obnera.design.helper.course_click_delegate.CourseClicksDelegateParams
import ru.obnera.design.view.course_landing_view.CourseDetailsParams
import ru.obnera.domain.syroria_purchase.command.PurchaseSimpleListFilter
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.ReceiptStatus
import ru.obnera.models.model.company_courses.CourseModel
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.obnera.models.model.purchase_carousel.PurchaseCarouselModel
import ru.obnera.models.model.purchase_carousel.PurchaseCarouselType
import ru.obnera.models.model.purchase_carousel.map
import ru.obnera.pagination.SabyClientsPaginationPresenter2
import ru.gardetra.brands.declaration.purchase_list.PurchaseListParams
import ru.gardetra.brands.purchase.R
import ru.gardetra.brands.purchase.PurchaseStubViewDescription
import ru.gardetra.brands.purchase.contract.internal.PurchaseListInteractor
import ru.gardetra.brands.purchase.contract.internal.PurchaseListRouter
import ru.gardetra.brands.purchase.contract.internal.PurchaseViewContract
import ru.gardetra.brands.purchase.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.format
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue

/**
 * Реализация бизнес логики для экрана списка покупок
 */
internal class PurchaseListPresenter(
    private val params: PurchaseListParams,
    private val interactor: PurchaseListInteractor,
    override val routerProxy: RouterProxy<PurchaseListRouter>,
    private val resourceProvider: ResourceProvider,
    private val clicksWrapper: AdapterClicksWrapper,
    filter: PurchaseSimpleListFilter,
) : SabyClientsPaginationPresenter2<BaseItem<Any>, PurchaseViewContract.View, PurchaseSimpleListFilter, PurchaseListFilter, PurchaseListInteractor>(filter, interactor),
    PurchaseViewContract.Presenter {

    /**
     * Threshold for the absolute vertical scroll delta: a delta of 25 or -25 hides swiped panels,
     * while 15 does not.
     */
    private val minOnScrollDistanceForClearSwipe = 20

    /**
     * Latest carousel row, replaced as a whole when the carousel loads. It starts with empty data,
     * so prepareList adds no carousel row until data arrives.
     */
    private var purchaseCarousel = BaseItem(
        type = R.id.purchase_сarousel_id,
        data = emptyList<BaseItem<PurchaseCarouselModel>>()
    )

    /**
     * The delegate is built lazily, on the first course click or on the first fragment result that
     * is not a carousel update, and receives this presenter, the interactor and the resource
     * provider.
     */
    private val courseClicksDelegate: CourseClicksDelegateContract.Delegate by lazy {
        CourseClicksDelegateImpl(
            CourseClicksDelegateParams.WithCompanyLoading(
                "PURCHASE_COURSE_DETAILS_RESULT_KEY",
                this,
                interactor,
                resourceProvider
            )
        )
    }

    init {
        // The filter is filled before initLoading so that the first page request already carries
        // these values. A non-positive company id becomes null, so 0 means no company filter.
        filter.sppUuid = params.sppUuid
        filter.parentCompanyId = params.parentCompanyUuid.takeIf { it > 0 }

        initLoading()
        initLoadPurchaseCarousel()

        // Both receipt streams are delayed by 650 ms and moved to the main thread before they
        // touch the view.
        disposer += interactor.commandWrapper.failureAddReceiptObserver
            .delay(ANIM_DELAY, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onFailureAddReceipt)

        disposer += interactor.commandWrapper.successAddReceiptObserver
            .delay(ANIM_DELAY, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The success value is the scanned barcode. Its parsed date goes into the message,
                // or an empty string if parsing fails.
                val msg = resourceProvider.getString(
                    ru.obnera.design.R.string.obnera_design_code_reader_success_message,
                    parseReceiptDate(it)
                )
                showInformer(InformerData(InformerType.SUCCESS, msg))
            }
    }

    /**
     * The same empty-list stub is built from fixed resources.
     */
    override fun getStubContent(errorMessageRes: Int): StubViewContent {
        return ResourceImageStubContent(
            ru.obnera.design.R.drawable.obnera_design_purchase_ic_empty_icon,
            resourceProvider.getString(R.string.purchase_empty_stub_view_title),
            resourceProvider.getString(PurchaseStubViewDescription.stubViewDescriptionRes)
        )
    }

    override fun onDestroy() {
        // The router and subscriptions are released before the base class tears down.
        routerProxy.onDestroy()
        disposer.dispose()
        super.onDestroy()
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // Only the carousel update key is handled here. Every other key is forwarded to the course
        // delegate.
        when (requestKey) {
            "PURCHASE_CAROUSEL_UPDATE" -> {
                requestPurchaseCarouselUpdate()
            }
            else -> {
                courseClicksDelegate.onFragmentResult(requestKey, bundle)
            }
        }
    }

    override fun attachView(view: PurchaseViewContract.View) {
        super.attachView(view)

        // Purchase and carousel clicks use throttleFirst with a 400 ms window, so repeated taps
        // within it are dropped. Swipe removal is not throttled.
        disposer.addAll(
            clicksWrapper.purchaseClicks.throttleFirst(CLICKS_THROTTLE, TimeUnit.MILLISECONDS).subscribe { item ->
                onItemClick(item)
            },
            clicksWrapper.purchaseCarouselItemClicks.throttleFirst(CLICKS_THROTTLE, TimeUnit.MILLISECONDS).subscribe { item ->
                onCarouselItemClick(item)
            },
            clicksWrapper.swipeRemoveClicked.subscribe { item ->
                onSwipeRemoveClicked(item)
            }
        )
    }

    override fun onScroll(dy: Int, lastVisibleItemPosition: Int, computeVerticalScrollOffset: Int) {
        super.onScroll(dy, lastVisibleItemPosition, computeVerticalScrollOffset)

        // The absolute value makes scrolling in either direction close open swipe panels.
        if (dy.absoluteValue > minOnScrollDistanceForClearSwipe) {
            view?.hideAllSwipedPanels()
        }
    }

    /**
     * The list is mutated in place and returned. For example, [carousel, p1] with empty carousel
     * data becomes [p1], and [p1] with loaded carousel data becomes [carousel, p1]. An existing
     * carousel row is swapped for the latest one.
     */
    override fun prepareList(updatedDataList: ArrayList<BaseItem<Any>>): ArrayList<BaseItem<Any>> {
        if (updatedDataList.firstOrNull()?.type == R.id.purchase_сarousel_id) {
            if (purchaseCarousel.data.isNotEmpty()) {
                updatedDataList[0] = purchaseCarousel as BaseItem<Any>
            } else {
                updatedDataList.removeAt(0)
            }
        } else if (purchaseCarousel.data.isNotEmpty()) {
            updatedDataList.add(0, purchaseCarousel as BaseItem<Any>)
        }
        return updatedDataList
    }

    override fun showCourseError(text: String) {
        view?.showInformer(InformerData(InformerType.ACCENT, text))
    }

    override fun toCourseDetails(params: CourseDetailsParams) {
        // Course and certificate navigation use executeWithoutThrottle, while purchase details go
        // through the throttled execute in toNextScreen.
        routerProxy.executeWithoutThrottle {
            toCourseDetails(params)
        }
    }

    override fun toOrderFlow(params: OrderFlowParams) {
        routerProxy.executeWithoutThrottle {
            toOrderFlow(params)
        }
    }

    private fun initLoadPurchaseCarousel() {
        disposer += interactor.getPurchaseCarousel(
            parentCompanyId = params.parentCompanyUuid,
            sppUuid = params.sppUuid,
        ).subscribe { purchaseCarousel ->
            this.purchaseCarousel = purchaseCarousel
            // The current content is re-run through prepareList, so the carousel row is inserted
            // or replaced without reloading pages.
            view?.updateDataList(ArrayList(prepareList(ArrayListExt.asArrayList(content))))
        }
    }

    private fun onCarouselItemClick(purchaseCarouselModel: PurchaseCarouselModel) {
        // Certificates open their own screen by id. Every other category goes through the course
        // delegate.
        if (purchaseCarouselModel.category == PurchaseCarouselType.CERTIFICATE) {
            onCertificateClick(purchaseCarouselModel.id)
        } else {
            onCourseClick(purchaseCarouselModel)
        }
    }

    private fun onCertificateClick(certificateUuid: UUID) {
        routerProxy.executeWithoutThrottle {
            toCertificateDetailsFragment(certificateUuid)
        }
    }

    private fun onCourseClick(purchaseCarouselModel: PurchaseCarouselModel) {
        // Categories whose map() returns null are ignored, so no navigation happens for them.
        val category = purchaseCarouselModel.category.map() ?: return
        // Only carousel fields override the stub. A missing companySppUuid becomes NIL_UUID, and a
        // null courseUrl becomes an empty string.
        courseClicksDelegate.onCourseClick(
            CourseModel.stub().copy(
                id = purchaseCarouselModel.id,
                title = purchaseCarouselModel.title,
                companySppUuid = purchaseCarouselModel.companySppUuid ?: UUIDUtils.NIL_UUID,
                photoUrl = purchaseCarouselModel.photoUrl,
                category = category,
                courseUrl = purchaseCarouselModel.courseUrl.orEmpty()
            )
        )
    }

    private fun onFailureAddReceipt(it: Exception) {
        // The analytics callback is invoked once per failure path, with the shown message or with
        // UserMessage.Nothing.
        val function: (UserMessage) -> Unit = OnFailureAddReceiptAnalytics(it, this)
        when (it) {
            is AddReceiptException -> {
                val purchaseUuid = it.purchaseCombinedId
                // For a duplicate receipt with a known id, the list scrolls to the purchase if it
                // is loaded, refreshes it, and tries to open it. The error informer appears only
                // if the refreshed purchase is NIL_UUID or cannot be opened.
                // withErrorInformer=false keeps the receipt-status informer from also showing.
                if (it.errorStatus == AddReceiptExceptionStatusCode.RECEIPT_DUPLICATE && purchaseUuid != null) {
                    scrollToPurchase(purchaseUuid)
                    disposer += interactor.commandWrapper
                        .getPurchaseWithDetailsRefresh(purchaseUuid)
                        .subscribe { purchase ->
                            if (purchase.uuid == UUIDUtils.NIL_UUID || !onItemClick(purchase, false)) {
                                showInformer(InformerData(InformerType.ACCENT, it.errorUserMessage))
                                function.invoke(UserMessage.Text(it.errorUserMessage))
                            }
                        }
                } else {
                    showInformer(InformerData(InformerType.ACCENT, it.errorUserMessage))
                    function.invoke(UserMessage.Text(it.errorUserMessage))
                }
            }
            else -> {
                // Failures that are not AddReceiptException show no informer and are only logged.
                function.invoke(UserMessage.Nothing)
                Timber.e(it)
            }
        }
    }

    /**
     * Returns true only when navigation to details happened. Pending and not-found receipts return
     * false and, by default, show a status informer instead.
     */
    private fun onItemClick(item: Purchase, withErrorInformer: Boolean = true): Boolean {
        var res = false
        if (item.receiptStatus == ReceiptStatus.PENDING || item.receiptStatus == ReceiptStatus.NOT_RECEIVED_NOT_FOUND) {

            if (withErrorInformer) {
                val msg = if (item.receiptStatus == ReceiptStatus.PENDING) {
                    R.string.purchase_receipt_pending_info
                } else {
                    R.string.purchase_receipt_not_found_info
                }

                showInformer(InformerData(InformerType.ACCENT, resourceProvider.getString(msg)))
            }
        } else {
            toPurchaseDetails(item)
            res = true
        }
        return res
    }

    private fun onSwipeRemoveClicked(item: Purchase) {
        view?.hideAllSwipedPanels()
        // Swiped panels close first. Only a false delete result is handled here, by showing an
        // alert.
        disposer += interactor.commandWrapper.delete(item.uuid).subscribe { result ->
            if (!result) {
                view?.showOnRemovePurchaseErrorAlert()
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun parseReceiptDate(barcode: String): String {
        // The first "t=" anywhere is removed, then everything after the first "T" is dropped. For
        // example, "t=<8 digits>T<time>&…" becomes "<8 digits>T". parse reads the leading yyyyMMdd
        // and ignores the trailing T. If there is no "T", the string is kept whole. Any exception
        // is logged and gives an empty result.
        val date: Date? = try {
            barcode
                .replaceFirst(PARSE_START_DATE_SYMBOLS_BARCODE, "")
                .replaceAfter(PARSE_AFTER_DATE_SYMBOLS_BARCODE, "")
                .let {
                    SimpleDateFormat(PARSE_DATE_BARCODE).parse(it)
                }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        return date?.format(DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR) ?: ""
    }

    private fun requestPurchaseCarouselUpdate() {
        // The returned result is discarded, and the subscription is only tracked for disposal.
        disposer += interactor.requestPurchaseCarouselUpdate().subscribe()
    }

    private fun scrollToPurchase(purchaseUuid: String) {
        // Matches by combinedId among already loaded items. A purchase not yet paged in gives -1,
        // which becomes null, and no scroll happens.
        val position = content.indexOfFirst {
            val purchase = it.data as? Purchase
            purchase?.combinedId == purchaseUuid
        }.takeIf { it >= 0 }

        if (position != null) {
            view?.scrollTo(position)
        }
    }

    private fun showInformer(data: InformerData) {
        view?.showInformer(data)
    }

    /**
     * Uses the router's throttled execute, unlike the executeWithoutThrottle calls above.
     */
    private fun toNextScreen(action: PurchaseListRouter.() -> Unit) {
        routerProxy.execute(action)
    }

    private fun toPurchaseDetails(item: Purchase) {
        toNextScreen { toPurchaseDetails(PurchaseDetailsParamBy.CombineId(item.combinedId)) }
    }

    companion object {
        private const val CLICKS_THROTTLE = 400L
        private const val ANIM_DELAY = 650L
        /**
         * These three values drive parseReceiptDate: the prefix to remove, the cut-off marker, and
         * the date pattern of what remains.
         */
        private const val PARSE_START_DATE_SYMBOLS_BARCODE = "t="
        private const val PARSE_AFTER_DATE_SYMBOLS_BARCODE = "T"
        private const val PARSE_DATE_BARCODE = "yyyyMMdd"
    }
}
