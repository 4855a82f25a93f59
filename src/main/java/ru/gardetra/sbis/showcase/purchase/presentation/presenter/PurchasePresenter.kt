/*
 * Drives a paged purchase list with a promotional carousel pinned at index 0, a period filter,
 * search, and navigation to purchase details, stats, certificates and courses. Pages come from the
 * interactor's list command through the base two-way pagination presenter and pass through
 * swapDataList, which places the carousel, switches the stats toolbar, recomputes maxPeriodDate
 * and periodPickerLimits and sets currDate. Scrolling then moves currDate and the toolbar year,
 * and the stats entry points build month and year ranges from 2000 to maxPeriodDate into the
 * shared host view model before navigating. Add-receipt results and carousel updates are
 * subscribed in the constructor and live in disposer. Click streams are renewed on every
 * attachView in viewDisposer, and onDestroy disposes both.
 */
package ru.gardetra.sbis.showcase.purchase.presentation.presenter

import ru.gardetra.showcase.appcommon.helper.purchaseperiod.periodhelper.SimplePeriodHelper
import android.annotation.SuppressLint
import android.os.Bundle

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref
import kotlin.math.abs

import org.joda.time.LocalDateTime

import ru.evlaria.clients.common.generated.AddReceiptException
import ru.evlaria.clients.common.generated.AddReceiptExceptionStatusCode
import ru.evlaria.clients.common.generated.DataRefreshedPurchaseManagerCallback
import ru.evlaria.clients.common.generated.PurchaseFilter
import ru.obnera.design.helper.course_click_delegate.CourseClicksDelegateContract
import ru.obnera.design.helper.course_click_delegate.CourseClicksDelegateImpl
import ru.obnera.design.helper.course_click_delegate.CourseClicksDelegateParams
import ru.obnera.design.view.course_landing_view.CourseDetailsParams
import ru.obnera.domain.syroria_purchase.command.PurchaseListFilter
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.PeriodHelperDates
import ru.obnera.models.model.PeriodLimits
import ru.obnera.models.model.PeriodStrategy
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.ReceiptStatus
import ru.obnera.models.model.company_courses.CourseModel
import ru.obnera.models.model.purchase_carousel.PurchaseCarouselModel
import ru.obnera.models.model.purchase_carousel.PurchaseCarouselType
import ru.obnera.models.model.purchase_carousel.map
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseSearchableListAbstractTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.showcase.purchase.PurchasePlugin
import ru.gardetra.sbis.showcase.purchase.PurchaseStubViewDescription
import ru.gardetra.sbis.showcase.purchase.R
import ru.gardetra.sbis.showcase.purchase.contract.internal.PurchaseInteractor
import ru.gardetra.sbis.showcase.purchase.contract.internal.PurchaseRouter
import ru.gardetra.sbis.showcase.purchase.contract.internal.PurchaseViewContract
import ru.gardetra.sbis.showcase.purchase.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.sbis.viper.helper.DefaultSearchDelegate
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType
import ru.gardetra.sbis.viper.ui.SabyClientsListView
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.getYear
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.maxDayAndTime
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.minDayAndTime
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.plusYears
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.format
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.PeriodHelperDataAdapter
import ru.gardetra.showcase.appcommon.ui.hostviewmodel.PurchasePeriodHostViewModel

import timber.log.Timber

/**
 * Non-null fields are set through the base class, so callbacks reach the view only through mView
 * and must tolerate it being absent.
 */
internal class PurchasePresenter(
    private val hostPeriodViewModel: PurchasePeriodHostViewModel,
    private val interactor: PurchaseInteractor,
    override val routerProxy: RouterProxy<PurchaseRouter>,
    private val resourceProvider: ResourceProvider,
    private val clicksWrapper: AdapterClicksWrapper,
    scrollHelper: ScrollHelper,
    filter: PurchaseListFilter,
    subscriptionManager: SubscriptionManager,
    networkUtils: NetworkUtils
) : BaseSearchableListAbstractTwoWayPaginationPresenter<
        PurchaseViewContract.View, BaseItem<Any>, PurchaseListFilter, PurchaseFilter, DataRefreshedPurchaseManagerCallback>(
    filter, subscriptionManager, networkUtils, scrollHelper
),
    PurchaseViewContract.Presenter {

    /**
     * Upper bound for stats ranges and picker limits. It is assigned only in
     * addOrChangeMaxMinDatesIfNeeded, which runs once a list with non-carousel items arrives, so
     * readers must not run earlier.
     */
    private lateinit var maxPeriodDate: Date

    /**
     * Date of the nearest non-carousel item at or after the first visible position. It drives the
     * toolbar year and onStatsClick, which does nothing while it is null.
     */
    private var currDate: Date? = null

    /**
     * clear() zeroes every field before the year is set, so the result is midnight, January 1 of
     * MIN_PERIOD_YEAR (2000), in the default time zone.
     */
    private val minPeriodDate = Calendar.getInstance().run {
        clear()
        set(Calendar.YEAR, MIN_PERIOD_YEAR)
        time
    }

    /**
     * Built together with maxPeriodDate. onDatePickerClick checks isInitialized, but both stats
     * entry points read it directly.
     */
    private lateinit var periodPickerLimits: PeriodLimits

    /**
     * Holds presenter-lifetime subscriptions: add-receipt results, carousel, deletions and
     * refreshes.
     */
    private val disposer = CompositeDisposable()

    /**
     * Holds only click subscriptions for the current view. It is cleared on each attachView so a
     * re-attached view is not subscribed twice.
     */
    private val viewDisposer = CompositeDisposable()

    /**
     * Reset on attachView and set after the first updateDataList. Until then
     * isPurchaseLoadingInProgress reports true.
     */
    private var isPurchaseLoadingStarted = false

    /**
     * Compared with abs(dy) in onScroll. A delta of -25 exceeds 20 and hides swiped panels, while
     * 15 does not.
     */
    private val minOnScrollDistanceForClearSwipe = 20

    /**
     * The delegate's callback stores the query into mSearchQuery before makeSearchRequest, so the
     * request and hasSearchQuery see the new text.
     */
    private val searchDelegate by lazy {
        DefaultSearchDelegate(null) { query ->
            mSearchQuery = query
            makeSearchRequest()
        }
    }
    /**
     * Query that was active before the latest change. It lets swapDataList treat an empty result
     * right after clearing a search like a search result rather than an empty account.
     */
    private var previousSearchQuery: String = ""

    /**
     * An empty data list means no carousel. swapDataList inserts, replaces or drops this item at
     * index 0 of every list it receives.
     */
    private var purchaseCarousel: BaseItem<List<BaseItem<PurchaseCarouselModel>>> = BaseItem(
        type = R.id.purchase_сarousel_id,
        data = emptyList()
    )

    /**
     * Lazy because it captures this. Fragment results not keyed for the carousel are forwarded to
     * it.
     */
    private val courseClicksDelegate: CourseClicksDelegateContract.Delegate by lazy {
        CourseClicksDelegateImpl(
            CourseClicksDelegateParams.WithCompanyLoading(
                resultKey = "PURCHASE_COURSE_DETAILS_RESULT_KEY",
                presenter = this,
                interactor = interactor,
                resourceProvider = resourceProvider
            )
        )
    }

    /**
     * Only single pages of 20 are loaded on request. Newer pagination and every automatic page
     * load in either direction are switched off.
     */
    override fun isNewerPaginationSupported(): Boolean = false

    override fun isNeedLoadOlderPageAutomatically(): Boolean = false

    override fun isNeedAutoLoadingNextPage(): Boolean = false

    override fun isNeedLoadOlderPage(lastVisibleItemPosition: Int): Boolean = false

    override fun getPageSize(): Int = 20

    override fun isNeedLoadNewerPageAutomatically(): Boolean = false

    override fun isNeedToDisplayViewState(): Boolean = true

    /**
     * Runs in the constructor, before any view is attached. The callbacks therefore reach the view
     * only through mView?.
     */
    init {
        subscribeOnAddReceiptEvent()
        initLoadPurchaseCarousel()
    }

    /**
     * Registers the sync event that onEvent answers with a non-pull-to-refresh reload.
     */
    override fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        super.configureSubscriptions(batch)
        batch.subscribeOn(PURCHASE_SYNC_EVENT)
    }

    override fun getEmptyViewErrorId(): Int = ru.gardetra.sbis.viper.R.string.viper_no_items_found_placeholder

    override fun getListObservableCommand(): BaseListObservableCommand<PagedListResult<BaseItem<Any>>, PurchaseFilter, DataRefreshedPurchaseManagerCallback> {
        return interactor.commandWrapper.getListCommand()
    }

    override fun getStubContent(
        errorMessageRes: Int,
        errorDetailsRes: Int
    ): StubViewContent {
        // A detail error, an active query or either period bound selects the search-style stub.
        // Only a truly empty, unfiltered list gets the purchase illustration. Example: fromDate
        // set with toDate null still yields the search stub.
        return if (errorDetailsRes != -1 || hasSearchQuery() || isFilterHasPeriod()) {
            SabyClientsListView.getDefaultSearchContent(resourceProvider)
        } else {
            ResourceImageStubContent(
                icon = ru.obnera.design.R.drawable.obnera_design_purchase_ic_empty_icon,
                message = resourceProvider.getString(R.string.purchase_empty_stub_view_title),
                details = resourceProvider.getString(PurchaseStubViewDescription.getStubViewDescriptionRes())
            )
        }
    }

    /**
     * True while the base presenter shows loading, or from attachView until updateDataList first
     * runs.
     */
    override fun isPurchaseLoadingInProgress() = mShowLoadingProcess || !isPurchaseLoadingStarted

    override fun makeSearchRequest() {
        // Pagination is reset before the base request so search results start from the first page
        // instead of appending to the current ones.
        resetPagination(true)
        super.makeSearchRequest()
    }

    override fun onAddReceiptClick() {
        toNextScreen { toCodeReader() }
    }

    /**
     * Does nothing without a period. Otherwise both bounds are cleared, the list is reloaded and
     * the toolbar period text is removed.
     */
    override fun onClearPeriodClick() {
        if (!isFilterHasPeriod()) return
        mFilter.apply {
            fromDate = null
            toDate = null
        }
        forceReloadDataList()
        mView?.clearToolbarTimeTablePeriod()
    }

    /**
     * Silently ignored until periodPickerLimits exists, that is, until a list with purchases has
     * been shown.
     */
    override fun onDatePickerClick() {
        if (::periodPickerLimits.isInitialized) {
            routerProxy.executeWithoutThrottle {
                val ranges = listOf(
                    SbisPeriodPickerRange(
                        startDate = periodPickerLimits.min,
                        endDate = periodPickerLimits.max
                    )
                )
                // The picker offers one range, minPeriodDate to maxPeriodDate. A selection
                // overwrites both bounds, possibly with null, and reloads. The toolbar text is
                // updated only when both bounds are present.
                showCompactPeriodPicker(
                    startValue = mFilter.fromDate?.toCalendar(),
                    endValue = mFilter.toDate?.toCalendar(),
                    displayedRanges = ranges,
                    onPeriodSelected = { startDate, endDate ->
                        mFilter.fromDate = startDate
                        mFilter.toDate = endDate
                        forceReloadDataList()
                        if (startDate != null && endDate != null) {
                            mView?.updateToolbarTimeTablePeriod(SimplePeriodHelper(startDate, endDate).getPeriodText())
                        }
                    }
                )
            }
        }
    }

    /**
     * Stops routing first, then drops both subscription groups, so no delayed receipt or click
     * callback reaches a destroyed presenter.
     */
    override fun onDestroy() {
        routerProxy.onDestroy()
        disposer.dispose()
        viewDisposer.dispose()
        super.onDestroy()
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // This key asks the interactor to refresh the carousel. Every other key belongs to the
        // course delegate.
        if(requestKey == "PURCHASE_CAROUSEL_UPDATE") {
            requestPurchaseCarouselUpdate()
        } else {
            courseClicksDelegate.onFragmentResult(requestKey, bundle)
        }
    }

    override fun onScroll(
        dy: Int,
        firstVisibleItemPosition: Int,
        lastVisibleItemPosition: Int,
        computeVerticalScrollOffset: Int
    ) {
        // After base scroll handling, the nearest dated item is re-read so the toolbar year
        // follows the scroll position.
        super.onScroll(dy, firstVisibleItemPosition, lastVisibleItemPosition, computeVerticalScrollOffset)
        changeCurrentDate(firstVisibleItemPosition)
        if(abs(dy) > minOnScrollDistanceForClearSwipe) mView!!.hideAllSwipedPanels()
    }

    override fun onSearchClick() {
        mView?.apply {
            if (isSearchPanelVisible()) {
                hideSearchPanel()
            } else {
                showSearchPanel()
            }
        }
    }

    /**
     * The old query is saved before the delegate runs, because its callback overwrites
     * mSearchQuery.
     */
    override fun onSearchQueryChanged(searchQuery: String) {
        previousSearchQuery = mSearchQuery
        searchDelegate.onSearchQueryChanged(searchQuery)
    }

    /**
     * Returns whether details were opened. Pending and not-found receipts never navigate, and the
     * informer can be suppressed, as the duplicate-receipt flow does with false.
     */
    private fun onItemClick(item: Purchase, withErrorInformer: Boolean = true): Boolean {
        return if (item.receiptStatus == ReceiptStatus.PENDING || item.receiptStatus == ReceiptStatus.NOT_RECEIVED_NOT_FOUND) {
            if(withErrorInformer) {
                val infoId = if(item.receiptStatus == ReceiptStatus.PENDING)
                    R.string.purchase_receipt_pending_info
                else R.string.purchase_receipt_not_found_info
                val receiptInfo = resourceProvider.getString(infoId)
                showInformer(InformerData(type = InformerType.ACCENT, message = receiptInfo))
            }
            false
        } else {
            toPurchaseDetails(item)
            true
        }
    }

    /**
     * Example: currDate in 2003 gives a years list of Jan 1 2000, 2001, 2002, 2003, … up to
     * maxPeriodDate, and yearPosition 3. The strategy is PERIOD when a filter bound is set, else
     * MANY_YEARS.
     */
    override fun onStatsClick() {
        val searchDate = currDate ?: return
        val dates = getYearsBetween(minPeriodDate, maxPeriodDate)
        val yearPosition = dates.indexOfFirst {
            isSameYear(it, searchDate)
        }
        val allDates = getMonthBetween(minPeriodDate, maxPeriodDate)
        val strategy = if(isFilterHasPeriod()) PeriodStrategy.PERIOD else PeriodStrategy.MANY_YEARS
        val periodHelper = PeriodHelperDates(
            months = allDates,
            years = dates,
            startPeriod = mFilter.fromDate,
            endPeriod = mFilter.toDate
        )
        // Published to the shared host view model before navigation, so the stats screen reads the
        // prepared ranges.
        hostPeriodViewModel.periodData.value = PeriodHelperDataAdapter.getNormalizePeriodHelperData(
            periodHelperDates = periodHelper,
            currentIndex = yearPosition,
            periodStrategy = strategy,
            periodPickerLimits = periodPickerLimits,
            autoChangeStrategy = true
        )

        toPurchaseStatsIfNeeded()
    }

    override fun showCourseError(text: String) {
        showInformer(InformerData(
            type = InformerType.ACCENT,
            message = text
        ))
    }

    @Suppress("UNCHECKED_CAST")
    override fun swapDataList(dataList: MutableList<BaseItem<Any>>) {
        // Every non-carousel item counts here, date headers included. The list's emptiness is
        // judged without the carousel.
        val purchases = dataList.filter { it.type != R.id.purchase_сarousel_id }
        // An empty search or period result is cleared completely, carousel included, so only the
        // stub remains.
        if (purchases.isEmpty() && (hasSearchQuery() || isFilterHasPeriod())) {
            dataList.clear()
        } else {
            val firstItemInList = dataList.firstOrNull()
            // Reconciles slot 0. An existing carousel item is replaced by the current one or
            // removed when it is empty. Otherwise a non-empty carousel is inserted in front.
            if(firstItemInList != null && firstItemInList.type == R.id.purchase_сarousel_id) {
                if (purchaseCarousel.data.isNotEmpty()) {
                    dataList[0] = purchaseCarousel as BaseItem<Any>
                } else {
                    dataList.removeAt(0)
                }
            } else if(purchaseCarousel.data.isNotEmpty()) {
                dataList.add(0, purchaseCarousel as BaseItem<Any>)
            }

        }

        // Arrow visibility is set before the base swap renders the list.
        if (purchases.isNotEmpty()) {
            updateArrowsToStatsVisible()
        }

        super.swapDataList(dataList)

        if (purchases.isNotEmpty()) {
            // The bounds are recomputed from the list just swapped, which the base class now
            // exposes as dataList.
            addOrChangeMaxMinDatesIfNeeded()
            mView?.setToStatsContainerVisible(true)
        } else {
            // An empty result caused by a current or just-cleared search, or by a period, hides
            // only the stats container. An empty unfiltered account hides the whole toolbar
            // content.
            if(hasSearchQuery() || previousSearchQuery.isNotEmpty() || isFilterHasPeriod()){
                mView?.setToStatsContainerVisible(false)
            } else {
                mView?.setToolbarContentVisible(false)
            }
        }

        // The first non-carousel item sets currDate and the toolbar year. With no such item,
        // currDate becomes null.
        val index = dataList.indexOfFirst { it.type != R.id.purchase_сarousel_id }
        val date = getDateByIndex(index)?.time
        currDate = date
        date?.let { updatePeriodYearInToolbar(it.toCalendar().getYear()) }
    }

    override fun toCameraSettings() {
        toNextScreen { toCameraSettings() }
    }

    override fun toCourseDetails(params: CourseDetailsParams) {
        routerProxy.executeWithoutThrottle {
            toCourseDetails(params)
        }
    }

    override fun toOrderFlow(params: OrderFlowParams) {
        routerProxy.executeWithoutThrottle {
            toOrderFlow(params)
        }
    }

    override fun updateDataList(fromPullToRefresh: Boolean) {
        super.updateDataList(fromPullToRefresh)
        // Set after the base call, so isPurchaseLoadingInProgress stays true until a load has
        // actually been requested.
        isPurchaseLoadingStarted = true
    }

    override fun displayViewState(view: PurchaseViewContract.View) {
        super.displayViewState(view)
        // Also pushes the current list and offset, which includes the carousel placed by
        // swapDataList.
        view.updateDataList(dataList, mDataListOffset)
    }

    /**
     * Each manager event becomes a base refresh with an empty parameter map.
     */
    override fun getDataRefreshCallback() = object : DataRefreshedPurchaseManagerCallback() {
        override fun onEvent() {
            this@PurchasePresenter.onRefreshCallback(HashMap())
        }
    }

    /**
     * The base handling runs first; the sync event then reloads without pull-to-refresh.
     */
    override fun onEvent(eventData: EventData) {
        super.onEvent(eventData)
        if (eventData.isEvent(PURCHASE_SYNC_EVENT)) {
            updateDataList(fromPullToRefresh = false)
        }
    }

    override fun attachView(view: PurchaseViewContract.View) {
        isPurchaseLoadingStarted = false
        super.attachView(view)

        // Click streams from the adapter wrapper are rebound to this view. Purchase and carousel
        // clicks pass only the first click in each 400 ms window. Header and swipe clicks are not
        // throttled.
        viewDisposer.clear()
        viewDisposer.addAll(
            clicksWrapper.getPurchaseClicks()
                .throttleFirst(CLICKS_THROTTLE, TimeUnit.MILLISECONDS)
                .subscribe { onItemClick(it) },

            clicksWrapper.getPurchaseCarouselItemClicks()
                .throttleFirst(CLICKS_THROTTLE, TimeUnit.MILLISECONDS)
                .subscribe { onCarouselItemClick(it) },

            clicksWrapper.getHeaderToStatsClicks().subscribe {
                onHeaderItemToStatsClick(it)
            },

            clicksWrapper.getSwipeRemoveClicked().subscribe {
                onSwipeRemoveClicked(it)
            }
        )
    }

    /**
     * Uses the date of the first non-carousel item. Otherwise it falls back to now plus one year.
     */
    private fun addOrChangeMaxMinDatesIfNeeded() {
        val firstDate = dataList
            .indexOfFirst { it.type != R.id.purchase_сarousel_id }
            .let(::getDateByIndex)
            ?.time
        val lastDate = Date().plusYears(1)
        // The first date wins only if no maximum exists yet or it is later than the current one;
        // any other case resets to now plus one year. Example: max May 1, first date March 1 gives
        // now plus one year.
        maxPeriodDate = if (firstDate != null && (!::maxPeriodDate.isInitialized || firstDate.isAfterThan(maxPeriodDate))) firstDate else lastDate

        // The bounds are widened by minDayAndTime and maxDayAndTime so whole boundary days fall
        // inside the picker.
        periodPickerLimits = PeriodLimits(
            min = minPeriodDate.minDayAndTime().toCalendar(),
            max = maxPeriodDate.maxDayAndTime().toCalendar()
        )
    }

    /**
     * A negative position means nothing is visible, so currDate is dropped.
     */
    private fun changeCurrentDate(firstVisibleItemPosition: Int) {
        if(firstVisibleItemPosition < 0) {
            currDate = null
            return
        }
        // The index found in the sublist is shifted back by the start position. Example: first
        // visible 0, carousel at 0, purchase at 1 gives sublist index 1 and absolute index 1.
        val index = dataList.subList(firstVisibleItemPosition, dataList.size)
            .indexOfFirst { it.type != R.id.purchase_сarousel_id }
            .plus(firstVisibleItemPosition)
        val nearDate = getDateByIndex(index) ?: return
        val date = nearDate.time ?: return
        // The toolbar year changes only when the year differs from currDate and no period filter
        // is set. currDate itself is always updated.
        if ((currDate == null || !isSameYear(currDate!!, date)) && !isFilterHasPeriod()) {
            updatePeriodYearInToolbar(date.toCalendar().getYear())
            mView?.setToStatsContainerVisible(true)
        }
        currDate = date
    }

    /**
     * Out-of-range indexes give null. Purchase items yield their own date, and every other type is
     * cast to Date, as for month headers.
     */
    private fun getDateByIndex(itemIndex: Int): Calendar? {
        return if(itemIndex < 0 || dataList.size <= itemIndex) {
            null
        } else {
            if (dataList[itemIndex].type == ru.obnera.syroria_purchase.R.id.purchase_id) {
                (dataList[itemIndex].data as Purchase).date.toCalendar()
            } else {
                (dataList[itemIndex].data as Date).toCalendar()
            }
        }
    }

    /**
     * Feeds both bounds as calendars to the range generator and maps each result back to Date.
     */
    private fun getDatesToAddBetween(first: Date, second: Date, range: (Calendar, Calendar) -> Iterable<Calendar>): List<Date> {
        return range(first.toCalendar(), second.toCalendar())
            .toMutableList()
            .map { it.time }
    }

    /**
     * Months from first to second inclusive, both passed through minDayAndTime. Example: Jan 1
     * 2000 to Mar 15 2000 gives Jan 1, Feb 1 and Mar 1; Apr 1 is after the end and stops the
     * sequence. If first is after second, the list is empty.
     */
    private fun getMonthBetween(first: Date, second: Date) = getDatesToAddBetween(
        first.minDayAndTime(),
        second.minDayAndTime(),
        { from, to ->
            generateSequence(from.takeIf { !it.after(to) }) { previous ->
                (previous.clone() as Calendar).apply { add(Calendar.MONTH, 1) }.takeIf { !it.after(to) }
            }.toList()
        }
    )

    /**
     * Same walk in one-year steps. Example: 2000 to mid-2002 gives Jan 1 of 2000, 2001 and 2002.
     */
    private fun getYearsBetween(first: Date, second: Date) = getDatesToAddBetween(
        first.minDayAndTime(),
        second.minDayAndTime(),
        { from, to ->
            generateSequence(from.takeIf { !it.after(to) }) { previous ->
                (previous.clone() as Calendar).apply { add(Calendar.YEAR, 1) }.takeIf { !it.after(to) }
            }.toList()
        }
    )

    private fun hasSearchQuery(): Boolean {
        return mSearchQuery.isNotEmpty()
    }

    /**
     * The counter starts at -1, so the first carousel emission makes it 0. Only that first
     * emission scrolls the list to the top.
     */
    private fun initLoadPurchaseCarousel() {
        val startPos = Ref.IntRef().apply {
            element = -1
        }
        disposer += interactor.getPurchaseCarousel()
            .doOnNext {
                startPos.element++
            }
            .subscribe { carousel ->
                purchaseCarousel = carousel
                // A copy is swapped so the carousel can be placed without mutating the list
                // currently held, and the result is pushed to the view.
                val newDataList = ArrayList(dataList)
                swapDataList(newDataList)
                mView?.updateDataList(dataList, mDataListOffset)
                if(startPos.element == 0) {
                    mView?.scrollTo(0)
                }
            }
    }

    /**
     * Strictly later, compared as Joda LocalDateTime values. Equal instants return false.
     */
    private fun Date.isAfterThan(thanDate: Date): Boolean {
        val thisLocalDate = LocalDateTime(time)
        val thanLocalDate = LocalDateTime(thanDate)
        return thisLocalDate.isAfter(thanLocalDate)
    }

    private fun isFilterHasPeriod() = mFilter.fromDate != null || mFilter.toDate != null

    /**
     * Compares era and year in the default calendar and time zone, so 1 BC and 1 AD do not match.
     */
    private fun isSameYear(firstDate: Date, secondDate: Date): Boolean {
        val firstCal = Calendar.getInstance().apply { time = firstDate }
        val secondCal = Calendar.getInstance().apply { time = secondDate }
        return firstCal.get(Calendar.ERA) == secondCal.get(Calendar.ERA) &&
                firstCal[Calendar.YEAR] == secondCal[Calendar.YEAR]
    }

    /**
     * Certificates open their details screen. Every other category goes through the course
     * delegate.
     */
    private fun onCarouselItemClick(model: PurchaseCarouselModel) {
        if(model.category == PurchaseCarouselType.CERTIFICATE) {
            onCertificateClick(model.id)
        } else {
            onCourseClick(model)
        }
    }

    private fun onCertificateClick(certificateUuid: UUID) {
        toNextScreen { toCertificateDetailsFragment(certificateUuid) }
    }

    private fun onCourseClick(model: PurchaseCarouselModel) {
        // A category with no course mapping ignores the click. Missing URL and company fall back
        // to an empty string and NIL_UUID on a stub model.
        val courseCategory = model.category.map() ?: return
        val courseModel = CourseModel.stub().copy(
            id = model.id,
            title = model.title,
            photoUrl = model.photoUrl,
            category = courseCategory,
            courseUrl = model.courseUrl.orEmpty(),
            companySppUuid = model.companySppUuid ?: UUIDUtils.NIL_UUID
        )
        courseClicksDelegate.onCourseClick(courseModel)
    }

    private fun onFailureAddReceipt(ex: Exception) {
        // One analytics callback serves every branch below.
        val sendAnalytics: (UserMessage) -> Unit = AddReceiptFailureAnalytics(ex, this)

        if (ex is AddReceiptException) {
            val purchaseCombinedId = ex.purchaseCombinedId
            // A duplicate with a known id scrolls to the existing row and fetches it fresh. The
            // error is shown only when the fetched purchase is NIL or cannot be opened (pending or
            // not found); otherwise its details open silently.
            if (ex.errorStatus == AddReceiptExceptionStatusCode.RECEIPT_DUPLICATE && purchaseCombinedId != null) {
                scrollToPurchase(purchaseCombinedId)
                disposer += interactor.commandWrapper
                    .getPurchaseWithDetailsRefresh(purchaseCombinedId)
                    .subscribe { purchase ->
                        if (purchase.uuid == UUIDUtils.NIL_UUID || !onItemClick(purchase, false)) {
                            showInformer(InformerData(type = InformerType.ACCENT, message = ex.errorUserMessage))
                            sendAnalytics(UserMessage.Text(ex.errorUserMessage))
                        }
                    }
            } else {
                // Any other add-receipt failure shows the server message and reports it.
                showInformer(InformerData(type = InformerType.ACCENT, message = ex.errorUserMessage))
                sendAnalytics(UserMessage.Text(ex.errorUserMessage))
            }
        } else {
            // Unknown exceptions are reported without a message and only logged.
            sendAnalytics(UserMessage.Nothing)
            Timber.e(ex)
        }
    }

    /**
     * Scrolls the stats screen to the header's month. The index is -1 when the month falls outside
     * minPeriodDate..maxPeriodDate.
     */
    private fun onHeaderItemToStatsClick(item: BaseItem<Date>) {
        val allDates = getMonthBetween(minPeriodDate, maxPeriodDate)
        val monthToScroll = allDates.indexOfFirst {
            BaseDateUtils.isSameMonth(item.data, it)
        }
        val years = getYearsBetween(minPeriodDate, maxPeriodDate)
        val periodHelper = PeriodHelperDates(
            months = allDates,
            years = years,
            startPeriod = mFilter.fromDate,
            endPeriod = mFilter.toDate
        )
        hostPeriodViewModel.periodData.value = PeriodHelperDataAdapter.getNormalizePeriodHelperData(
            periodHelperDates = periodHelper,
            currentIndex = monthToScroll,
            periodStrategy = PeriodStrategy.MANY_MONTHS,
            periodPickerLimits = periodPickerLimits
        )

        toPurchaseStatsIfNeeded()
    }

    /**
     * Panels close immediately. A false result from the delete command shows an error alert, and
     * true needs nothing here.
     */
    private fun onSwipeRemoveClicked(purchase: Purchase) {
        mView?.hideAllSwipedPanels()
        disposer += interactor.commandWrapper.delete(purchase.uuid).subscribe {
            if(!it) mView?.showOnRemovePurchaseErrorAlert()
        }
    }

    /**
     * Example: "t=20240115T1030&s=1" loses "t=", then everything after the first "T", giving
     * "20240115T". SimpleDateFormat.parse reads the leading "20240115" as yyyyMMdd and ignores the
     * rest.
     */
    @SuppressLint("SimpleDateFormat")
    private fun parseReceiptDate(barcode: String): String {
        var date: Date?
        try {
            val formatter = SimpleDateFormat(PARSE_DATE_BARCODE)
            val simpleDateString = barcode
                .replaceFirst(PARSE_START_DATE_SYMBOLS_BARCODE, "")
                .replaceAfter(PARSE_AFTER_DATE_SYMBOLS_BARCODE, "")
            date = formatter.parse(simpleDateString)
        } catch (e: Exception) {
            date = null
            Timber.e(e)
        }
        // A parse failure is logged and yields an empty string instead of a date.
        return date?.format(DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR) ?: ""
    }

    /**
     * The result is ignored; the subscription only lives in disposer.
     */
    private fun requestPurchaseCarouselUpdate() {
        disposer += interactor.requestPurchaseCarouselUpdate()
            .subscribe()
    }

    /**
     * Scrolls only when a purchase with the same combined id is in the loaded list.
     */
    private fun scrollToPurchase(purchaseCombinedId: String) {
        val indexToScroll = dataList.indexOfFirst {
            it.type == ru.obnera.syroria_purchase.R.id.purchase_id && (it.data as Purchase).combinedId == purchaseCombinedId
        }
        if (indexToScroll >= 0) {
            mView?.scrollTo(indexToScroll)
        }
    }

    private fun showInformer(data: InformerData) {
        mView?.showInformer(data)
    }

    private fun subscribeOnAddReceiptEvent() {
        // Both outcomes are delayed by ANIM_DELAY (650 ms) and delivered on the main thread before
        // touching the view.
        disposer += interactor.commandWrapper.failureAddReceiptObserver
            .delay(ANIM_DELAY, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onFailureAddReceipt)

        disposer += interactor.commandWrapper.successAddReceiptObserver
            .delay(ANIM_DELAY, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The success message embeds the date parsed from the scanned text.
                val message = resourceProvider.getString(ru.obnera.design.R.string.obnera_design_code_reader_success_message, parseReceiptDate(it))
                showInformer(InformerData(type = InformerType.SUCCESS, message = message))
            }
    }

    /**
     * The view is told before the router runs the action. The course and order routes instead use
     * executeWithoutThrottle.
     */
    private fun toNextScreen(action: PurchaseRouter.() -> Unit) {
        mView?.onNextScreen()
        routerProxy.execute(action)
    }


    private fun toPurchaseDetails(item: Purchase) {
        toNextScreen { toPurchaseDetails(item) }
    }

    private fun toPurchaseStatsIfNeeded() {
        // Stats open only without an active query and when the plugin enables them; otherwise the
        // prepared period data is simply left in the view model.
        if (!hasSearchQuery() && PurchasePlugin.customizationOptions.withPurchaseStats) {
            toNextScreen { toPurchaseStats() }
        }
    }

    private fun updateArrowsToStatsVisible() {
        mView?.let {
            // Arrows follow the same rule as toPurchaseStatsIfNeeded. The period text also hides
            // under a period filter.
            val canShowToStats = !hasSearchQuery() && PurchasePlugin.customizationOptions.withPurchaseStats
            it.setArrowHeadersToStatsVisible(canShowToStats)
            it.setToolbarArrowVisible(canShowToStats)
            it.setToolbarPeriodVisible(!hasSearchQuery() && !isFilterHasPeriod() || false)
        }
    }

    private fun updatePeriodYearInToolbar(year: Int) {
        mView?.setPeriodYearTextInToolbar(year)
    }

    /**
     * The barcode constants describe where the date sits in the scanned text: after the first "t="
     * and up to the first "T", as yyyyMMdd.
     */
    internal companion object {
        private const val PURCHASE_SYNC_EVENT = "PurchaseSyncEvent"
        private const val ANIM_DELAY = 650L
        private const val CLICKS_THROTTLE = 400L
        private const val PARSE_DATE_BARCODE = "yyyyMMdd"
        private const val PARSE_START_DATE_SYMBOLS_BARCODE = "t="
        private const val PARSE_AFTER_DATE_SYMBOLS_BARCODE = "T"
        private const val MIN_PERIOD_YEAR = 2000
    }
}
