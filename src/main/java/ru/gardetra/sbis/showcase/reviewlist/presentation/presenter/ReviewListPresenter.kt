/*
 * Drives the review list screen. It owns the loaded reviews and the optional chain header, and
 * rebuilds the full list for the view on every change. Construction already starts the chain
 * loads, the first review request and the refresh subscription, so data can arrive before any view
 * is attached; attachView draws it once isLoaded is set. Pages are anchored on the last review's
 * date. A refresh event or a successful authorization reloads from the start. Clicks, votes and
 * buttons become router commands through the RouterProxy.
 */
package ru.gardetra.sbis.showcase.reviewlist.presentation.presenter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_vote_view.VoteState
import ru.evlaria.review.design.review_vote_view.mapToUserReaction
import ru.evlaria.review.domain.command.ReviewListFilter
import ru.obnera.declaration.feature.chain.ui.ChainParams
import ru.obnera.declaration.feature.reviewlist.ui.ReviewListParams
import ru.obnera.models.model.ReviewDetailsTitleAction
import ru.gardetra.sbis.common.data.mapper.base.toBaseItem
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.isNotNil
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.reviews.generated.DataRefreshedCallback
import ru.gardetra.sbis.reviews.generated.ReviewFilter
import ru.gardetra.sbis.showcase.reviewlist.R
import ru.gardetra.sbis.showcase.reviewlist.contract.internal.ReviewListInteractor
import ru.gardetra.sbis.showcase.reviewlist.contract.internal.ReviewListRouter
import ru.gardetra.sbis.showcase.reviewlist.contract.internal.ReviewListViewContract
import ru.gardetra.sbis.showcase.reviewlist.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import timber.log.Timber

/**
 * Презентер списка отзывов: над отзывами (для сети) - общий рейтинг сети и лента её точек,
 * отзывы догружаются страницами по дате, начиная с последнего показанного.
 */
internal class ReviewListPresenter(
    private val interactor: ReviewListInteractor,
    private val routerProxy: RouterProxy<ReviewListRouter>,
    private val resourceProvider: ResourceProvider,
    private val params: ReviewListParams,
    private val filter: ReviewListFilter,
    clicksWrapper: AdapterClicksWrapper,
) : ReviewListViewContract.Presenter {

    /**
     * Null between detachView and attachView. displayContent does nothing while it is null and
     * relies on attachView to redraw.
     */
    private var view: ReviewListViewContract.View? = null
    /**
     * Holds the click, chain, vote and refresh-subscribe streams until onDestroy.
     */
    private val disposer = CompositeDisposable()
    /**
     * Holds at most one review request. Setting a new one disposes the previous one, so a stale
     * page cannot overwrite a newer reload.
     */
    private val loadingDisposable = SerialDisposable()
    /**
     * Kept so that onDestroy can disable the native subscription separately from disposing its Rx
     * stream.
     */
    private var refreshSubscription: Subscription? = null

    private var reviews: List<BaseItem<Any>> = emptyList()
    private var overallRating: Float? = null
    private var chainCompanies: List<BaseItem<Any>> = emptyList()
    /**
     * The flag from the last successful result; onScroll asks for more pages only while it is
     * true.
     */
    private var hasMore = false
    /**
     * Stops onScroll from starting a second request while one is still running.
     */
    private var isLoading = false
    /**
     * Set after the first response, whether it succeeded or failed. Until then, the chain
     * callbacks and attachView do not draw, so the empty stub cannot appear before reviews are
     * known.
     */
    private var isLoaded = false

    init {
        // The shared filter is changed once here. Every later query filter is built from it, so
        // these settings apply to all requests.
        filter.isMy = params.onlyMy
        // A nil social group uuid is stored as null rather than passed on unchanged.
        filter.companyGroupUuid = params.socialGroupUuid.takeIf { it.isNotNil() }

        // When a chain result key was supplied, the chain result is set before the navigation to
        // the company, in that order.
        disposer.add(clicksWrapper.companyClicks.subscribe { company ->
            if (params.chainResultKey.isNotEmpty()) {
                routerProxy.execute { setChainResult() }
            }
            routerProxy.execute { toCompanyDetails(company.uuid) }
        })
        disposer.add(clicksWrapper.allCompaniesClicks.subscribe {
            routerProxy.execute { toChainFragment(ChainParams(params.companyUuid, params.companyName)) }
        })
        disposer.add(
            interactor.subscribeDataRefreshed(object : DataRefreshedCallback() {
                override fun onEvent(param: HashMap<String, String>) {
                    // The callback may run off the main thread, so the reload is posted to the
                    // main thread, where all list state is read and written.
                    AndroidSchedulers.mainThread().scheduleDirect { loadReviews(isPage = false) }
                }
            }).subscribe({ subscription ->
                subscription.enable()
                refreshSubscription = subscription
            }, Timber::w)
        )
        // Both loads start before any view exists; their results are stored and drawn later.
        loadChainInfo()
        loadReviews(isPage = false)
    }

    override fun getRouterProxy(): RouterProxy<ReviewListRouter> = routerProxy

    override fun attachView(view: ReviewListViewContract.View) {
        this.view = view
        // Authorization can change while the view is detached, so the visibility of review
        // elements is checked again on every attach.
        view.setReviewElementsVisible(interactor.isAuthorized())
        // Draws data that arrived while no view was attached.
        if (isLoaded) displayContent()
    }

    /**
     * Only drops the view. Loads keep running, and their results appear on the next attach.
     */
    override fun detachView() {
        view = null
    }

    override fun onDestroy() {
        // The refresh subscription is disabled before the streams are disposed, so no new refresh
        // event can schedule a reload during teardown.
        refreshSubscription?.disable()
        refreshSubscription = null
        loadingDisposable.dispose()
        disposer.dispose()
        routerProxy.onDestroy()
        view = null
    }

    override fun getStubContent(): StubViewContent =
        if (params.companyUuid.isNotNil()) {
            ImageStubContent(
                StubViewImageType.NOT_FOUND,
                resourceProvider.getString(R.string.review_list_empty_stub_view_title_for_company),
                resourceProvider.getString(R.string.review_list_empty_stub_view_description_for_company)
            )
        } else {
            ImageStubContent(
                StubViewImageType.NOT_FOUND,
                resourceProvider.getString(R.string.review_list_empty_stub_view_title),
                resourceProvider.getString(R.string.review_list_empty_stub_view_description)
            )
        }

    override fun onScroll(dy: Int, lastVisibleItemPosition: Int, computeVerticalScrollOffset: Int) {
        // Adapter positions include header rows, so the threshold is measured against the header
        // plus the reviews.
        val shownCount = headerItems().size + reviews.size
        // Example: with 2 header rows and 30 reviews, shownCount is 32, and a page loads once the
        // last visible position reaches 26 (32 - 1 - 5) while scrolling down. A dy of 0 or less
        // never loads.
        if (dy > 0 && hasMore && !isLoading && lastVisibleItemPosition >= shownCount - 1 - LOAD_PAGE_THRESHOLD) {
            loadReviews(isPage = true)
        }
    }

    override fun onItemClick(item: BaseItem<Any>) {
        // Header rows carry other data types and are ignored.
        val review = item.data as? ReviewViewModel ?: return
        // С экрана заведения заголовок отзыва возвращает назад, из общего списка - открывает заведение.
        val titleAction = if (params.companyUuid.isNotNil()) {
            ReviewDetailsTitleAction.BACK
        } else {
            ReviewDetailsTitleAction.TO_COMPANY_DETAILS
        }
        routerProxy.execute { toReview(review.uuid, review.ido, titleAction, true) }
    }

    override fun onVoteClick(item: BaseItem<Any>, state: VoteState) {
        val review = item.data as? ReviewViewModel ?: return
        // The vote is sent without changing the list; an error is only logged.
        disposer.add(
            interactor.setLike(review.uuid, state.mapToUserReaction())
                .subscribe({}, Timber::w)
        )
    }

    /**
     * Returns whether the add-review flow should continue after authorization. The fragment stores
     * this value and hands it back in onAuthorizationResult.
     */
    override fun onAddReviewClick(): Boolean =
        if (interactor.isAuthorized()) {
            routerProxy.execute { toPurchaseChooser(params.companyUuid) }
            false
        } else {
            routerProxy.execute { requestAuthorizationPanel(params.clientId) }
            true
        }

    override fun onAuthorizationResult(continueAddReview: Boolean) {
        // Does nothing while the user is still unauthorized, so continueAddReview is dropped in
        // that case.
        if (!interactor.isAuthorized()) return
        view?.setReviewElementsVisible(true)
        // Reloads from the first page, which replaces all earlier pages and takes hasMore from the
        // new result.
        loadReviews(isPage = false)
        if (continueAddReview) {
            routerProxy.execute { toPurchaseChooser(params.companyUuid) }
        }
    }

    override fun onBackClick() {
        routerProxy.execute { back() }
    }

    /**
     * For a screen that is not a chain, both streams complete empty and the header stays absent.
     */
    private fun loadChainInfo() {
        disposer.add(
            interactor.getChainOverallRating()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rating ->
                    overallRating = rating
                    // Before the first review response, the value is only stored; the review
                    // callback draws it later.
                    if (isLoaded) displayContent()
                }, Timber::w)
        )
        disposer.add(
            interactor.getChainCompanies(params.sppUuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ companies ->
                    chainCompanies = companies
                    if (isLoaded) displayContent()
                }, Timber::w)
        )
    }

    /** Загрузить отзывы с начала или ([isPage]) следующую страницу после последнего отзыва. */
    private fun loadReviews(isPage: Boolean) {
        // Set before the request starts, so onScroll cannot begin another page while this one is
        // running.
        isLoading = true
        val source: Observable<PagedListResult<BaseItem<Any>>> = if (isPage) {
            // The anchor is the last review, not the last list row, so header rows never affect
            // paging.
            interactor.loadPage(createQueryFilter(reviews.lastOrNull()))
        } else {
            interactor.loadList(createQueryFilter(null))
        }
        loadingDisposable.set(
            source.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    reviews = if (isPage) reviews + result.dataList else result.dataList.toList()
                    hasMore = result.hasMore()
                    isLoaded = true
                    isLoading = false
                    displayContent()
                }, { error ->
                    Timber.w(error, "Review list loading failed")
                    // On failure, the reviews and hasMore keep their previous values. isLoaded
                    // still becomes true, so the empty stub can appear when nothing has been
                    // loaded.
                    isLoading = false
                    isLoaded = true
                    displayContent()
                })
        )
    }

    /** Фильтр запроса страницы: якорь - дата отзыва [anchor], с которого продолжается список. */
    @Suppress("UNCHECKED_CAST")
    private fun createQueryFilter(anchor: BaseItem<Any>?): ReviewFilter {
        // The cast checks only that the builder is an AnchorPositionQueryBuilder; its type
        // arguments are not checked at runtime.
        val builder = filter.queryBuilder() as AnchorPositionQueryBuilder<Long, ReviewFilter>
        // A null anchor (first load, or a review without a date) asks for the start of the list.
        // inclusive(false) leaves out the anchor review, so each page begins after it.
        return builder
            .anchor((anchor?.data as? ReviewViewModel)?.date?.time)
            .itemsCount(PAGE_SIZE)
            .inclusive(false)
            .build()
    }

    private fun headerItems(): List<BaseItem<Any>> {
        val header = ArrayList<BaseItem<Any>>()
        // The overall rating comes first, then the strip of chain points; each is left out until
        // it has loaded.
        overallRating?.let { header.add(R.id.review_list_overall_rating_id.toBaseItem(it)) }
        if (chainCompanies.isNotEmpty()) {
            header.add(
                R.id.review_list_companies_rating_id.toBaseItem(PagedListResult(ArrayList(chainCompanies), false))
            )
        }
        return header
    }

    private fun displayContent() {
        val view = view ?: return
        // A new list is passed each time, so the view never holds the presenter's own collections.
        view.updateDataList(ArrayList(headerItems() + reviews))
        // Only the reviews decide the stub, so a chain header with no reviews still shows the
        // empty view.
        if (reviews.isEmpty()) view.showEmptyView(0) else view.hideEmptyView()
    }

    private companion object {
        /** Размер страницы отзывов. */
        const val PAGE_SIZE = 30

        /** За сколько элементов до конца списка догружается следующая страница. */
        const val LOAD_PAGE_THRESHOLD = 5
    }
}
